/*
 * Holds the latest 25-value body-status frame and decodes ignition, gear, doors, alerts, lights,
 * distance, engine speed, fuel and voltage from it on demand. setParseData copies the frame and
 * marks it ready. Until that has happened once, every getter calls isDataReady, logs an error and
 * returns 0, 0f or false. Single flags are read with getDataByPosition, which counts bit 8 as the
 * top bit 0x80. Multi-byte values are combined from consecutive entries, high byte first.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.utils.VallanixLog;

public class CarBodyDetailsParser extends CanBoxBaseParserInterface {


    /**
     * Created lazily on the first getInstance call and shared by all callers afterwards.
     */
    private static CarBodyDetailsParser mCBDParser = null;
    private int[] mCBDData = new int[25];
    private static String TAG = "CarBodyDetailsParser";
    private boolean mCanInit = false;


    public static CarBodyDetailsParser getInstance() {
        if(mCBDParser == null) {
            mCBDParser = new CarBodyDetailsParser();
        }
        return mCBDParser;
    }
    public  void setParseData(int[] data) {
        // Copies exactly 25 values; a shorter frame makes arraycopy throw and leaves the parser
        // not ready.
        System.arraycopy(data,0,mCBDData,0,mCBDData.length);
        VallanixLog.i(TAG, "set parse data!");
        mCanInit =true;
    }
    public boolean isDataReady(){
        if (!mCanInit){
            VallanixLog.e(TAG,"should not be here! parse data is not ready!");
            return  false;
        }else
            return true;
    }
    public int getIgnitionState(){
        return isDataReady()? mCBDData[0]:0;
    }
    public int getGearRange(){
        if(!isDataReady()){
            return 0;
        }
        return mCBDData[1];
    }

    /**
     * Byte 2 packs the door flags from bit 8 down to bit 3: driver, customer, left rear, right
     * rear, trunk and hood, each read by its own getter below.
     */
    public boolean isDriverDoorOn(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[2];
        return getDataByPosition(temData,8)==1;
    }

    public boolean isCustomerDoorOn(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[2];
        return getDataByPosition(temData,7)==1;
    }

    public boolean isLeftRearDoorOn(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[2];
        return getDataByPosition(temData,6)==1;
    }

    public boolean isRightRearDoorOn(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[2];
        return getDataByPosition(temData,5)==1;
    }

    public boolean isTrunkDoorOn(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[2];
        return getDataByPosition(temData,4)==1;
    }

    public boolean isHoodDoorOn(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[2];
        return getDataByPosition(temData,3)==1;
    }

    public float getCurrentConsumption(){
        if(!isDataReady()){
            return 0f;
        }
        int temDataM = mCBDData[3];
        int temDataL = mCBDData[4];
        // The first byte is the whole part and the second the hundredths, so 7 and 25 give 7.25;
        // dividing by 100f keeps the fraction.
        return temDataM + temDataL/100f;
    }

    public boolean isKeyExist(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[5];
        // Compares the whole byte, so any value other than exactly 1 reads as no key.
        return temData==1;
    }

    /**
     * Byte 6 holds three alerts: fuel at bit 8, power at bit 7 and seat belt at bit 6.
     */
    public boolean isNoFuelAlertOn(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[6];
        return getDataByPosition(temData,8)==1;
    }

    public boolean isNoPowerAlertOn(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[6];
        return getDataByPosition(temData,7)==1;
    }

    public boolean isNoSeatBeltOn(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[6];
        return getDataByPosition(temData,6)==1;

    }

    public boolean isStartStopStateOn(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[8];
        return getDataByPosition(temData,8)==1;
    }

    public int getTraveledDistance(){
        if(!isDataReady()){
            return 0;
        }
        int temDataH = mCBDData[9]<<16;
        int temDataM = mCBDData[10]<<8;
        int temDataL = mCBDData[11];
        // Entries 9, 10 and 11 form a 24-bit value, high first: 1, 2 and 3 give 65536 + 512 + 3 =
        // 66051.
        return temDataH+temDataM+temDataL;
    }

    public int getEngineSpeed(){
        if(!isDataReady()){
            return 0;
        }
        int temDataH = mCBDData[12]<<8;
        int temDataL = mCBDData[13];
        // Two bytes, high first, so 0x0B and 0xB8 give 2816 + 184 = 3000.
        return temDataH+temDataL;
    }

    public int getRemainL(){
        if(!isDataReady()){
            return 0;
        }
        return mCBDData[14];
    }

    public float getBatteryVoltage(){
        if(!isDataReady()){
            return 0f;
        }
        int temDataH =  mCBDData[15];
        float temDataL = mCBDData[16]/100f;
        // Same whole-plus-hundredths layout as getCurrentConsumption: 12 and 60 give 12.6.
        return temDataH + temDataL;
    }

    public int[] getData(){
        // Returns the cache itself, not a copy, so writes by a caller change later reads.
        return mCBDData;
    }

    public boolean getHandBrakeState(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[17];
        return getDataByPosition(temData,8)==1;
    }

    /**
     * Byte 18 packs the light flags from bit 8 down: high beam, low beam, hazard flashers, left
     * turn signal and right turn signal.
     */
    public boolean getHighBeamState(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[18];
        return getDataByPosition(temData,8)==1;
    }

    public boolean getLowBeamState(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[18];
        return getDataByPosition(temData,7)==1;
    }

    public boolean getEmergencyFlashersState(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[18];
        return getDataByPosition(temData,6)==1;
    }

    public boolean getLeftTurnSignalState(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[18];
        return getDataByPosition(temData,5)==1;
    }

    public boolean getRightTurnSignalState(){
        if (!isDataReady()){
            return false;
        }
        int temData = mCBDData[18];
        return getDataByPosition(temData,4)==1;
    }



}
