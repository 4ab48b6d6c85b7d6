/*
 * Caches the latest 20-value air-conditioning frame and decodes single settings from it on demand.
 * Each setter sends a two-value request of function code and mode under command ID 58 through
 * CanboxManager and leaves the cache untouched. Getters return 0 or false and log an error until
 * setParseData has run once.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

import java.util.Arrays;

public class ACParser extends CanBoxBaseParserInterface {

    private static ACParser mACParser = null;
    private static String TAG = "ACParser";
    private int[] mACData = new int[20];
    private boolean mCanInit = false;
    int mComID = 58;

    public static ACParser getInstance() {
        if(mACParser == null) {
            mACParser = new ACParser();
        }

        return mACParser;
    }

    public void setParseData(int[] data) {
        // Copies exactly 20 values, so a shorter array makes arraycopy throw
        // IndexOutOfBoundsException and leaves mCanInit false; extra values are ignored.
        System.arraycopy(data,0,mACData,0,mACData.length);
        VallanixLog.i(TAG, "set parse data!  " + Arrays.toString(mACData));
        mCanInit =true;
    }

    public boolean isDataReady(){
        if (!mCanInit){
            VallanixLog.e(TAG,"should not be here! parse data is not ready!");
            return  false;
        }else
            return true;
    }

    public void setAutoWindMode(int mode) {
        int[] data = {1,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public int getAutoWindMode() {
        if (!isDataReady()) {
            return 0;
        }
        int tempData =  mACData[7];
        // Bits 5..6 give a value from 0 to 3; for example 0x20 masks to 0x20 and shifts down by 4
        // to 2.
        return getDataByPosition(tempData, 5,6);
    }

    public void setACSwitch(int mode) {
        int[] data = {2,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isACSwitchOn() {
        if (!isDataReady()){
            return false;
        }
        int tempData = mACData[0];
        // Bit 8 is the top bit, 0x80, of byte 0.
        return getDataByPosition(tempData, 8) == 1;
    }

    public void setFrontWindowDefogging(int mode) {
        int[] data = {10,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isFrontWindowDefoggingOn() {
        if (!isDataReady()){
            return false;
        }
        int tempData = mACData[8];
        return getDataByPosition(tempData, 4) == 1;
    }

    public void setAutoCirculation(int mode) {
        int[] data = {14,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isAutoCirculationOn() {
        if (!isDataReady()){
            return false;
        }
        int tempData = mACData[0];
        return getDataByPosition(tempData, 2) == 1;
    }

    public int[] getData() {
        // Returns the cache itself, so a caller's writes change what later getters read.
        return mACData;
    }
}
