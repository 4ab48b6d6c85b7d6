/*
 * Caches the 20-value date and time frame, decodes its fields on demand and writes changes back. A
 * setter runs only after a frame has arrived and only when the requested value differs from the
 * cached one. It then updates the cache in place and sends the whole 20-value cache as a settings
 * frame with command ID 203 through CanboxManager. Plain fields are overwritten with the new
 * value. The two one-bit flags at bit 8 are flipped by setDataByPosition rather than assigned.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

public class DateAndTimeParser extends CanBoxBaseParserInterface {


    private static DateAndTimeParser mDateAndTimeParser = null;
    private static String TAG = "DateAndTimeParser";
    private int[] mDateAndTimeData = new int[20];
    private boolean mCanInit = false;
    /**
     * Command ID for every outgoing frame in this class; the payload is always the full cache
     * array, not just the changed field.
     */
    int mComID = 203;

	public static DateAndTimeParser getInstance() {
        if(mDateAndTimeParser == null) {
            mDateAndTimeParser = new DateAndTimeParser();
        }
        return mDateAndTimeParser;
    }

    public  void setParseData(int[] data) {
        // Copies exactly 20 values; a shorter frame makes arraycopy throw and leaves the parser
        // not ready.
        System.arraycopy(data,0,mDateAndTimeData,0,mDateAndTimeData.length);
        mCanInit =true;
    }

    public boolean isDataReady(){
        if (!mCanInit){
            VallanixLog.e(TAG,"should not be here! parse data is not ready!");
            return  false;
        }else
            return true;
    }

    /**
     * Bit 8, the top bit 0x80, of entry 0 gives 0 or 1.
     */
    public int getTimeSource() {
        if (!isDataReady()) { return 0; }
        int temData = mDateAndTimeData[0];
        return getDataByPosition(temData, 8);
    }

    public void setTimeSource(int mode) {
        // Before data arrives nothing is sent, so the zero-filled cache never goes out.
        if(isDataReady() && mode != getTimeSource()){
            // Flips bit 8 instead of writing mode, so a mode of 0 or 1 ends up matching. Any other
            // mode never equals the bit, so each such call flips the bit again and sends.
            mDateAndTimeData[0] = setDataByPosition(mDateAndTimeData[0], 8);
            // The cache changes before sending, so later getters return the new value until the
            // next setParseData overwrites it.
            CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,mDateAndTimeData);
        }
    }

    public int getHour() {
        return isDataReady()? mDateAndTimeData[1]:0;
    }

    public void setHour(int mode) {
        // Sending only on change avoids a frame when the value is already current; before data
        // arrives no request is sent.
        if(isDataReady() && mode != getHour()){
            mDateAndTimeData[1] = mode;
            CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,mDateAndTimeData);
        }
    }

    public int getMinute() {
        return isDataReady()? mDateAndTimeData[2]:0;
    }

    public void setMinute(int mode) {
        if(isDataReady() && mode != getMinute()){
            mDateAndTimeData[2] = mode;
            CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,mDateAndTimeData);
        }
    }

    public int getAutomaticSummerTime() {
        if (!isDataReady()) { return 0; }
        int temData = mDateAndTimeData[3];
        return getDataByPosition(temData, 8);
    }

    public void setAutomaticSummerTime(int mode) {
        if(isDataReady() && mode != getAutomaticSummerTime()){
            // Same toggle as the time source: 0 or 1 sets the flag, while any other mode flips it
            // on each call.
            mDateAndTimeData[3] = setDataByPosition(mDateAndTimeData[3], 8);
            CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,mDateAndTimeData);
        }
    }

    public int getTimeZone() {
        return isDataReady()? mDateAndTimeData[4]:0;
    }

    public void setTimeZone(int mode) {
        if(isDataReady() && mode != getTimeZone()){
            mDateAndTimeData[4] = mode;
            CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,mDateAndTimeData);
        }
    }

    public int getTimeFormat() {
        return isDataReady()? mDateAndTimeData[5]:0;
    }

    public void setTimeFormat(int mode) {
        if(isDataReady() && mode != getTimeFormat()){
            mDateAndTimeData[5] = mode;
            CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,mDateAndTimeData);
        }
    }

    public int getYear() {
        return isDataReady()? mDateAndTimeData[6]:0;
    }

    public void setYear(int mode) {
        if(isDataReady() && mode != getYear()){
            mDateAndTimeData[6] = mode;
            CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,mDateAndTimeData);
        }
    }

    public int getMonth() {
        return isDataReady()? mDateAndTimeData[7]:0;
    }

    public void setMonth(int mode) {
        if(isDataReady() && mode != getMonth()){
            mDateAndTimeData[7] = mode;
            CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,mDateAndTimeData);
        }
    }

    public int getDay() {
        return isDataReady()? mDateAndTimeData[8]:0;
    }

    public void setDay(int mode) {
        if(isDataReady() && mode != getDay()){
            mDateAndTimeData[8] = mode;
            CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,mDateAndTimeData);
        }
    }

    public int getDateFormat() {
        return isDataReady()? mDateAndTimeData[9]:0;
    }

    public void setDateFormat(int mode) {
        if(isDataReady() && mode != getDateFormat()){
            mDateAndTimeData[9] = mode;
            CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,mDateAndTimeData);
        }
    }

    // Toggles the bit at the given 1-based position
    public int setDataByPosition(int data, int position) {
        int mResult = 0;
        // Adding or subtracting 2^(position-1) flips only that bit: 0x05 at position 8 has bit 8
        // clear, so it becomes 0x05 + 128 = 0x85, and a second call gives 0x05 back.
        if(getDataByPosition(data, position) == 1) {
            mResult = data - (int)Math.pow(2,position-1);
        } else {
            mResult = data + (int)Math.pow(2,position-1);
        }
        return mResult;
    }

}
