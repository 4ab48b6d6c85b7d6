/*
 * Decodes which trip-display items are available and switched on from the last 20-entry frame, and
 * sends changes through CanboxManager under command id 123. Availability sits in entries 0 and 1,
 * and the matching on state sits in entries 2 and 3 at the same position. Entry 0 positions 8 down
 * to 1 map to selectors 1 to 8, and entry 1 positions 8 and 7 map to selectors 9 and 10. The two
 * restore actions have only an availability flag, at entry 1 positions 6 and 5, and send selectors
 * 11 and 12 with no mode. Queries return false before setParseData runs.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

public class MutiDisplayParser extends CanBoxBaseParserInterface{
    private static String TAG = "MutiDisplayParser";
    private int[] mMutiDisplayData = new int[20];
    private boolean mCanInit = false;
    private static MutiDisplayParser mMutiDisplayParser;
    /**
     * Command id shared by every message this class sends; the first array element chooses the
     * item.
     */
    int mComID = 123;
    public static MutiDisplayParser getInstance() {
        if (mMutiDisplayParser == null)
        {
            mMutiDisplayParser = new MutiDisplayParser();
        }
        return mMutiDisplayParser;
    }

    @Override
    public void setParseData(int[] Value)
    {
        // Copies exactly 20 entries. A shorter source makes arraycopy throw and leaves mCanInit as
        // it was; a longer one has its tail ignored.
        System.arraycopy(Value, 0, mMutiDisplayData, 0, mMutiDisplayData.length);
        mCanInit = true;
    }

    @Override
    public boolean isDataReady()
    {
        // Every query calls this first, so before any frame each call logs an error and yields
        // false.
        if( !mCanInit )
        {
            //should not be here
            VallanixLog.e(TAG, "should not be here! parse data is not ready!");
            return false;
        }
        return true;
    }

    public boolean isCurrentConsumptionAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[0];
            // Position 8 of entry 0 marks current consumption as available, and only a helper
            // result of exactly 1 counts.
            if(getDataByPosition(tempData,8)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isCurrentConsumptionOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            // Entry 2 mirrors entry 0 position by position, so the on state for current
            // consumption is also at position 8.
            int tempData = mMutiDisplayData[2];
            if(getDataByPosition(tempData,8)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public void setCurrentConsumption(int mode) {
        // Two-element message: selector 1, then the caller's mode as given.
        int[] data = new int[]{1,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isAverageConsumptionAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[0];
            // Average consumption uses position 7, the next one down, and selector 2.
            if(getDataByPosition(tempData,7)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isAverageConsumptionOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            // Read from entry 2 at the same position 7 as its availability flag.
            int tempData = mMutiDisplayData[2];
            if(getDataByPosition(tempData,7)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setAverageConsumption(int mode) {
        int[] data = new int[]{2,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isConvenienceConsumerInstrumentAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[0];
            // Position 6 here pairs with selector 3 in setConvenienceConsumerInstrument. Along
            // entry 0 the selector is 9 minus the position, so position 6 gives 3.
            if(getDataByPosition(tempData,6)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isConvenienceConsumerInstrumentOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[2];
            if(getDataByPosition(tempData,6)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setConvenienceConsumerInstrument(int mode) {
        int[] data = new int[]{3,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isEconomicalTipsAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[0];
            // Position 5 pairs with selector 4 in setEconomicalTips.
            if(getDataByPosition(tempData,5)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isEconomicalTipsOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[2];
            if(getDataByPosition(tempData,5)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setEconomicalTips(int mode) {
        int[] data = new int[]{4,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isTravelTimeAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[0];
            // Position 4 pairs with selector 5 in setTravelTime.
            if(getDataByPosition(tempData,4)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isTravelTimeOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[2];
            if(getDataByPosition(tempData,4)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setTravelTime(int mode) {
        int[] data = new int[]{5,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isTravelDistanceAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[0];
            // Position 3 pairs with selector 6.
            if(getDataByPosition(tempData,3)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isTravelDistanceOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[2];
            if(getDataByPosition(tempData,3)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setTravelDistance(int mode) {
        int[] data = new int[]{6,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isAverageSpeedAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[0];
            // Position 2 pairs with selector 7.
            if(getDataByPosition(tempData,2)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isAverageSpeedOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[2];
            if(getDataByPosition(tempData,2)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setAverageSpeed(int mode) {
        int[] data = new int[]{7,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isDigitalSpeedDisplayAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[0];
            // Position 1 is the last position read from entry 0. By 9 minus 1, it pairs with
            // selector 8 in setDigitalSpeedDisplay.
            if(getDataByPosition(tempData,1)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isDigitalSpeedDisplayOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[2];
            if(getDataByPosition(tempData,1)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setDigitalSpeedDisplay(int mode) {
        int[] data = new int[]{8,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isSpeedWarningAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            // Entry 1 continues the list: position 8 pairs with selector 9, and the on state moves
            // to entry 3.
            int tempData = mMutiDisplayData[1];
            if(getDataByPosition(tempData,8)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isSpeedWarningOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            // The on state for the speed warning comes from entry 3, which mirrors entry 1 the way
            // entry 2 mirrors entry 0.
            int tempData = mMutiDisplayData[3];
            if(getDataByPosition(tempData,8)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setSpeedWarning(int mode) {
        int[] data = new int[]{9,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isOilTemperatureAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[1];
            // Position 7 of entry 1 pairs with selector 10, so along entry 1 the selector is 17
            // minus the position.
            if(getDataByPosition(tempData,7)==1) {
                flag = true;
            }
        }
        return  flag;
    }

    public boolean isOilTemperatureOn()
    {
        boolean flag = false;
        if(isDataReady())
        {
            // Entry 3 position 7 is the oil temperature state, read only when a frame has been
            // stored.
            int tempData = mMutiDisplayData[3];
            if(getDataByPosition(tempData,7)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void setOilTemperature(int mode) {
        // Selector 10 is the highest selector that carries a mode.
        int[] data = new int[]{10,mode};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }

    public boolean isRestoreSinceStartedAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[1];
            // Position 6 gives 17 minus 6, which is selector 11, used by restoreSinceStarted.
            // There is no state getter for this item.
            if(getDataByPosition(tempData,6)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void restoreSinceStarted() {
        // A one-element message holding only the selector, with no mode, unlike the toggles above.
        int[] data = new int[]{11};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }



    public boolean isRestoreSinceLongTimeAvailable()
    {
        boolean flag = false;
        if(isDataReady())
        {
            int tempData = mMutiDisplayData[1];
            // Position 5 is the last flag read from entry 1 and pairs with selector 12.
            if(getDataByPosition(tempData,5)==1) {
                flag = true;
            }
        }
        return  flag;
    }
    public void restoreSinceLongTime() {
        // Also sent without a mode and without checking isRestoreSinceLongTimeAvailable first.
        int[] data = new int[]{12};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID,data);
    }
}
