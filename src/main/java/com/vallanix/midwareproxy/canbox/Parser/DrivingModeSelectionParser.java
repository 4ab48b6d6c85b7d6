/*
 * Keeps a 20-entry snapshot of driving-mode data, reports which modes are available and active,
 * and passes mode changes to CanboxManager with command id 139. setParseData must run first;
 * before that, isDataReady logs an error and the getters return false or 0. Entry 0 holds one
 * availability flag per mode at positions 8 down to 4, and entry 1 holds the active flags at the
 * same positions. Entry 2 packs four status fields, each two positions wide, and entry 3 holds two
 * more flags. Setters send a sub-command number, followed by zero, one or two caller values.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

public class DrivingModeSelectionParser extends CanBoxBaseParserInterface {
    private static String TAG = "DrivingModeSelectionParser";
    /**
     * Single shared instance, created on the first getInstance call and reused afterwards.
     */
    private static DrivingModeSelectionParser mDMSParser;
    private int[] mDMSData = new int[20];
    /**
     * Becomes true on the first setParseData call and is never cleared in this class.
     */
    private boolean mCanInit = false;
    /**
     * Command id shared by every setter here.
     */
    int mComID = 139;
    public static DrivingModeSelectionParser getInstance() {
        if (mDMSParser == null) {
            mDMSParser = new DrivingModeSelectionParser();
        }
        return mDMSParser;
    }

    public void setParseData(int[] data) {
        // Copies exactly 20 entries: a shorter input throws ArrayIndexOutOfBoundsException, a null
        // input throws NullPointerException, and extra values are ignored.
        System.arraycopy(data, 0, mDMSData, 0, mDMSData.length);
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
     * ********************************COMFORT********************************
     */


    public boolean isComfortAvailable() {
        boolean result = false;
        if (isDataReady()) {
            // Availability positions in entry 0: comfort 8, normal 7, sport 6, eco 5, individual
            // 4.
            int temp = mDMSData[0];
            result = getDataByPosition(temp, 8) == 1;
        }
        return result;
    }

    public boolean isComfortOn() {
        boolean result = false;
        if (isDataReady()) {
            // Entry 1 uses the same positions as entry 0, so position 8 set here means comfort is
            // active.
            int temp = mDMSData[1];
            result = getDataByPosition(temp, 8) == 1;
        }
        return result;
    }

    public void setComfort() {
        // Sends only the sub-command; comfort takes no status or mode value.
        int[] temp = {1};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    /**
     * ********************************NORMAL********************************
     */


    public boolean isNormalAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mDMSData[0];
            result = getDataByPosition(temp, 7) == 1;
        }
        return result;
    }

    public boolean isNormalOn() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mDMSData[1];
            result = getDataByPosition(temp, 7) == 1;
        }
        return result;
    }

    /**
     * 普通模式以及自定义设置
     *
     * @param status 0：关闭 1：打开
     * @param mode   0：标准 1：自定义
     */
    public void setNormal(int status, int mode) {
        // Three-element payload: sub-command 2, then status and mode in that order. Neither value
        // is checked against the documented 0 or 1.
        int[] temp = {2, status, mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    /**
     * ********************************SPORT********************************
     */


    public boolean isSportAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mDMSData[0];
            result = getDataByPosition(temp, 6) == 1;
        }
        return result;
    }

    public boolean isSportOn() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mDMSData[1];
            result = getDataByPosition(temp, 6) == 1;
        }
        return result;
    }

    /**
     * 运动模式以及自定义设置
     *
     * @param status 0：关闭 1：打开
     * @param mode   0：标准 1：自定义
     */
    public void setSport(int status, int mode) {
        // Same three-element layout as setNormal, with sub-command 3.
        int[] temp = {3, status, mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    /**
     * ********************************ECO********************************
     */


    public boolean isEcoAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mDMSData[0];
            result = getDataByPosition(temp, 5) == 1;
        }
        return result;
    }

    public boolean isEcoOn() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mDMSData[1];
            result = getDataByPosition(temp, 5) == 1;
        }
        return result;
    }

    /**
     * 经济模式以及自定义设置
     *
     * @param status 0：关闭 1：打开
     * @param mode   0：标准 1：自定义
     */
    public void setEco(int status, int mode) {
        // Same layout again, with sub-command 4.
        int[] temp = {4, status, mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    /**
     * ********************************INDIVDUAL SET********************************
     */


    public boolean isIndivdualAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mDMSData[0];
            result = getDataByPosition(temp, 4) == 1;
        }
        return result;
    }

    public boolean isIndivdualOn() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mDMSData[1];
            result = getDataByPosition(temp, 4) == 1;
        }
        return result;
    }

    public void resetIndivdual() {
        // Sends sub-command 5 with the fixed value 0x07; the method takes no arguments.
        int[] temp = {5, 0x07};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    /**
     * ********************************INDIVDUAL SET********************************
     */

    /**
     * DCC状态
     *
     * @return int
     */
    public int getDCC() {
        // Returns 0 early when the data is not ready, the same value a real field could hold.
        int result = 0;
        int value = 0;
        if (isDataReady()) {
            value = mDMSData[2];
        } else {
            return result;
        }
        // Entry 2 packs four fields, each two positions wide: DCC at 7 to 8, DBL at 5 to 6, engine
        // at 3 to 4 and ACC at 1 to 2.
        result = getDataByPosition(value, 7, 8);
        return result;
    }

    /**
     * DBL状态
     *
     * @return int
     */
    public int getDBL() {
        int result = 0;
        int value = 0;
        if (isDataReady()) {
            value = mDMSData[2];
        } else {
            return result;
        }
        result = getDataByPosition(value, 5, 6);
        return result;
    }

    /**
     * ENGINE状态
     *
     * @return int
     */
    public int getEngine() {
        int result = 0;

        int value = 0;
        if (isDataReady()) {
            value = mDMSData[2];
        } else {
            return result;
        }
        result = getDataByPosition(value, 3, 4);
        return result;
    }

    /**
     * ACC状态
     *
     * @return int
     */
    public int getACC() {
        int result = 0;
        int value = 0;
        if (isDataReady()) {
            value = mDMSData[2];
        } else {
            return result;
        }
        result = getDataByPosition(value, 1, 2);
        return result;
    }


    /**
     * ********************************HANDMATIC SHIFT********************************
     */

    public boolean isACOn() {
        boolean result = false;
        if (isDataReady()) {
            // Entry 3 carries two flags: position 8, read here, and position 7, read by
            // isSteeringOn.
            int temp = mDMSData[3];
            result = getDataByPosition(temp, 8) == 1;
        }
        return result;
    }

    public boolean isSteeringOn() {
        boolean result = false;
        if (isDataReady()) {
            int temp = mDMSData[3];
            result = getDataByPosition(temp, 7) == 1;
        }
        return result;
    }
}
