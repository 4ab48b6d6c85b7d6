/*
 * Keeps the latest 20-entry load consumption frame in a lazily created singleton and returns three
 * raw entries from it: entry 0 for the scale maximum, entry 1 for the progress and entry 9 for the
 * unit. Until setParseData has run once, every getter returns 0.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.utils.VallanixLog;

public class LoadConsumptionParser extends CanBoxBaseParserInterface{
    private static String TAG = "LoadConsumptionParser";
    private int[] mLFCData = new int[20];
    private boolean mCanInit = false;
    private static LoadConsumptionParser mLFCParser;
    public static LoadConsumptionParser getInstance() {
        if (mLFCParser == null)
        {
            mLFCParser = new LoadConsumptionParser();
        }
        return mLFCParser;
    }

    @Override
    public void setParseData(int[] Value)
    {
        // Copies exactly the first 20 entries. Value needs at least 20 elements, or arraycopy
        // throws and mCanInit stays unchanged. Any extra entries are ignored.
        System.arraycopy(Value,0,mLFCData,0,mLFCData.length);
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

    public int getMaxScale()
    {
        if(isDataReady()) {
            // Returned as stored, with no scaling.
            return mLFCData[0];
        }
        else
        {
            return 0;
        }
    }
    public int getProgress()
    {
        if(isDataReady() == false) {return 0;}
        return mLFCData[1];
    }

    public int getUnit()
    {
        if(isDataReady() == false) {return 0;}
        return mLFCData[9];
    }
}
