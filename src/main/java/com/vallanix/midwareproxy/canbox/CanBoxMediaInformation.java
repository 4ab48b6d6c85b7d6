/*
 * Collects media playback state (source and file type, track, group and artist labels with their
 * texts, two playing indexes and a show flag) and flattens it into one byte frame in getBytes.
 * Each enum carries a wire code with a reverse lookup through getByIndex. Each of the three text
 * setters caps its input at 64 UTF-8 bytes via getMaxAllowedTextArrays, while the other setters
 * only store values. getBytes reads every field at call time, so a frame reflects the latest
 * settings.
 */
package com.vallanix.midwareproxy.canbox;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class CanBoxMediaInformation {
	private CAN_INFO_SOURCE_TYPE mSourceType = CAN_INFO_SOURCE_TYPE.USB;
	private CAN_INFO_FILE_TYPE mFileType = CAN_INFO_FILE_TYPE.AUDIO;
	private CAN_INFO_TRACK_LABEL mTrackLabel = CAN_INFO_TRACK_LABEL.NOT_DISPLAY;
	private CAN_INFO_GROUP_LABEL mGroupLabel = CAN_INFO_GROUP_LABEL.NOT_DISPLAY;
	private CAN_INFO_ARTIST_LABEL mArtistLabel = CAN_INFO_ARTIST_LABEL.NOT_DISPLAY;
	
	/**
	 * Texts start empty, so getBytes emits zero-length text fields until a setter stores
	 * something.
	 */
	private String mTrackInfoText = "";
	private String mGroupInfoText = "";
	private String mArtistInfoText = "";
	
	/**
	 * Only the low 24 bits reach the frame; getBytes writes three bytes big-endian.
	 */
	private int mCurrentPlayingIndex = 0x00;
	
	/**
	 * Only the low 16 bits reach the frame, as two bytes big-endian.
	 */
	private int mCurrentPlayingTitleIndex = 0x00;
	
	private boolean mCanShowMediaInfo = true;
	
	/**
	 * value 1
	 */
	public enum CAN_INFO_SOURCE_TYPE{
		CD(0x01),
		IPOD(0x03),
		USB(0x04),
		BT_AUDIO(0x05),
		DVD(0x06),
		DISC(0x08);
		
		private final int mIndex;
		CAN_INFO_SOURCE_TYPE(int index){
			mIndex = index;
		}
		/**
		 * Returns null for negative codes or codes no constant carries, e.g. getByIndex(0x02)
		 * here.
		 */
		public static CAN_INFO_SOURCE_TYPE getByIndex(int index){
			CAN_INFO_SOURCE_TYPE ret = null;
			if(index>=0){
				for(int i=0;i<values().length;i++){
					CAN_INFO_SOURCE_TYPE sourceType = values()[i];
					if(index==sourceType.mIndex){
						ret = sourceType;
						break;
					}
				}
			}
			return ret;
		}
	}
	public void setSourceType(CAN_INFO_SOURCE_TYPE type){
		this.mSourceType = type;
	}
	public CAN_INFO_SOURCE_TYPE getSourceType(){
		return this.mSourceType;
	}
	/**
	 * value 2
	 */
	public enum CAN_INFO_FILE_TYPE{
		AUDIO(0x00),
		VIDEO(0x01);
		private final int mIndex;
		CAN_INFO_FILE_TYPE(int index){
			mIndex = index;
		}
		public static CAN_INFO_FILE_TYPE getByIndex(int index){
			CAN_INFO_FILE_TYPE ret = null;
			if(index>=0){
				for(int i=0;i<values().length;i++){
					CAN_INFO_FILE_TYPE sourceType = values()[i];
					if(index==sourceType.mIndex){
						ret = sourceType;
						break;
					}
				}
			}
			return ret;
		}
	}
	public void setFileType(CAN_INFO_FILE_TYPE type){
		this.mFileType = type;
	}
	public CAN_INFO_FILE_TYPE getFileType(){
		return this.mFileType;
	}
	/**
	 * value 3
	 */
	public enum CAN_INFO_TRACK_LABEL{
		NOT_DISPLAY(0x00),
		TRACK(0x01),
		CHAPTER(0x02),
		FILE(0x03);
		private final int mIndex;
		CAN_INFO_TRACK_LABEL(int index){
			mIndex = index;
		}
		public static CAN_INFO_TRACK_LABEL getByIndex(int index){
			CAN_INFO_TRACK_LABEL ret = null;
			if(index>=0){
				for(int i=0;i<values().length;i++){
					CAN_INFO_TRACK_LABEL trackType = values()[i];
					if(index==trackType.mIndex){
						ret = trackType;
						break;
					}
				}
			}
			return ret;
		}
	}
	public void setTrackLabel(CAN_INFO_TRACK_LABEL type){
		this.mTrackLabel = type;
	}
	public CAN_INFO_TRACK_LABEL getTrackLabel(){
		return this.mTrackLabel;
	}
	/**
	 * value 4 5 6
	 */
	public void setCurrentPlayingIndex(int index){
		this.mCurrentPlayingIndex = index;
	}
	public int getCurrentPlayingIndex(){
		return mCurrentPlayingIndex;
	}
	/**
	 * value 7 8
	 */
	public void setCurrentPlayingTitleIndex(int index){
		this.mCurrentPlayingTitleIndex = index;
	}
	public int getCurrentPlayingTitleIndex(){
		return mCurrentPlayingTitleIndex;
	}
	/**
	 * value 9 10 11 12 13
	 */
	private static final int MAX_SUPPORTED_BYTE_LENGTH = 64;
	private static final String FINAL_DECODE_STRING ="UTF-8";
	private static final byte FINAL_DECODE_BYTE = 0x05;
	/**
	 * Null is ignored and keeps the previous track text.
	 */
	public void setTrackInfoText(String info){
		if(info!=null){
			mTrackInfoText = getMaxAllowedTextArrays(info);
		}
	}
	
	/**
	 * Removes one trailing char per recursive call until the UTF-8 form is at most 64 bytes, so a
	 * 100-char ASCII title is cut to its first 64 chars after 36 recursive calls. Returns empty if
	 * encoding fails.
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
	
	public String getTrackInfoText(){
		return mTrackInfoText;
	}
	/**
	 * value 14
	 */
	public enum CAN_INFO_GROUP_LABEL{
		NOT_DISPLAY(0x00),
		DISC(0x01),
		ALBUM(0x02),
		GROUP(0x03),
		FOLDER(0x04),
		TITLE(0x05);
		private final int mIndex;
		CAN_INFO_GROUP_LABEL(int index){
			mIndex = index;
		}
		public static CAN_INFO_GROUP_LABEL getByIndex(int index){
			CAN_INFO_GROUP_LABEL ret = null;
			if(index>=0){
				for(int i=0;i<values().length;i++){
					CAN_INFO_GROUP_LABEL groupType = values()[i];
					if(index==groupType.mIndex){
						ret = groupType;
						break;
					}
				}
			}
			return ret;
		}
	}
	public void setGroupLabel(CAN_INFO_GROUP_LABEL type){
		this.mGroupLabel = type;
	}
	public CAN_INFO_GROUP_LABEL getGroupLabel(){
		return this.mGroupLabel;
	}
	/**
	 * value 15 16
	 */
	public void setGroupInfoText(String info){
		if(info!=null){
			this.mGroupInfoText = getMaxAllowedTextArrays(info);
		}
	}
	public String getGroupInfoText(){
		return mGroupInfoText;
	}
	/**
	 * value 17
	 */
	public enum CAN_INFO_ARTIST_LABEL{
		NOT_DISPLAY(0x00),
		ARTIST(0x01);
		private final int mIndex;
		CAN_INFO_ARTIST_LABEL(int index){
			mIndex = index;
		}
		public static CAN_INFO_ARTIST_LABEL getByIndex(int index){
			CAN_INFO_ARTIST_LABEL ret = null;
			if(index>=0){
				for(int i=0;i<values().length;i++){
					CAN_INFO_ARTIST_LABEL artistType = values()[i];
					if(index==artistType.mIndex){
						ret = artistType;
						break;
					}
				}
			}
			return ret;
		}
	}
	public void setArtistLabel(CAN_INFO_ARTIST_LABEL type){
		this.mArtistLabel = type;
	}
	public CAN_INFO_ARTIST_LABEL getArtistLabel(){
		return this.mArtistLabel;
	}
	/**
	 * value 18 19
	 */
	public void setArtistInfoText(String info){
		if(info!=null){
			this.mArtistInfoText = getMaxAllowedTextArrays(info);
		}
	}
	public String getArtistInfoText(){
		return mArtistInfoText;
	}
	/**
	 * value 20
	 */
	public void setCanShowMediaInfo(boolean isShown){
		this.mCanShowMediaInfo = isShown;
	}
	public boolean getCanShowMediaInfo(){
		return mCanShowMediaInfo;
	}
	
	@Override
	public String toString() {
		return "CanBoxMeidaInformation [mSourceType=" + mSourceType + ", mFileType=" + mFileType + ", mTrackLabel="
				+ mTrackLabel + ", mGroupLabel=" + mGroupLabel + ", mArtistLabel=" + mArtistLabel + ", mTrackInfoText="
				+ mTrackInfoText + ", mGroupInfoText=" + mGroupInfoText + ", mArtistInfoText=" + mArtistInfoText
				+ ", mCurrentPlayingIndex=" + mCurrentPlayingIndex + ", mCanShowMediaInfo=" + mCanShowMediaInfo + "]";
	}
	/**
	 * para holds 21 fixed bytes plus the three texts, and ret adds the 0x11 prefix, so with all
	 * texts empty the frame is 22 bytes. Offsets after each text are computed from the lengths of
	 * the texts before it, so changing one field's size means updating every later index.
	 */
	public byte[] getBytes(){
		byte[] ret = null;
		try{
			byte[] trackDesc = mTrackInfoText.getBytes(FINAL_DECODE_STRING);
			byte[] groupDesc = mGroupInfoText.getBytes(FINAL_DECODE_STRING);
			byte[] artistDesc = mArtistInfoText.getBytes(FINAL_DECODE_STRING);
			
			byte[] para = new byte[11+trackDesc.length+6+groupDesc.length+4+artistDesc.length];
			Arrays.fill(para, (byte)0);
			
			para[0] = (byte) 0x02;
			// Show flag is 0x01 when shown and 0x00 otherwise; the leading 0x02 is a fixed
			// constant.
			para[1] = (byte) (mCanShowMediaInfo?0x01:0x00);
			
			para[2] = (byte) 0x01;
			// File type goes in bit 7 and source type in the low bits: VIDEO with USB gives 0x80 |
			// 0x04 = 0x84, AUDIO with CD gives 0x01.
			para[3] = (byte) (((byte)(mFileType.mIndex))<<7|((byte)mSourceType.mIndex));
			
			para[4] = (byte) 0x01;
			para[5] = (byte) mTrackLabel.mIndex;
			// An index of 0x012345 is written as 01 23 45; bits above 24 are dropped.
			para[6] = (byte)((mCurrentPlayingIndex >> 16 )& 0xFF);
            para[7] = (byte)((mCurrentPlayingIndex >>8 )& 0xFF);
            para[8] = (byte)(mCurrentPlayingIndex & 0xFF);
            
            para[9] = FINAL_DECODE_BYTE;
			para[10] = (byte) trackDesc.length;
			System.arraycopy(trackDesc, 0, para, 11, trackDesc.length);
			
			// The group block starts right after the track text: 0x01, group label, title index in
			// two bytes, then 0x05 and the group text length.
			para[11+trackDesc.length] = (byte) 0x01;
			para[11+trackDesc.length+1] = (byte) mGroupLabel.mIndex;
			para[11+trackDesc.length+2] = (byte)((mCurrentPlayingTitleIndex >>8 )& 0xFF);
            para[11+trackDesc.length+3] = (byte)(mCurrentPlayingTitleIndex & 0xFF);
            
            para[11+trackDesc.length+4] = FINAL_DECODE_BYTE;
			para[11+trackDesc.length+5] = (byte) groupDesc.length;
			// 17 plus the track length equals 11 plus the track length plus 6, the first byte
			// after the group header.
			System.arraycopy(groupDesc, 0, para, 17+trackDesc.length, groupDesc.length);
			
			// The artist block is 0x01, artist label, 0x05, length, then the artist text at 21
			// plus the track and group lengths.
			para[17+trackDesc.length+groupDesc.length] = (byte) 0x01;
			para[17+trackDesc.length+groupDesc.length+1] = (byte) mArtistLabel.mIndex;
			para[17+trackDesc.length+groupDesc.length+2] = FINAL_DECODE_BYTE;
			para[17+trackDesc.length+groupDesc.length+3] = (byte) artistDesc.length;
			System.arraycopy(artistDesc, 0, para, 21+trackDesc.length+groupDesc.length, artistDesc.length);
			
			ret = new byte[1+para.length];
			ret[0] = (byte) 0x11;
			System.arraycopy(para, 0, ret, 1, para.length);
		}catch(Exception e){
			e.printStackTrace();
		}
		// Null when any step threw; otherwise a frame of 22 bytes plus the three text lengths.
		return ret;
	}
}
