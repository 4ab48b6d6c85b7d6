/*
 * Keeps a 30-value consumption frame as three 10-value pages and decodes the page chosen by
 * setIndexForConsumption. setParseData only stores the full frame. Only setIndexForConsumption
 * copies a page and sets readiness, so it must follow each new frame before the getters see new
 * values.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.utils.VallanixLog;

public class ConsumptionParser extends CanBoxBaseParserInterface {


    private static ConsumptionParser mFCParser = null;
    private int[] mFCData = new int[10];

    private int[] mFCDataAll = new int[30];

    private static String TAG = "ConsumptionParser";
    private boolean mCanInit = false;


    public static ConsumptionParser getInstance() {
        if(mFCParser == null) {
            mFCParser = new ConsumptionParser();
        }
        return mFCParser;
    }

    public  void setParseData(int[] data) {
        // Does not set mCanInit, so after only this call the getters still report not ready.
        System.arraycopy(data,0,mFCDataAll,0,mFCDataAll.length);
    }
    public boolean isDataReady(){
        if (!mCanInit){
            VallanixLog.e(TAG,"should not be here! parse data is not ready!");
            return  false;
        }else
            return true;
    }

    // Selects one of the three 10-byte pages of consumption data
    public void setIndexForConsumption(int page){
        // Pages start at offsets 0, 10 and 20; any other page leaves the current page unchanged
        // but still marks the data ready.
        if( page == 0 )
            System.arraycopy( mFCDataAll, 0, mFCData, 0, mFCData.length );
        if( page == 1 )
            System.arraycopy( mFCDataAll, 10, mFCData, 0, mFCData.length );
        if( page == 2 )
            System.arraycopy( mFCDataAll, 20, mFCData, 0, mFCData.length );
        mCanInit = true;
    }

    public int getAverageConsumption(){
        if (!isDataReady()){
            return 0;
        }
        if( mFCData[1] == 0xff || mFCData[2] == 0xff )
            return 0xff;
        int temDataM = mFCData[1];
        int temDataL = mFCData[2];
        // getDataByMuti computes (high << 8) + low, so 1 and 44 give 256 + 44 = 300.
        return getDataByMuti(temDataM,temDataL);
    }

    public int getDistanceWithRemainingFuel(){
        if (!isDataReady()||mFCData[3]==0xff||mFCData[4]==0xff){
            return 0;
        }
        int temDataM = mFCData[3];
        int temDataL = mFCData[4];
        return getDataByMuti(temDataM,temDataL);
    }

    public int getTraveledDistance(){
        if (!isDataReady()){
            return 0;
        }
        int temDataM = mFCData[5];
        int temDataL = mFCData[6];
        return getDataByMuti(temDataM,temDataL);
    }

    public int getTraveledTime(){
        if (!isDataReady()){
            return 0;
        }
        int temDataM = mFCData[7];
        int temDataL = mFCData[8];
        return getDataByMuti(temDataM,temDataL);
    }

    public int getAverageSpeed(){
        return isDataReady()?mFCData[9]:0;
    }




}
