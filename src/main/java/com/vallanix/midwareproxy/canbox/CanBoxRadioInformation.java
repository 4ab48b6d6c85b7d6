/*
 * Holds the radio display state for a CAN box and packs it into one byte packet. Setters store
 * enum codes, a preset index and texts. The three string setters first trim their text to at most
 * 64 UTF-8 bytes, and setFrequency also splits the frequency string into nibble digits kept in the
 * mFrequency fields. getBytes reads every field as it stands when called, so the packed digits
 * come from the last setFrequency call, or from the defaults if there was none. The nested enums
 * give each display option the code written into the packet and map codes back with getByIndex.
 */
package com.vallanix.midwareproxy.canbox;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class CanBoxRadioInformation {

	/**
	 * Upper bound in UTF-8 bytes for each stored text; it keeps every text length that getBytes
	 * writes into one byte within 0..64, so the cast never wraps.
	 */
	private static final int MAX_SUPPORTED_BYTE_LENGTH = 64;

	private static final String FINAL_DECODE_STRING = "UTF-8";

	/**
	 * Written just before each text block in getBytes, followed by that text's byte length.
	 */
	private static final byte FINAL_DECODE_BYTE = 0x05;

	private boolean mCanShowRadioInfo = true;

	private CAN_INFO_RADIO_TYPE mRadioType = CAN_INFO_RADIO_TYPE.FM;

	private CAN_INFO_FREQUENCY_TYPE mRadioFrequencyType = CAN_INFO_FREQUENCY_TYPE.NOT_DISPLAY;

	private int mPresetIndex = 0;

	private String mRadioFrequency = "";

	private CAN_INFO_FREQUENCY_UNIT mRadioUnit = CAN_INFO_FREQUENCY_UNIT.NOT_DISPLAY;

	private String mRadioInfoText = "";

	private CAN_INFO_RDS_CATEGOTY_TYPE mRdsInfoType = CAN_INFO_RDS_CATEGOTY_TYPE.NOT_DISPLAY;

	private String mRdsInfoText = "";

	/**
	 * Four integer digits of the frequency, thousands down to ones, each a 0..15 nibble; 0x0f
	 * marks a leading position with no digit and is packed as is.
	 */
	private byte mFrequency1000 = (byte) 0x0f;

	private byte mFrequency100 = (byte) 0x0f;

	private byte mFrequency10 = (byte) 0x0f;

	private byte mFrequency1 = (byte) 0x0f;

	/**
	 * 1 when the last parsed frequency had a decimal part, 0 when it had none; packed into the
	 * high nibble of the byte that also holds the first decimal digit.
	 */
	private byte mFrequencyPoint = (byte) 0x01;

	/**
	 * First and second decimal digits of the frequency, e.g. 0 and 5 for "98.05".
	 */
	private byte mFrequencySub1 = (byte) 0x0f;

	private byte mFrequencySub2 = (byte) 0x0f;

	public CanBoxRadioInformation() {
		super();
	}

	public void setRadioType(CAN_INFO_RADIO_TYPE radioType) {
		this.mRadioType = radioType;
	}

	public CAN_INFO_RADIO_TYPE getRadioType() {
		return this.mRadioType;
	}

	public void setFrequencyType(CAN_INFO_FREQUENCY_TYPE frequencyType) {
		this.mRadioFrequencyType = frequencyType;
	}

	public CAN_INFO_FREQUENCY_TYPE getFrequencyType() {
		return this.mRadioFrequencyType;
	}

	public void setPresetIndex(int presetIndex) {
		this.mPresetIndex = presetIndex;
	}

	public int getPresetIndex() {
		return this.mPresetIndex;
	}

	/**
	 * Null is ignored and the previous frequency stays; otherwise the trimmed string is both
	 * stored for getFrequency and reparsed into digits.
	 */
	public void setFrequency(String frequency) {
		if (null != frequency) {
			frequency = getMaxAllowedTextArrays(frequency);
			this.mRadioFrequency = frequency;
			parserFrequency(frequency);
		}

	}

	/**
	 * Drops one trailing char at a time and rechecks until the UTF-8 form is at most 64 bytes, so
	 * a 70-byte ASCII string recurses six times; an encoding failure yields an empty string.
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

	public String getFrequency() {
		return this.mRadioFrequency;
	}

	public void setFrequencyUnit(CAN_INFO_FREQUENCY_UNIT frequencyUnit) {
		this.mRadioUnit = frequencyUnit;
	}

	public CAN_INFO_FREQUENCY_UNIT getFrequencyUnit() {
		return this.mRadioUnit;
	}

	public void setRadioInfoText(String radioInfo) {
		if (null != radioInfo) {
			radioInfo = getMaxAllowedTextArrays(radioInfo);
			this.mRadioInfoText = radioInfo;
		}
	}

	public String getRadioInfoText() {
		return this.mRadioInfoText;
	}

	public void setRdsCategoryType(CAN_INFO_RDS_CATEGOTY_TYPE categoryType) {
		this.mRdsInfoType = categoryType;
	}

	public CAN_INFO_RDS_CATEGOTY_TYPE getRdsCategoryType() {
		return this.mRdsInfoType;
	}

	public void setRdsInfoText(String rdsInfo) {
		if (null != rdsInfo) {
			rdsInfo = getMaxAllowedTextArrays(rdsInfo);
			this.mRdsInfoText = rdsInfo;
		}
	}

	public String getRdsInfoText() {
		return this.mRdsInfoText;
	}

	public void setCanShowRadioInfo(boolean flag) {
		this.mCanShowRadioInfo = flag;
	}

	public boolean getCanShowRadioInfo() {
		return this.mCanShowRadioInfo;
	}

	/**
	 * Splits on '.' or ':' into integer and decimal parts. Once a higher digit is set, every lower
	 * digit is written, so inner zeros survive: "1602" gives 1, 6, 0, 2, while "98" gives 0x0f,
	 * 0x0f, 9, 8. A non-numeric or empty integer part is printed and leaves all four integer
	 * digits at 0x0f.
	 */
	private void parserFrequency(String frequency) {
		try {
			// clear digits of the previous frequency, 0x0f means not displayed
			mFrequency1000 = 0x0f;
			mFrequency100 = 0x0f;
			mFrequency10 = 0x0f;
			mFrequency1 = 0x0f;

			// Three or more parts match neither branch below, so the point flag and decimal digits
			// keep their earlier values.
			String[] modulations = frequency.replace('.', ':').split(":");

			int temp = Integer.parseInt(modulations[0]);
			if (temp >= 1000) {
				mFrequency1000 = (byte) ((temp / 1000) & 0x0f);
				temp = temp % 1000;
			}
			if (temp >= 100 || mFrequency1000 != 0x0f) {
				mFrequency100 = (byte) ((temp / 100) & 0x0f);
				temp = temp % 100;
			}

			if (temp >= 10 || mFrequency100 != 0x0f) {
				mFrequency10 = (byte) ((temp / 10) & 0x0f);
				temp = temp % 10;
			}

			if (temp >= 1 || mFrequency10 != 0x0f) {
				mFrequency1 = (byte) (temp & 0x0f);
			}

			if (modulations.length == 2) { // 2组数据,有小数

				mFrequencyPoint = 0x01;
				temp = Integer.parseInt(modulations[1]);
				// A single decimal digit is scaled by ten so that it lands in sub1; "05" is left
				// at 5 and gives sub digits 0 and 5.
				if (modulations[1].length() == 1) {
					temp = temp * 10;
				}
				// A decimal part of 100 or more keeps the old sub digits; "98.5" gives sub digits
				// 5 and 0.
				if (temp < 100) {
					mFrequencySub1 = (byte) ((temp / 10) & 0x0f);
					mFrequencySub2 = (byte) ((temp % 10) & 0x0f);
				}
			} else if (modulations.length == 1) { // 1组数据,无小数
				mFrequencyPoint = 0x00;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the packet from the current fields: 0x01 bytes ahead of the show flag, radio type and
	 * frequency type, then the preset index, four packed frequency bytes, the unit code, and two
	 * length-prefixed UTF-8 text blocks, all behind a 0x11 lead byte. With both texts empty the
	 * result is 19 bytes, and each text adds its byte count. Any exception, such as a null enum
	 * passed to a setter, is printed and null is returned.
	 */
	public byte[] getBytes() {
		try {
			byte[] radioInfo = mRadioInfoText.getBytes(FINAL_DECODE_STRING);
			byte[] rdsInfo = mRdsInfoText.getBytes(FINAL_DECODE_STRING);
			// 14 fixed bytes come before the radio text and 4 between the two texts.
			int length = 14 + radioInfo.length + 4
					+ rdsInfo.length;
			byte[] para = new byte[length];
			Arrays.fill(para, (byte) 0x00);


			para[0] = 0x01;
			para[1] = (byte) (mCanShowRadioInfo ? 0x01 : 0x00);

			para[2] = 0x01;
			para[3] = (byte) mRadioType.mIndex;

			para[4] = 0x01;
			para[5] = (byte) mRadioFrequencyType.mIndex;

			para[6] = (byte) mPresetIndex;

			// Every digit is non-negative and at most 0x0f, so shifting one into the high nibble
			// and OR-ing the next never overlaps; for "98.5" bytes 7 to 10 become 0xff, 0x98,
			// 0x15, 0x00.
			para[7] = (byte) ((mFrequency1000 << 4) | mFrequency100);
			para[8] = (byte) ((mFrequency10 << 4) | mFrequency1);

			para[9] = (byte) ((mFrequencyPoint << 4) | mFrequencySub1);
			para[10] = (byte) (mFrequencySub2 << 4);

			para[11] = (byte) mRadioUnit.mIndex;

			para[12] = FINAL_DECODE_BYTE;
			para[13] = (byte) radioInfo.length;
			System.arraycopy(radioInfo, 0, para, 14, radioInfo.length);

			// Offsets after the radio text move with its length; a 3-byte radio text puts this
			// block at 17 and the RDS text at 21.
			para[14 + radioInfo.length] = 0x01;
			para[14 + radioInfo.length + 1] = (byte) mRdsInfoType.mIndex;

			para[14 + radioInfo.length + 2] = FINAL_DECODE_BYTE;
			para[14 + radioInfo.length + 3] = (byte) rdsInfo.length;

			System.arraycopy(rdsInfo, 0, para, 14 + radioInfo.length + 4,
					 rdsInfo.length);
			// The payload is copied one position right so that 0x11 comes first.
			byte[] realpara = new byte[para.length + 1];
			realpara[0] = 0x11;
			System.arraycopy(para, 0, realpara, 1, para.length);

			return realpara;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	public enum CAN_INFO_RADIO_TYPE {

		Alarm_RDS(0x40), FM_PTY(0x32), TA_RDS(0x31), AM(0x10), FM2(0x03), FM1(0x02), FM(
				0X01);
		private final int mIndex;

		CAN_INFO_RADIO_TYPE(int index) {
			this.mIndex = index;
		}

		/**
		 * Linear search over all constants; a code that matches none returns null.
		 */
		public static CAN_INFO_RADIO_TYPE getByIndex(int index) {

			for (int i = 0; i < CAN_INFO_RADIO_TYPE.values().length; i++) {
				CAN_INFO_RADIO_TYPE t = CAN_INFO_RADIO_TYPE.values()[i];
				if (index == t.mIndex)
					return t;
			}

			return null;
		}
	}

	public enum CAN_INFO_FREQUENCY_TYPE {

		NOT_DISPLAY(0X00), PRESET(0x01), FREQUENCY(0X02);

		private final int mIndex;

		CAN_INFO_FREQUENCY_TYPE(int index) {
			this.mIndex = index;
		}

		public static CAN_INFO_FREQUENCY_TYPE getByIndex(int index) {

			// The constant count here is one more than the highest code, so codes outside 0..2 are
			// rejected before the search.
			if (index < 0 || index >= CAN_INFO_FREQUENCY_TYPE.values().length) {
				return null;
			}

			for (int i = 0; i < CAN_INFO_FREQUENCY_TYPE.values().length; i++) {
				CAN_INFO_FREQUENCY_TYPE t = CAN_INFO_FREQUENCY_TYPE.values()[i];
				if (index == t.mIndex)
					return t;
			}

			return null;
		}
	}

	public enum CAN_INFO_FREQUENCY_UNIT {

		NOT_DISPLAY(0X00), KHZ(0x04), MHZ(0X05);

		private final int mIndex;

		CAN_INFO_FREQUENCY_UNIT(int index) {
			this.mIndex = index;
		}

		/**
		 * Codes 1 to 3 fall between constants and return null.
		 */
		public static CAN_INFO_FREQUENCY_UNIT getByIndex(int index) {

			for (int i = 0; i < CAN_INFO_FREQUENCY_UNIT.values().length; i++) {
				CAN_INFO_FREQUENCY_UNIT t = CAN_INFO_FREQUENCY_UNIT.values()[i];
				if (index == t.mIndex)
					return t;
			}

			return null;
		}
	}

	public enum CAN_INFO_RDS_CATEGOTY_TYPE {

		NOT_DISPLAY(0X00), CATEGOTY(0x01), PTY(0X02);

		private final int mIndex;

		CAN_INFO_RDS_CATEGOTY_TYPE(int index) {
			this.mIndex = index;
		}

		public static CAN_INFO_RDS_CATEGOTY_TYPE getByIndex(int index) {

			// Same range check as for the frequency type: codes run 0..2 and match the count of
			// constants.
			if (index < 0 || index >= CAN_INFO_RDS_CATEGOTY_TYPE.values().length) {
				return null;
			}

			for (int i = 0; i < CAN_INFO_RDS_CATEGOTY_TYPE.values().length; i++) {
				CAN_INFO_RDS_CATEGOTY_TYPE t = CAN_INFO_RDS_CATEGOTY_TYPE
						.values()[i];
				if (index == t.mIndex)
					return t;
			}

			return null;
		}
	}

	@Override
	public String toString() {
		return "CanBoxRadioInformation [mCanShowRadioInfo="
				+ mCanShowRadioInfo + ", mRadioType=" + mRadioType
				+ ", mRadioFrequencyType=" + mRadioFrequencyType
				+ ", mPresetIndex=" + mPresetIndex + ", mRadioFrequency="
				+ mRadioFrequency + ", mRadioUnit=" + mRadioUnit
				+ ", mRadioInfoText=" + mRadioInfoText + ", mRdsInfoType="
				+ mRdsInfoType + ", mRdsInfoText=" + mRdsInfoText
				+ ", mFrequency_1000=" + mFrequency1000 + ", mFrequency_100="
				+ mFrequency100 + ", mFrequency_10=" + mFrequency10
				+ ", mFrequency_1=" + mFrequency1 + ", mFrequency_point="
				+ mFrequencyPoint + ", mFrequency_sub1=" + mFrequencySub1
				+ ", mFrequency_sub2=" + mFrequencySub2 + "]";
	}

}
