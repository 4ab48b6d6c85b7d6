/*
 * Keeps the state of a phone call page, the answer and decline button types with their selection
 * states, and a text capped at 64 UTF-8 bytes, then packs them into one byte frame with getBytes.
 * Each enum maps a constant to its wire code and back through getByIndex. The text passes through
 * getMaxAllowedTextArrays on every set, which keeps its length byte in range. The other setters
 * only store values, so a frame reflects whatever was set last.
 */
package com.vallanix.midwareproxy.canbox;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * the definition of page CID_IcsSrcIncomingTel, 
 *                        CID_IcsSrcOutgoingTel, 
 *                        CID_IVISrcIncomingTel,
 *                        CID_IVISrcOutGoingTel
 */
public class CanBoxBTPhoneInformation {
	private CAN_INFO_BTPHONE_STATE mBtPhoneState = CAN_INFO_BTPHONE_STATE.START;
	
	private CAN_INFO_BTPHONE_BTN_STATE mAnswerState = CAN_INFO_BTPHONE_BTN_STATE.NOT_SELECTED;
	private CAN_INFO_BTPHONE_BTN_STATE mDeclineState = CAN_INFO_BTPHONE_BTN_STATE.NOT_SELECTED;
	
	private CAN_INFO_BTPHONE_ANSWER_TYPE mAnswerType = CAN_INFO_BTPHONE_ANSWER_TYPE.TEL;
	private CAN_INFO_BTPHONE_DECLINE_TYPE mDeclineType = CAN_INFO_BTPHONE_DECLINE_TYPE.TEL_END;
	/**
	 * Starts empty, so getBytes can run before any text is set and then emits a zero length byte.
	 */
	private String mPhoneInfo = "";
	
	private static final byte FINAL_DECODE_BYTE = 0x05;
	private static final String FINAL_DECODE_STRING ="UTF-8";
	/**
	 * Limit counts UTF-8 bytes, not characters, and keeps the single length byte in getBytes from
	 * overflowing.
	 */
	private static final int MAX_SUPPORTED_BYTE_LENGTH = 64;
	
	public enum CAN_INFO_BTPHONE_STATE{
		START(0x00),
		END(0x01);
		private final int mIndex;
		CAN_INFO_BTPHONE_STATE(int index){
			mIndex = index;
		}
		/**
		 * Returns null for negative codes or codes that no constant carries.
		 */
		public static CAN_INFO_BTPHONE_STATE getByIndex(int index){
			CAN_INFO_BTPHONE_STATE ret = null;
			if(index>=0){
				for(int i=0;i<values().length;i++){
					CAN_INFO_BTPHONE_STATE btphoneType = values()[i];
					if(index==btphoneType.mIndex){
						ret = btphoneType;
						break;
					}
				}
			}
			return ret;
		}
		
	}
	public void setBTPhoneState(CAN_INFO_BTPHONE_STATE state){
		this.mBtPhoneState = state;
	}
	public CAN_INFO_BTPHONE_STATE getBTPhoneState(){
		return this.mBtPhoneState;
	}

	/**
	 * A null argument is ignored and leaves the previous text in place.
	 */
	public void setPhoneNameInfoText(String info){
		if(info!=null){
			mPhoneInfo = getMaxAllowedTextArrays(info);
		}
	}
	
	/**
	 * Drops one trailing char per recursive call until the UTF-8 form fits; a 70-char ASCII string
	 * recurses six times and returns its first 64 chars. Multibyte text shrinks by the encoded
	 * size of each removed char, and recursion depth grows with the number of chars dropped.
	 * Returns empty if the encoding is rejected.
	 */
	private String getMaxAllowedTextArrays(String src){
		String ret = "";
		try{
			byte[] desc = src.getBytes(FINAL_DECODE_STRING);
			if(desc.length>MAX_SUPPORTED_BYTE_LENGTH){
				String temp = src.substring(0, src.length()-1);
				ret = getMaxAllowedTextArrays(temp);
			}else{
				ret = src;
			}
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
		}
		return ret;
	}
	
	public String getPhoneNameInfoText(){
		return mPhoneInfo;
	}

	public enum CAN_INFO_BTPHONE_BTN_STATE{
		NOT_SELECTED(0x00),
		SELECT(0x01),
		ENTER(0x02);
		private final int mIndex;
		CAN_INFO_BTPHONE_BTN_STATE(int index){
			mIndex = index;
		}
		public static CAN_INFO_BTPHONE_BTN_STATE getByIndex(int index){
			CAN_INFO_BTPHONE_BTN_STATE ret = null;
			if(index>=0){
				for(int i=0;i<values().length;i++){
					CAN_INFO_BTPHONE_BTN_STATE btnStateType = values()[i];
					if(index==btnStateType.mIndex){
						ret = btnStateType;
						break;
					}
				}
			}
			return ret;
		}
	}
	
	public enum CAN_INFO_BTPHONE_ANSWER_TYPE{
		TEL(0x01),
		VR_TEL(0x02);
		private final int mIndex;
		CAN_INFO_BTPHONE_ANSWER_TYPE(int index){
			mIndex = index;
		}
		public static CAN_INFO_BTPHONE_ANSWER_TYPE getByIndex(int index){
			CAN_INFO_BTPHONE_ANSWER_TYPE ret = null;
			if(index>=0){
				for(int i=0;i<values().length;i++){
					CAN_INFO_BTPHONE_ANSWER_TYPE answerType = values()[i];
					if(index==answerType.mIndex){
						ret = answerType;
						break;
					}
				}
			}
			return ret;
		}
	}
	public void setAnswerBtnType(CAN_INFO_BTPHONE_ANSWER_TYPE type){
		this.mAnswerType = type;
	}
	public CAN_INFO_BTPHONE_ANSWER_TYPE getAnswerBtnType(){
		return this.mAnswerType;
	}
	public void setAnswerBtnState(CAN_INFO_BTPHONE_BTN_STATE answerState){
		this.mAnswerState = answerState;
	}
	public CAN_INFO_BTPHONE_BTN_STATE getAnswerBtnState(){
		return this.mAnswerState;
	}
	public enum CAN_INFO_BTPHONE_DECLINE_TYPE{
		TEL_END(0x01);
		private final int mIndex;
		CAN_INFO_BTPHONE_DECLINE_TYPE(int index){
			mIndex = index;
		}
		public static CAN_INFO_BTPHONE_DECLINE_TYPE getByIndex(int index){
			CAN_INFO_BTPHONE_DECLINE_TYPE ret = null;
			if(index>=0){
				for(int i=0;i<values().length;i++){
					CAN_INFO_BTPHONE_DECLINE_TYPE declineType = values()[i];
					if(index==declineType.mIndex){
						ret = declineType;
						break;
					}
				}
			}
			return ret;
		}
	}
	public void setDeclineBtnType(CAN_INFO_BTPHONE_DECLINE_TYPE declineType){
		this.mDeclineType = declineType;
	}
	public CAN_INFO_BTPHONE_DECLINE_TYPE getDeclineBtnType(){
		return this.mDeclineType;
	}
	public void setDeclineBtnState(CAN_INFO_BTPHONE_BTN_STATE declineState){
		this.mDeclineState = declineState;
	}
	public CAN_INFO_BTPHONE_BTN_STATE getDeclineBtnState(){
		return this.mDeclineState;
	}
	/**
	 * After the 0x11 prefix the layout is 0x05, call state, 0x05, text length, text bytes, answer
	 * type, answer state, decline type, decline state. With text "Bob" and defaults the frame is
	 * 11 05 00 05 03 42 6F 62 01 00 01 00.
	 */
	public byte[] getBytes(){
		byte[] ret = null;
		try{
			byte[] desc = mPhoneInfo.getBytes(FINAL_DECODE_STRING);
			
			byte[] para = new byte[1+3+desc.length+3+1];
			Arrays.fill(para, (byte)0);
			para[0] = (byte)FINAL_DECODE_BYTE;
			para[1] = (byte)mBtPhoneState.mIndex;
			
			para[2] = (byte)FINAL_DECODE_BYTE;
			para[3] = (byte)desc.length;
			System.arraycopy(desc, 0, para, 4, desc.length);
			
			// These four button bytes follow the text directly, so their offsets shift with the
			// text length.
			para[4+desc.length] = (byte)mAnswerType.mIndex;
			para[4+desc.length+1] = (byte)mAnswerState.mIndex;
			para[4+desc.length+2] = (byte)mDeclineType.mIndex;
			para[4+desc.length+3] = (byte)mDeclineState.mIndex;
			
			ret = new byte[1+para.length];
			ret[0] = (byte) 0x11;
			System.arraycopy(para, 0, ret, 1, para.length);
			
		}catch(Exception e){
			e.printStackTrace();
		}
		// Null when encoding or copying threw, so callers have to check before sending.
		return ret;
	}
	
	@Override
	public String toString() {
		return "CanBoxBTPhoneInformation [mBtPhoneState=" + mBtPhoneState + ", mAnswerState=" + mAnswerState
				+ ", mDeclineState=" + mDeclineState + ", mAnswerType=" + mAnswerType + ", mDeclineType="
				+ mDeclineType + ", mPhoneInfo=" + mPhoneInfo + "]";
	}
	
}
