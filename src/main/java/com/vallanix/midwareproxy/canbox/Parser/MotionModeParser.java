/*
 * Reads one setting, ESC, from the last 20-entry frame and sends changes through CanboxManager
 * under command id 138. Availability is position 6 of entry 0, and the current state is position 6
 * of entry 1. Both read false until setParseData has stored a frame.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

public class MotionModeParser extends CanBoxBaseParserInterface{
    private static String TAG = "MotionModeParser";
    private int[] mMMdata = new int[20];
    private boolean mCanInit = false;
    private static MotionModeParser mMMParser;
    int mComID = 138;
    public static MotionModeParser getInstance() {
        if (mMMParser == null)
        {
            mMMParser = new MotionModeParser();
        }
        return mMMParser;
    }

    @Override
    public void setParseData(int[] Value)
    {
        // The source must hold at least 20 elements, or arraycopy throws before mCanInit is set.
        System.arraycopy(Value, 0, mMMdata, 0, mMMdata.length);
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

    public boolean isESCAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMMdata[0];
            if(getDataByPosition(tempData,6)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isESCOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMMdata[1];
            if(getDataByPosition(tempData,6)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setESCOn(int mode) {
        // Sends selector 3 with the caller's mode unchanged. This setter does not check
        // isESCAvailable first.
        int[] data = new int[]{3,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }
}
