/*
 * Keeps a 20-entry snapshot of lighting data, answers availability and setting queries from it,
 * and sends changes to CanboxManager with command id 109. setParseData must run first; before
 * that, isDataReady logs an error and every getter returns false or 0. Entries 0 to 2 hold
 * availability flags, and entry 3 packs the on/off flags together with the switch-on time. Entries
 * 4 to 8 each hold one whole setting, returned without extraction. Setters send sub-commands 1 to
 * 11 in the order the features appear, each followed by the caller's value.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

public class LamplightParser extends CanBoxBaseParserInterface {
    private static String TAG = "LamplightParser";
    /**
     * Single shared instance, created on the first getInstance call and reused afterwards.
     */
    private static LamplightParser mLamplightParser;
    private int[] mLamplightData = new int[20];
    /**
     * Set true by setParseData and never cleared in this class.
     */
    private boolean mCanInit = false;
    /**
     * Command id passed by every setter here.
     */
    int mComID = 109;
    public static LamplightParser getInstance() {
        if (mLamplightParser == null) {
            mLamplightParser = new LamplightParser();
        }
        return mLamplightParser;
    }

    public void setParseData(int[] data) {
        // Copies exactly 20 entries: an input shorter than 20 throws
        // ArrayIndexOutOfBoundsException, a null input throws NullPointerException, and extra
        // values are ignored.
        System.arraycopy(data, 0, mLamplightData, 0, mLamplightData.length);
        mCanInit = true;
    }

    public boolean isDataReady() {
        boolean result = true;
        if (!mCanInit) {
            VallanixLog.e(TAG, "should not be here! parse data is not ready!");
            result = false;
        }
        return result;
    }

    /**
     * ********************************DYNAMIC LIGHT ASSIST********************************
     */

    public boolean isDynamicLightAsistAvailable() {
        boolean result = false;
        if (isDataReady()) {
            // Availability positions in entry 0: light assist 8, bend light 7, switch-on time 6,
            // rain light 5, lane change flash 4, journey mode 3.
            int temp = mLamplightData[0];
            result = getDataByPosition(temp, 8) == 1;
        }
        return result;
    }

    public boolean isDynamicLightAsistOn() {
        boolean result = false;
        if (isDataReady()) {
            // Entry 3 starts at the same positions as entry 0, but the two-position switch-on time
            // at 5 to 6 pushes every later flag down by one.
            int temp = mLamplightData[3];
            result = getDataByPosition(temp, 8) == 1;
        }
        return result;
    }

    /**
     * 动态跟随灯开启关闭
     * @param mOpen 0：关闭  1：打开
     */
    public void setDynamicLightAsist(int mOpen) {
        int[] temp = {1, mOpen};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    /**
     * ********************************DYNAMIC BEND LIGHT********************************
     */

    public boolean isDynamicBendLightAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[0];
            result = getDataByPosition(temp, 7) == 1;
        }
        return result;
    }

    public boolean isDynamicBendLightOn() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[3];
            result = getDataByPosition(temp, 7) == 1;
        }
        return result;
    }

    public void seDynamicBendLight(int mOpen) {
        // Sub-command 2; mOpen is forwarded unchanged.
        int[] temp = {2, mOpen};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }


    /**
     * ********************************SWITCH ON TIME********************************
     */

    public boolean isSwitchOnTimeAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[0];
            result = getDataByPosition(temp, 6) == 1;
        }
        return result;
    }

    public int getSwitchOnTime() {
        // Returns 0 when the data is not ready, the same value as the documented OFF setting, so
        // readiness must be checked to tell them apart.
        if (!isDataReady()) {
            return 0;
        }
        int value = mLamplightData[3];
        // Positions 5 to 6 of entry 3 hold the two-position time code listed on setSwitchOnTime.
        return getDataByPosition(value, 5, 6);
    }

    /**
     * 转向/靠边灯延时时间
     * @param status Switch state (2bit)
     *               0: OFF
     *               1: 5S
     *               2: 15S
     *               3: 30S
     */
    public void setSwitchOnTime(int status) {
        // status is forwarded as given; this method does not reject values above 3.
        int[] temp = {3, status};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }


    /**
     * ********************************AUTO LIGHT WHEN RAINING********************************
     */

    public boolean isAutoLightWhenRainingAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[0];
            result = getDataByPosition(temp, 5) == 1;
        }
        return result;
    }

    public boolean isAutoLightWhenRainingOn() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[3];
            // Reads position 4, one lower than the availability position 5 in entry 0, because the
            // switch-on time takes positions 5 and 6 of entry 3.
            result = getDataByPosition(temp, 4) == 1;
        }
        return result;
    }

    /**
     * 雨雪模式自动灯光开启关闭
     * @param mOpen 0：关闭  1：打开
     */
    public void setAutoLightWhenRaining(int mOpen) {
        int[] temp = {4, mOpen};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }


    /**
     * ********************************LANE CHANGE FLASH********************************
     */

    public boolean isLaneChangeFlashAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[0];
            result = getDataByPosition(temp, 4) == 1;
        }
        return result;
    }

    public boolean isLaneChangeFlashOn() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[3];
            // The lane change flash state is at position 3, again one below its availability
            // position 4.
            result = getDataByPosition(temp, 3) == 1;
        }
        return result;
    }

    /**
     * 变道闪灯（可设置）
     * @param mOpen 0：禁止 1：允许
     */
    public void setLaneChangeFlash(int mOpen) {
        int[] temp = {5, mOpen};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }


    /**
     * ********************************JOURNEY MODE********************************
     */

    public boolean isJourneyModeAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[0];
            result = getDataByPosition(temp, 3) == 1;
        }
        return result;
    }

    public boolean isJourneyModeOn() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[3];
            // The journey mode state is at position 2, the lowest flag read from entry 3.
            result = getDataByPosition(temp, 2) == 1;
        }
        return result;
    }

    /**
     * 旅行模式开启关闭
     * @param mOpen 0：禁止 1：允许
     */
    public void setJourneyMode(int mOpen) {
        int[] temp = {6, mOpen};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }


    /**
     * ********************************INSTRUMENT SWITCH LIGHT********************************
     */

    public boolean isInstrumentSwitchLightAvailable() {
        boolean result = false;
        if (isDataReady()) {
            // Availability in entry 1: instrument light at position 8, interior light at 7,
            // footwell light at 6.
            int temp = mLamplightData[1];
            result = getDataByPosition(temp, 8) == 1;
        }
        return result;
    }

    /**
     * 仪表开关灯状态获取
     *
     * @return 0：关闭 1：5% 2：10% ... 10:50%
     */
    public int getInstrumentSwitchLight() {
        if (!isDataReady()) {
            return 0;
        }
        // Entry 4 is returned whole as the level code, with no position extraction, so any value
        // in the snapshot passes through unchecked.
        return mLamplightData[4];
    }

    /**
     * 仪表开关灯调整（可设置）
     * @param mOpen 0：关闭 1：5% 2：10% ... 10:50%
     */
    public void setInstrumentSwitchLight(int mOpen) {
        int[] temp = {7, mOpen};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }


    /**
     * ********************************INCAR ENVIRONMENT LIGHT********************************
     */

    public boolean isIncarEnvironmentLightAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[1];
            result = getDataByPosition(temp, 7) == 1;
        }
        return result;
    }

    /**
     * 获取车内环境灯
     * @return 0：关闭 1：5% 2：10% ... 10:50% FF：自适应
     */
    public int getIncarEnvironmentLight() {
        if (!isDataReady()) {
            return 0;
        }
        // Entry 5 is returned whole, so the 0xFF adaptive code from the comment above arrives as
        // 255.
        return mLamplightData[5];
    }


    /**
     * 车内环境灯调整（可设置）
     * @param mOpen 0：关闭 1：5% 2：10% ... 10:50%
     */
    public void setIncarEnvironmentLight(int mOpen) {
        int[] temp = {8, mOpen};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }


    /**
     * ********************************FOOTWELL LIGHT********************************
     */

    public boolean isFootwellLightAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[1];
            result = getDataByPosition(temp, 6) == 1;
        }
        return result;
    }

    /**
     * 获取脚部照明灯状态
     */
    public int getFootwellLight() {
        if (!isDataReady()) {
            return 0;
        }
        // Entry 6 is returned whole as the footwell mode code.
        return mLamplightData[6];
    }

    /**
     * 脚部照明灯调整
     * @param mOpen 0：关闭 1：SMART 2：5S
     */
    public void setFootwellLight(int mOpen) {
        int[] temp = {9, mOpen};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }


    /**
     * ********************************BACK HOME MODE********************************
     */

    public boolean isBackHomeModeAvailable() {
        boolean result = false;
        if (isDataReady()) {
            // Entry 2 holds the home-mode availability flags: back home at position 8, leave home
            // at 7.
            int temp = mLamplightData[2];
            result = getDataByPosition(temp, 8) == 1;
        }
        return result;
    }

    /**
     * 获取回家灯状态
     * @return 0：关闭回家模式  0x0A：10S 0x1E：30S 0x3c：1min 0x78：2min
     */
    public int getBackHomeMode() {
        if (!isDataReady()) {
            return 0;
        }
        // Entry 7 is returned whole as a seconds count, so 0x3c arrives as 60 for one minute and
        // 0x78 as 120 for two.
        return mLamplightData[7];
    }

    /**
     * 回家模式时间调整
     * @param mOpen 0：关闭回家模式  0x0A：10S 0x1E：30S 0x3c：1min 0x78：2min
     */
    public void setBackHomeMode(int mOpen) {
        // Sub-command 10, followed by the raw time code; for example, 0x1E (30) requests 30
        // seconds.
        int[] temp = {10, mOpen};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }


    /**
     * ********************************LEAVE HOME MODE********************************
     */

    public boolean isLeaveHomeModeShow() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mLamplightData[2];
            result = getDataByPosition(temp, 7) == 1;
        }
        return result;
    }

    /**
     * 获取离家灯状态
     * @return 0：关闭离家模式  0x0A：10S 0x1E：30S 0x3c：1min 0x78：2min
     */
    public int getLeaveHomeMode() {
        if (!isDataReady()) {
            return 0;
        }
        // Entry 8, the highest entry any getter here reads, is returned whole in the same
        // time-code form as getBackHomeMode.
        return mLamplightData[8];
    }

    /**
     * 离家模式时间调整
     * @param mOpen 0：关闭离家模式  0x0A：10S 0x1E：30S 0x3c：1min 0x78：2min
     */
    public void setLeaveHomeMode(int mOpen) {
        // Sub-command 11 is the highest sub-command this class sends.
        int[] temp = {11, mOpen};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

}
