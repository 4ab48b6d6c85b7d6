/*
 * Collects the strings and numbers that the middleware's services, receivers and apps must agree
 * on: service names under the "vallanix." prefix, broadcast action strings, parameter key names,
 * system property keys and default levels. Everything is a public static field read straight from
 * the class, with no methods and no state of its own. Most fields are final String or int
 * constants, which the Java compiler copies into each caller, so changing one means rebuilding
 * every module that reads it; the few non-final Strings are shared mutable values that any caller
 * may reassign.
 */
package com.vallanix.midware.constant;

public class ServiceConstants {
    /**
     * Every SERVICE_NAME_* value in this class is a different string, so no name can stand in for
     * another wherever these serve as service keys.
     */
    public static final String SERVICE_NAME_AUDIOFOCUS = "vallanix.audiofocus";
    // 音频播放服务：媒体源
    public static final String SERVICE_NAME_MEDIA = "vallanix.media";
    public static final String SERVICE_NAME_VIDEO = "vallanix.video";
    // 音频播放服务：收音源
    public static final String SERVICE_NAME_RADIO = "vallanix.radio";
    // 音频播放服务：数字电台
    public static final String SERVICE_NAME_SXM = "vallanix.sxm";
    // 视频播放：MPEG
    public static final String SERVICE_NAME_MPEGPLAYER = "vallanix.mpegplayer";
    // 视频播放：CDC
    public static final String SERVICE_NAME_CDC = "vallanix.cdc";
    // 视频播放：IPod
    public static final String SERVICE_NAME_IPOD = "vallanix.ipod";
    //第三方应用
    public static final String SERVICE_NAME_THIRDAPP = "vallanix.thirdapp";

    //后视摄像头
    public static final String SERVICE_NAME_BACKCAR = "vallanix.backcar";
    //广角
    public static final String SERVICE_NAME_AVM = "vallanix.avm";
    //BT
    public static final String SERVICE_NAME_BLUETOOTH = "vallanix.bluetooth";
    //电子后视镜
    public static final String SERVICE_NAME_REMOTEDR = "adadyo.remotedr";
    //防盗
    public static final String SERVICE_NAME_ANTITHIEF = "vallanix.antithief";
    //控制类，包含GPIO、拨杆等检测
    public static final String SERVICE_NAME_CONTROLLER = "vallanix.controller";
    //可扩展的控制类
    public static final String SERVICE_NAME_MISC = "vallanix.misc";
    //升级
    public static final String SERVICE_NAME_UPGRADE = "vallanix.upgrade";
    //MCU通信
    public static final String SERVICE_NAME_CANBOX = "vallanix.canbox";
    //语音识别助手
    public static final String SERVICE_NAME_SPEECHASSISTANT = "vallanix.speechassistant";
    //语音识别
    public static final String SERVICE_NAME_SPEECH = "vallanix.speech";
    //信号源切换
    public static final String SERVICE_NAME_SOURCESWITCH = "vallanix.sourceswitch";
    /**
     * The six TBOX names share the vallanix.tbox prefix and end in service; the constant names
     * CONNECTERVICE and FACTORYERVICE are spelled differently from their values connectservice and
     * factoryservice, so search by value as well as by name.
     */
    public static final String SERVICE_NAME_TBOXPOISERVICE = "vallanix.tboxpoiservice";
    public static final String SERVICE_NAME_TBOXCALLSERVICE = "vallanix.tboxcallservice";
    public static final String SERVICE_NAME_TBOXCONNECTERVICE = "vallanix.tboxconnectservice";
    public static final String SERVICE_NAME_TBOXURLSSERVICE = "vallanix.tboxurlservice";
    public static final String SERVICE_NAME_TBOXSETTINGSSERVICE = "vallanix.tboxsettingsservice";
    public static final String SERVICE_NAME_TBOXFACTORYERVICE = "vallanix.tboxfactoryservice";
    /**
     * Navigation and setting service names follow the same "vallanix." prefix as the other service
     * keys.
     */
    public static final String SERVICE_NAME_NAVI = "vallanix.navi";
    public static final String SERVICE_NAME_SETTING = "vallanix.setting";
    //DVR：非实时监控系统
    public static final String SERVICE_NAME_DVR = "vallanix.dvr";
    public static final String SERVICE_NAME_TPMS = "vallanix.tpms";
    public static final String SERVICE_NAME_TPMS_A9 = "vallanix.tpmsa9";
    public static final String SERVICE_NAME_DTMF = "vallanix.dtmf";
    public static final String SERVICE_NAME_DTV = "vallanix.dtv";;
    public static final String SERVICE_NAME_REAR = "vallanix.rear";
    public static final String SERVICE_NAME_BLACKOUT = "vallanix.blackout";
    public static final String SERVICE_NAME_ATV = "vallanix.atv";
    public static final String SERVICE_NAME_DAB = "vallanix.dab";
    public static final String SERVICE_NAME_MEDIASCANNER= "vallanix.mediascanner";
    public static final String SERVICE_NAME_ADVISORYMESSAGE = "vallanix.advisorymessage";

    /**
     * Broadcast actions start here, and their prefixes vary (com.vallanix., com.vallanix.action.,
     * com.vallanix.intent.action., com.device., bare upper-case); Android matches actions by exact
     * string, so sender and receiver should share the constant rather than a retyped literal.
     */
    public static final String SYSTEM_READY_ACTION = "com.vallanix.systemReady";

    public static final String Beep_ACTION = "com.vallanix.action.beep";

    /*Package and class*/
    public static final String Package_Easyconn ="net.easyconn";
    /**
     * Class_Easyconn begins with the value of Package_Easyconn, so the pair gives one activity as
     * a package plus a fully qualified class, the two parts an explicit Android component needs.
     */
    public static final String Class_Easyconn ="net.easyconn.WelcomeActivity";

    public static final String NotStartActivity = "NotStartActivity";// 用于区分是否需要启动对应前台activity

    /**
     * Written like a fully qualified class name but used as an action string; DATETIME_SET_ACTION
     * below follows the same pattern, and nothing here ties either to a class.
     */
    public static final String COMMON_RECEIVER_ACTION = "com.vallanix.receiver.CommonReceiver";

    /**
     * These three, like CAR_SYSTEM_ACTION and SOURCE_SWITCH_ACTION, are bare upper-case values
     * with no package prefix, so any other sender using the same text reaches the same receivers.
     */
    public static final String APP_Request_Start_Action = "APP_REQUEST_START_ACTION";
    public static final String APP_Active_Action = "APP_ACTIVE_ACTION";
    public static final String APP_Deactive_Action = "APP_DEACTIVE_ACTION";
    /* param*/
    public static final String App_Flag = "vallanixAppFlag";
    public static final String PackageName_Flag = "PackageName";
    public static final String ClassName_Flag = "ClassName";
    public static final String ActionName_Flag = "ActionName";
    public static final String ComponentName_Flag = "ComponentName";
    public static final String FromSource_Flag = "fromSourceID";
    public static final String ToSource_Flag = "toSourceID";
    public static final String StartDefaultApp_Flag = "StartDefaultApp";
    public static final String Operation_Flag = "OperationType";
    public static final String SeatType_Flag = "SeatType";

    public static final String DATETIME_SET_ACTION = "com.vallanix.datetime.receiver.DateTimeReceiver";

    public static final String CAR_SYSTEM_ACTION = "CAR.SYSTEM.ACTION";
    /**
     * Not final, like NO_AV_SWITCH and the two fields below, so the compiler does not copy it into
     * callers: any code can reassign it at run time and every later read sees the new value.
     */
    public static String BPvirtualAllAppsPackageName = "com.android.launcher";
    /**
     * The class path lies under com.android.launcher2 while the package string is
     * com.android.launcher; Android lets a component's class name differ from its app's package
     * name, so both strings are needed.
     */
    public static String BPvirtualAllAppsClassName = "com.android.launcher2.vallanix.BPAllAppsActivity";
    public static String BPvirtualNaviAppClassName = "com.android.launcher2.vallanix.NaviActivity";

    //DEVICE ACTION 声明
    public static final String DEVICE_POWERON_ACTION  = "com.device.poweron";
    public static final String DEVICE_POWEROFF_ACTION = "com.device.poweroff";
    public static final String DEVICE_ACCON_ACTION = "com.device.accon";
    public static final String DEVICE_ACCOFF_ACTION = "com.device.accoff";
    public static final String DEVICE_SLEEP_Start_ACTION = "com.device.sleep.start";
    public static final String DEVICE_SLEEP_FINISH_ACTION = "com.device.sleep.finish";
    public static final String DEVICE_FIRST_POWERON_ACTION  = "com.device.first.poweron";
    /**
     * Fake off and on use the com.vallanix prefix, not com.device like the other device actions.
     */
    public static final String DEVICE_FAKEOFF_ACTION = "com.vallanix.action.fakeoff";
    public static final String DEVICE_FAKEON_ACTION = "com.vallanix.action.fakeon";
    public static final String SOURCE_SWITCH_ACTION = "ACTION.HOTKEY.SRC";
    public static final String MUC_UPDATE_ACTION = "com.vallanix.mcuUpdateAction";
    public static final String HARDWARE_RESET_ACTION = "com.vallanix.hardwareReset";
    public static final String RESETSYSTEM_ACTION = "com.vallanix.resetsystemAction";
    /**
     * Holds com.device.poweroff, the same value as DEVICE_POWEROFF_ACTION, so a receiver cannot
     * tell which of the two names a sender used.
     */
    public static final String NAVEXIT_RECEIVER = "com.device.poweroff";

    public static final String SAVED_SOURCE_PRE = "saved_source";

    /**
     * DEVICE_POWEROFF_TYPE is a key name, and the two strings after it are its listed values, off
     * and sleep.
     */
    public static final String DEVICE_POWEROFF_TYPE = "type";
    public static final String DEVICE_POWEROFF_TYPE_OFF = "off";
    public static final String DEVICE_POWEROFF_TYPE_SlEEP = "sleep";

    public static final String VALLANIX_SOURCE_PRE = "VALLANIX_SOURCE_PRE";
    public static final String VALLANIX_SETTINGS_PRE = "VALLANIX_SETTINGS_PRE";

    // HMI参数
    public static final String KEY_MCU_VERSION = "ro.mcu.version";
    /**
     * Keys starting with ro., here and in KEY_MCU_VERSION, are Android read-only system
     * properties: they can be read at run time but not changed once set.
     */
    public static final String PRODUCT_VENDOR_KEY = "ro.product.brand";
    public static final String PRODUCT_VENDOR_VALUE = "VALLANIX";
    public static final String customer_code = "HITV8000";
    public static final String Protocol_version = "AN6Q01.0000.0003";
    public static String NO_AV_SWITCH = "NO_AV_SWITCH";

    //电子防盗使用
    public static final String SD_INSERT_ACTION = "com.vallanix.action.sdinsert";
    /**
     * SD, USB and media insertion each have their own action under com.vallanix.action, so a
     * receiver must register every one it wants.
     */
    public static final String USB_INSERT_ACTION = "com.vallanix.action.usbinsert";
    public static final String MEDIA_INSERT_ACTION = "com.vallanix.action.mediainsert";//for usb sd
    public static final String AntiThiefPass_Flag = "sys.anti_thief_pass";//default pass anti thief if flag set 1, else not pass if 0

    /**
     * Default volume levels as plain ints; nothing here bounds them, so their scale is set by the
     * code that applies them.
     */
    public static final int VoiceDefaultVolume = 4;
    public static final int AlarmDefaultVolume = 6;
    public static final int SystemDefaultVolume = 6;
    public static final int MusicDefaultVolume= 10;

    public static final String timeZoneChangingAction = "com.vallanix.action.timeZoneChanging";
    public static final String screenOffOnAction = "com.vallanix.action.screenOffOn";
    public static final String RequestCurSourceAction = "com.vallanix.intent.action.requestcursource";
    /**
     * Bare key names rather than actions, named to match timeZoneChangingAction and
     * screenOffOnAction above; CurrentBrightness stands the same way beside
     * BrightnessChangeAction.
     */
    public static final String IsTimeZoneChanging = "isTimeZoneChanging";
    public static final String IsScreenOn = "isScreenOn";

    /**
     * The 0 and 1 ints after FACTORY_RESET_KEY and before TERMS_ACCEPT_TAG are the off/on and
     * reject/accept values named beside those keys.
     */
    public static final String FACTORY_RESET_KEY = "factory_reset";
    public static final int FACTORY_RESET_OFF = 0;
    public static final int FACTORY_RESET_ON = 1;


    /* cmd for ui */
    public static final int TERMS_ACCEPT_REJECT = 0;
    public static final int TERMS_ACCEPT_ACCEPT = 1;
    public static final String TERMS_ACCEPT_TAG = "terms_accept_tag";
    /**
     * These request and device-changed actions use com.vallanix.intent.action, while the
     * SOURCE_*_ACTION values below use com.vallanix.action; the two families are separate strings
     * and never match each other.
     */
    public static final String VallanixRequestDeviceStateAction = "com.vallanix.intent.action.requestdevicestate";
    public static final String VallanixDeviceChangedAction = "com.vallanix.intent.action.devicechanged";
    public static final String NAVI_PREFERENCES = "naviService";
    public static final String NAVI_VOICE_FLAG = "NAVI_VOICE_FLAG";
    public static final String AudioOrVideo_Flag = "AudioOrVideo";
    public static final String TermsAction = "com.vallanix.intent.action.terms";
    public static final String TermsAcceptAction = "com.vallanix.intent.action.terms_accepted";

    public static final String NaviGuideStatusAction = "com.vallanix.intent.action.naviguidestatus";
    public static final String NaviGuideStatusFlag = "NAVIGUIDESTATUS";
    /**
     * Four separate source actions for UI finish, real change, front-source change and UI-source
     * change; a receiver handling several must list each one.
     */
    public static final String SOURCE_UI_FINISH_ACTION = "com.vallanix.action.sourceUIfinish";
    public static final String SOURCE_REAL_CHANGE_ACTION = "com.vallanix.action.sourcerealchange";
    public static final String SOURCE_FRONTSOURCE_CHANGE_ACTION = "com.vallanix.action.frontsourcechange";
    public static final String SOURCE_UISOURCE_CHANGE_ACTION = "com.vallanix.action.uisourcechange";
    public static final int BRIGHTNESS_DEFAULT = 135;
    public static final int BRIGHTNESS_DARK = 0;
    public static final String BrightnessChangeAction = "com.vallanix.action.brightnesschange";
    public static final String CurrentBrightness = "currentBrightness";
    public static final String SOURCE_USBSD_CHANGE_ACTION = "com.vallanix.action.usbsdchange";
    public static final String THEME_CHANGE_ACTION = "com.android.launcher.action.theme";

    public static final String CANBOX_VERSION ="canbox_version";
    /**
     * Navigation show, hide, exit and sound actions use their own com.mobilenavigation prefix
     * rather than com.vallanix.
     */
    public static final String NAVISHOWACTION = "com.mobilenavigation.show";
    public static final String NAVIHIDEACTION = "com.mobilenavigation.hide";
    public static final String NAVIEXITACTION = "com.mobilenavigation.exit";
    public static final String NAVISTARTACTION = "com.mobilenavigation.start";
    public static final String NAVISOUNDSTARTACTION = "com.mobilenavigation.sound.start";
    public static final String NAVISOUNDSTOPACTION  = "com.mobilenavigation.sound.stop";
}
