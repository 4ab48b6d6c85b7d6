/*
 * Holds the last 20-entry maintenance frame in a lazily created singleton and decodes service
 * reminders from it. Entry 1 packs four status signals, read as the position pairs 7-8, 5-6, 3-4
 * and 1-2. Entries 2 to 9 hold four two-entry values, and each pair is passed to the inherited
 * getDataByMuti helper. Every getter returns 0 until setParseData has stored a frame.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.utils.VallanixLog;

public class MaintenanceParser extends CanBoxBaseParserInterface{

    private static String TAG = "MaintenanceParser";
    private int[] mMaintenanceData = new int[20];
    private boolean mCanInit = false;
    private static MaintenanceParser mMaintenanceParser = null;
    public static MaintenanceParser getInstance() {
        if(mMaintenanceParser == null) {
            mMaintenanceParser = new MaintenanceParser();
        }
        return mMaintenanceParser;
    }

    @Override
    public void setParseData(int[] Value)
    {
        // The source needs at least 20 elements, otherwise arraycopy throws before mCanInit is
        // set. Because the values are copied, later changes to the caller's array do not reach
        // this parser.
        System.arraycopy(Value, 0, mMaintenanceData, 0, mMaintenanceData.length);
        mCanInit = true;
    }

    @Override
    public boolean isDataReady()
    {
        // mCanInit is only ever set to true, so once a frame arrives this check passes for the
        // life of the singleton.
        if( !mCanInit )
        {
            //should not be here
            VallanixLog.e(TAG, "should not be here! parse data is not ready!");
            return false;
        }
        return true;
    }


    public int getMetricUnit() {
        if (isDataReady())
        {
            return mMaintenanceData[0];
        }
        else
        {
            return 0;
        }
    }
    public int getSignalForTimeOfCarCheck()
    {
        if(!isDataReady()) {return 0;}
        int tempData = mMaintenanceData[1];
        // Positions 7 and 8 of entry 1 belong to the car-check time. The distance and oil-change
        // signals below use the lower pairs of the same entry.
        return getDataByPosition(tempData,7,8);
    }

    public int getTimeOfCarCheck()
    {
        int output;
        if(!isDataReady()) {return 0;}
        int tempDataM = mMaintenanceData[2];
        int tempDataL = mMaintenanceData[3];
        output= getDataByMuti(tempDataM, tempDataL);
        return output;
    }

    public int getSignalForDistanceOfCarCheck()
    {
        if(!isDataReady()) {return 0;}
        int tempData = mMaintenanceData[1];
        return getDataByPosition(tempData,5,6);
    }

    public int getDistanceOfCarCheck()
    {
        int output;
        if(!isDataReady()) {return 0;}
        int tempDataM = mMaintenanceData[4];
        int tempDataL = mMaintenanceData[5];
        output= getDataByMuti(tempDataM, tempDataL);
        return output;
    }

    public int getSignalForTimeOfEngineOilChange()
    {
        if(!isDataReady()) {return 0;}
        int tempData = mMaintenanceData[1];
        return getDataByPosition(tempData,3,4);
    }

    public int getTimeOfEngineOilChange()
    {
        int output;
        if(!isDataReady()) {return 0;}
        int tempDataM = mMaintenanceData[6];
        int tempDataL = mMaintenanceData[7];
        output= getDataByMuti(tempDataM, tempDataL);
        return output;
    }

    public int getSignalForDistanceOfEngineOilChange()
    {
        if(!isDataReady()) {return 0;}
        int tempData = mMaintenanceData[1];
        return getDataByPosition(tempData,1,2);
    }

    public int getDistanceOfEngineOilChange()
    {
        int output;
        if(!isDataReady()) {return 0;}
        int tempDataM = mMaintenanceData[8];
        int tempDataL = mMaintenanceData[9];
        output= getDataByMuti(tempDataM, tempDataL);
        return output;
    }
}
