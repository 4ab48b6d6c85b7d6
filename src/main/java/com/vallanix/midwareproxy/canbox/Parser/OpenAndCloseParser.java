/*
 * Reads door-opening and locking settings from the last 20-entry frame and sends changes through
 * CanboxManager under command id 111. Availability flags come from entries 0 and 1. Convenience
 * opening and door unlocking report a value built from two positions, 7 and 8, of entries 2 and 3,
 * instead of a yes-or-no flag. Each setter sends its selector, 1 to 3, followed by the caller's
 * mode, and queries return 0 or false before setParseData runs.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

public class OpenAndCloseParser extends CanBoxBaseParserInterface{

    private static String TAG = "OpenAndCloseParser";
    private int[] mOACData = new int[20];
    private boolean mCanInit = false;
    private static OpenAndCloseParser mOACParser;
    int mComID = 111;
    public static OpenAndCloseParser getInstance() {
        if (mOACParser == null)
        {
            mOACParser = new OpenAndCloseParser();
        }
        return mOACParser;
    }

    @Override
    public void setParseData(int[] Value)
    {
        // Needs at least 20 source elements; otherwise arraycopy throws and mCanInit is not set.
        System.arraycopy(Value, 0, mOACData, 0, mOACData.length);
        mCanInit = true;
    }

    @Override
    public boolean isDataReady()
    {
        if( !mCanInit )
        {
            //should not be here
            VallanixLog.e(TAG, "should not be here! parse data is not ready!");
            return false;
        }
        return true;
    }

    public boolean isConvenienceOpenAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mOACData[0];
            if(getDataByPosition(tempData,8)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public int getConvenienceOpen()
    {
        int out = 0;
        // Returns 0 before any frame arrives, the same as a helper result of 0, so callers cannot
        // tell the two apart.
        if(!isDataReady()) {return 0;}
        int tempData = mOACData[2];
        out = getDataByPosition( tempData,7,8);
        return out;
    }
    public void setConvenienceOpen(int mode) {
        int[] data = new int[]{1,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isDoorUnlockingAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mOACData[1];
            if(getDataByPosition(tempData,8)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public int getDoorUnlocking()
    {
        int out = 0;
        if(!isDataReady()) {return 0;}
        int tempData = mOACData[3];
        // Door unlocking reads positions 7 and 8 of entry 3, the entry that also holds the
        // auto-locking state.
        out = getDataByPosition( tempData,7,8);
        return out;
    }
    public void setDoorUnlocking(int mode) {
        int[] data = new int[]{2,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isAutoLockingAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mOACData[1];
            if(getDataByPosition(tempData,7)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isAutoLockingOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mOACData[3];
            // The state is read at position 6 of entry 3, while availability was read at position
            // 7 of entry 1.
            if(getDataByPosition(tempData,6)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setAutoLocking(int mode) {
        int[] data = new int[]{3,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }
}
