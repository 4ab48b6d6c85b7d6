/*
 * Resolves which customer variant the device is built as, then answers feature switches,
 * settings-screen visibility, audio gain values and identity strings for that variant. The variant
 * is read from the "customer.id" system property through reflection on android.os.SystemProperties
 * and cached in a static field under a lock. Nearly every query calls getCustomerID() and switches
 * on the enum, so a constant not named in a switch takes that method's default branch. A property
 * value that matches no constant name, or that cannot be read, falls back to AN6VC8. The UART port
 * queries read a second property, "production.example", on every call and fall back to PP.
 */
package com.vallanix.midware.constant;

import android.os.Build;
import android.util.Log;

import com.vallanix.midwareproxy.setting.SettingManager;

import java.lang.reflect.Method;

public class CustomerIDConstantDef {

    /**
     * Monitor shared by getCustomerID and setCustomerId, so two threads calling getCustomerID at
     * the same moment cannot both read the property, and an override from setCustomerId cannot
     * interleave with a lazy lookup.
     */
    private static Object lockObject = new Object();
    /**
     * INVALID means "not resolved yet": getCustomerID reads the property whenever it finds this
     * value here, so storing INVALID through setCustomerId makes the next query read the property
     * again.
     */
    private static CUSTOMER_ID mCustomerId = CUSTOMER_ID.INVALID;

    /**
     * These two flags are returned unchanged by isSupportIPod and isSupportCarplay; no method in
     * this class assigns them, so both stay at 1.
     */
    private static int mIsSupportIPod = 1;
    private static int mIsSupportCarplay = 1;

    /**
     * Decides by the "T_" prefix of the enum name rather than by a case list, so any constant
     * later added with that prefix is counted automatically; among the current constants only
     * T_RN6VT6T matches. Any exception, such as one raised by a null ID installed with
     * setCustomerId, is printed and the result is false.
     */
    public static boolean isTProject() {
        try {
            CUSTOMER_ID iD = getCustomerID();
            if (iD.name().startsWith("T_")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Tests the same prefix as isTProject but with the opposite default: false only for a "T_"
     * name, and true when the lookup throws. For every outcome, including the exception path,
     * exactly one of the two methods returns true.
     */
    public static boolean isAProject() {
        try {
            CUSTOMER_ID iD = getCustomerID();
            if (iD.name().startsWith("T_")) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static String getCustomerIDForMixString(){
        String Idstr="";
        getCustomerID();
        return Idstr;
    }


    /**
     * Resolves the variant lazily: the property is read only while the cached value is INVALID.
     * Because getCustomerIDFromProperty also compares against the name "INVALID", a property
     * holding that exact text yields INVALID again and the property is re-read on every call. A
     * null stored through setCustomerId is not equal to INVALID, so it is returned as is and never
     * replaced.
     */
    public static CUSTOMER_ID getCustomerID() {
        synchronized (lockObject) {
            if (mCustomerId == CUSTOMER_ID.INVALID) {
                mCustomerId = getCustomerIDFromProperty();
            }
            return mCustomerId;
        }
    }

    /**
     * The override applies to every later query. Passing INVALID forces a fresh property read on
     * the next query. Passing null makes each switch-based query below throw NullPointerException
     * when it switches on the value; only isTProject and isAProject catch that.
     */
    public static void setCustomerId(CUSTOMER_ID customerId) {
        synchronized (lockObject) {
            mCustomerId = customerId;
        }
    }

    /**
     * Opt-out switch: only T_RN6VT6T is excluded, so every other constant, including ones added
     * later, gets true. The scanner, source-switch, volume-setting, remote-key, ATV, AutoTest EQ,
     * aux, DTV, DVR, navigation and OTA-UI queries below use this same single exclusion.
     */
    public static boolean canSupportScanner() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }

        return ret;
    }

    public static boolean canSupportSourceSwitch() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }

        return ret;
    }

    public static boolean canSupportVolumeSetting() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }

        return ret;
    }

    /**
     * Opt-in switch: only DN6V45 and DN6V52 return true, so a newly added constant gets false here
     * until it is listed.
     */
    public static boolean canSupportAVM() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case DN6V45:
            case DN6V52:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }

        return ret;
    }

    /**
     * Same single T_RN6VT6T exclusion as canSupportScanner.
     */
    public static boolean canSupportRemoteKey() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }

        return ret;
    }

    /**
     * Same single T_RN6VT6T exclusion as canSupportScanner.
     */
    public static boolean canSupportATV() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }

        return ret;
    }

    //是否支持AutoTest 软件均衡器
    public static boolean canSupportAutoTestEQ() {
        // Same single T_RN6VT6T exclusion as canSupportScanner.
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }

        return ret;
    }

    public static boolean canSupportAux() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }

        return ret;
    }

    /**
     * T_RN6VT6T is on the enabled list here, even though most queries in this class turn features
     * off for it. canReportID3InfoToCanbox accepts a subset of these IDs: the five from
     * DN5692_545C through HN5602A.
     */
    public static boolean canSupportCanbox() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {

            case T_RN6VT6T:
            case AN6VC8:
            case AN6VC8_212A:
            case AN6VC8_438A:
            case AN6VC8_444A:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * Every ID accepted here is also accepted by canSupportCanbox, so a true result here implies
     * canSupportCanbox is true as well.
     */
    public static boolean canReportID3InfoToCanbox() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {

            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * Three IDs return true, including both RN56A9 constants. RN56A9_583A is named in no other
     * switch in this class, so it takes the default branch everywhere else.
     */
    public static boolean canSupportTpms() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case HN5602A:
            case RN56A9_583A:
            case RN56A9_545A:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }

        return ret;
    }

    /**
     * Same single T_RN6VT6T exclusion as canSupportScanner.
     */
    public static boolean canSupportDTV() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }
        return ret;

    }

    /**
     * Separate from canSupportDTV and excludes a different ID. For T_RN6VT6T, canSupportDTV is
     * false while this method is true; for RN6V24_352A it is the other way round, so callers that
     * need both must check both.
     */
    public static boolean canSupportDTVFun() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case RN6V24_352A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }
        return ret;

    }

    /**
     * Same single T_RN6VT6T exclusion as canSupportScanner.
     */
    public static boolean canSupportDVR() {
        boolean ret;

        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }
        return ret;

    }

    /**
     * Excludes HN5602A in addition to T_RN6VT6T. This method is separate from isSupportIPod, which
     * returns the fixed int field and does not depend on the variant.
     */
    public static boolean canSupportIPOD() {
        boolean ret;

        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
            case HN5602A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }
        return ret;

    }

    /**
     * Same single T_RN6VT6T exclusion as canSupportScanner.
     */
    public static boolean canSupportNav() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }

        return ret;
    }

    // 支持第三方媒体
    public static boolean canSupporThirdApp() {
        // Seven IDs return true. RN56A9_545A has its own case but gives the same result as the
        // group above it. DN5692_545D_EXT is not listed, so it gets false here while most other
        // DN5692 lists in this class include it.
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN56B6_545A:
            case HN5602A:
                ret = true;
                break;
            case RN56A9_545A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    /**
     * Opt-in list that mixes the DN5692 family, the two DN6V6A suffixed IDs, all four AN6VC8 IDs,
     * HN5602A and DN56B6_252A; every other ID gets false.
     */
    public static boolean canSupportNavIcon() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case DN6V6A_545B:
            case DN6V6A_545A:
            case HN5602A:
            case AN6VC8_438A:
            case AN6VC8:
            case AN6VC8_212A:
            case AN6VC8_444A:
            case DN56B6_252A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * Uses the ten-ID group (the DN6V6A_545A/B pair, the five DN5692 IDs, DN56B6_545A, HN5602A and
     * DN56B6_252A) that recurs in many queries below. Here the group gets true and all other IDs
     * get false.
     */
    public static boolean canSupportParkingLicense() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    // 是否使用固定的方控按键配置
    public static boolean canSupportFixedSWC() {
        // Unlike the recurring ten-ID group, this list also takes in all five DN6V26 IDs and
        // leaves out DN56B6_252A.
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN6V26:
            case DN6V26_277A:
            case DN6V26_444A:
            case DN6V26_583A:
            case DN6V26_151A:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    // 是否支持倒车轨迹
    public static boolean canSupportReverseLocus() {
        // Same ten-ID opt-in group as canSupportParkingLicense.
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }


    // 当前配置支持的导航类型
    public static NaviConstantsDef.NaviType getSupportNaviType() {

        // Picks one navigation engine type per variant. The explicit DN6V6A case gives the same
        // INVALID as the default, and every ID not listed, AN6VC8 and T_RN6VT6T among them, also
        // gets INVALID. Example: HN5602A gives INAV, AN6VC8_212A gives VALLANIX, and DN56B6_252A
        // gives Ndrive.
        NaviConstantsDef.NaviType ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case DN5692_545A:
            case DN5692_545C:
            case DN5692_545B:
            case DN56B6_545A:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_252A:
                ret = NaviConstantsDef.NaviType.Ndrive;
                break;
            case AN6VC8_438A:
            case DN6V6A_545A:
            case DN6V6A_545B:
            case RN6V24_252A:
            case RN6V24_58A:
            case DN6V45:
            case DN6V52:
            case RN6V24_352A:
                ret = NaviConstantsDef.NaviType.IGO;
                break;
            case DN6V6A:
                ret = NaviConstantsDef.NaviType.INVALID;
                break;
            case HN5602A:
                ret = NaviConstantsDef.NaviType.INAV;
                break;
            case AN6VC8_212A:
                ret = NaviConstantsDef.NaviType.VALLANIX;
                break;
            default:
                ret = NaviConstantsDef.NaviType.INVALID;
                break;
        }
        return ret;
    }

    /**
     * Returns early with false for DN6V26_277A only; every other ID falls out of the switch with
     * the initial true.
     */
    public static boolean canSupportNaviSourceSave() {

        boolean ret = true;

        CUSTOMER_ID customer_id = getCustomerID();

        switch (customer_id) {
            case DN6V26_277A:
                return false;

            default:
                break;
        }

        return ret;
    }

    /**
     * Every RN6V24 ID, HN5602A, T_RN6VT6T and the RN56 IDs fall to the default and get false.
     */
    public static boolean canSupportMPEG() {
        boolean ret;

        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case AN6VC8:
            case AN6VC8_212A:
            case AN6VC8_438A:
            case AN6VC8_444A:
            case DN6V6A:
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN6V26:
            case DN6V26_277A:
            case DN6V26_444A:
            case DN6V26_583A:
            case DN6V26_151A:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case DN56B6_252A:
            case DN6V45:
            case DN6V52:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }

        return ret;
    }

    /**
     * Returns false without consulting the variant, so calling it never triggers the lazy property
     * lookup.
     */
    public static boolean canSupportUARTMPEG() {
        boolean ret = false;

        return ret;
    }

    /**
     * Only DN6V26 and RN6V24_352A get true. getDABType below does not consult this flag.
     */
    public static boolean canSupportDAB() {
        boolean ret;

        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case DN6V26:
            case RN6V24_352A:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }

        return ret;
    }

    /**
     * Same DN6V45/DN6V52 pair as canSupportAVM.
     */
    public static boolean canSupportSXM() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {

            case DN6V45:
            case DN6V52:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }
        return ret;
    }

    public static boolean canSupportSetting() {
        return true;
    }

    /**
     * Both branches set true, so the result is true for every variant; the lookup only forces the
     * customer ID to be resolved.
     */
    public static boolean canSupportBackCar() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = true;
                break;

            default:
                ret = true;
                break;
        }
        return ret;
    }

    public static boolean canSupportUpgrade() {
        return true;
    }

    /**
     * 是否显示OTA UI
     */
    public static boolean canSupportUpgradeUI() {
        // Same single T_RN6VT6T exclusion as canSupportScanner.
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }
        return ret;
    }

    public static boolean canSupportATCBT() {

        // Opt-out list: the DN5692 family, DN56B6 IDs, HN5602A and T_RN6VT6T get false; all other
        // IDs, including new ones, get true.
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {

            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case T_RN6VT6T:
            case DN56B6_252A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }
        return ret;
    }

    public static boolean canSupportUARTBT() {

        // Every branch assigns false, so the result is false for all variants.
        boolean ret = false;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case DN6V6A:
                ret = false;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    public static boolean canSupportIVTBT() {
        // The switch has only a default branch, so the result is true for every variant.
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            default:
                ret = true;
                break;
        }
        return ret;
    }

    public static boolean canSupportReportPlayInfo() {
        // Both branches assign false, so the result is false for all variants, including the two
        // AN6VC8 IDs that are listed.
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case AN6VC8:
            case AN6VC8_438A:
                ret = false;
                break;

            default:
                ret = false;
                break;
        }

        return ret;
    }

    public static boolean canSupportMisc() {
        return true;
    }

    //Radio
    public static boolean canSupportRadio() {
        return true;
    }

    public static boolean isNeedSetDefaultSourceToMCUForUnMute() {
        // Opt-in counterpart of the T_RN6VT6T exclusions: only that ID returns true.
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case T_RN6VT6T:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    /**
     * 仅腾讯项目使用
     */
    public static boolean isOnlyForTencent() {
        // Today this gives the same answer as isTProject, but by an explicit case list. If a
        // second constant with the "T_" prefix were added, isTProject would return true for it
        // while this method stayed false.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case T_RN6VT6T:
                ret = true;
                break;

            default:
                ret = false;
                break;

        }
        return ret;
    }

    /**
     * 是否支持第三方泊车服务
     */
    public static boolean canSupportTheThirdAppParking() {
        // Same ten-ID opt-in group as canSupportParkingLicense.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }
        return ret;
    }

    /*
     * 选择该选项时，导航音量可以调节
     */

    public static boolean canAdjustWazeVolumeWhenNotOnTheTop() {
        // Only RN6V24_252A returns true.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case RN6V24_252A:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }
        return ret;
    }

    public static DAB_TYPE getDABType() {
        // With only a default branch, the result is DAB303 for every variant, and DAB302 is never
        // returned here.
        DAB_TYPE ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();

        switch (iD) {

            default:
                ret = DAB_TYPE.DAB303;
                break;
        }
        return ret;

    }


    public static boolean canShowVolumeSettingAuxIn2() {
        // Single default branch, so the result is true for every variant; the DTV, DAB and SXM
        // variants below have the same shape.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            default:
                ret = true;
                break;
        }

        return ret;
    }

    public static boolean canShowVolumeSettingDTV() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            default:
                ret = true;
                break;
        }

        return ret;
    }

    public static boolean canShowVolumeSettingDAB() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            default:
                ret = true;
                break;
        }

        return ret;
    }

    public static boolean canShowVolumeSettingSXM() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            default:
                ret = true;
                break;
        }

        return ret;
    }

    /**
     * Single default branch, so true for all variants. This is independent of canShowSettingRDS,
     * which is false for all variants.
     */
    public static boolean canShowRadioRDS() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            default:
                ret = true;
                break;
        }

        return ret;
    }


    // 默认启动信源
    public static channelManagerDef.MEDIA_SOURCE_ID getDefaultStartSource() {

        // Single default branch, so every variant starts on FM.
        channelManagerDef.MEDIA_SOURCE_ID ret;

        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            default:
                ret = channelManagerDef.MEDIA_SOURCE_ID.FM;
                break;
        }
        return ret;

    }


    /*
     * 获取蓝牙名称
     */
    public static String getBTName() {
        // Fixed Bluetooth device name per variant. AN6VC8 and AN6VC8_212A share a name, and every
        // unlisted ID (T_RN6VT6T, RN6V1K, RN56B9, both RN56A9 IDs and INVALID) gets that same
        // string through the default.
        String ret;

        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case AN6VC8:
            case AN6VC8_212A:
                ret = "AN6VC8";
                break;
            case AN6VC8_438A:
                ret = "MAOE732N";
                break;

            case AN6VC8_444A:
                ret = "ANVW707";
                break;

            case DN6V6A:
                ret = "TOYOTA";
                break;
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
                ret = "NISSAN BT";
                break;

            case RN6V24_252A:
                ret = "H-ANDROID MECHLESS";
                break;

            case DN6V26:
                ret = "DN6V26";
                break;
            case DN6V26_277A:
                ret = "SAMPLE";
                break;
            case DN6V26_444A:
                ret = "AN101D";
                break;
            case DN6V26_583A:
                ret = "Kimberley 941";
                break;
            case DN6V26_151A:
                ret = "XD-i7080AD";
                break;

            case RN6V24_444A:
                ret = "AN505";
                break;

            case RN6V24_58A:
                ret = "Prology";
                break;
            case HN5602A:
                ret = "BAHMAN-B30";
                break;

            case DN56B6_252A:
                ret = "OEM";
                break;
            case DN6V45:
                ret = "DN6V45";
                break;
            case DN6V52:
                ret = "DN6V52";
                break;
            case RN6V24_352A:
                ret = "GMS7731";
                break;
            default:

                ret = "AN6VC8";

                break;
        }

        return ret;
    }

    /*
     * 是否能够配置蓝牙音乐转成audio播放
     */
    public static boolean canShowBTiMode() {
        boolean ret;

        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            default:
                ret = true;
                break;
        }

        return ret;

    }


    /*
     * 是否需要AC控件改成双区风量共享按钮
     */
    public static boolean canShowACDualButton() {
        // Opt-out: only AN6VC8_438A and AN6VC8_444A get false.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {
            case AN6VC8_438A:
            case AN6VC8_444A:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }
        return ret;
    }


    /**
     * Same DN6V45/DN6V52 pair as canSupportAVM.
     */
    public static boolean canInitAK4117() {
        boolean ret;

        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            case DN6V45:
            case DN6V52:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }
        return ret;
    }

    // 蓝牙音频使用的音频流类型
    public static int getBTStreamType() {
        // Returns a raw platform stream-type integer with no mapping in this class: 14 for the
        // DN5692 family plus DN56B6_545A, HN5602A and DN56B6_252A, and 6 for everything else.
        int mType;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                mType = 14;
                break;
            default:
                mType = 6;
                break;
        }
        return mType;
    }

    /**
     * 获取FM增益
     */
    public static float getVolumeGainFM() {
        // The ID list here differs from the indexed overload below. This one includes DN5692_545C
        // and omits DN5692_545D_EXT, while the overload does the opposite. For DN5692_545C this
        // method returns 0.45 but getVolumeGainFM(0) returns 0.2556; for DN5692_545D_EXT it is
        // 0.2556 here and 0.45 there.
        float mGain;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                mGain = 0.45f;
                break;
            default:
                mGain = 0.2556f;
                break;
        }
        return mGain;
    }
    /*
        DN56B6-545A  这是两分频加上高频带功放
         所以设为FALSE
    */
    public static boolean hasTwoSpeakers(){
        // True only for DN5692_545C and DN5692_545D_EXT; the HN5602A and DN56B6_252A cases set the
        // same false as the default.
        boolean ret = false;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case DN5692_545C:
                ret = true;
                break;
            case DN5692_545D_EXT:
                ret = true;
                break;
            case DN56B6_545A:
            case HN5602A:
                ret = false;
                break;
            case DN56B6_252A:
                ret = false;
                break;
            default:
                ret = false;
                break;
    }
        return ret;
    }
    /**
     * Two per-index tables that differ only for indices 36 to 40; any other index, negative or
     * large, takes the table default. Example: index 39 gives 0.315 for DN56B6_545A and 0.195 for
     * RN6V24_252A, and index 41 gives 0.45 and 0.2556 respectively. In the second table index 40
     * gives 0.2, the same as index 38.
     */
    public static float getVolumeGainFM(int index) {
        float mGain;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                switch (index) {
                    case 36:
                        mGain = 0.42f;
                        break;
                    case 37:
                        mGain = 0.40f;
                        break;
                    case 38:
                        mGain = 0.32f;
                        break;
                    case 39:
                        mGain = 0.315f;
                        break;
                    case 40:
                        mGain = 0.20f;
                        break;
                    default:
                        mGain = 0.45f;
                        break;
                }
                break;
            default:
                switch (index) {
                    case 36:
                        mGain = 0.23f;
                        break;
                    case 37:
                        mGain = 0.2045f;
                        break;
                    case 38:
                        mGain = 0.2f;
                        break;
                    case 39:
                        mGain = 0.195f;
                        break;
                    case 40:
                        mGain = 0.2f;
                        break;
                    default:
                        mGain = 0.2556f;
                        break;
                }
                break;
        }

        return mGain;
    }

    /**
     * The index argument is never read; the gain depends only on the variant: 1.27 for RN6V24_352A
     * and 0.218 for all others.
     */
    public static float getVolumeGainDAB(int index) {
        float mGain;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {


            case RN6V24_352A:
                mGain = 1.27f;
                break;
            default:
                mGain = 0.218f;
                break;
        }


        return mGain;


    }

    /**
     * Like getVolumeGainDAB, the index is ignored: 0.5926 for RN6V24_352A and 0.218 otherwise.
     */
    public static float getVolumeGainDVBT(int index) {
        float mGain;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {


            case RN6V24_352A:
                mGain = 0.5926f;
                break;
            default:
                mGain = 0.218f;
                break;
        }


        return mGain;


    }

    /**
     * music增益
     */
    public static float getVolumeGainMusic(int index) {
        // Only the listed group uses a per-index table, and indices 38 and 39 share 0.27 in it.
        // Every other variant gets a flat 0.218 whatever the index, so for those IDs this equals
        // the DAB and DVBT defaults.
        float mGain;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                switch (index) {
                    case 36:
                        mGain = 0.34f;
                        break;
                    case 37:
                        mGain = 0.32f;
                        break;
                    case 38:
                        mGain = 0.27f;
                        break;
                    case 39:
                        mGain = 0.27f;
                        break;
                    case 40:
                        mGain = 0.20f;
                        break;
                    default:
                        mGain = 0.36f;
                        break;
                }
                break;
            default:
                mGain = 0.218f;
                break;
        }
        return mGain;


    }

    /**
     * AUX增益
     */
    public static float getVolumeGainAux(int index) {
        // The per-index values are not ordered by index: index 39 gives 0.40, above the 0.37 for
        // index 38, so callers must not assume the gain falls as the index rises. Unlisted
        // variants get a flat 0.3084.
        float mGain;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                switch (index) {
                    case 36:
                        mGain = 0.46f;
                        break;
                    case 37:
                        mGain = 0.44f;
                        break;
                    case 38:
                        mGain = 0.37f;
                        break;
                    case 39:
                        mGain = 0.40f;
                        break;
                    case 40:
                        mGain = 0.25f;
                        break;
                    default:
                        mGain = 0.48f;
                        break;
                }
                break;
            default:
                mGain = 0.3084f;
                break;
        }
        return mGain;


    }


    /**
     * BTAudio增益
     */
    public static float getVolumeGainBTAudio(int index) {
        // This list includes DN5692_545C, unlike the indexed FM, music and aux tables, so for that
        // ID index 36 gives 0.41 here and takes the flat default in those.
        float mGain;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                switch (index) {
                    case 36:
                        mGain = 0.41f;
                        break;
                    case 37:
                        mGain = 0.39f;
                        break;
                    case 38:
                        mGain = 0.31f;
                        break;
                    case 39:
                        mGain = 0.31f;
                        break;
                    case 40:
                        mGain = 0.20f;
                        break;
                    default:
                        mGain = 0.45f;
                        break;
                }
                break;
            default:
                mGain = 0.218f;
                break;
        }
        return mGain;


    }

    //EQ界面的音量最大配置
    public static int getEQLoudnessMaxDefault() {
        // Example: HN5602A gives 9, DN6V45 gives 20, and AN6VC8 falls to the default 15.
        int mGain;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case DN56B6_252A:
            case DN6V45:
            case DN6V52:
                mGain = 20;
                break;
            case HN5602A:
                mGain = 9;
                break;
            default:
                mGain = 15;
                break;
        }
        return mGain;
    }

    /**
     * Only the five DN5692 IDs return true; unlike most family lists in this class, DN56B6_545A,
     * HN5602A and DN56B6_252A are not included.
     */
    public static boolean canUseBT2AuxInStream() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }


    /**
     * 是否支持调麦克风增益
     */
    public static boolean canSetMicGain() {
        // Only the DN6V6A_545A/B pair returns true.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            case DN6V6A_545A:
            case DN6V6A_545B:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }


    /* 是否支持音量调节 */

    public static boolean canSupportVolumeAdjust() {
        // Opt-out: the DN5692 family, both DN56B6 IDs and HN5602A get false; every other ID gets
        // true.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }
        return ret;
    }

    /* 是否支持用蓝牙mac地址生成deviceID */
    public static boolean canSupportFormateDeviceIdFromBTMac() {
        // Opt-out: DN6V26_583A, DN56B6_545A, HN5602A and DN56B6_252A get false.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case DN6V26_583A:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }
        return ret;
    }




    /* 禁止应用卸载 */
    public static boolean canForbidAppUninstall() {
        // Same ten-ID opt-in group as canSupportParkingLicense.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * 是否显示设置 CMMB 的增益
     */
    public static boolean canShowSettingGainCMMB() {
        // Only AN6VC8_212A returns true.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            case AN6VC8_212A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /* 是否能够修改增益界面中的AVin的名字
     */
    public static boolean canChangeSettingGainAVinName() {
        // Same ten-ID opt-in group as canSupportParkingLicense.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /*
     * 是否显示Subwoofer设置界面
     */
    public static boolean canShowEqSub() {

        // HN5602A returns straight out of the switch with true, which is the same value the
        // default branch would give.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case DN56B6_252A:
                ret = false;
                break;
            case HN5602A:
                return true;
            default:
                ret = true;
                break;
        }
        return ret;
    }
    /* 是否支持手动设置时间、日期等配置
     * */

    public static boolean canSupportTimeSettingMenually() {
        // Opt-out of seven IDs: the DN6V6A_545A/B pair and the five DN5692 IDs; the DN56B6 IDs and
        // HN5602A keep true.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }
        return ret;
    }

    /* 是否显示iPod增益的设置
     */
    public static boolean canShowSettingGainiPod() {
        // Opt-out for the "444A"-suffixed IDs except HN5602A-type entries, plus DN6V26_583A and
        // DN6V26_151A; all others show the setting.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            case AN6VC8_444A:
            case DN6V26_444A:
            case DN6V26_583A:
            case DN6V26_151A:
                case RN6V24_444A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }
        return ret;
    }

    /**
     * 是否支持设置时区为巴西
     */
    public static boolean canRestTimezoneToBrazil() {
        // Same ten-ID opt-in group as canSupportParkingLicense.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /*
     * 是否支持设置时区为波兰
     */
    public static boolean canRestTimezoneToPoland() {
        // Only RN6V24_352A, the same single ID that canShowSettingLanguagePl accepts.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            case RN6V24_352A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /*
     * 是否支持设置时区为Bogota
     */
    public static boolean canRestTimezoneToBogota() {
        // Only RN6V24_252A returns true.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {
            case RN6V24_252A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * 是否支持设置时区为Jerusalem
     */
    public static boolean canRestTimezoneToJerusalem() {
        // The three "444A"-suffixed IDs AN6VC8_444A, DN6V26_444A and RN6V24_444A;
        // canShowSettingLanguageIw accepts the same set.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            case AN6VC8_444A:
            case DN6V26_444A:
                case RN6V24_444A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }


    /* 设置界面系统信息是否显示UUID
     * */


    public static boolean canShowSettingUUID() {
        // Starts at true, and the empty default branch leaves it unchanged, so only the ten-ID
        // group returns false.
        boolean ret = true;

        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = false;
                break;
            default:
                break;


        }
        return ret;
    }

    /**
     * 是否显示黑屏图片反复变更选项
     */
    public static boolean canShowSaturnScreenBlackSaver() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            case RN6V24_58A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    //是否显示RDS配置
    public static boolean canShowSettingRDS() {
        // RN6V24_444A falls through into the default, so the result is false for every variant.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {
            case RN6V24_444A:
            default:
                ret = false;
                break;
        }
        return ret;
    }

    //是否显示虚拟按键配置
    public static boolean canShowSettingVirtualKey() {
        // Same three "444A"-suffixed IDs as canRestTimezoneToJerusalem.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {

            case AN6VC8_444A:
            case DN6V26_444A:
                case RN6V24_444A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    //是否显示PhoneMic配置
    public static boolean canShowSettingPhoneMIC() {
        // Opt-out: AN6VC8_212A, the DN6V6A_545A/B pair and RN6V24_58A get false.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();

        switch (iD1) {
            case AN6VC8_212A:
            case DN6V6A_545A:
            case DN6V6A_545B:
            case RN6V24_58A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }
        return ret;
    }

    /**
     * 屏升级是否显示
     */
    public static boolean canShowSettingScreenUpdata() {
        // The listed cases fall through into the default, so the result is true for every variant.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
            default:
                ret = true;
                break;
        }

        return ret;
    }

    /**
     * Long opt-out list; only unlisted IDs such as AN6VC8, AN6VC8_212A, T_RN6VT6T, RN6V1K, DN6V45,
     * DN6V52 and the RN56 IDs get true.
     */
    public static boolean canShowSettingLanguageZh() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case AN6VC8_438A:
            case AN6VC8_444A:
            case DN6V6A:
            case DN6V6A_545A:
            case DN6V6A_545B:
            case RN6V24_252A:
            case DN6V26:
            case DN6V26_277A:
            case DN6V26_444A:
            case DN6V26_583A:
            case DN6V26_151A:
                case RN6V24_444A:
            case RN6V24_58A:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case HN5602A:
            case DN56B6_252A:
            case DN56B6_545A:
            case RN6V24_352A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }

        return ret;
    }

    /**
     * Only DN6V26_151A returns true.
     */
    public static boolean canShowSettingLanguageTh() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case DN6V26_151A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }


        return ret;
    }

    /**
     * Only DN6V26_583A returns true.
     */
    public static boolean canShowSettingLanguageZhtw() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case DN6V26_583A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    /**
     * Opt-out: the four AN6VC8 IDs, four of the DN6V26 IDs (DN6V26_277A is not among them),
     * RN6V24_444A and RN6V24_352A get false.
     */
    public static boolean canShowSettingLanguageEs() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {


            case AN6VC8:
            case AN6VC8_212A:
            case AN6VC8_438A:
            case AN6VC8_444A:

            case DN6V26:
            case DN6V26_444A:

            case DN6V26_583A:
            case DN6V26_151A:
                case RN6V24_444A:
            case RN6V24_352A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }

        return ret;
    }

    /**
     * Opt-out: AN6VC8 and AN6VC8_212A are not listed, so they keep true while the other two AN6VC8
     * IDs get false.
     */
    public static boolean canShowSettingLanguagePt() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case AN6VC8_438A:
            case AN6VC8_444A:

            case DN6V6A:
            case RN6V24_252A:

            case DN6V26:
            case DN6V26_277A:
            case DN6V26_444A:
            case DN6V26_583A:
            case DN6V26_151A:
                case RN6V24_444A:
            case RN6V24_58A:
            case RN6V24_352A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }

        return ret;

    }

    /**
     * Opt-out: DN6V26_444A is not listed and keeps true, while the other four DN6V26 IDs get
     * false.
     */
    public static boolean canShowSettingLanguageRu() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case DN6V6A:

            case DN6V6A_545A:
            case DN6V6A_545B:
            case RN6V24_252A:
            case DN6V26:
            case DN6V26_277A:
            case DN6V26_583A:
            case DN6V26_151A:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
            case RN6V24_352A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }
        return ret;
    }

    /**
     * Same three "444A"-suffixed IDs as canRestTimezoneToJerusalem.
     */
    public static boolean canShowSettingLanguageIw() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case AN6VC8_444A:
            case DN6V26_444A:
            case RN6V24_444A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * Only RN6V24_352A returns true.
     */
    public static boolean canShowSettingLanguagePl() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case RN6V24_352A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    /**
     * Same ten-ID group as canSupportParkingLicense, but inverted: these IDs get false.
     */
    public static boolean canShowSettingBeep() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {

            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }

        return ret;
    }

    /**
     * Opt-out of seven IDs across the DN6V26, DN56B6, HN5602A and RN6V24_352A variants.
     */
    public static boolean canShowSettingFastBoot() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case DN6V26_277A:
            case DN6V26_583A:
            case DN6V26_151A:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
            case RN6V24_352A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }

        return ret;
    }

    /*
     * 倒车时音量可调节
     */
    public static boolean canSupportAdjustVolumeWhenReversing() {
        // Same three "444A"-suffixed IDs as canRestTimezoneToJerusalem.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case AN6VC8_444A:
            case DN6V26_444A:
            case RN6V24_444A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /*
     * 是否支持白天黑夜灯光控制
     */
    public static boolean canSupportIlluminationControl() {
        // Same three "444A"-suffixed IDs as canRestTimezoneToJerusalem.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case AN6VC8_444A:
            case DN6V26_444A:
            case RN6V24_444A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /*
     * 是否显示TV区域设置
     */
    public static boolean canShowSettingTVArea() {
        // Only DN6V6A and RN6V24_252A return true.
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {


            case DN6V6A:
            case RN6V24_252A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    /**
     * 部分车型不支持黑屏
     */
    public static boolean canSurportBlackOut() {
        // Ten-ID group inverted: these get false and every other ID gets true.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }
        return ret;
    }

    /* 默认音量
     */
    public static int getDefaultVolume() {
        // Example: DN5692_545C starts at 8 and AN6VC8 at 20. The value is a plain int, and this
        // class applies no range check to it.
        int ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = 8;
                break;
            default:
                ret = 20;
                break;
        }
        return ret;
    }
    /*
     * 默认混音
     */
    public static int getDefaultMic() {
        // Every listed ID except DN56B6_252A is set to the same 0 as the default, so DN56B6_252A
        // is the only variant that yields 1.
        int ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {

            case AN6VC8_438A:
            case AN6VC8_444A:
            case DN6V26:
            case DN6V26_444A:
            case DN6V26_583A:
                case RN6V24_444A:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:

                ret = 0;
                break;
            case DN56B6_252A:
                ret = 1;
                break;
            default:
                ret = 0;
                break;
        }
        return ret;
    }

    /**
     * Opt-out: only the five DN5692 IDs get false.
     */
    public static boolean canUseAtcMicSettings() {
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {

            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }
        return ret;
    }

    /* 是否支持显示TV增益 */
    public static boolean canShowSettingTVGain() {
        // Opt-out list that covers the DN6V26 family, AN6VC8_444A, the DN6V6A_545A/B pair,
        // RN6V24_444A, HN5602A, DN6V45 and DN6V52.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case AN6VC8_444A:
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN6V26:
            case DN6V26_277A:
            case DN6V26_444A:
            case DN6V26_583A:
            case DN6V26_151A:
                case RN6V24_444A:
            case HN5602A:
            case DN6V45:
            case DN6V52:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }
        return ret;
    }

    /**
     * 是否显示收音区域设置
     */
    public static boolean canShowSettingRadioArea() {
        // Similar to the ten-ID group but with DN6V26_277A in place of DN56B6_252A, so DN56B6_252A
        // keeps true here.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {

            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN6V26_277A:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }
        return ret;
    }

    // 是否显示泊车影像设置
    public static boolean canShowSettingParking() {

        // Ten-ID group inverted: these get false.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }

        return ret;
    }


    // 是否显示Header Video设置
    public static boolean canShowSettingHeaderVideo() {

        // Ten-ID group inverted: these get false.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }

        return ret;
    }

    /** 是否显示倒车预览配置
     */
    public static boolean canShowSettingCameraMode() {

        // Same three "444A"-suffixed IDs as canRestTimezoneToJerusalem.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case AN6VC8_444A:
            case DN6V26_444A:
                case RN6V24_444A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    /* 是否显示视频输出
     */
    public static boolean canShowSettingVideoOut() {
        // Both branches assign false, so the result is false for every variant.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case AN6VC8:
            case AN6VC8_212A:
            case AN6VC8_438A:
            case DN6V6A:
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN6V26:
            case DN6V26_277A:
            case DN6V26_444A:
            case DN56B6_252A:
                ret = false;
                break;

            default:
                ret = false;
                break;
        }
        return ret;
    }

    /*
     * 是否显示灯光设置
     */
    public static boolean canShowSettingLighting() {

        // Ten-ID group inverted: these get false.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {

            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }
        return ret;
    }

    /* 是否显示手势
     * */
    public static boolean canShowSettingGesture() {
        // Ten-ID group inverted: these get false.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }
        return ret;
    }

    /* 是否显示混音选项 */
    public static boolean canShowSettingSoundMix() {
        // Single default branch, so true for every variant.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            default:
                ret = true;
                break;
        }
        return ret;
    }

    /*
     * 是否显示canbox版本
     */
    public static boolean canShowSettingCanboxVersion() {
        // Same five IDs as canReportID3InfoToCanbox.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }
        return ret;
    }

    //是否显示TK版本
    public static boolean canShowSettingTKVersion() {
        // Opt-out: the four AN6VC8 IDs, DN56B6_545A, HN5602A and DN56B6_252A get false. The
        // default lacks a break, but as the last branch it simply ends the switch.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case AN6VC8:
            case AN6VC8_212A:
            case AN6VC8_438A:
            case AN6VC8_444A:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret =false;
                break;
            default:
                ret =true;
        }

        return ret;
    }

    //是否支持通用遥控
    public static  boolean canSupportGeneralRemoteControl() {
        // The DN6V26 family plus RN6V24_252A, DN6V45 and DN6V52 return true.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case RN6V24_252A:
            case DN6V26:
            case DN6V26_277A:
            case DN6V26_444A:
            case DN6V26_583A:
            case DN6V26_151A:
            case DN6V45:
            case DN6V52:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * Same DN6V45/DN6V52 pair as canSupportAVM.
     */
    public static boolean canShowBacksettings() {
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {

            case DN6V45:
            case DN6V52:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }
        return ret;
    }

    /*
     * 获取DAB使用的UART串口
     * */
    public static int getUartPortDAB() {
        // Keyed on the production sample type, not the customer ID, and that property is read
        // again on every call. Both EP and PP give 4, and the PP case falls through into the
        // default.
        int port;
        PROCDUCTION_EXAMPLE production = getProductionExample();
        switch (production) {
            case EP:
                port = 4;
                break;
            case PP:
            default:
                port = 4;
        }
        return port;
    }

    // 获取SXM使用的UART串口
    public static int getUartPortSXM() {
        // Same shape as getUartPortDAB: 4 for either sample type.
        int port;
        PROCDUCTION_EXAMPLE production = getProductionExample();
        switch (production) {
            case EP:
                port = 4;
                break;
            case PP:
            default:
                port = 4;
        }
        return port;
    }

    /**
     * Single default branch, so 0 for every variant.
     */
    public static int getVideoOutMode() {
        int ret;
        CUSTOMER_ID customer_id = getCustomerID();

        switch (customer_id) {

            default:
                ret = 0;
                break;
        }
        return ret;
    }

    /**
     * Single default branch, so true for every variant.
     */
    public static boolean canShowRadarBackCarCamera() {
        boolean ret;

        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {

            default:
                ret = true;
                break;
        }

        return ret;
    }


    // 获取MPEG使用的UART串口
    public static int getUartPortMPEG() {
        // The only port query whose result depends on the sample type: EP gives 4, while PP or any
        // other value gives 3.
        PROCDUCTION_EXAMPLE production = getProductionExample();
        int port;
        switch (production) {
            case EP:
                port = 4;
                break;
            case PP:
            default:
                port = 3;
        }
        return port;
    }

    /**
     * Constant 1, independent of the variant.
     */
    public static int isSupportRearUSBForiPod() {
        return 1;
    }

    // 从系统属性读取生产样机类型，读取失败时默认PP
    private static PROCDUCTION_EXAMPLE getProductionExample() {

        // Matching is exact and case-sensitive against the constant names, so "EP" gives EP but
        // "ep" logs an error and gives PP. Unlike the customer ID, the result is not cached.
        String id = getSystemProperties("production.example");

        PROCDUCTION_EXAMPLE temID;
        if (id != null) {
            for (int i = 0; i < PROCDUCTION_EXAMPLE.values().length; i++) {
                temID = PROCDUCTION_EXAMPLE.values()[i];
                if (id.equals(temID.toString())) {
                    return temID;
                }
            }
            Log.e("getProductionExample", "no PROCDUCTION_EXAMPLE for " + id);
            temID = PROCDUCTION_EXAMPLE.PP;
        } else {
            Log.e("getProductionExample", "getProductionExample() == null");
            temID = PROCDUCTION_EXAMPLE.PP;
        }

        return temID;
    }

    private static CUSTOMER_ID getCustomerIDFromProperty() {
        // Each enum constant's toString() here is its declared name, so the property text must
        // equal a name exactly; for example "DN5692_545C" gives DN5692_545C. The loop also covers
        // INVALID. A null or unmatched value is logged and mapped to AN6VC8, so the lookup itself
        // never returns null.
        String id = getSystemProperties("customer.id");
        CUSTOMER_ID temID;
        if (id != null) {
            for (int i = 0; i < CUSTOMER_ID.values().length; i++) {
                temID = CUSTOMER_ID.values()[i];
                if (id.equals(temID.toString())) {
                    return temID;
                }
            }
            // 如果没有,说明这个car android 库没有更新. 或者添加有问题.
            Log.e(CustomerIDConstantDef.class.getSimpleName(), "no CUSTOMER_ID for " + id);
            temID = CUSTOMER_ID.AN6VC8;
        } else {
            Log.e(
                CustomerIDConstantDef.class.getSimpleName(),
                "getSystemProperties(customer.id) == null");
            temID = CUSTOMER_ID.AN6VC8;
        }

        return temID;
    }

    // 读取SystemProperties
    private static String getSystemProperties(String key) {
        // Any reflection failure, such as the class being absent, the method not found, or a
        // result that is not a String, is printed and turned into null, which both callers treat
        // like a missing property.
        String value = null;
        try {
            Object[] args = {key};
            value = (String) invokeStaticMethod("android.os.SystemProperties", "get", args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    // 反射获取SystemProperties
    private static Object invokeStaticMethod(String classpath, String methodName, Object[] args)
        throws Exception {
        // Parameter types are taken from the runtime classes of the arguments, so the lookup needs
        // an exact declared match: one String finds get(String). A null element would throw here
        // and reach the catch in getSystemProperties. invoke gets a null receiver because the
        // target method is static.
        Class<?> owner = Class.forName(classpath);
        Class<?>[] argsClass = new Class[args.length];
        for (int i = 0, j = args.length; i < j; i++) {
            argsClass[i] = args[i].getClass();
        }
        Method method = owner.getMethod(methodName, argsClass);
        return method.invoke(null, args);
    }

    public static BackcarConstantsDef.BackCarLineType getBackCarLineType() {
        // Starts at NO, and the empty default keeps it, so unlisted IDs get no guide-line type.
        // DN5692_545D, its EXT form, both DN56B6 IDs and HN5602A share C545D.
        BackcarConstantsDef.BackCarLineType ret = BackcarConstantsDef.BackCarLineType.NO;

        CUSTOMER_ID customer_id = getCustomerID();

        switch (customer_id) {

            case DN6V6A_545A:
            case DN5692_545A:
                ret = BackcarConstantsDef.BackCarLineType.C545A;
                break;
            case DN6V6A_545B:
            case DN5692_545B:
                ret = BackcarConstantsDef.BackCarLineType.C545B;
                break;
            case DN5692_545C:

                ret = BackcarConstantsDef.BackCarLineType.C545C;
                break;

            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:

            case DN56B6_252A:

            case HN5602A:
                ret = BackcarConstantsDef.BackCarLineType.C545D;
                break;

            default:
                break;
        }
        return ret;
    }

    /**
     * Only AN6VC8_212A returns true; the DN6V26_583A case shares the default.
     */
    public static boolean supportSTORAGETF() {
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case AN6VC8_212A:
                ret = true;
                break;
            case DN6V26_583A:
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * supportWellToRandom below uses the identical ID list, so the two flags are always equal.
     */
    public static boolean supportStarToRepeat() {
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case RN6V24_252A:
            case DN6V26:
            case DN6V26_277A:
            case DN6V26_444A:
            case DN6V26_583A:
            case DN6V26_151A:
                case RN6V24_444A:
            case RN6V24_58A:
            case DN6V45:
            case DN6V52:
            case RN6V24_352A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;

    }

    public static boolean supportWellToRandom() {
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case RN6V24_252A:
            case DN6V26:
            case DN6V26_277A:
            case DN6V26_444A:
            case DN6V26_583A:
            case DN6V26_151A:
                case RN6V24_444A:
            case RN6V24_58A:
            case DN6V45:
            case DN6V52:
            case RN6V24_352A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        return ret;

    }

    /*
     * 优化启动速度
     */
    public static boolean supportOptimizeBoot() {
        // Only AN6VC8_438A returns true.
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case AN6VC8_438A:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }

        return ret;
    }

    /*
     * 是否支持长按上一首/下一首
     */
    public static boolean supportLongPressUpAndDown() {
        // Only DN6V26_444A and RN6V24_444A; isSupportSwcNavi accepts the same pair.
        boolean ret;
        CUSTOMER_ID cuId = getCustomerID();
        switch (cuId) {
            case DN6V26_444A:
            case RN6V24_444A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;

    }

    /**
     * mute音量时暂停播放
     */
    public static boolean supportMuteVolumePauseMedia() {

        // Only HN5602A returns true.
        boolean ret;
        CUSTOMER_ID cuId = getCustomerID();

        switch (cuId) {
            case HN5602A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * 支持切换FM频段
     */
    public static boolean isSupportChangeFMRange() {
        // Same ten-ID opt-in group as canSupportParkingLicense.
        boolean ret;

        CUSTOMER_ID cuId = getCustomerID();
        switch (cuId) {
            case DN6V6A_545A:
            case DN6V6A_545B:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;


    }

    /*
     * 支持SWC导航
     */
    public static boolean isSupportSwcNavi() {
        // Same two IDs as supportLongPressUpAndDown.
        boolean ret;
        CUSTOMER_ID cuId = getCustomerID();
        switch (cuId) {
            case DN6V26_444A:
            case RN6V24_444A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;


    }

    /*
     * 支持SWC蓝牙：电话功能
     */
    public static boolean isSupportSwcBT() {
        // Only DN6V26 and DN6V26_444A return true.
        boolean ret;
        CUSTOMER_ID cuId = getCustomerID();
        switch (cuId) {
            case DN6V26:
            case DN6V26_444A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;


    }

    /**
     * 支持WMA音乐播放类型
     */
    public static boolean supportWMA() {
        // Opt-out of RN6V24_252A only.
        boolean ret;
        CUSTOMER_ID cuId = getCustomerID();
        switch (cuId) {
            case RN6V24_252A:
                ret = false;
                break;
            default:
                ret = true;
                break;
        }
        return ret;
    }

    /*
     * 是否支持条款弹窗提示
     */
    public static boolean canSupportTerms() {
        // The DN5692 family, both DN56B6 IDs and DN6V26_583A return true; HN5602A is not listed.
        boolean ret;
        CUSTOMER_ID cuId = getCustomerID();
        switch (cuId) {
            case DN6V26_583A:
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case DN56B6_252A:
                ret = true;
                break;
            default:
                ret = false;
                break;

        }
        return ret;
    }

    /**
     * Opt-out of the three "444A"-suffixed IDs.
     */
    public static boolean canSupportStartCameraActivity() {
        boolean ret;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD) {
            case AN6VC8_444A:
            case DN6V26_444A:
            case RN6V24_444A:
                ret = false;
                break;

            default:
                ret = true;
                break;
        }

        return ret;
    }

    /**
     * Same eight IDs as isCustomIdDN5692.
     */
    public static boolean canShowSpeakersTestPref() {
        boolean ret;
        CUSTOMER_ID customer_id = getCustomerID();
        switch (customer_id) {
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }

        return ret;
    }


    /**
     * True only for DN5692_545C and DN5692_545D_EXT, the same pair that hasTwoSpeakers accepts.
     */
    public static boolean isNeedBoseCarType() {
        boolean ret;
        CUSTOMER_ID iD = getCustomerID();
        switch (iD) {
            case DN5692_545C:
            case DN5692_545D_EXT:
                ret = true;
                break;

            default:
                ret = false;
                break;
        }
        return ret;
    }


    /**
     * The initial 0x01 is overwritten in every branch. The default 0x00 equals the DN5692_545A
     * value, so unlisted IDs send the same byte as DN5692_545A. Example: DN56B6_252A gives 0x02,
     * and DN5692_545D gives 0x03.
     */
    public static byte getCarTypeByte() {
        byte paras = 0x01;
        CUSTOMER_ID iD = getCustomerID();
        switch (iD) {
            case DN5692_545A:
                paras = 0x00;
                break;
            case DN5692_545B:
                paras = 0x01;
                break;
            case DN5692_545C:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                paras = 0x02;
                break;
            case DN5692_545D:
                paras = 0x03;
                break;

            default:
                paras = 0x00;
                break;
        }
        return paras;

    }

    /**
     * True for eight IDs: the five DN5692 constants plus DN56B6_545A, HN5602A and DN56B6_252A.
     */
    public static boolean isCustomIdDN5692() {
        boolean mIsCustomIdDN5692;
        CUSTOMER_ID iD = getCustomerID();
        switch (iD) {
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                mIsCustomIdDN5692 = true;
                break;

            default:
                mIsCustomIdDN5692 = false;
                break;
        }
        return mIsCustomIdDN5692;
    }


    //界面在锁屏时音量不可调节
    public static boolean isCustomIdDN6V26LockScreen() {
        boolean isCustomId;
        CUSTOMER_ID iD = getCustomerID();
        switch (iD) {
            case DN6V26_583A:
                isCustomId = true;
                break;

            default:
                isCustomId = false;
                break;
        }
        return isCustomId;
    }

    public static boolean isLockScreen() {
        // Union of the two checks: DN6V26_583A plus the eight IDs of isCustomIdDN5692, nine IDs in
        // all.
        return isCustomIdDN6V26LockScreen() || isCustomIdDN5692();
    }


    /**
     * Only RN6V24_252A returns true.
     */
    public static boolean oppositePreset() {
        boolean ret;
        CUSTOMER_ID iD1 = CustomerIDConstantDef.getCustomerID();
        switch (iD1) {
            case RN6V24_252A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /*
     * 是否需要开机密码
     */
    public static boolean isNeedBootPassword() {
        // Only DN6V26_583A, the same ID that isCustomIdDN6V26LockScreen accepts.
        boolean ret;
        CUSTOMER_ID cuId = getCustomerID();
        switch (cuId) {
            case DN6V26_583A:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;


    }

    /**
     * Same eight IDs as isCustomIdDN5692.
     */
    public static boolean isChangeSettingsbg() {
        boolean isSet;
        CUSTOMER_ID cuId = getCustomerID();
        switch (cuId) {
            case DN5692_545A:
            case DN5692_545B:
            case DN5692_545C:
            case DN5692_545D:
            case DN5692_545D_EXT:
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                isSet = true;
                break;

            default:
                isSet = false;
                break;
        }
        return isSet;


    }


    public static int isSupportIPod() {
        return mIsSupportIPod;


    }


    public static int isSupportCarplay() {
        return mIsSupportCarplay;

    }

    /**
     * Only DN6V26_277A, DN6V6A and RN6V24_352A get a name other than the default; the remaining
     * branches assign the default text again. DN5692_545D_EXT and all other unlisted IDs reach the
     * final else.
     */
    public static String getAccName() {
        String Name = "Car Audio&Video System";
        CUSTOMER_ID customerID = CustomerIDConstantDef.getCustomerID();

        if (customerID == CUSTOMER_ID.DN6V26_277A) {
            Name = "SAMPLE TRADING CO";
        } else if (customerID == CUSTOMER_ID.DN6V6A) {
            Name = "CAR AUDIO PLAY";
        } else if (customerID == CUSTOMER_ID.DN6V6A_545A || customerID == CUSTOMER_ID.DN6V6A_545B) {
            Name = "Car Audio&Video System";
        } else if (customerID == CUSTOMER_ID.DN5692_545A) {
            Name = "Car Audio&Video System";
        } else if (customerID == CUSTOMER_ID.DN5692_545B) {
            Name = "Car Audio&Video System";
        } else if (customerID == CUSTOMER_ID.DN5692_545C) {
            Name = "Car Audio&Video System";
        } else if (customerID == CUSTOMER_ID.DN5692_545D) {
            Name = "Car Audio&Video System";
        } else if (customerID == CUSTOMER_ID.RN6V24_352A) {
            Name = "Car Audio";
        } else {
            Name = "Car Audio&Video System";
        }

        return Name;
    }


    /**
     * The four DN5692 IDs from 545A to 545D share one model number, and DN5692_545D_EXT falls to
     * the else default. The initial value is always overwritten by one branch.
     */
    public static String getAccModelNum() {
        String ModelNum = "BRPRT10657";
        CUSTOMER_ID customerID = CustomerIDConstantDef.getCustomerID();

        if (customerID == CUSTOMER_ID.DN6V26_277A) {
            ModelNum = "BT5200";
        } else if (customerID == CUSTOMER_ID.DN6V6A) {
            ModelNum = "H-TOYOTA ANDROID PLUS";
        } else if (customerID == CUSTOMER_ID.DN6V6A_545A || customerID == CUSTOMER_ID.DN6V6A_545B) {
            ModelNum = "BRPRT10657";
        } else if (customerID == CUSTOMER_ID.DN5692_545A) {
            ModelNum = "LGON16A422";
        } else if (customerID == CUSTOMER_ID.DN5692_545B) {
            ModelNum = "LGON16A422";
        } else if (customerID == CUSTOMER_ID.DN5692_545C) {
            ModelNum = "LGON16A422";
        } else if (customerID == CUSTOMER_ID.DN5692_545D) {
            ModelNum = "LGON16A422";
        } else if (customerID == CUSTOMER_ID.RN6V24_352A) {
            ModelNum = "GMS7731";
        } else {
            ModelNum = "BRPRT10657";
        }

        return ModelNum;
    }


    /**
     * Only DN5692_545A through DN5692_545D get the alternate manufacturer string; every other ID,
     * DN5692_545D_EXT included, gets the default.
     */
    public static String getAccManufacturer() {
        String Manufacturer = "NORTHWIND";
        CUSTOMER_ID customerID = CustomerIDConstantDef.getCustomerID();

        if (customerID == CUSTOMER_ID.DN5692_545A) {
            Manufacturer = "ZENTRIX";
        } else if (customerID == CUSTOMER_ID.DN5692_545B) {
            Manufacturer = "ZENTRIX";
        } else if (customerID == CUSTOMER_ID.DN5692_545C) {
            Manufacturer = "ZENTRIX";
        } else if (customerID == CUSTOMER_ID.DN5692_545D) {
            Manufacturer = "ZENTRIX";
        } else {
            Manufacturer = "NORTHWIND";
        }

        return Manufacturer;
    }

    public static String getAccSerial() {

        // Prefers the serial held by SettingManager when it is non-null. getSerialNumber() is
        // called twice, so the value returned is the one from the second call.
        String mSerialNumber = AccessoryInformation.ACC_SERIAL;


        if (SettingManager.getInstance().getSerialNumber() != null) {
            mSerialNumber = SettingManager.getInstance().getSerialNumber();
        }
        return mSerialNumber;
    }

    // 当前软件版本号
    public static String getSoftwareVersion() {
        // Takes the build display string up to one character before the first "(". For "V1.2
        // (abc)" this yields "V1.2". If the string has no "(", or "(" is at index 0, the whole
        // display string is returned.
        int end = Build.DISPLAY.indexOf("(") - 1;
        return end < 0 ? Build.DISPLAY : Build.DISPLAY.substring(0, end);
    }


    // 当前硬件版本号
    public static String getHardwareVersion() {
        return "1.0";
    }

    /**
     * Private constant holder. In this class only ACC_SERIAL (read by getAccSerial) and
     * ACC_SUPPORT_LAN (read by getSupportLanguages) are referenced. The getAcc* methods above use
     * their own string literals, so editing these constants does not change their results.
     */
    private static class AccessoryInformation {
        public final static String ACC_MANUFACTURER = "NORTHWIND";
        public final static String ACC_MANUFACTURER_LOGIGO = "ZENTRIX";
        public final static String ACC_MODEL_NUM =
            "BRPRT10657";
        public final static String ACC_SERIAL_ONE =
            "BRPRT1065720150900001";
        public final static String ACC_SERIAL = "7862115000664";
        public final static String ACC_SERIAL_TWO = "BRPRT1065720150900002";
        public final static String ACC_NAME = "Car Audio&Video System";
        public final static String ACC_NAME_MOBILE_DVD_PLAYER_NAVIGATION_FM_AM_TUNER = "Mobile DVD Player\\Navigation\\FM/AM Tuner";
        public final static String ACC_NAME_CAR_AUDIO = "Car Audio";
        public final static String ACC_MODEL_GMS7731 = "GMS7731";
        public final static String ACC_MODEL_BRPRT10657 = "BRPRT10657";
        public final static String ACC_MODEL_LGON16A422 = "LGON16A422";
        public final static String ACC_MODEL_BT5200 = "BT5200";

        // Accessory 设置界面可选语言列表
        public final static String[] ACC_SUPPORT_LAN = {"en", "es", "pt",
        };
    }


    public static final String[] getSupportLanguages() {
        // Returns the shared static array itself, not a copy, so a caller writing into it changes
        // what every later caller sees.
        return AccessoryInformation.ACC_SUPPORT_LAN;
    }

    public static boolean needRemoteDrService() {
        return true;
    }

    //是否显示CarModel选项
    public static boolean canSupportSettingModel() {
        // Picks the opt-in result first, then isFutureFunction can force it to false. Since that
        // gate currently returns false, the result is simply the switch result.
        boolean  isSupport =false;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch(iD)
        {
            case DN5692_545C:
            case DN5692_545D:
            case DN56B6_545A:
            case HN5602A:
                isSupport = true;
                break;
            default:
                break;
        }
        if (isFutureFunction()) {
            isSupport = false;
        }
        return isSupport;
    }

    //当前车型名称
    public static String getModelName() {
        // The initial name equals the DN5692_545C value, so every unlisted ID reports that same
        // model name.
        String name ="SENTRA SL";
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch(iD)
        {
            case DN5692_545C:
                name ="SENTRA SL";
                break;
            case DN5692_545D:
                name ="FRONTIER";
                break;
            case DN56B6_545A:
                name ="KICKS SL";
                break;
            case HN5602A:
                name ="BAHMAN-B30";
                break;
            default:
                break;
        }
        return name;
    }

    // ISDB信源显示名称
    public static String getISDBName() {
        // DN56B6_545A, HN5602A and DN56B6_252A show "TV"; every other variant keeps "ISDB".
        String name ="ISDB";
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch(iD)
        {
            case DN56B6_545A:
            case HN5602A:
            case DN56B6_252A:
                name ="TV";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     *  控制此次提交相关功能是否是未来功能
     *  true　未来功能、代码没写完或者需求变化
     *  false　普通需求
     */
    public static boolean isFutureFunction() {
        // Constant false; it gates canSupportSettingModel, which turns into false for every
        // variant if this ever returns true.
        boolean isFuture = false ;

        return isFuture ;
    }
    /***判断是否支持Carplay*****************/
    public static boolean isSupprotCarPlay() {
        // Only HN5602A is excluded; every other ID, INVALID included, reports true.
        boolean isSupport =true;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch(iD)
        {
            case HN5602A:
                isSupport = false;
                break;
            default:
                break;
        }

        return isSupport;
    }
    /***判断是否支持Android Auto*************************/
    public static boolean isSupprotAndroidAuto() {
        // Same single HN5602A exclusion as isSupprotCarPlay.
        boolean isSupport =true;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch(iD)
        {
            case HN5602A:
                isSupport = false;
                break;
            default:
                break;
        }
        return isSupport;
    }


    public static boolean isShowPopuwindowOnNoSingle(){
        // Only DN56B6_545A and HN5602A return true.
        boolean isSupport =false;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD){
            case DN56B6_545A:
            case HN5602A:
                isSupport = true;
                break;
            default:
                break;
        }
        return isSupport;
    }
    public static boolean isSupprot7738(){
        // The HN5602A case sets the same false as the default, so only the two DN56B6 IDs return
        // true.
        boolean isSupport =false;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD){
            case DN56B6_545A:
            case DN56B6_252A:
                isSupport = true;
                break;
            case HN5602A:
                isSupport = false;
                break;
            default:
                break;
        }
        return isSupport;
    }
    /**
     * Only HN5602A hides it.
     */
    public static boolean isShowTest(){
        boolean show = true;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD){
            case HN5602A:
                show = false;
                break;
            default:
                break;
        }
        return show;
    }
    public static int getDefaultSub(){
        // HN5602A and DN6V52 give 1; every other ID gives 0.
        int ret = 0;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD){
            case HN5602A:
                ret = 1;
                break;
            case DN6V52:
                ret = 1;
                break;
            default:
                ret = 0 ;
                break;
        }
        return ret;
    }
    /**
     * Only HN5602A returns true.
     */
    public static boolean isOneBtkey(){
        boolean show = false;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD){
            case HN5602A:
                show = true;
                break;
            default:
                break;
        }
        return show;
    }
    /**
     * Only HN5602A returns true.
     */
    public static boolean isCustomerIdHN5602A() {
         boolean show = false;
        CUSTOMER_ID iD = CustomerIDConstantDef.getCustomerID();
        switch (iD){
            case HN5602A:
                show = true;
                break;
            default:
                break;
        }
        return show;
    }

    /**
     * Constant names are matched verbatim against the "customer.id" property, so renaming one
     * breaks detection for that variant. A constant missing from a switch takes that method's
     * default; RN6V1K and RN56B9 appear in no switch here, so they get every default. INVALID
     * serves as the unresolved marker in getCustomerID, and any name starting with "T_" is
     * classified by isTProject.
     */
    public enum CUSTOMER_ID {
        AN6VC8,
        AN6VC8_212A,
        AN6VC8_438A,
        AN6VC8_444A,
        DN6V6A,
        DN6V6A_545A,
        DN6V6A_545B,
        RN6V24_252A,
        DN6V26,
        DN6V26_277A,
        DN6V26_444A,
        DN6V26_583A,
        DN6V26_151A,
        RN6V1K,
        T_RN6VT6T,
        RN6V24_444A,
        RN6V24_58A,
        DN5692_545A,
        DN5692_545B,
        DN5692_545C,
        DN5692_545D,
        DN5692_545D_EXT,
        DN56B6_545A,
        HN5602A,
        DN56B6_252A,
        DN6V45,
        DN6V52,
        RN6V24_352A,
        RN56B9,
        RN56A9_583A,
        RN56A9_545A,
        INVALID
    }

    /**
     * getDABType returns DAB303 for every variant.
     */
    public enum DAB_TYPE {
        DAB302,
        DAB303
    }

    /**
     * Matched by name against the "production.example" property; PP is the fallback whenever that
     * value is missing or matches neither constant.
     */
    public enum PROCDUCTION_EXAMPLE {
        EP,
        PP
    }
}
