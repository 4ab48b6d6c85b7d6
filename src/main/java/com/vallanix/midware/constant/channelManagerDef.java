/*
 * Defines the identifiers the source-switching code works with: MEDIA_SOURCE_ID names each audio,
 * video and UI source, the Vallanix*Action strings give most sources a broadcast action, and two
 * small enums describe a seat and the result of a switch. Nothing in this class maps an enum
 * constant to its action; the pairing is by name only, and not every constant has one. All members
 * are public static, so the enums' declaration order and names are what every caller sees.
 */
package com.vallanix.midware.constant;

public class channelManagerDef {

    /**
     * Ordinals follow declaration order, so NULL is 0, SD is 1 and USB is 2; inserting a constant
     * anywhere shifts the ordinal of every later one, which matters wherever ordinal() or a stored
     * index stands for a source.
     */
    public enum MEDIA_SOURCE_ID {
        /**
         * NULL is a real constant, not Java null: a variable holding MEDIA_SOURCE_ID.NULL passes a
         * != null check, so it has to be compared against NULL itself.
         */
        NULL,
        SD,
        USB,
        /**
         * USB and USB1 through USB5 are six separate sources, each with its own action,
         * VallanixUSBAction through VallanixUSB5Action.
         */
        USB1,
        USB2,
        USB3,
        USB4,
        USB5,
        MPEG,
        CDC,
        IPOD,
        AUX1,
        AUX2,
        CARLINK,
        NAVIGATION,
        NAVIAUDIO,
        APP,
        TTS,
        FM,
        TPMS,
        UITPMS,
        /**
         * Phone and audio each come in a plain and a UI form, BTPHONE with BTUIPHONE and BTAUDIO
         * with BTUIAUDIO, each with its own action string; BTCONNECTION has no action string in
         * this class.
         */
        BTPHONE,
        BTAUDIO,
        BTUIPHONE,
        BTUIAUDIO,
        BTCONNECTION,
        IMODE,
        CMMB,
        G3PHONE,
        CAMERA,
        LRCAMERA,
        DVR,
        RDVR,
        DVBT,
        ISDB,
        ATV,
        EQ,
        SETTINGS,
        UPGRADE,
        DAB,
        DABTA,
        SWC,
        REAR,
        MUSIC,
        VIDEO,
        PHOTO,
        HVAC,
        SXM,
        CLOSESOURCE,
        BLACKOUT,
        AUDIOPREVIEW,
        RDS,
        AVOFF,//SWITCHOFF
        REARUSB,//Rear usb
        ANDROIDPLAYER,
        SLEEP,
        MPEGTEST,
        PTT,	// push to talk
        QRCODE,
        AC,
        CARPLAY,
        HDMILINK,
        CARPLAYPHONE,
        CARLIFE,
        /**
         * ORIGAUX, ORIGUSB, ORIGPHONE, ORIGUIPHONE and MPU below have no Vallanix*Action string in
         * this class.
         */
        ORIGAUX,
        ORIGUSB,
        ORIGPHONE,
        ORIGUIPHONE,
        FIBERIN,
        AVM,
        MPU,
        SECURITY,
        ECall,
        ICall,
        ECAR,
        ONLINE_MUSIC_UI,
        ONLINE_MUSIC,
        ANDROIDAUTOUI,
        ANDROIDAUTONAVI,
        ANDROIDAUTOTTS,
        ANDROIDAUTO,
        BTANDROIDAUTOUI,
        BTANDROIDAUTOPHONE,
        /**
         * NAVISource, NAVIGATION and NAVIAUDIO are three separate sources: NAVISource uses
         * VallanixNAVISourceAction (navisource), NAVIGATION uses VallanixNAVIAction (navigation),
         * and NAVIAUDIO has no action here.
         */
        NAVISource,// navi source info
        /**
         * UIMUSIC and UIVIDEO are separate from MUSIC and VIDEO; only the latter two have actions,
         * VallanixMusicAction and VallanixVideoAction.
         */
        UIMUSIC, // ui music change state
        UIVIDEO,    // ui video change state

    }

    /**
     * The action value must be matched exactly as written, so senders and receivers should use
     * this constant rather than retyping it; EXTRA_ACTION_VIDEO_STATE_CHANGED is the key name
     * isConnected declared beside it.
     */
    public static final String ACTION_VIDEO_STATE_CHANGED = "com.vallanix.intent.action.vidio.statechanged";
    public static final String EXTRA_ACTION_VIDEO_STATE_CHANGED = "isConnected";
    /**
     * Per-source action strings, mostly the lower-case source name under the
     * com.vallanix.intent.action prefix.
     */
    public static final String VallanixSourceChangeAction = "com.vallanix.intent.action.sourcechange";
    /**
     * These two are general source actions rather than per-source ones; no MEDIA_SOURCE_ID
     * constant is named sourcechange or sourcedeactive.
     */
    public static final String VallanixSourceDeactiveAction = "com.vallanix.intent.action.sourcedeactive";
    public static final String VallanixNAVIAction = "com.vallanix.intent.action.navigation";
    public static final String VallanixAPPAction = "com.vallanix.intent.action.app";
    public static final String VallanixPhotoAction = "com.vallanix.intent.action.photo";
    public static final String VallanixAUX1Action = "com.vallanix.intent.action.aux1";
    public static final String VallanixAUX2Action = "com.vallanix.intent.action.aux2";
    public static final String VallanixCARLINKAction = "com.vallanix.intent.action.carlink";
    public static final String VallanixCARLIFEAction = "com.vallanix.intent.action.carlife";
    public static final String VallanixCarPlayAction = "com.vallanix.intent.action.carplay";
    public static final String VallanixUICarPlayAction = "com.vallanix.intent.action.uicarplay";
    public static final String VallanixCarPlayMusicAction = "com.vallanix.intent.action.carplaymusic";
    public static final String VallanixCarPlayPhoneAction = "com.vallanix.intent.action.carplayphone";
    public static final String VallanixPTTAction = "com.vallanix.intent.action.ptt";
    public static final String VallanixQRCodeAction = "com.vallanix.intent.action.qrcode";
    public static final String VallanixUSBAction = "com.vallanix.intent.action.usb";
    public static final String VallanixUSB1Action = "com.vallanix.intent.action.usb1";
    public static final String VallanixUSB2Action = "com.vallanix.intent.action.usb2";
    public static final String VallanixUSB3Action = "com.vallanix.intent.action.usb3";
    public static final String VallanixUSB4Action = "com.vallanix.intent.action.usb4";
    public static final String VallanixUSB5Action = "com.vallanix.intent.action.usb5";
    public static final String VallanixSDAction = "com.vallanix.intent.action.sd";
    public static final String VallanixMPEGAction = "com.vallanix.intent.action.mpeg";
    public static final String VallanixMPEGTESTAction = "com.vallanix.intent.action.mpegtest";
    public static final String VallanixCDCAction = "com.vallanix.intent.action.cdc";
    public static final String VallanixIPODAction = "com.vallanix.intent.action.ipod";
    public static final String VallanixMusicAction = "com.vallanix.intent.action.music";
    public static final String VallanixVideoAction = "com.vallanix.intent.action.video";
    public static final String VallanixNAVISourceAction = "com.vallanix.intent.action.navisource";
    public static final String VallanixTTSAction = "com.vallanix.intent.action.tts";
    public static final String VallanixFMAction = "com.vallanix.intent.action.fm";
    public static final String VallanixRDSAction = "com.vallanix.intent.action.rds";
    public static final String VallanixTPMSAction = "com.vallanix.intent.action.tpms";
    public static final String VallanixUITPMSAction = "com.vallanix.intent.action.uitpms";
    public static final String VallanixBTPHONEAction = "com.vallanix.intent.action.btphone";
    public static final String VallanixBTAUDIOAction = "com.vallanix.intent.action.btaudio";
    public static final String VallanixBTUIPHONEAction = "com.vallanix.intent.action.btuiphone";
    public static final String VallanixBTUIAUDIOAction = "com.vallanix.intent.action.btuiaudio";
    public static final String VallanixIMODEAction = "com.vallanix.intent.action.imode";

    public static final String VallanixCMMBAction = "com.vallanix.intent.action.cmmb";
    public static final String VallanixG3PHONEAction = "com.vallanix.intent.action.g3phone";
    public static final String VallanixCameraAction = "com.vallanix.intent.action.camera";
    public static final String VallanixLRCameraAction = "com.vallanix.intent.action.lrcamera";
    public static final String VallanixDVRAction = "com.vallanix.intent.action.dvr";
    public static final String VallanixRDVRAction = "com.vallanix.intent.action.rdvr";
    public static final String VallanixDVBTAction = "com.vallanix.intent.action.dvbt";
    public static final String VallanixISDBAction = "com.vallanix.intent.action.isdb";
    public static final String VallanixAudioPreviewAction = "com.vallanix.intent.action.audiopreview";
    public static final String VallanixATVAction = "com.vallanix.intent.action.atv";
    public static final String VallanixEQAction = "com.vallanix.intent.action.eq";
    public static final String VallanixSettingsAction = "com.vallanix.intent.action.settings";
    /**
     * VallanixSettingChangedAction, VallanixVolumeAction and VallanixCOMMONAction match no
     * MEDIA_SOURCE_ID constant by name; only VallanixSettingsAction pairs with SETTINGS.
     */
    public static final String VallanixSettingChangedAction = "com.vallanix.intent.action.settingchanged";
    public static final String VallanixVolumeAction = "com.vallanix.intent.action.volume";
    /**
     * Same string as UpgradeConstant.UpgradeAction, so a receiver registered for one also receives
     * broadcasts sent with the other.
     */
    public static final String VallanixUpgradeAction = "com.vallanix.intent.action.upgrade";
    public static final String VallanixDABAction = "com.vallanix.intent.action.dab";
    public static final String VallanixDABTAAction = "com.vallanix.intent.action.dabta";
    public static final String VallanixSWCAction = "com.vallanix.intent.action.swc";
    /**
     * VallanixREAR ends in upper-case "REAR" and VallanixRearAction in lower-case "rear"; action
     * matching is case-sensitive, so these are two different actions.
     */
    public static final String VallanixREAR = "com.vallanix.intent.action.REAR";
    public static final String VallanixCOMMONAction = "com.vallanix.intent.action.common";
    public static final String VallanixSXMAction = "com.vallanix.intent.action.sxm";
    public static final String VallanixACAction = "com.vallanix.intent.action.ac";
    public static final String VallanixHVACAction = "com.vallanix.intent.action.hvac";
    public static final String VallanixRearAction = "com.vallanix.intent.action.rear";
    public static final String VallanixAVOFFAction = "com.vallanix.intent.action.avoff";
    public static final String VallanixREARUSBAction = "com.vallanix.intent.action.rearusb";
    public static final String VallanixAndroidPlayerAction = "com.vallanix.intent.action.androidplayer";
    public static final String VallanixBlackOutAction = "com.vallanix.intent.action.blackout";
    public static final String VallanixSLEEPAction = "com.vallanix.intent.action.sleep";
    public static final String VallanixCloseSourceAction = "com.vallanix.intent.action.closesource";
    public static final String VallanixHDMILINKAction = "com.vallanix.intent.action.hdmilink";
    public static final String VallanixFiberInAction = "com.vallanix.intent.action.fiberin";
    public static final String VallanixAVMAction = "com.vallanix.intent.action.avm";
    public static final String VallanixSecurityAction = "com.vallanix.intent.action.security";

    public static final String VallanixECallAction = "com.vallanix.intent.action.ecall";
    public static final String VallanixICallAction = "com.vallanix.intent.action.icall";
    public static final String VallanixEcarAction = "com.vallanix.intent.action.ecar";

    public static final String VallanixOnlineMusicUIAction = "com.vallanix.intent.action.onlinemusicui";
    public static final String VallanixOnlineMusicAction = "com.vallanix.intent.action.onlinemusic";
    public static final String VallanixAndroidAutoUIAction = "com.vallanix.intent.action.androidautoui";
    public static final String VallanixAndroidAutoNaviAction = "com.vallanix.intent.action.androidautonavi";
    public static final String VallanixAndroidAutoAction = "com.vallanix.intent.action.androidauto";
    public static final String VallanixBTAndroidAutoUIAction = "com.vallanix.intent.action.btandroidautoui";
    public static final String VallanixBTAndroidAutoPHONEAction = "com.vallanix.intent.action.btandroidautophone";
    /**
     * Differs from ServiceConstants.MEDIA_INSERT_ACTION, which is com.vallanix.action.mediainsert
     * without the intent segment; the two strings never match, so a receiver must register for
     * each one it wants.
     */
    public static final String VallanixMediaInsertAction = "com.vallanix.intent.action.mediainsert";


    /**
     * Two values, front_seat with ordinal 0 and back_seat with ordinal 1; name() returns the
     * lower-case text as written, and valueOf accepts only that exact case.
     */
    public enum SEAT_TYPE {
        front_seat, back_seat
    }

    /**
     * Four outcomes in declaration order, success (ordinal 0), then fail, notsupport and nodevice;
     * a switch over this enum needs all four cases or a default to cover every result.
     */
    public enum SWITCH_RESULT_TYPE {
        success,
        fail,
        notsupport,
        nodevice
    }
}
