/*
 * Holds whether aux information is shown and which aux input type is selected, and packs both into
 * a five-byte frame through getBytes. Fields are read when getBytes runs, so the setters must be
 * called before it.
 */
package com.vallanix.midwareproxy.canbox;

import java.util.Arrays;

/**
 * the definition of page CID_IcsSrcVIAux_X, 
 *                        CID_IcsSrcVPAux_X, 
 *                        CID_IVISrcVIAux_X, 
 *                        CID_IVISrcVPAux_X
 */
public class CanBoxAuxInformation {

	/*indicate the information is displayed or not, set to "true or false" */
	private boolean mCanShowAuxInfo = true;
	
	private CAN_INFO_AUX_TYPE mAuxType = CAN_INFO_AUX_TYPE.Pin_Aux;
	
	public enum CAN_INFO_AUX_TYPE{
		Pin_Aux(0x02),
		VTR_Jack(0x01);
		
		private final int mIndex;
		CAN_INFO_AUX_TYPE(int index){
			mIndex = index;
		}
		/**
		 * Scans values() for a matching wire code; negative or unmatched codes return null, so
		 * getByIndex(0x03) is null.
		 */
		public static CAN_INFO_AUX_TYPE getByIndex(int index){
			CAN_INFO_AUX_TYPE ret = null;
			if(index>=0){
				for(int i=0;i<values().length;i++){
					CAN_INFO_AUX_TYPE trackType = values()[i];
					if(index==trackType.mIndex){
						ret = trackType;
						break;
					}
				}
			}
			return ret;
		}
	}
	public void setAuxType(CAN_INFO_AUX_TYPE auxType){
		this.mAuxType = auxType;
	}
	public CAN_INFO_AUX_TYPE getAuxType(){
		return this.mAuxType;
	}
	public void setCanShowAuxInfo(boolean isShowAux){
		this.mCanShowAuxInfo = isShowAux;
	}
	public boolean getCanShowAuxInfo(){
		return mCanShowAuxInfo;
	}
	/**
	 * Emits 0x11 followed by four parameter bytes; with the defaults (shown, Pin_Aux) the result
	 * is 11 07 01 01 02. Any exception yields null.
	 */
	public byte[] getBytes(){
		byte[] ret = null;
		try{
			byte[] para = new byte[1+3];
			Arrays.fill(para, (byte)0);
			para[0] = (byte) 0x07;
			para[1] = (byte) (mCanShowAuxInfo?0x01:0x0);
			
			para[2] = (byte) 0x01;
			para[3] = (byte) mAuxType.mIndex;
			
			ret = new byte[1+para.length];
			ret[0] = (byte) 0x11;
			System.arraycopy(para, 0, ret, 1, para.length);
		}catch(Exception e){
			e.printStackTrace();
		}
		return ret;
	}
	@Override
	public String toString() {
		return "CanBoxAuxInformation [mCanShowAuxInfo=" + mCanShowAuxInfo + ", mAuxType=" + mAuxType + "]";
	}
}
