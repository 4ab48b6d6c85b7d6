/*
 * Holds a source-state display record for a CAN box and packs it into a byte packet. Setters store
 * a show flag, a source type, a state and an info text, trimming the text first to at most 64
 * UTF-8 bytes. getBytes reads whatever values are current when called. The two nested enums supply
 * the codes written into the packet and map codes back with getByIndex.
 */
package com.vallanix.midwareproxy.canbox;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class CanBoxSourceStateInformation {

	private static final int MAX_SUPPORTED_BYTE_LENGTH = 64;

	private static final String FINAL_DECODE_STRING = "UTF-8";

	private static final byte FINAL_DECODE_BYTE = 0x05;

	/**
	 * With these defaults a fresh instance packs both codes as 0x00 with an empty text.
	 */
	private boolean mCanShowSourceState = true;

	private CAN_INFO_SOURCE_STATE mSourceState = CAN_INFO_SOURCE_STATE.NOT_DISPLAY;

	private CAN_INFO_SOURCE_STATE_TYPE mSourceStateType = CAN_INFO_SOURCE_STATE_TYPE.NOT_DISPLAY;

	private String mSourceStateInfo = "";

	public CanBoxSourceStateInformation() {
		super();
	}

	public void setSourceStateType(CAN_INFO_SOURCE_STATE_TYPE mSourceStateType) {
		this.mSourceStateType = mSourceStateType;
	}

	public CAN_INFO_SOURCE_STATE_TYPE getSourceStateType() {
		return this.mSourceStateType;
	}

	public void setSourceState(CAN_INFO_SOURCE_STATE sourceState) {
		this.mSourceState = sourceState;
	}

	public CAN_INFO_SOURCE_STATE getSourceState() {
		return this.mSourceState;
	}

	public void setCanShowSourceState(boolean flag) {
		this.mCanShowSourceState = flag;
	}

	public boolean getCanShowSourceState() {
		return this.mCanShowSourceState;
	}

	/**
	 * Null is ignored and the previous text stays.
	 */
	public void setSourceStateInfoText(String sourceStateInfo) {
		if (null != sourceStateInfo) {
			sourceStateInfo = getMaxAllowedTextArrays(sourceStateInfo);
			this.mSourceStateInfo = sourceStateInfo;
		}
	}

	/**
	 * Removes the last char and retries until the UTF-8 form is at most 64 bytes, which keeps the
	 * length byte in getBytes from wrapping; an encoding failure gives an empty string.
	 */
	private String getMaxAllowedTextArrays(String text) {
		try {
			byte[] textElements = text.getBytes(FINAL_DECODE_STRING);
			if (textElements.length > MAX_SUPPORTED_BYTE_LENGTH) {
				text = text.substring(0, text.length() - 1);
				return getMaxAllowedTextArrays(text);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
		return text;
	}

	public String getSourceStateInfoText() {
		return this.mSourceStateInfo;
	}

	/**
	 * Packs 0x0d, the show flag, the type code, the state code, FINAL_DECODE_BYTE, the text length
	 * and the text, then puts 0x11 in front. An empty text gives 7 bytes and a 10-byte text gives
	 * 17. A null enum from a setter throws inside, which is printed, and null is returned.
	 */
	public byte[] getBytes() {
		try {
			byte[] sourceStateInfo = mSourceStateInfo
					.getBytes(FINAL_DECODE_STRING);
			byte[] para = new byte[6 + sourceStateInfo.length];
			Arrays.fill(para, (byte) 0x00);


			para[0] = 0x0d;
			para[1] = (byte) (mCanShowSourceState ? 0x01 : 0x00);

			// The type code comes before the state code in the packet, the reverse of the field
			// order.
			para[2] = (byte) mSourceStateType.mIndex;

			para[3] = (byte) mSourceState.mIndex;

			para[4] = FINAL_DECODE_BYTE;
			para[5] = (byte) sourceStateInfo.length;
			System.arraycopy(sourceStateInfo, 0, para, 6, sourceStateInfo.length);
			byte[] realpara = new byte[para.length + 1];
			realpara[0] = 0x11;
			System.arraycopy(para, 0, realpara, 1, para.length);
			return realpara;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	public enum CAN_INFO_SOURCE_STATE_TYPE {

		NOT_DISPLAY(0x00), FM(0X01), FM1(0x02), FM2(0x03), AM(0x05), TA_RDS(
				0x0B), ALARM_RDS(0x0C), FM_PTY(0x0D), CD(0x10), IPOD(0x12), USB(
				0x13), BT_AUDIO(0x14), DVD(0x15), DISC(0x17), TV(0x20), TV1(
				0x21), TV2(0x22), VTR_JACK(0x30), PIN_AUX(0x31);

		private final int mIndex;

		CAN_INFO_SOURCE_STATE_TYPE(int index) {
			this.mIndex = index;
		}

		/**
		 * Linear search by code; a code with no constant, such as 0x04, returns null.
		 */
		public static CAN_INFO_SOURCE_STATE_TYPE getByIndex(int index) {

			for (int i = 0; i < CAN_INFO_SOURCE_STATE_TYPE.values().length; i++) {
				CAN_INFO_SOURCE_STATE_TYPE t = CAN_INFO_SOURCE_STATE_TYPE
						.values()[i];
				if (index == t.mIndex)
					return t;
			}

			return null;
		}
	}

	public enum CAN_INFO_SOURCE_STATE {

		NOT_DISPLAY(0x00), AUDIO_OFF(0X01), EXTERNAL_SOUND(0x02), NO_SIGNAL(
				0x13), LOADING(0x16), NO_DISC(0x20), LOADING_DISC(0x21), EJECTING_DISC(
				0x22), READING_DISC(0x23), READING_IPOD(0x25), UNPLAYABLE_FILE(
				0x26), DISC_READ_ERROR(0x27), NO_AUDIO_FILE(0x29), IPOD_IS_NOT_CONNECTED(
				0x2b), NO_USB(0x2c), CHECK_DEVICE(0x2d);

		private final int mIndex;

		CAN_INFO_SOURCE_STATE(int index) {
			this.mIndex = index;
		}

		/**
		 * Same lookup as above; gaps between codes return null.
		 */
		public static CAN_INFO_SOURCE_STATE getByIndex(int index) {

			for (int i = 0; i < CAN_INFO_SOURCE_STATE.values().length; i++) {
				CAN_INFO_SOURCE_STATE t = CAN_INFO_SOURCE_STATE.values()[i];
				if (index == t.mIndex)
					return t;
			}

			return null;
		}
	}

	@Override
	public String toString() {
		return "CanBoxSourceStateInformation [mCanShowSourceState="
				+ mCanShowSourceState + ", mSourceState=" + mSourceState
				+ ", mSourceStateType=" + mSourceStateType
				+ ", mSourceStateInfo=" + mSourceStateInfo + "]";
	}

}
