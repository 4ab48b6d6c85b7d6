/*
 * Gathers the audio settings the middleware shares: feature switches, stream ids, per-source gain
 * multipliers with matching string keys, volume defaults and limits, a key for each
 * AudioStreamType, three SpeedVolumeAdjustData tables and a BT level-to-gain curve. Several values
 * depend on each other: VALLANIX_VOLUME_MAX of 40 is the last index of VALLANIX_BT_VOLUME_ARRAYS,
 * whose 41 entries rise from 0 to 131072, the same as VALLANIX_AUDIO_MAX (0x20000). Most fields
 * are compile-time constants, but VALLANIX_VOLUME_DEFAULT comes from a method call and the tables
 * are arrays built when the class initialises.
 */
package com.vallanix.midware.constant;

public class VallanixAudioConstants {
	//***************************************
	//************ Audio Define *************
	//***************************************
	public final static boolean VALLANIX_SUPPORT_7738                    = true;
	/**
	 * These switches are compile-time constants, so other classes that read them get the value
	 * inlined; after changing one, those classes must be recompiled, and code guarded by a false
	 * switch can be dropped by the compiler.
	 */
	public final static boolean VALLANIX_SUPPORT_SPEAKER                 = false;
	public final static boolean VALLANIX_SUPPORT_AUTO_ADJUST             = true;
	public final static boolean VALLANIX_SUPPORT_SPEED_ADJUST            = false;
	public final static boolean VALLANIX_SUPPORT_BACKCAR_ADJUST          = false;
	public final static boolean VALLANIX_SUPPORT_CARPLAY                 = true;
	
	public static final boolean	VALLANIX_SUPPORT_MEDIA_VOLUME_INDEPENDENT    =	true;
	
	//***************************************
	//*********** Audio Param Define ********
	//***************************************
	public final static float  VALLANIX_VOLUME_ADAJUST_GAIN 					    = 1 / 2.0f;
	public static final String SYSTEM_MUTE_KEY                                  = "vallanix_system_mute";
	/**
	 * Full-scale gain, 0x20000 = 131072; it equals the last entry of VALLANIX_BT_VOLUME_ARRAYS.
	 */
	public final static int    VALLANIX_AUDIO_MAX                                  = 0x20000;
	/**
	 * Stream ids are neither contiguous nor in numeric order (TTS is 9 but listed after GIS 10,
	 * and 7 and 8 are unused); a new id must avoid every value already taken, since two names
	 * sharing one value cannot be told apart.
	 */
	public final static int    VALLANIX_STREAM_VOICE_CALL                          = 0;
	public final static int    VALLANIX_STREAM_SYSTEM                              = 1;
	public final static int    VALLANIX_STREAM_RINGER                              = 2;
	public final static int    VALLANIX_STREAM_MUSIC                               = 3;
	public final static int    VALLANIX_STREAM_ALARM                               = 4;
	public final static int    VALLANIX_STREAM_NOTIFICATION                        = 5;
	public final static int    VALLANIX_STREAM_BTPHONE                             = 6;
	public final static int    VALLANIX_STREAM_GIS                                 = 10;
	public final static int    VALLANIX_STREAM_TTS                                 = 9;
	public final static int    VALLANIX_STREAM_CARPLAYSIRI                         = 13;
	public final static int    VALLANIX_STREAM_CARPLAYRINGER                       = 15;
	public final static int    VALLANIX_STREAM_CARPLAYFACETIME                     = 17;
	public final static int    VALLANIX_STREAM_CARPLAYPHONE                        = 11;
	public final static int    VALLANIX_STREAM_CARPLAYMEDIA                        = 12;
	public final static int    VALLANIX_STREAM_CARPLAYPOP                          = 14;
	public final static int    VALLANIX_STREAM_CARPLAYSTOP                         = 16;
	
	/**
	 * Each multiplier pairs by suffix with a *_KEY string below; the double literals are narrowed
	 * to float, TV is the only one above 1 and DAB is exactly 1.
	 */
	public final static float  VALLANIX_SOURCE_VOLUME_GAIN_AUX                     = (float) 0.45;
	public static final float  VALLANIX_SOURCE_VOLUME_GAIN_BTAUDIO               = (float) 0.52;
	public final static float  VALLANIX_SOURCE_VOLUME_GAIN_TV                     = (float) 1.38;
	public final static float  VALLANIX_SOURCE_VOLUME_GAIN_DAB                     = (float) 1;
	public final static float  VALLANIX_SOURCE_VOLUME_GAIN_RADIO                  = (float) 0.47;
	public final static float  VALLANIX_SOURCE_VOLUME_GAIN_MUSIC                  = (float) 0.3;
	
	/**
	 * Key suffixes do not always repeat the constant names: TV pairs with multi_DVBT and RADIO
	 * with multi_FM, so match pairs by constant name, not by key text.
	 */
	public final static String VALLANIX_SOURCE_VOLUME_GAIN_AUX_KEY                 = "multi_AUX";
	public static final String VALLANIX_SOURCE_VOLUME_GAIN_BTAUDIO_KEY             = "multi_BT";
	public final static String VALLANIX_SOURCE_VOLUME_GAIN_TV_KEY                 = "multi_DVBT";
	public final static String VALLANIX_SOURCE_VOLUME_GAIN_DAB_KEY                 = "multi_DAB";
	public final static String VALLANIX_SOURCE_VOLUME_GAIN_RADIO_KEY              = "multi_FM";
	public final static String VALLANIX_SOURCE_VOLUME_GAIN_MUSIC_KEY              = "multi_Music";

	public final static String VALLANIX_VOLUME_CARPLAYTYPE_KEY                    = "vallanix_volume_carplaytype_key";
	//***************************************
	//*********** Audio Volume Define *******
	//***************************************
	public final static int    VALLANIX_VOLUME_DEFAULT                             = CustomerIDConstantDef.getDefaultVolume();
	/**
	 * Unlike VALLANIX_VOLUME_DEFAULT above, which is computed by a call when this class
	 * initialises and so is not inlined into other classes, this and the following defaults are
	 * literals.
	 */
	public final static int    VALLANIX_TURN_ON_VOLUME_DEFAULT                     = 10;
	/**
	 * Levels run from 0 to 40 and index VALLANIX_BT_VOLUME_ARRAYS, which has exactly 41 entries,
	 * so changing this limit needs that array resized to match. Each array step is larger than the
	 * one before: level 10 maps to 4096, level 20 to 23170 and level 40 to the full 131072, so the
	 * upper half of the range covers most of the gain.
	 */
	public final static int    VALLANIX_VOLUME_MAX                                 = 40;
	public final static int    VALLANIX_VOLUME_SAVE_TIME_DELAY                     = 100; //ms
	/**
	 * The literal defaults here (30, 8 and 16) all lie inside the 0 to 40 level range and so index
	 * VALLANIX_BT_VOLUME_ARRAYS without going out of bounds.
	 */
	public final static int    VALLANIX_AVOFF_VOLUME_DEFAULT                       = 30;
	public final static int    VALLANIX_BTPHONE_VOLUME_DEFAULT                    = 8;
	public final static int    VALLANIX_GPS_VOLUME_DEFAULT                         = 16;
	/**
	 * Each constant passes its own key string to the constructor, and no two keys are equal; a new
	 * constant needs a key of its own.
	 */
	public enum AudioStreamType
	{
		MEDIA                     ("vallanix_audio_media_key"),
		MPEG                      ("vallanix_audio_mpeg_key"),
		BTPHONE                   ("vallanix_audio_btphone_key"),
		NAVIGATION                ("vallanix_audio_navigation_key"),
		RINGER                    ("vallanix_audio_ringer_key"),
		BTAUDIO                   ("vallanix_audio_btaudio_key"),
		AUXIN1                    ("vallanix_audio_auxin1_key"),
		AUXIN2                    ("vallanix_audio_auxin2_key"),
		TV                        ("vallanix_audio_tv_key"),
		IPOD                      ("vallanix_audio_ipod_key"),
		CARPLAY_PHONE             ("vallanix_audio_carplay_phone_key"),
		CARPLAY_POP               ("vallanix_audio_carplay_pop_key"),
		CARPLAY_MEDIA             ("vallanix_audio_carplay_media_key"),
		CARPLAY_SIRI              ("vallanix_audio_carplay_siri_key"),
		CARPLAY_RINGER            ("vallanix_audio_carplay_ringer_key"),
		CARPLAY_FACETIME          ("vallanix_audio_carplay_facetime_key"),
		CARLIFE                   ("vallanix_audio_carlife_key"),
		RADIO                     ("vallanix_audio_radio_key"),
		SXM                       ("vallanix_audio_sxm_key"),
		DAB                       ("vallanix_audio_dab_key"),
		CARLINK                   ("vallanix_audio_carlink_key"),
		VOICECALL                 ("vallanix_audio_voicecall_key"),
		NOTIFICATION              ("vallanix_audio_notification_key"),
		AVOFF                     ("vallanix_audio_avoff"),
		TURNON_VOLUME             ("vallanix_audio_turnon_key"),
		SYSTEM		              ("vallanix_audio_system_key"),
		ANDROID_AUTO              ("vallanix_audio_android_auto");
		
		/**
		 * The empty-string initializer runs first but the constructor always overwrites it; the
		 * field is public and not final, so a value written to it is seen by every user of that
		 * constant.
		 */
		public  String mStreamKey = "";
		private AudioStreamType(String streamKey)
		{
			this.mStreamKey = streamKey;
		}
	};
	/**
	 * Constant names are lower case, so Enum.valueOf needs the exact spelling, for example
	 * valueOf("from_seekbar"), and throws IllegalArgumentException on any other case.
	 */
	public enum VolumeSetFromType
	{
		from_mcu_show,
		from_mcu_hide,
		from_seekbar,
		from_source_change;
	}
	/**
	 * The three tables share one shape: rows rise by their first two arguments, each pair spans
	 * ten except the first row here and in MIDDLE (0 to 15), the last row runs to
	 * Integer.MAX_VALUE, and the third argument counts from 0 up to 7 here, 11 in MIDDLE and 15 in
	 * HIGH. Rows here are not contiguous: the second ends at 25 and the third starts at 42.
	 */
	public static SpeedVolumeAdjustData[] SPEED_VOLUME_ADJUST_LOW = new SpeedVolumeAdjustData[]{
		new SpeedVolumeAdjustData(  0,  15, 0 ),
		new SpeedVolumeAdjustData( 15,  25, 1 ),
		new SpeedVolumeAdjustData( 42,  52, 2 ),
		new SpeedVolumeAdjustData( 70,  80, 3 ),
		new SpeedVolumeAdjustData( 98, 108, 4 ),
		new SpeedVolumeAdjustData(127, 137, 5 ),
		new SpeedVolumeAdjustData(157, 167, 6 ),
		new SpeedVolumeAdjustData(190, Integer.MAX_VALUE, 7 ),
	};
	
	/**
	 * Same layout with twelve rows, so the steps are closer together: the row numbered 2 spans 29
	 * to 39 here, where LOW spans 42 to 52.
	 */
	public static SpeedVolumeAdjustData[] SPEED_VOLUME_ADJUST_MIDDLE = new SpeedVolumeAdjustData[]{
		new SpeedVolumeAdjustData(  0,  15, 0 ),
		new SpeedVolumeAdjustData( 15,  25, 1 ),
		new SpeedVolumeAdjustData( 29,  39, 2 ),
		new SpeedVolumeAdjustData( 43,  53, 3 ),
		new SpeedVolumeAdjustData( 58,  68, 4 ),
		new SpeedVolumeAdjustData( 73,  83, 5 ),
		new SpeedVolumeAdjustData( 90, 100, 6 ),
		new SpeedVolumeAdjustData(107, 117, 7 ),
		new SpeedVolumeAdjustData(126, 136, 8 ),
		new SpeedVolumeAdjustData(147, 157, 9 ),
		new SpeedVolumeAdjustData(168, 178, 10), 
		new SpeedVolumeAdjustData(190, Integer.MAX_VALUE, 11 ),
	};
	/**
	 * Sixteen rows, and here the first row is also ten wide (0 to 10); neighbouring rows can share
	 * values, as the row numbered 1 ends at 20 and the next starts at 19.
	 */
	public static SpeedVolumeAdjustData[] SPEED_VOLUME_ADJUST_HIGH = new SpeedVolumeAdjustData[]{
		new SpeedVolumeAdjustData(  0,  10, 0 ),
		new SpeedVolumeAdjustData( 10,  20, 1 ),
		new SpeedVolumeAdjustData( 19,  29, 2 ),
		new SpeedVolumeAdjustData( 28,  38, 3 ),
		new SpeedVolumeAdjustData( 38,  48, 4 ),
		new SpeedVolumeAdjustData( 49,  59, 5 ),
		new SpeedVolumeAdjustData( 60,  70, 6 ),
		new SpeedVolumeAdjustData( 71,  81, 7 ),
		new SpeedVolumeAdjustData( 82,  92, 8 ),
		new SpeedVolumeAdjustData( 95, 105, 9 ),
		new SpeedVolumeAdjustData(108, 118, 10),
		new SpeedVolumeAdjustData(123, 133, 11),
		new SpeedVolumeAdjustData(138, 148, 12),
		new SpeedVolumeAdjustData(155, 165, 13),
		new SpeedVolumeAdjustData(172, 182, 14),
		new SpeedVolumeAdjustData(190, Integer.MAX_VALUE,15),
	};
	// BT volume level (0..VALLANIX_VOLUME_MAX) to gain value, up to VALLANIX_AUDIO_MAX
	public static int VALLANIX_BT_VOLUME_ARRAYS[] = {
		0,
		12,
		73,
		201,
		414,
		724,
		1142,
		1679,
		2344,
		3147,
		4096,
		5198,
		6461,
		7892,
		9499,
		11287,
		13263,
		15434,
		17804,
		20381,
		23170,
		26176,
		29404,
		32860,
		36550,
		40477,
		44647,
		49064,
		53734,
		58661,
		63850,
		69304,
		75029,
		81029,
		87308,
		93870,
		100720,
		107860,
		115297,
		123032,
		131072 };

}
