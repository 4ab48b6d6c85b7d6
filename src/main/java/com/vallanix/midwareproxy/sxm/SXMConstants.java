/*
 * Collects the fixed values shared by the SXM proxy code: protocol item IDs, cache and settings
 * key strings, size limits, user-facing text, and many enums. Most enums are plain lists whose
 * order gives each constant its ordinal. Several enums carry a numeric code and map a received
 * number back to a constant with a linear `getType` scan that returns null when nothing matches.
 * `INDICATION_CODES_TYPE` ties each indication code to a priority, message, alert type and
 * timeout, reading the message text from the outer class's static strings.
 * `getPositiveValForByteAndShort` shifts negative values up by 256 before a code is stored.
 */
package com.vallanix.midwareproxy.sxm;

import com.vallanix.midwareproxy.utils.VallanixLogSXM;

public class SXMConstants {
	/**
	 * Holds the fully qualified class name, which `getPositiveValForByteAndShort` passes as the
	 * log tag.
	 */
	private static String TAG = SXMConstants.class.getName();
	
	public static final String FORYOU_SXM_SETTINGS_PRE = "FORYOU_SXM_SETTINGS_PRE";
	
	/**
	 * These text fields are not final, so other code can reassign them. `IC_NO_TRACKS` copies
	 * `NO_TRACKS` once, when `INDICATION_CODES_TYPE` is initialised, so a later reassignment does
	 * not change that constant's message.
	 */
	public static String BUSY = "Busy";
	public static String NO_TRACKS = "No Tracks";
	
	public static final int Preset_SmartFav_Def_LEN = 6;
	public static final int BROWSE_DELAY = 400;
	public static final int Diagnostic_DELAY = 7000;
	public static final byte SIGNAL_STATUS_ID = 0;
	public static final byte SIGNAL_LEVELS_ID = 3;
	public static final byte SIGNAL_QUALITY_ID = 12;
	public static final byte OVERLAY_SIGNAL_QUALITY_ID = 13;
	public static final byte AUDIO_DECODER_BITRATE_ID = 11;
	public static final byte LINK_INFORMATION_ID = 17;
	public static final byte MODULE_VERSION_ID = 14;
	/**
	 * Private, but the nested enum can still read it. Every `INDICATION_CODES_TYPE` constructor
	 * that takes no priority argument sets this value, 0.
	 */
	private static final int default_priority = 0;
	/**
	 * The 4000 timeouts in `INDICATION_CODES_TYPE` are written as literals rather than through
	 * this field, so editing `prefer_timeout` leaves them unchanged.
	 */
	public static final int prefer_timeout = 4000;
	/**
	 * `IC_SUB_UPDATE`, `IC_CHAN_LOCKED`, `IC_CHAN_MATURE` and `IC_NO_TRACKS` get -1. Every code
	 * built without a timeout argument keeps `default_timeout`, 0.
	 */
	public static final int permanence_timeout = -1;
	public static final int default_timeout = 0;
	
	public static final int PRESET_DEF_LEN = 18;
	public static final int SIDV_LEN = 48;
	
	// Major Content Item Definitions.
	public static final int Chan_Short_Desc = 64;
	/**
	 * Each major item code lines up by name with a `_Name` string and a `_Len` value below. For
	 * example, 65 goes with "Chan Long Desc" and 180.
	 */
	public static final int Chan_Long_Desc = 65;
	public static final int Related_Chan_List = 66;
	public static final String Chan_Short_Desc_Name = "Chan Short Desc";
	public static final String Chan_Long_Desc_Name = "Chan Long Desc";
	public static final String Related_Chan_List_Name = "Related Chan List";
	public static final int Chan_Short_Desc_Len = 36;
	public static final int Chan_Long_Desc_Len = 180;
	public static final int Related_Chan_List_Len = 8;

	// Minor Content Item Definitions.
	public static final int Song_ID = 3;
	public static final int Artist_ID = 4;
	public static final int Sports_League_Broadcast_ID = 10;
	public static final int Sports_Team_Broadcast_IDs = 11;
	public static final int TrafficWeather_Market_Broadcast_ID = 15;
	public static final int iTunes_Song_ID = 16;

	/**
	 * These lengths are not final, so they are not compile-time constants, and any class can
	 * change them at run time. `Sports_Team_Broadcast_IDs_Len` is the only one set to 2.
	 */
	public static int Song_ID_Len = 1;
	public static int Artist_ID_Len = 1;
	public static int Sports_League_Broadcast_ID_Len = 1;
	public static int TrafficWeather_Market_Broadcast_ID_Len = 1;
	public static int iTunes_Song_ID_Len = 1;
	public static int Sports_Team_Broadcast_IDs_Len = 2;

	public static String Song_ID_Name = "Song ID";
	public static String Artist_ID_Name = "Artist ID";
	public static String Sports_League_Broadcast_ID_Name = "Sports League Broadcast ID";
	public static String TrafficWeather_Market_Broadcast_ID_Name = "TrafficWeather Market Broadcast ID";
	public static String iTunes_Song_ID_Name = "iTunes Song ID";
	public static String Sports_Team_Broadcast_IDs_Name = "Sports Team Broadcast IDs";

	public static final String Chan_ChanID_Title = "Ch.";
	public static final String Preset_ChanID_Title = "P";
	
	// Replay
	public static String FastForward = "Fast Forward";
	public static String FastRewind = "Rewind";
	public static String Replay = "Replay";
	public static String FULL = "Memory Full";
	public static String NearFULL = "Memory Near Full";

	// Diagnostic
	public static final String DISPLAYMODE = "DISPLAYMODE";
	public static final String LOCKSIDV = "LOCKSIDV";
	public static final String SKIPIDV = "SKIPSIDV";

	public static final String SCANSTATE = "SCANSTATE";
	public static final String SCANNABLESTATE = "SCANNABLESTATE";
	public static final String LOCKSTATE = "LOCKSTATE";
	public static final String MATURESTATE = "MATURESTATE";
	public static final String PRESET = "PRESET";
	public static final String RESTRICTMODESTATE = "RESTRICTMODESTATE";
	public static final String REPLAYSTATE = "REPLAYSTATE";
	public static final String ADVANCEIRSTATE = "ADVANCEIRSTATE";
	public static final String TUNESTARTSTATE = "TUNESTARTSTATE";

	//  CACHE KEYS
	public static final String chanId = "chanId"; 
	public static final String presetNum = "presetNum"; 
	public static final String signalStrength = "signalStrength"; 
	public static final String artistName = "artistName"; 
	public static final String songTitle = "songTitle"; 
	public static final String advisoryMsg = "advisoryMsg"; 
	public static final String advisoryMsgType = "advisoryMsgType"; 
	public static final String advisoryMsg_IR = "advisoryMsg_IR"; 
	public static final String advisoryMsgType_IR = "advisoryMsgType_IR"; 

	public static final String chanName = "chanName";  
	public static final String chanLogo = "chanLogo";  
	public static final String catID ="catID";	 
	public static final String catName ="catName";	
	public static final String info ="info";
	public static final String imageType ="imageType";

	public static final String LASTCHANID = "LastChanID";
	public static final String LASTCATID = "LastCatID";
	public static final String LASTREFCATID = "LastRefCatID";
	public static final String LASTSID = "LastSID";		
	public static final String password = "password"; 
	
	public static final String SubscriptionStatus = "SubscriptionStatus";
	public static final String CATEGORYTYPE = "CategoryType";
	public static final String PlaybackState = "PlaybackState";
	public static final String BufferUsage = "BufferUsage";
	public static final String TimeRemaining = "TimeRemaining";
	public static final String TimeBefore = "TimeBefore";
	public static final String TracksRemaining = "TracksRemaining";
	public static final String PlaybackID = "PlaybackID";
	public static final String PhoneNumber = "PhoneNumber";
	public static final String SuspendDay = "SuspendDay";
	public static final String SuspendMonth = "SuspendMonth";
	public static final String SuspendYear = "SuspendYear";
	public static final String DurationOfTrack = "DurationOfTrack";
	public static final String TimeFromStartOfTrack = "TimeFromStartOfTrack";
	public static final String TimeBuffered = "TimeBuffered";
	public static final String ReasonCode = "ReasonCode";
	public static final String ReasonText = "ReasonText";
	public static final String CHANNELSTR = "Channel";
	public static final String SWITCH = "switch";
	public static final String OldestTrackPlaybackID = "OldestTrackPlaybackID";
	public static final String NewestTrackPlaybackID = "NewestTrackPlaybackID";
	public static final String DurationOfOldestTrack = "DurationOfOldestTrack";
	public static final String DurationOfNewestTrack = "DurationOfNewestTrack";
	
	public static final String DurationOfBuffer = "DurationOfBuffer";
	public static final String PlaybackPosition = "PlaybackPosition";

	/**
	 * 0x12 is 18, which fits in a byte without a cast.
	 */
	public static final byte SCAN_ITEMS_AVAILABLE = 0x12;
	
	public static enum DisplayMode{
		PRIMARY_DISPLAY, REPLAY, DIAGNOSTIC
	}
	
	/**
	 * Each rate is twice the one before it (57600 × 2 = 115200, × 2 = 230400). `getValue` returns
	 * the stored number, not the ordinal.
	 */
	public static enum UARTControl_Type{
		low(57600),medium(115200),high(230400);
		private int mValue;
		
		UARTControl_Type(int val) {
			mValue = val;
		}
		
		public int getValue() {
			return mValue;
		}
	}
	
	public static enum I2SControl_Type{
		Slave,Master;
	}
	
	public static enum I2S_SLAVE_MODE_TYPE {
		NOT_SUPPORTED,SUPPORTED;
	}
	
	public static enum INSTANT_REPLAY_TYPE {
		NOT_PRESENT,
		PRESENT
	}
	
	public static enum EXTENDED_CHANNELS_TYPE {
		NOT_PRESENT,
		PRESENT
	}
	
	public static enum ADVANCED_IR_TYPE {
		NOT_SUPPORTED,SUPPORTED;
	}
	
	public static enum AUDIO_RECORDING_TYPE {
		NOT_PRESENT,PRESENT;
	}
	
	public static enum MUTE_TYPE {
		UNMUTE,MUTE_AUDIO,MUTE_AUDIOANDI2SCLOCK; 
	}
	
	public static enum EVENT_CODES_TYPE {
		EV_SYS_INFO,EV_SYS_RESET,EV_SYS_ACTION,EV_SYS_OTHER;
	}
	
	public static enum CHAN_INFO_VALID_TYPE {
		INVALID, VALID
	}
	
	public static enum DataServiceStatus{
		Fully_subscribed, Partially_subscribed, Unsubscribed, Invalid_DSI, Insufficient_system_resources;
	}
	
	/**
	 * The int literals are cast to short to fit the constructor's parameter. The largest value,
	 * 400, is well inside the short range.
	 */
	public static enum DSI_Type{
		TMET((short) 1), CMET((short) 2), GMET((short) 3), EPG((short) 300), CGU((short) 311), Album_Art((short) 315), Phonetics_Updates((short) 330), NavTraffic((short) 400);
		
		private short mValue;
		DSI_Type(short val) {
			mValue = val;
		};
		
		public short getValue() {
			return mValue;
		}
		
		/**
		 * `type.getValue()` is widened to int before the comparison. `getType(315)` returns
		 * `Album_Art`, while `getType(4)` matches nothing and returns null, so callers must handle
		 * null.
		 */
		public static DSI_Type getType(int value) {
			for (DSI_Type type : values()) {
				if (type.getValue() == value) {
					return type;
				}
			}
			return null;
		}
	}
	
	public static enum CategoryType {
	    PRESET, NETCATEGORY, ALLCATEGORY;
	}
	
	public static enum CurBrowse_Type{
		none,Next,Previous;
	}
	
	public static enum Replay_Button_Type{
		Play, Pause, Previous, Next, Stop, Live;
	}
	
	public static enum Update_Type{
		StartMon, HaltMon, HaltAllMons;
	}
	
	public static enum Filter_Update_Type{
		StartFilterForDSI, HaltAllFiltersForDSI;
	}
	
	public static enum DSTOBS_TYPE{
		DISABLE, AUTO;
	}
	
	public static enum Image_Type{
		PNG, JPG;
	}
	
	public static enum LABEL_LENGTH_TYPE{
		SHORT, MEDIUM, LONG;
	}
	
	public static enum CFG_ATTRIBUTE_CHANGE_TYPE{
		SKIP, LOCK, SCANEXCLUDE;
	}
	
	public static enum LIST_ATTRIBUTE_CHANGE_TYPE{
		SCANINCLUDE, SMARTFAVORITE;
	}
	
	public static enum REMOVE_TYPE{
		DONOT_REMOVE, REMOVE;
	}
	
	public static enum ADDTO_TYPE{
		DONOT_ADDTO, ADDTO;
	}
	
	public static enum RECORD_MANAGE_TYPE{
		DISABLE, M_INTERNAL, H_EXTERNAL;
	}
	
	public static enum IR_CONTROL_TYPE{
		IRDISABLE, IRENABLE;
	}
	
	public static enum MAX_PENDING_INDS_TYPE{
		ONE, FOUR;
	}

	public static enum LISTEN_REC_TYPE{
		DISABLE, ENABLE;
	}
	
	public static enum IR_MARKNEWTRACK_TYPE{
		NEW_BOUNDARY, AUTO;
	}
	
	public static enum IR_DELETEONTUNE_TYPE{
		DOTNOT_DEL_IRCONTENT, DEL_IRCONTENT;
	}
	
	public static enum POWER_MODE_TYPE{
		POWER_DOWN, FACTORY_DEFAULT, ENTER_LOW_POWER_MODE, EXIT_LOW_POWER_MODE;
	}
	
	/**
	 * The string field `PRESET` above shares this name. In an expression, Java resolves
	 * `SXMConstants.PRESET` to the field, so the enum has to be reached through contexts that
	 * expect a type.
	 */
	public static enum PRESET{
		PRESET1, PRESET2, PRESET3;
	}
	
	public static enum PACKAGE_OPTION_TYPE{
		QUERY, SELECT, VALIDATE, REPORT;
	}
	
	/**
	 * The numbers 64 to 66 equal `SXI_SP_USER_CATID_BASE` plus 0, 1 and 2.
	 */
	public static enum USER_CAT_TYPE{
		CAT64(64), CAT65(65), CAT66(66);
		
		private int mValue;
		
		USER_CAT_TYPE(int value) {
			mValue = value;
		}
		
		public int getValue() {
			return mValue;
		}
		
		/**
		 * Works the same as the other `getType` scans. For example, `getType(65)` returns `CAT65`
		 * and `getType(67)` returns null.
		 */
		public static USER_CAT_TYPE getType(int val) {
			for (USER_CAT_TYPE type : values()) {
				if (type.getValue() == val) {
					return type;
				}
			}
			return null;
		}
	}
	
	public static enum MONITOR_OPERATION_TYPE{
		LIMITED, FULL, LIMITALL;
	}
	
	public static enum MONITOR_CHANGE_TYPE{
		DISABLE, ENABLE, DISABLEALL;
	}
	
	public static enum MONITORSELECTION_TYPE{
		ETM_ACTIVEANDBROWSED, ETM_ALL, ECM_ACTIVEANDBROWSED, ECM_ALL, EGM, LA_TM;
	}
	
	public static enum METADATA_TAG_DATA_TYPE{
		BYTE,  ARRAYOFBYTE,  LONG,  ARRAYOFLONG,  INT,  ARRAYOFINT,  STRING;
	}
	
	public static enum MONITOR_IDS_TYPE{
		TIME_MON,   CHAN_INFO_MON,  CAT_INFO_MON,  METADATA_MON,  IR_RECORD_METADATA_MON;
	}
	
	public static enum ANTENNA_STATUS_TYPE{
		OK, DISCONNECTED,SHORTED;
	}
	
	public static enum SIGNAL_STATUS_TYPE{
		VERY_WEAK,WEAK_SIGNAL,MARGINAL_SIGNAL,GOOD_SIGNAL;
	}
	
	/**
	 * Each constant's ordinal equals the count its name spells out: `ZERO` is 0 and `FIFTEEN` is
	 * 15.
	 */
	public static enum PLAY_SECONDS_TYPE{
		ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, ELEVEN, TWELVE, THIRTEEN, FOURTEEN, FIFTEEN;
	}
	
	public static enum PLAYPOINT_TYPE {
		AD_IR_LIVE, AD_IR_NEW_TRACK, AUTO;
	}
	
	public static enum SELECTION_TYPE {
		SELABSSID, SELABSCHID, SELCHANUP, SELCHANDN, SCAN_CATID, SCAN_CHANS_IN_SELECTCMD, SCAN_SMARTFAV_CONTENT, SCAN_SMARTFAV_MUSICONLY, SKIP_BACK, SKIP_FORWARD, 
		STOP_SCAN, ABORT_SCAN, SKIP_ONE, SET_CONTENT_CRITERIA, SET_MUSIC_ONLY_CRITERIA;
	}
	
	/**
	 * `INDICATION_CODES_TYPE` takes its priorities from these ordinals. Reordering or inserting
	 * constants here would silently change those priorities: `SEVEN.ordinal()` is 7 only while
	 * seven constants come before it.
	 */
	public static enum NUMBER_INDEX_TYPE {
		ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, ELEVEN, TWELVE	
	}
	
	public static enum STATUS_CODES_TYPE {
		SC_MSG_RECEIVED,
		SC_MSG_COMPLETE,
		SC_MSG_FAIL,
		SC_MSG_UNKNOWN,
	}

	/**
	 * Each constant stores its code after `getPositiveValForByteAndShort`. All codes shown are
	 * between 0x00 and 0x51, so none is shifted. Priorities come from `NUMBER_INDEX_TYPE`
	 * ordinals: `CHECK_TUNER` 1, `SUB_UPDATE` and `NO_TRACKS` 2, `CHAN_UNAVAIL` 3, `CHAN_UNSUB` 4,
	 * `CHAN_MATURE` 5, `CHAN_LOCKED` 6, `CHECK_ANTENNA` 7, `NO_SIGNAL` 8, `BUSY` 9; every other
	 * code gets 0.
	 */
	public static enum INDICATION_CODES_TYPE {
		/**
		 * The explicit empty message means `toString` and `getMessage` return "" for this code,
		 * not text derived from the name.
		 */
		IC_NOMINAL(0x00,NUMBER_INDEX_TYPE.ZERO.ordinal(),""),
		IC_ADD_UPDATE(0x01),
		IC_DELETE(0x02),
		IC_FAIL(0x03),
		IC_NO_CHAN(0x04),
		/**
		 * Uses the `(value, priority, msg, timeout)` constructor, so the alert type stays `TEXT`
		 * and the timeout becomes 4000.
		 */
		IC_CHECK_ANTENNA(0x05,NUMBER_INDEX_TYPE.SEVEN.ordinal(),SXMConstants.check_antenna,4000),
		IC_NO_SIGNAL(0x06,NUMBER_INDEX_TYPE.EIGHT.ordinal(),SXMConstants.no_signal,4000),
		IC_SUB_UPDATE(0x07,NUMBER_INDEX_TYPE.TWO.ordinal(),SXMConstants.subscription_updated,Message_Alert_Type.DIALOG,permanence_timeout),
		IC_CHAN_UNAVAIL(0x08,NUMBER_INDEX_TYPE.THREE.ordinal(),SXMConstants.channel_not_available,4000),
		IC_CHAN_UNSUB(0x09,NUMBER_INDEX_TYPE.FOUR.ordinal(),SXMConstants.channel_not_subscribed,4000),
		/**
		 * The message contains a %s placeholder. `getMessage` returns it as is; nothing in this
		 * enum fills it in.
		 */
		IC_CHAN_LOCKED(0x0a,NUMBER_INDEX_TYPE.SIX.ordinal(),SXMConstants.channel_locked,Message_Alert_Type.TEXTAndPWD,permanence_timeout),
		IC_CHAN_MATURE(0x0b,NUMBER_INDEX_TYPE.FIVE.ordinal(),SXMConstants.channel_locked,Message_Alert_Type.TEXTAndPWD,permanence_timeout),
		IC_FA_ALREADY_SELECTED(0x0c),
		IC_FA_MPA_INVALID(0x0d),
		IC_FA_OTA_INVALID(0x0e),
		IC_FA_INDEX_INVALID(0x0f),
		IC_FA_SELECTION_REQUIRED(0x10),
		IC_FA_ERROR_CAP_IO_ERROR(0x18),
		IC_FA_ERROR_NVM_INVALID(0x1a),
		IC_FA_ERROR_UNBOUND(0x1b),
		IC_FA_ERROR_OTP_INVALID(0x1c),
		IC_FA_ERROR_CRYPTO(0x1d),
		IC_RESOURCE_LIMIT(0x1e),
		IC_NO_TRACKS(0x1f,NUMBER_INDEX_TYPE.TWO.ordinal(),SXMConstants.NO_TRACKS,Message_Alert_Type.DIALOG,permanence_timeout),
		IC_SCAN_NOMINAL(0x20),
		IC_CHAN_AUDIO_UNAVAIL(0x21),
		IC_RECORD_FAIL(0x22),
		IC_SCAN_ABORTED(0x23),
		IC_TUNEMIX_NOMINAL(0x24),
		IC_BULLETIN_NOMINAL(0x25),
		IC_BULLETIN_UNAVAIL(0x26),
		IC_FLASH_EVENT_NOMINAL(0x27),
		IC_FLASH_EVENT_UNAVAIL(0x28),
		IC_SEEK_END(0x29),
		IC_CHECK_TUNER(0x50,NUMBER_INDEX_TYPE.ONE.ordinal(),SXMConstants.check_tuner),
		/**
		 * Uses the `(value, priority, msg, alertType)` constructor, which sets no timeout, so
		 * `IC_BUSY` keeps `mTimeout` 0 and shows `delayed_tune` as a `WINK` alert.
		 */
		IC_BUSY(0x51,NUMBER_INDEX_TYPE.NINE.ordinal(),SXMConstants.delayed_tune,Message_Alert_Type.WINK);
		
		private int mValue;
		private int mPriority;
		/**
		 * This field initialiser runs before each constructor body. Only the two constructors that
		 * take a timeout replace it.
		 */
		private int mTimeout = default_timeout;
		private Message_Alert_Type mMsgAlertType;
		

		private String mMessage;

		/**
		 * Scans every constant in declaration order. There is no constant for the gap between 0x10
		 * and 0x18, so `getType(0x11)` returns null, as does any other unlisted code.
		 */
		public static INDICATION_CODES_TYPE getType(int value) {
			for (INDICATION_CODES_TYPE type : values()) {
				if (type.getValue() == value) {
					return type;
				}
			}
			return null;
		}

		/**
		 * Without an explicit message, the text is built from the constant name: "IC_" is cut off
		 * by `substring(3)` and underscores become spaces. For example, `IC_FA_MPA_INVALID`
		 * becomes "FA MPA INVALID". This relies on every name starting with the three characters
		 * "IC_".
		 */
		INDICATION_CODES_TYPE(int value) {
			mValue = getPositiveValForByteAndShort(value);
			mPriority = default_priority;
			mMessage = this.name().substring(3).replaceAll("_", " ");
			mMsgAlertType = Message_Alert_Type.TEXT;
		}
		
		INDICATION_CODES_TYPE(int value,int priority) {
			mValue = getPositiveValForByteAndShort(value);
			mPriority = priority;
			mMessage = this.name().substring(3).replaceAll("_", " ");
			mMsgAlertType = Message_Alert_Type.TEXT;
		}
		
		INDICATION_CODES_TYPE(int value,int priority,String msg) {
			mValue = getPositiveValForByteAndShort(value);
			mPriority = priority;
			mMessage = msg;
			mMsgAlertType = Message_Alert_Type.TEXT;
		}
		
		/**
		 * The only constructor besides the last overload with a timeout parameter. It keeps the
		 * alert type as `TEXT`.
		 */
		INDICATION_CODES_TYPE(int value,int priority,String msg,int timeout) {
			mValue = getPositiveValForByteAndShort(value);
			mPriority = priority;
			mMessage = msg;
			mMsgAlertType = Message_Alert_Type.TEXT;
			mTimeout = timeout;
		}
		
		INDICATION_CODES_TYPE(int value,int priority,String msg,Message_Alert_Type alertType) {
			mValue = getPositiveValForByteAndShort(value);
			mPriority = priority;
			mMessage = msg;
			mMsgAlertType = alertType;
		}
		
		INDICATION_CODES_TYPE(int value,int priority,String msg,Message_Alert_Type alertType,int timeout) {
			mValue = getPositiveValForByteAndShort(value);
			mPriority = priority;
			mMessage = msg;
			mMsgAlertType = alertType;
			mTimeout = timeout;
		}
		
		/**
		 * The three overloads without a priority use `default_priority`. Their message must be
		 * passed explicitly instead of being derived from the name.
		 */
		INDICATION_CODES_TYPE(int value,String msg) {
			mValue = getPositiveValForByteAndShort(value);
			mPriority = default_priority;
			mMessage = msg;
			mMsgAlertType = Message_Alert_Type.TEXT;
		}
		
		INDICATION_CODES_TYPE(int value,String msg,Message_Alert_Type alertType) {
			mValue = getPositiveValForByteAndShort(value);
			mPriority = default_priority;
			mMessage = msg;
			mMsgAlertType = alertType;
		}
		
		INDICATION_CODES_TYPE(int value,String msg, Message_Alert_Type alertType,int timeout) {
			mValue = getPositiveValForByteAndShort(value);
			mPriority = default_priority;
			mMessage = msg;
			mMsgAlertType = alertType;
			mTimeout = timeout;
		}

		public int getValue() {
			return mValue;
		}
		
		public int getPriority() {
			return mPriority;
		}
		
		public int getTimeout(){
			return mTimeout;
		}

		public String getMessage() {
			return mMessage;
		}
		
		public Message_Alert_Type getAlertType() {
			return mMsgAlertType;
		}
		
		/**
		 * String concatenation and logging show the message rather than the constant name.
		 * `name()` and `valueOf(String)` still use names such as "IC_BUSY".
		 */
		@Override
		public String toString() {
			return mMessage;
		}
	}
	
	/**
	 * `NOTADJ` is 0xff, i.e. 255. `getType(255)` finds it, but a signed byte -1 passed without
	 * first adding 256 would not match.
	 */
	public static enum TIMEZONE_TYPE {
		NT(0x00), AT(0x01), ET(0x02), CT(0x03), MT(0x04), PT(0x05), AKT(0x06), HAT(0x07), NOTADJ(0xff);
		
		private int mValue;
		TIMEZONE_TYPE(int value) {
			mValue = value;
		}

		public int getValue() {
			return mValue;
		}
		
		public static TIMEZONE_TYPE getType(int val) {
			for (TIMEZONE_TYPE type : values()) {
				if (type.getValue() == val) {
					return type;
				}
			}
			return null;
		}
	}
	
	/**
	 * Each constant records only a maximum length; `getMaxLen` returns 1029, 432 or 1024.
	 */
	public static enum Packet_Type {
		SDTP(1029), XMApp(432), Raw(1024);
		
		private int mMaxLen;
		Packet_Type(int len) {
			mMaxLen = len;
		}
		
		public int getMaxLen() {
			return mMaxLen;
		}
	}
	
	public static enum Control_Type {
		illegal,
		Live,
		Play,
		Pause,
		/**
		 * `Next` and `NextResume` share the text "Skip Forward", and `Previous`/`PreviousResume`
		 * share "Skip Back", so `getMsg` output cannot tell the pairs apart.
		 */
		Next("Skip Forward"),
		Previous("Skip Back"),
		JumpToStart,
		JumpToPlaybackID,
		JumpToTimeOffset,
		NextResume("Skip Forward"),
		PreviousResume("Skip Back"),
		JumpToStartResume,
		JumpToPlaybackIDResume,
		JumpToTimeOffsetResume;
		
		private String mMessage;
		
		// Without an explicit message the constant name is used
		Control_Type() {
			mMessage = name();
		}
		
		Control_Type(String msg) {
			mMessage = msg;
		}
		
		public String getMsg() {
			return mMessage;
		}
	}
	
	public static enum RecordState_Type {
		recording_inactive, recording_active;
	}
	
	/**
	 * Every constant supplies its own text. For example, `stream_inactive` reports "Live" and
	 * `stream_being_played` reports "Play".
	 */
	public static enum PlaybackState_Type {
		stream_inactive("Live"),
		stream_pause("Paused"),
		stream_being_played("Play"),
		fast_forward("Fast Forward"),
		rewind("Rewind");
		
		private String mMessage;
		
		PlaybackState_Type(String msg) {
			mMessage = msg;
		}
		
		public String getMsg() {
			return mMessage;
		}
	}
	
	public static enum BROWSE_TYPE {
		SID, CHID, BRCHANUP, BRCHANDN, BRCATUP, BRCATDN;
	}
	
	public static enum SCAN_STATE {
		STOP, SCANNING, BROWSING;
	}
	
	public static enum SEEK_MONID_TYPE {
		SEEK_Mon_0,
		SEEK_Mon_1,
		SEEK_Mon_2,
		SEEK_Mon_3,
		SEEK_Mon_4
	}
	
	/**
	 * Declared without `static`, but a nested enum is implicitly static, so it behaves like its
	 * neighbours.
	 */
	public enum PresetNumber {
		ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN
	}
	
	/**
	 * The trailing comma after `SUSPEND` is legal Java and adds no constant; the enum has four
	 * values.
	 */
	public static enum SUBSCRIPTION_STATUS_TYPE {
		NOT_SUBSCRIBED, SUBSCRIBED, SUSPEND_ALERT, SUSPEND, 
	}
	
	public static enum Message_Alert_Type{
		TEXT,DIALOG,WINK,TEXTAndPWD;
	}

	/**
	 * Label-length limits, not final, so other code can change them at run time.
	 */
	public static int ChanNameShort_Len = 8;
	public static int ChanNameMedium_Len = 10;
	public static int ChanNameLong_Len = 16;
	public static int CatNameShort_Len = 8;
	public static int CatNameMedium_Len = 10;
	public static int CatNameLong_Len = 16;
	
	/**
	 * These limits are likewise mutable statics, not compile-time constants, so a read always sees
	 * the current value.
	 */
	public static int SXI_SP_EQ_GAIN_STEPS = 25;
	public static int SXI_SP_MAX_BYTES_PER_PACKET =256;
	public static int SXI_SP_MAX_BASIC_ARTIST_NAME_CHARS =16;
	public static int SXI_SP_MAX_ARTIST_NAME_CHARS =36;
	public static int SXI_SP_MAX_CHANID =999;
	public static int SXI_SP_MAX_CHANID_COUNT =383;
	public static int SXI_SP_MAX_NETWORK_CATEGORIES =63;
	public static int SXI_SP_MAX_SID =383;
	public static int SXI_SP_MAX_BASIC_SONG_TITLE_CHARS =16;
	public static int SXI_SP_MAX_SONG_TITLE_CHARS =36;
	public static int SXI_SP_MAX_CONTENT_INFO_CHARS =36;
	public static int SXI_SP_MAX_USER_CATEGORIES_CHARS =3;
	public static int SXI_SP_USER_CATID_BASE =64;
	public static int SXI_SP_VOLADJ_MAX =24;
	/**
	 * The volume adjustment range runs from -96 to 24 inclusive, which is 24 − (−96) + 1 = 121
	 * possible values.
	 */
	public static int SXI_SP_VOLADJ_MIN =-96;
	/**
	 * 4 * 1000 evaluates to 4000, the same number used as the literal timeout of several
	 * indication codes.
	 */
	public static int SXI_SP_DELAYED_TUNE_ADVISORY_TIME =4 * 1000;
	public static int SXI_SP_MCI_RETRY_DELAY =100;
	public static int SXI_SP_MAX_STATUS_MON_LIST_CNT =64;
	public static int SXI_SP_MAX_FEAT_MON_LIST_CNT =16;
	public static int SXI_SP_MAX_EMD_MON_LIST_CNT =32;
	public static int SXI_SP_MAX_GLOBAL_MON_LIST_CNT =64;
	public static int SXI_SP_MAX_GLOBAL_FIELD_CNT =255;
	public static int SXI_SP_MAX_MEMORY_MONITORS =16;
	public static int SXI_SP_MAX_DMI_CNT =96;
	public static int SXI_SP_MAX_RADIOID_LEN =8;
	public static int SXI_SP_MAX_AUDIO_PACKET_BYTES =1296;
	public static int SXI_SP_MAX_HOST_IND_CFM_TIME =200;
	public static int SXI_SP_MAX_MEMORY_MONITOR_ITEMS =32;
	public static int SXI_SP_MAX_DSI_MONITORS =40;
	public static int SXI_SP_MAX_AUDIO_STREAMS =16;
	
	/**
	 * A symmetric pair, +30 and −30, typed as short.
	 */
	public static final short IR_TIMEOFFSET_P = 30;
	public static final short IR_TIMEOFFSET_N = -30;
	
	
	/**
	 * A negative input has 256 added and an error is logged; zero and positive values pass through
	 * unchanged. For example, -1 (a byte read as 0xff) becomes 255, and 0x51 stays 81. Values
	 * below -256 remain negative after the addition.
	 */
	public static int getPositiveValForByteAndShort(int val) {
		if (val < 0) {
			VallanixLogSXM.logError(TAG, "getPositiveValForByteAndShort,val < 0,need to add 256!");
			val = val + 256;
		}
		return val;
	}
	
	
	public static final String PRESETLIST_DEFAULTNAME = "XM Preview";
	/**
	 * Both separators are two-character sequences, "/," and "/:". Neither contains a regex
	 * metacharacter.
	 */
	public static final String preset_list_record_separate = "/,";
	public static final String preset_list_item_separate = "/:";
	
	/**
	 * `IC_CHAN_LOCKED` and `IC_CHAN_MATURE` both read `channel_locked` when
	 * `INDICATION_CODES_TYPE` is initialised. Reassigning it afterwards does not affect those
	 * constants.
	 */
	public static String channel_locked = "Channel %s Locked\nPlease Enter the Lock Code";
	public static String channel_mature = "Channel Mature";
	public static String channel_not_subscribed = "Channel Unsubscribed";
	public static String channel_not_available = "Channel Unavailable";
	public static String subscription_updated = "Subscription Updated";
	public static String check_antenna = "Check Antenna";
	public static String no_signal = "No Signal";
	public static String check_tuner = "Check Tuner";
	/**
	 * Has the same text as `BUSY` but is a separate field. `IC_BUSY` reads `delayed_tune`, so
	 * changing `BUSY` does not change that code's message.
	 */
	public static String delayed_tune = "Busy";
}
