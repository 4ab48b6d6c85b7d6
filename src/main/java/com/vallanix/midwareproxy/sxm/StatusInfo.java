/*
 * Holds one snapshot of status values (signal, antenna, signal-quality, overlay signal-quality and
 * module version numbers) as plain bytes, shorts and one int behind getters and setters, and moves
 * that snapshot through an Android Parcel. writeToParcel emits a fixed sequence of fields, and the
 * Parcel constructor, reached through CREATOR, reads that sequence back in the same order. A
 * Parcel carries no field names, so the two lists must stay in lockstep. Short fields travel as
 * ints and are narrowed back on read. Setters do no checking, so an instance holds whatever the
 * producer stored.
 */
package com.vallanix.midwareproxy.sxm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mutable value holder with no behaviour beyond storing fields and flattening them. Nothing is
 * synchronized, so an instance shared between threads needs outside locking if one thread sets
 * values while another reads or parcels them.
 */
public class StatusInfo implements Parcelable{
	/**
	 * Every field here is a raw value: no code in this class validates, scales or converts it, so
	 * units and meaning are set by whoever fills the object.
	 */
	private byte mStatusMonitorItemID;
	private byte mSignalStatus;
	private byte mAntennaStatus;
	private byte mAntennaAimingSignalLevelsSAT;
	private byte mAntennaAimingSignalLevelsTER;
	private byte mAudioDecoderBitrate;

	/**
	 * Signal-quality group with mixed widths. The width chosen for each field fixes both its
	 * accessor type and whether writeToParcel uses writeByte or writeInt for it.
	 */
	private byte mSignalQualitySignalStrength;
	private byte mSignalQualityTunerStatus;
	private byte mSignalQualityENSALockStatus;
	private byte mSignalQualityENSBLockStatus;
	/**
	 * A short holds -32768 to 32767. Over a Parcel it is widened to int and cast back, so any
	 * value stored through the setter round-trips exactly.
	 */
	private short mSignalQualityBERS1;
	private short mSignalQualityBERS2;
	private short mSignalQualityBERT;
	private byte mSignalQualityCNS1A;
	private byte mSignalQualityCNS1B;
	private byte mSignalQualityCNS2A;
	private byte mSignalQualityCNS2B;
	private short mSignalQualityRSErrsWords;
	private short mSignalQualityRSErrsSatSymb;
	private short mSignalQualityRSErrsTerSymb;
	private short mSignalQualityTunerCarriesFreOffset;
	private short mSignalQualitySignaldBm;

	/**
	 * Overlay group: one byte state followed by shorts, with the PIPE values paired by index as A
	 * and B.
	 */
	private byte mOverlaySignalQualityReceiverState;
	private short mOverlaySignalQualityS1A;
	private short mOverlaySignalQualityS2A;
	private short mOverlaySignalQualityTA;
	private short mOverlaySignalQualityS1B;
	private short mOverlaySignalQualityS2B;
	private short mOverlaySignalQualityTB;
	private short mOverlaySignalQualityPIPE0A;
	private short mOverlaySignalQualityPIPE0B;
	private short mOverlaySignalQualityPIPE1A;
	private short mOverlaySignalQualityPIPE1B;
	private short mOverlaySignalQualityPIPE2A;
	private short mOverlaySignalQualityPIPE2B;

	/**
	 * The only full 32-bit field, so it crosses the Parcel with writeInt and readInt and needs no
	 * cast.
	 */
	private int mModuleVersionCapability;
	/**
	 * Module version fields are signed Java bytes: a raw 0xC8 reads back as -56, so code that
	 * treats them as unsigned numbers must mask with & 0xFF to get 200.
	 */
	private byte mModuleVersionModuleTypeIDA;
	private byte mModuleVersionModuleTypeIDB;
	private byte mModuleVersionModuleTypeIDC;
	private byte mModuleVersionModuleHWRevA;
	private byte mModuleVersionModuleHWRevB;
	private byte mModuleVersionModuleHWRevC;
	/**
	 * Major, Minor and Inc come in triples for each component; each is an independent byte with no
	 * packing between them.
	 */
	private byte mModuleVersionModSWRevMajor;
	private byte mModuleVersionModSWRevMinor;
	private byte mModuleVersionModSWRevInc;
	private byte mModuleVersionSPLRevMajor;
	private byte mModuleVersionSPLRevMinor;
	private byte mModuleVersionSPLRevInc;
	private byte mModuleVersionSXIRevMajor;
	private byte mModuleVersionSXIRevMinor;
	private byte mModuleVersionSXIRevInc;
	private byte mModuleVersionBBRevMajor;
	private byte mModuleVersionBBRevMinor;
	private byte mModuleVersionBBRevInc;
	private byte mModuleVersionHDecRevMajor;
	private byte mModuleVersionHDecRevMinor;
	private byte mModuleVersionHDecRevInc;
	private byte mModuleVersionRFRevMajor;
	private byte mModuleVersionRFRevMinor;
	private byte mModuleVersionRFRevInc;

	/**
	 * Plain accessors follow. None of them validates, clamps or copies, so a getter returns the
	 * last value set, or 0 if nothing has set the field and it was not read from a Parcel.
	 */
	public byte getStatusMonitorItemID() {
		return mStatusMonitorItemID;
	}

	public void setStatusMonitorItemID(byte statusMonitorItemID) {
		this.mStatusMonitorItemID = statusMonitorItemID;
	}

	public byte getSignalStatus() {
		return mSignalStatus;
	}

	public void setSignalStatus(byte signalStatus) {
		this.mSignalStatus = signalStatus;
	}

	public byte getAntennaStatus() {
		return mAntennaStatus;
	}

	public void setAntennaStatus(byte antennaStatus) {
		this.mAntennaStatus = antennaStatus;
	}

	public byte getAntennaAimingSignalLevelsSAT() {
		return mAntennaAimingSignalLevelsSAT;
	}

	public void setAntennaAimingSignalLevelsSAT(byte antennaAimingSignalLevelsSAT) {
		this.mAntennaAimingSignalLevelsSAT = antennaAimingSignalLevelsSAT;
	}

	public byte getAntennaAimingSignalLevelsTER() {
		return mAntennaAimingSignalLevelsTER;
	}

	public void setAntennaAimingSignalLevelsTER(byte antennaAimingSignalLevelsTER) {
		this.mAntennaAimingSignalLevelsTER = antennaAimingSignalLevelsTER;
	}

	public byte getAudioDecoderBitrate() {
		return mAudioDecoderBitrate;
	}

	public void setAudioDecoderBitrate(byte audioDecoderBitrate) {
		this.mAudioDecoderBitrate = audioDecoderBitrate;
	}

	public byte getSignalQualitySignalStrength() {
		return mSignalQualitySignalStrength;
	}

	public void setSignalQualitySignalStrength(byte signalQualitySignalStrength) {
		this.mSignalQualitySignalStrength = signalQualitySignalStrength;
	}

	public byte getSignalQualityTunerStatus() {
		return mSignalQualityTunerStatus;
	}

	public void setSignalQualityTunerStatus(byte signalQualityTunerStatus) {
		this.mSignalQualityTunerStatus = signalQualityTunerStatus;
	}

	public byte getSignalQualityENSALockStatus() {
		return mSignalQualityENSALockStatus;
	}

	public void setSignalQualityENSALockStatus(byte signalQualityENSALockStatus) {
		this.mSignalQualityENSALockStatus = signalQualityENSALockStatus;
	}

	public byte getSignalQualityENSBLockStatus() {
		return mSignalQualityENSBLockStatus;
	}

	public void setSignalQualityENSBLockStatus(byte signalQualityENSBLockStatus) {
		this.mSignalQualityENSBLockStatus = signalQualityENSBLockStatus;
	}

	/**
	 * When the object came from a Parcel, this is the low 16 bits of the int that was read, which
	 * equals the original short for anything written by writeToParcel.
	 */
	public short getSignalQualityBERS1() {
		return mSignalQualityBERS1;
	}

	public void setSignalQualityBERS1(short signalQualityBERS1) {
		this.mSignalQualityBERS1 = signalQualityBERS1;
	}

	public short getSignalQualityBERS2() {
		return mSignalQualityBERS2;
	}

	public void setSignalQualityBERS2(short signalQualityBERS2) {
		this.mSignalQualityBERS2 = signalQualityBERS2;
	}

	public short getSignalQualityBERT() {
		return mSignalQualityBERT;
	}

	public void setSignalQualityBERT(short signalQualityBERT) {
		this.mSignalQualityBERT = signalQualityBERT;
	}

	public byte getSignalQualityCNS1A() {
		return mSignalQualityCNS1A;
	}

	public void setSignalQualityCNS1A(byte signalQualityCNS1A) {
		this.mSignalQualityCNS1A = signalQualityCNS1A;
	}

	public byte getSignalQualityCNS1B() {
		return mSignalQualityCNS1B;
	}

	public void setSignalQualityCNS1B(byte signalQualityCNS1B) {
		this.mSignalQualityCNS1B = signalQualityCNS1B;
	}

	public byte getSignalQualityCNS2A() {
		return mSignalQualityCNS2A;
	}

	public void setSignalQualityCNS2A(byte signalQualityCNS2A) {
		this.mSignalQualityCNS2A = signalQualityCNS2A;
	}

	public byte getSignalQualityCNS2B() {
		return mSignalQualityCNS2B;
	}

	public void setSignalQualityCNS2B(byte signalQualityCNS2B) {
		this.mSignalQualityCNS2B = signalQualityCNS2B;
	}

	/**
	 * Accessors for the three signal-quality counters that travel as ints in the Parcel but are
	 * kept as shorts here.
	 */
	public short getSignalQualityRSErrsWords() {
		return mSignalQualityRSErrsWords;
	}

	public void setSignalQualityRSErrsWords(short signalQualityRSErrsWords) {
		this.mSignalQualityRSErrsWords = signalQualityRSErrsWords;
	}

	public short getSignalQualityRSErrsSatSymb() {
		return mSignalQualityRSErrsSatSymb;
	}

	public void setSignalQualityRSErrsSatSymb(short signalQualityRSErrsSatSymb) {
		this.mSignalQualityRSErrsSatSymb = signalQualityRSErrsSatSymb;
	}

	public short getSignalQualityRSErrsTerSymb() {
		return mSignalQualityRSErrsTerSymb;
	}

	public void setSignalQualityRSErrsTerSymb(short signalQualityRSErrsTerSymb) {
		this.mSignalQualityRSErrsTerSymb = signalQualityRSErrsTerSymb;
	}

	public short getSignalQualityTunerCarriesFreOffset() {
		return mSignalQualityTunerCarriesFreOffset;
	}

	public void setSignalQualityTunerCarriesFreOffset(short signalQualityTunerCarriesFreOffset) {
		this.mSignalQualityTunerCarriesFreOffset = signalQualityTunerCarriesFreOffset;
	}

	public short getSignalQualitySignaldBm() {
		return mSignalQualitySignaldBm;
	}

	public void setSignalQualitySignaldBm(short signalQualitySignaldBm) {
		this.mSignalQualitySignaldBm = signalQualitySignaldBm;
	}

	/**
	 * The overlay state is a byte, so its Parcel slot uses readByte and writeByte, unlike the
	 * short overlay values after it.
	 */
	public byte getOverlaySignalQualityReceiverState() {
		return mOverlaySignalQualityReceiverState;
	}

	public void setOverlaySignalQualityReceiverState(byte overlaySignalQualityReceiverState) {
		this.mOverlaySignalQualityReceiverState = overlaySignalQualityReceiverState;
	}

	public short getOverlaySignalQualityS1A() {
		return mOverlaySignalQualityS1A;
	}

	public void setOverlaySignalQualityS1A(short overlaySignalQualityS1A) {
		this.mOverlaySignalQualityS1A = overlaySignalQualityS1A;
	}

	public short getOverlaySignalQualityS2A() {
		return mOverlaySignalQualityS2A;
	}

	public void setOverlaySignalQualityS2A(short overlaySignalQualityS2A) {
		this.mOverlaySignalQualityS2A = overlaySignalQualityS2A;
	}

	public short getOverlaySignalQualityTA() {
		return mOverlaySignalQualityTA;
	}

	public void setOverlaySignalQualityTA(short overlaySignalQualityTA) {
		this.mOverlaySignalQualityTA = overlaySignalQualityTA;
	}

	public short getOverlaySignalQualityS1B() {
		return mOverlaySignalQualityS1B;
	}

	public void setOverlaySignalQualityS1B(short overlaySignalQualityS1B) {
		this.mOverlaySignalQualityS1B = overlaySignalQualityS1B;
	}

	public short getOverlaySignalQualityS2B() {
		return mOverlaySignalQualityS2B;
	}

	public void setOverlaySignalQualityS2B(short overlaySignalQualityS2B) {
		this.mOverlaySignalQualityS2B = overlaySignalQualityS2B;
	}

	public short getOverlaySignalQualityTB() {
		return mOverlaySignalQualityTB;
	}

	public void setOverlaySignalQualityTB(short overlaySignalQualityTB) {
		this.mOverlaySignalQualityTB = overlaySignalQualityTB;
	}

	public short getOverlaySignalQualityPIPE0A() {
		return mOverlaySignalQualityPIPE0A;
	}

	public void setOverlaySignalQualityPIPE0A(short overlaySignalQualityPIPE0A) {
		this.mOverlaySignalQualityPIPE0A = overlaySignalQualityPIPE0A;
	}

	public short getOverlaySignalQualityPIPE1A() {
		return mOverlaySignalQualityPIPE1A;
	}

	public void setOverlaySignalQualityPIPE1A(short overlaySignalQualityPIPE1A) {
		this.mOverlaySignalQualityPIPE1A = overlaySignalQualityPIPE1A;
	}

	public short getOverlaySignalQualityPIPE2A() {
		return mOverlaySignalQualityPIPE2A;
	}

	public void setOverlaySignalQualityPIPE2A(short overlaySignalQualityPIPE2A) {
		this.mOverlaySignalQualityPIPE2A = overlaySignalQualityPIPE2A;
	}

	public short getOverlaySignalQualityPIPE0B() {
		return mOverlaySignalQualityPIPE0B;
	}

	public void setOverlaySignalQualityPIPE0B(short overlaySignalQualityPIPE0B) {
		this.mOverlaySignalQualityPIPE0B = overlaySignalQualityPIPE0B;
	}

	public short getOverlaySignalQualityPIPE1B() {
		return mOverlaySignalQualityPIPE1B;
	}

	public void setOverlaySignalQualityPIPE1B(short overlaySignalQualityPIPE1B) {
		this.mOverlaySignalQualityPIPE1B = overlaySignalQualityPIPE1B;
	}

	public short getOverlaySignalQualityPIPE2B() {
		return mOverlaySignalQualityPIPE2B;
	}

	public void setOverlaySignalQualityPIPE2B(short overlaySignalQualityPIPE2B) {
		this.mOverlaySignalQualityPIPE2B = overlaySignalQualityPIPE2B;
	}

	public byte getModuleVersionModuleTypeIDA() {
		return mModuleVersionModuleTypeIDA;
	}

	public void setModuleVersionModuleTypeIDA(byte moduleVersionModuleTypeIDA) {
		this.mModuleVersionModuleTypeIDA = moduleVersionModuleTypeIDA;
	}

	public byte getModuleVersionModuleTypeIDB() {
		return mModuleVersionModuleTypeIDB;
	}

	public void setModuleVersionModuleTypeIDB(byte moduleVersionModuleTypeIDB) {
		this.mModuleVersionModuleTypeIDB = moduleVersionModuleTypeIDB;
	}

	public byte getModuleVersionModuleTypeIDC() {
		return mModuleVersionModuleTypeIDC;
	}

	public void setModuleVersionModuleTypeIDC(byte moduleVersionModuleTypeIDC) {
		this.mModuleVersionModuleTypeIDC = moduleVersionModuleTypeIDC;
	}

	public byte getModuleVersionModuleHWRevA() {
		return mModuleVersionModuleHWRevA;
	}

	public void setModuleVersionModuleHWRevA(byte moduleVersionModuleHWRevA) {
		this.mModuleVersionModuleHWRevA = moduleVersionModuleHWRevA;
	}

	public byte getModuleVersionModuleHWRevB() {
		return mModuleVersionModuleHWRevB;
	}

	public void setModuleVersionModuleHWRevB(byte moduleVersionModuleHWRevB) {
		this.mModuleVersionModuleHWRevB = moduleVersionModuleHWRevB;
	}

	public byte getModuleVersionModuleHWRevC() {
		return mModuleVersionModuleHWRevC;
	}

	public void setModuleVersionModuleHWRevC(byte moduleVersionModuleHWRevC) {
		this.mModuleVersionModuleHWRevC = moduleVersionModuleHWRevC;
	}

	public byte getModuleVersionModSWRevMajor() {
		return mModuleVersionModSWRevMajor;
	}

	public void setModuleVersionModSWRevMajor(byte moduleVersionModSWRevMajor) {
		this.mModuleVersionModSWRevMajor = moduleVersionModSWRevMajor;
	}

	public byte getModuleVersionModSWRevMinor() {
		return mModuleVersionModSWRevMinor;
	}

	public void setModuleVersionModSWRevMinor(byte moduleVersionModSWRevMinor) {
		this.mModuleVersionModSWRevMinor = moduleVersionModSWRevMinor;
	}

	public byte getModuleVersionModSWRevInc() {
		return mModuleVersionModSWRevInc;
	}

	public void setModuleVersionModSWRevInc(byte moduleVersionModSWRevInc) {
		this.mModuleVersionModSWRevInc = moduleVersionModSWRevInc;
	}

	public byte getModuleVersionSXIRevMajor() {
		return mModuleVersionSXIRevMajor;
	}

	public void setModuleVersionSXIRevMajor(byte moduleVersionSXIRevMajor) {
		this.mModuleVersionSXIRevMajor = moduleVersionSXIRevMajor;
	}

	public byte getModuleVersionSXIRevMinor() {
		return mModuleVersionSXIRevMinor;
	}

	public void setModuleVersionSXIRevMinor(byte moduleVersionSXIRevMinor) {
		this.mModuleVersionSXIRevMinor = moduleVersionSXIRevMinor;
	}

	public byte getModuleVersionSXIRevInc() {
		return mModuleVersionSXIRevInc;
	}

	public void setModuleVersionSXIRevInc(byte moduleVersionSXIRevInc) {
		this.mModuleVersionSXIRevInc = moduleVersionSXIRevInc;
	}

	public byte getModuleVersionBBRevMajor() {
		return mModuleVersionBBRevMajor;
	}

	public void setModuleVersionBBRevMajor(byte moduleVersionBBRevMajor) {
		this.mModuleVersionBBRevMajor = moduleVersionBBRevMajor;
	}

	public byte getModuleVersionBBRevMinor() {
		return mModuleVersionBBRevMinor;
	}

	public void setModuleVersionBBRevMinor(byte moduleVersionBBRevMinor) {
		this.mModuleVersionBBRevMinor = moduleVersionBBRevMinor;
	}

	public byte getModuleVersionBBRevInc() {
		return mModuleVersionBBRevInc;
	}

	public void setModuleVersionBBRevInc(byte moduleVersionBBRevInc) {
		this.mModuleVersionBBRevInc = moduleVersionBBRevInc;
	}

	public byte getModuleVersionHDecRevMajor() {
		return mModuleVersionHDecRevMajor;
	}

	public void setModuleVersionHDecRevMajor(byte moduleVersionHDecRevMajor) {
		this.mModuleVersionHDecRevMajor = moduleVersionHDecRevMajor;
	}

	public byte getModuleVersionHDecRevMinor() {
		return mModuleVersionHDecRevMinor;
	}

	public void setModuleVersionHDecRevMinor(byte moduleVersionHDecRevMinor) {
		this.mModuleVersionHDecRevMinor = moduleVersionHDecRevMinor;
	}

	public byte getModuleVersionHDecRevInc() {
		return mModuleVersionHDecRevInc;
	}

	public void setModuleVersionHDecRevInc(byte moduleVersionHDecRevInc) {
		this.mModuleVersionHDecRevInc = moduleVersionHDecRevInc;
	}

	public byte getModuleVersionRFRevMajor() {
		return mModuleVersionRFRevMajor;
	}

	public void setModuleVersionRFRevMajor(byte moduleVersionRFRevMajor) {
		this.mModuleVersionRFRevMajor = moduleVersionRFRevMajor;
	}

	public byte getModuleVersionRFRevMinor() {
		return mModuleVersionRFRevMinor;
	}

	public void setModuleVersionRFRevMinor(byte moduleVersionRFRevMinor) {
		this.mModuleVersionRFRevMinor = moduleVersionRFRevMinor;
	}

	public byte getModuleVersionRFRevInc() {
		return mModuleVersionRFRevInc;
	}

	public void setModuleVersionRFRevInc(byte moduleVersionRFRevInc) {
		this.mModuleVersionRFRevInc = moduleVersionRFRevInc;
	}

	/**
	 * Full int, unlike the surrounding byte accessors, so values above 32767 or with high bits set
	 * are kept without truncation.
	 */
	public int getModuleVersionCapability() {
		return mModuleVersionCapability;
	}

	public void setModuleVersionCapability(int moduleVersionCapability) {
		this.mModuleVersionCapability = moduleVersionCapability;
	}

	public byte getModuleVersionSPLRevMajor() {
		return mModuleVersionSPLRevMajor;
	}
	public void setModuleVersionSPLRevMajor(byte moduleVersionSPLRevMajor) {
		this.mModuleVersionSPLRevMajor = moduleVersionSPLRevMajor;
	}
	public byte getModuleVersionSPLRevMinor() {
		return mModuleVersionSPLRevMinor;
	}
	public void setModuleVersionSPLRevMinor(byte moduleVersionSPLRevMinor) {
		this.mModuleVersionSPLRevMinor = moduleVersionSPLRevMinor;
	}
	public byte getModuleVersionSPLRevInc() {
		return mModuleVersionSPLRevInc;
	}
	public void setModuleVersionSPLRevInc(byte moduleVersionSPLRevInc) {
		this.mModuleVersionSPLRevInc = moduleVersionSPLRevInc;
	}

	/**
	 * Leaves every field at Java's default of zero until setters are called.
	 */
	public StatusInfo() {

	}

	/**
	 * Reads fields in exactly the sequence writeToParcel writes them. Because a Parcel is a
	 * positional stream, inserting, removing or reordering a read without the matching write
	 * shifts every later value into the wrong field. Any field this constructor does not assign
	 * keeps its default of zero.
	 */
	public StatusInfo(Parcel source) {

		// The first four reads are single bytes, matching the four writeByte calls that open
		// writeToParcel.
		mSignalQualitySignalStrength = source.readByte();
		mSignalQualityTunerStatus = source.readByte();
		mSignalQualityENSALockStatus = source.readByte();
		mSignalQualityENSBLockStatus = source.readByte();
		// The (short) cast keeps the low 16 bits of the int. A short -300 written by writeToParcel
		// goes out as int -300 and comes back as -300. An int of 40000 from some other writer
		// would arrive as 40000 - 65536 = -25536.
		mSignalQualityBERS1 = (short)source.readInt();
		mSignalQualityBERS2 = (short)source.readInt();
		mSignalQualityBERT = (short)source.readInt();
		mSignalQualityCNS1A = source.readByte();
		mSignalQualityCNS1B = source.readByte();
		mSignalQualityCNS2A = source.readByte();
		mSignalQualityCNS2B = source.readByte();
		// Five consecutive shorts, each consuming one int slot, before the overlay group starts.
		mSignalQualityRSErrsWords = (short)source.readInt();
		mSignalQualityRSErrsSatSymb = (short)source.readInt();
		mSignalQualityRSErrsTerSymb = (short)source.readInt();
		mSignalQualityTunerCarriesFreOffset = (short)source.readInt();
		mSignalQualitySignaldBm = (short)source.readInt();
		// Must stay readByte, because the writer puts a single byte at this position and an int
		// read here would misalign everything after it.
		mOverlaySignalQualityReceiverState = source.readByte();
		mOverlaySignalQualityS1A = (short)source.readInt();
		mOverlaySignalQualityS2A = (short)source.readInt();
		mOverlaySignalQualityTA = (short)source.readInt();
		mOverlaySignalQualityS1B = (short)source.readInt();
		mOverlaySignalQualityS2B = (short)source.readInt();
		mOverlaySignalQualityTB = (short)source.readInt();
		// The last overlay values read here are the PIPE0 pair. The next read is the capability
		// int, so the writer's order at this point must match.
		mOverlaySignalQualityPIPE0A = (short)source.readInt();
		mOverlaySignalQualityPIPE0B = (short)source.readInt();
		// Read as a full int with no narrowing cast, mirroring writeInt in writeToParcel.
		mModuleVersionCapability = source.readInt();
		// From here to the end every read is a single byte, in this order: TypeID A to C, HWRev A
		// to C, then the SW, SXI, BB, HDec and RF Major/Minor/Inc triples. Both methods must keep
		// this order.
		mModuleVersionModuleTypeIDA = source.readByte();
		mModuleVersionModuleTypeIDB = source.readByte();
		mModuleVersionModuleTypeIDC = source.readByte();
		mModuleVersionModuleHWRevA = source.readByte();
		mModuleVersionModuleHWRevB = source.readByte();
		mModuleVersionModuleHWRevC = source.readByte();
		mModuleVersionModSWRevMajor = source.readByte();
		mModuleVersionModSWRevMinor = source.readByte();
		mModuleVersionModSWRevInc = source.readByte();
		mModuleVersionSXIRevMajor = source.readByte();
		mModuleVersionSXIRevMinor = source.readByte();
		mModuleVersionSXIRevInc = source.readByte();
		mModuleVersionBBRevMajor = source.readByte();
		mModuleVersionBBRevMinor = source.readByte();
		mModuleVersionBBRevInc = source.readByte();
		mModuleVersionHDecRevMajor = source.readByte();
		mModuleVersionHDecRevMinor = source.readByte();
		mModuleVersionHDecRevInc = source.readByte();
		mModuleVersionRFRevMajor = source.readByte();
		mModuleVersionRFRevMinor = source.readByte();
		mModuleVersionRFRevInc = source.readByte();

	}

	/**
	 * Android finds this field by the name CREATOR when rebuilding the object from a Parcel, so it
	 * must stay public, static and final under this name.
	 */
	public static final Parcelable.Creator<StatusInfo> CREATOR = new Parcelable.Creator<StatusInfo>() {

		// Delegates to the Parcel constructor, which consumes this object's fields from the
		// Parcel's current position onward.
		@Override
		public StatusInfo createFromParcel(Parcel arg0) {
			return new StatusInfo(arg0);
		}

		// Returns an array of the requested length filled with nulls, for Parcels that hold typed
		// arrays of these objects. A negative length throws NegativeArraySizeException.
		@Override
		public StatusInfo[] newArray(int arg0) {
			return new StatusInfo[arg0];
		}

	};

	/**
	 * Zero declares that the flattened form holds no file descriptors, which fits because only
	 * bytes and ints are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in a fixed order that the Parcel constructor mirrors read for read. The
	 * flags argument is ignored, so the output is the same in every write context.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeByte(mSignalQualitySignalStrength);
		dest.writeByte(mSignalQualityTunerStatus);
		dest.writeByte(mSignalQualityENSALockStatus);
		dest.writeByte(mSignalQualityENSBLockStatus);
		// writeInt sign-extends the short, so -1 goes out as int -1 (0xFFFFFFFF), not 65535. The
		// reader's cast then restores -1.
		dest.writeInt(mSignalQualityBERS1);
		dest.writeInt(mSignalQualityBERS2);
		dest.writeInt(mSignalQualityBERT);
		dest.writeByte(mSignalQualityCNS1A);
		dest.writeByte(mSignalQualityCNS1B);
		dest.writeByte(mSignalQualityCNS2A);
		dest.writeByte(mSignalQualityCNS2B);
		dest.writeInt(mSignalQualityRSErrsWords);
		dest.writeInt(mSignalQualityRSErrsSatSymb);
		dest.writeInt(mSignalQualityRSErrsTerSymb);
		dest.writeInt(mSignalQualityTunerCarriesFreOffset);
		dest.writeInt(mSignalQualitySignaldBm);
		// Must stay writeByte to match the readByte the constructor performs at this position.
		dest.writeByte(mOverlaySignalQualityReceiverState);
		dest.writeInt(mOverlaySignalQualityS1A);
		dest.writeInt(mOverlaySignalQualityS2A);
		dest.writeInt(mOverlaySignalQualityTA);
		dest.writeInt(mOverlaySignalQualityS1B);
		dest.writeInt(mOverlaySignalQualityS2B);
		dest.writeInt(mOverlaySignalQualityTB);
		dest.writeInt(mOverlaySignalQualityPIPE0A);
		dest.writeInt(mOverlaySignalQualityPIPE0B);
		// The only field written at full int width without coming from a short.
		dest.writeInt(mModuleVersionCapability);
		// Byte-wide version fields follow in the same order the constructor reads them. Changing
		// one to writeInt would shift every later read.
		dest.writeByte(mModuleVersionModuleTypeIDA);
		dest.writeByte(mModuleVersionModuleTypeIDB);
		dest.writeByte(mModuleVersionModuleTypeIDC);
		dest.writeByte(mModuleVersionModuleHWRevA);
		dest.writeByte(mModuleVersionModuleHWRevB);
		dest.writeByte(mModuleVersionModuleHWRevC);
		dest.writeByte(mModuleVersionModSWRevMajor);
		dest.writeByte(mModuleVersionModSWRevMinor);
		dest.writeByte(mModuleVersionModSWRevInc);
		dest.writeByte(mModuleVersionSXIRevMajor);
		dest.writeByte(mModuleVersionSXIRevMinor);
		dest.writeByte(mModuleVersionSXIRevInc);
		dest.writeByte(mModuleVersionBBRevMajor);
		dest.writeByte(mModuleVersionBBRevMinor);
		dest.writeByte(mModuleVersionBBRevInc);
		dest.writeByte(mModuleVersionHDecRevMajor);
		dest.writeByte(mModuleVersionHDecRevMinor);
		dest.writeByte(mModuleVersionHDecRevInc);
		dest.writeByte(mModuleVersionRFRevMajor);
		dest.writeByte(mModuleVersionRFRevMinor);
		// The last value written. Anything appended here must also be appended as the last read in
		// the Parcel constructor, or the reader will stop short or run past it.
		dest.writeByte(mModuleVersionRFRevInc);

	}
}
