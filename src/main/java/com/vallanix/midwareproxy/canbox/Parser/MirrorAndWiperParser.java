/*
 * Decodes mirror and wiper setting flags from the last 20-entry frame and sends changes back
 * through CanboxManager under command id 110. Entries 0 and 1 tell whether each feature is
 * available, and entries 2 and 3 give its current state at the same position. Each is...Available
 * and is...On pair therefore differs only in the entry it reads. Each setter sends a two-element
 * array: a fixed selector from 1 to 5, then the caller's mode. Queries return false until
 * setParseData has stored a frame.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

public class MirrorAndWiperParser extends CanBoxBaseParserInterface{
    private static String TAG = "MirrorAndWiperParser";
    private int[] mMAWData = new int[20];
    private boolean mCanInit = false;
    private static MirrorAndWiperParser mMAWParser;
    /**
     * Command id sent with every setter in this class.
     */
    int mComID = 110;
    public static MirrorAndWiperParser getInstance() {
        if (mMAWParser == null)
        {
            mMAWParser = new MirrorAndWiperParser();
        }
        return mMAWParser;
    }

    @Override
    public void setParseData(int[] Value)
    {
        // Requires at least 20 source elements. A shorter array makes arraycopy throw and leaves
        // mCanInit untouched.
        System.arraycopy(Value, 0, mMAWData, 0, mMAWData.length);
        mCanInit = true;
    }

    @Override
    public boolean isDataReady()
    {
        // Every query method checks readiness first, so before the first frame each query call
        // logs this error.
        if( !mCanInit )
        {
            //should not be here
            VallanixLog.e(TAG, "should not be here! parse data is not ready!");
            return false;
        }
        return true;
    }

    public boolean isSyncAdjustAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMAWData[0];
           // The flag counts only when the helper returns exactly 1 for position 8 of entry 0. Any
           // other result, including the case before data arrives, gives false.
           if(getDataByPosition(tempData,8)==1) {
               flag = true;
           }
        }
        return  flag;
    }

    public boolean isSyncAdjustOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            // The state comes from entry 2, two places after the availability entry 0, at the same
            // position 8.
            int tempData = mMAWData[2];
            if(getDataByPosition(tempData,8)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setSyncAdjust(int mode) {
        // Selector 1 names this setting. The mode is passed through unchecked, and the
        // availability flag is not consulted before sending.
        int[] data = new int[]{1,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isReduceWhenReverseAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMAWData[0];
            if(getDataByPosition(tempData,7)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isReduceWhenReverseOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMAWData[2];
            if(getDataByPosition(tempData,7)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setReduceWhenReverse(int mode) {
        int[] data = new int[]{2,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isFoldInWhenParkingAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMAWData[0];
            if(getDataByPosition(tempData,6)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isFoldInWhenParkingOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMAWData[2];
            if(getDataByPosition(tempData,6)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setFoldInWhenParking(int mode) {
        int[] data = new int[]{3,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isAutoWipeWhenRainingAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            // The wiper flags move to entry 1, with their states in entry 3.
            int tempData = mMAWData[1];
            if( getDataByPosition(tempData,8)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isAutoWipeWhenRainingOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMAWData[3];
            if( getDataByPosition(tempData,8)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setAutoWipeWhenRaining(int mode) {
        int[] data = new int[]{4,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isRearWindowWipeWhenReverseAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMAWData[1];
            if( getDataByPosition(tempData,7)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isRearWindowWipeWhenReverseOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMAWData[3];
            if( getDataByPosition(tempData,7)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setRearWindowWipeWhenReverse(int mode) {
        // Selector 5 is the last one this class sends.
        int[] data = new int[]{5,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }
}
