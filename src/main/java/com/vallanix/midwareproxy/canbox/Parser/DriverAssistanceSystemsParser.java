/*
 * Keeps a 20-entry snapshot of driver-assistance data, answers availability and state queries from
 * it, and passes setting changes to CanboxManager with command id 76. setParseData must run first.
 * Until it does, isDataReady logs an error and every getter returns false or 0. Entries 0 to 6
 * hold availability flags and entries 7 to 12 hold the matching states. Each state sits seven
 * entries after its availability flag: front assistance is read from entries 1 and 8, and POP from
 * entries 5 and 12. Each setter sends a two-element payload: a sub-command number, then the
 * caller's value.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

public class DriverAssistanceSystemsParser extends CanBoxBaseParserInterface {
    private static String TAG = "DriverAssistanceSystemsParser";
    /**
     * Single shared instance, created on the first getInstance call and returned unchanged by
     * every later call.
     */
    private static DriverAssistanceSystemsParser mDASParser;
    /**
     * Filled only by setParseData; the getters in this class read entries 0 to 12 of it.
     */
    private int[] mDASData = new int[20];
    /**
     * Starts false and is set true by setParseData; nothing in this class sets it back, so the
     * data counts as ready from then on.
     */
    private boolean mCanInit = false;
    /**
     * Command id passed by every setter in this class.
     */
    int mComID = 76;
    public static DriverAssistanceSystemsParser getInstance() {
        if (mDASParser == null) {
            mDASParser = new DriverAssistanceSystemsParser();
        }
        return mDASParser;
    }

    public void setParseData(int[] data) {
        // Copies exactly 20 entries into the class's own array. The input must hold at least 20
        // values, or arraycopy throws ArrayIndexOutOfBoundsException; a null input throws
        // NullPointerException. Values past index 19 are ignored, and later changes to the
        // caller's array do not reach the snapshot.
        System.arraycopy(data, 0, mDASData, 0, mDASData.length);
        VallanixLog.i(TAG, "set parse data!");
        // Set only after the copy succeeds, so an input that makes arraycopy throw leaves the
        // readiness flag as it was.
        mCanInit = true;
    }

    public boolean isDataReady() {
        boolean result = true;
        if (!mCanInit) {
            // Logs on each call made before data arrives, so every getter call made too early adds
            // one error line.
            VallanixLog.e(TAG, "should not be here! parse data is not ready!");
            result = false;
        }
        return result;
    }


    /**
     * ********************************DRVIE PROGRAM‘’********************************
     */

    /**
     * 是否可用
     */
    public boolean isDriveProgramAvailable() {
        boolean result = false;
        if (isDataReady()) {
            // Entry 0 holds two flags: drive-program availability at position 8, and
            // last-selected-distance availability at position 7 (read by the next method).
            int tempData = mDASData[0];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    /**
     * 上次选择距离是否可用
     */
    public boolean isLastSelectedDistanceAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int tempData = mDASData[0];
            result = getDataByPosition(tempData, 7) == 1;
        }
        return result;
    }

    /**
     * 上次选择距离是否打开
     */
    public boolean isLastSelectedDistanceOn() {
        boolean result = false;
        if (isDataReady()) {
            // Entry 7 packs three fields: this on flag at position 6, the distance at positions 1
            // to 5, and the drive-program mode at positions 7 to 8.
            int tempData = mDASData[7];
            result = getDataByPosition(tempData, 6) == 1;
        }
        return result;
    }

    public void setLastSelectedDistanceOn(int status) {
        // Sub-command 11 selects this setting; status is forwarded as given, with no range check.
        int[] temp = {11, status};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    public int getLastSelectedDistance() {
        int result = 0;
        if (isDataReady()) {
            int tempData = mDASData[7];
            // Reads positions 1 to 5 of entry 7 as one number. A snapshot that is not ready also
            // yields 0, so only isDataReady separates the two cases.
            result = getDataByPosition(tempData, 1, 5);
        }
        return result;
    }

    public void setDistanceToAlert(int distance) {
        // Sub-command 8; the caller's distance goes out unchanged as the second element.
        int[] temp = {8, distance};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    public int getDriveProgramMode() {
        int result = 0;
        if (isDataReady()) {
            int tempData = mDASData[7];
            // The mode occupies positions 7 to 8 of entry 7, next to the on flag at position 6.
            result = getDataByPosition(tempData, 7, 8);
        }
        return result;
    }

    public void setDriveProgramMode(int mode) {
        // Sub-command 9 carries the new mode value.
        int[] temp = {9, mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    /**
     * ********************************FRONT COLLISION ASSISTANCE********************************
     */

    public boolean isFrontAssistanceAvailable() {
        boolean result = false;
        if (isDataReady()) {
            // Entry 1 holds three availability flags: front assistance at position 8, advance
            // warning at 7 and distance-warning display at 6. Entry 8 holds their states at the
            // same positions.
            int tempData = mDASData[1];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    public boolean isFrontAssistanceOn() {
        boolean result = false;
        if (isDataReady()) {
            int tempData = mDASData[8];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    public void setFrontAssistance(int status) {
        // The three front-assistance settings use sub-commands 1, 2 and 3, in the same order as
        // their positions 8, 7 and 6.
        int[] temp = {1, status};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    public boolean isAdvanceWarningAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int tempData = mDASData[1];
            result = getDataByPosition(tempData, 7) == 1;
        }
        return result;
    }

    public boolean isAdvanceWarningOn() {
        boolean result = false;
        if (isDataReady()) {
            int tempData = mDASData[8];
            result = getDataByPosition(tempData, 7) == 1;
        }
        return result;
    }

    public void setAdvanceWarning(int status) {
        int[] temp = {2, status};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }


    public boolean isDisplayDistanceWarningAvailable() {
        boolean result = false;
        if (isDataReady()) {
            int tempData = mDASData[1];
            result = getDataByPosition(tempData, 6) == 1;
        }
        return result;
    }

    public boolean isDisplayDistanceWarningOn() {
        boolean result = false;
        if (isDataReady()) {
            int tempData = mDASData[8];
            result = getDataByPosition(tempData, 6) == 1;
        }
        return result;
    }

    public void setDisplayDistanceWarning(int status) {
        int[] temp = {3, status};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    /**
     * ********************************LANE CHANGE ASSISTANCE********************************
     */

    public boolean isLaneKeepActAvailable() {
        boolean result = false;

        if (isDataReady()) {
            // Lane keep availability sits alone at position 8 of entry 6, the last of the
            // availability entries.
            int tempData = mDASData[6];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    public boolean isLaneAdaptAvailable() {
        boolean result = false;

        if (isDataReady()) {
            // Availability comes from entry 2 and the state from entry 9, both at position 8,
            // following the seven-entry offset.
            int tempData = mDASData[2];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    public boolean isLaneAdaptOn() {
        boolean result = false;

        if (isDataReady()) {
            int tempData = mDASData[9];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    public void setLaneAdapt(int status) {
        // Sub-commands 4 to 7 go to lane adapt, MFD, driver alert and POP, in the same order as
        // their availability entries 2 to 5.
        int[] temp = {4, status};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }


    public boolean isMFDAvailable() {
        boolean result = false;

        if (isDataReady()) {
            int tempData = mDASData[3];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    public boolean isMFDOn() {
        boolean result = false;

        if (isDataReady()) {
            int tempData = mDASData[10];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    public void setMFD(int status) {
        int[] temp = {5, status};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    /**
     * ********************************DRIVER ALERT SYSTEM ACTIVITY********************************
     */
    public boolean isDriverAlertSystemActivityAvailable() {
        boolean result = false;

        if (isDataReady()) {
            int tempData = mDASData[4];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    public boolean isDriverAlertSystemActivityOn() {
        boolean result = false;

        if (isDataReady()) {
            // The driver alert state is at entry 11, seven entries after its availability at entry
            // 4.
            int tempData = mDASData[11];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    public void setDriverAlertSystemActivity(int status) {
        int[] temp = {6, status};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    /**
     * ********************************POP ACTIVITY********************************
     */
    public boolean isPOPActivityAvailable() {
        boolean result = false;

        if (isDataReady()) {
            int tempData = mDASData[5];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    public boolean isPOPActivityOn() {
        boolean result = false;

        if (isDataReady()) {
            // The POP state at entry 12 is the highest entry any getter in this class reads.
            int tempData = mDASData[12];
            result = getDataByPosition(tempData, 8) == 1;
        }
        return result;
    }

    public void setPOPActivity(int status) {
        int[] temp = {7, status};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

}
