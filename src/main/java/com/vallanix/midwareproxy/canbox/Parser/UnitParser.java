/*
 * Keeps the last unit-display frame and sends unit choices, using the same cache-then-query
 * pattern as the sibling parsers. setParseData copies twenty values into mUnitDisplayData and sets
 * the ready flag, and each getter returns false or 0 before that. Element 0 holds the availability
 * flags. Element 1 holds the current choices for distance, speed, temperature, volume and
 * consumption, and element 2 holds the tyre pressure choice. Setters send {index, mode} under
 * mComID with indices 1 to 6, and leave the cache unchanged.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

public class UnitParser extends CanBoxBaseParserInterface {

	private static String TAG = "UnitParser";
	
	private static UnitParser mUnitParser;
	
	private int[] mUnitDisplayData = new int[20];
	
	private boolean mCanInit = false;
	
	int mComID = 202;
	
	public static UnitParser getInstance() {
		
		if (mUnitParser == null) {
			
			mUnitParser = new UnitParser();
		}
		return mUnitParser;
	}
	
	public void setParseData(int[] data) {
		
		// Needs at least twenty values; a null or shorter array throws here, and the ready flag
		// stays unset.
		System.arraycopy(data, 0, mUnitDisplayData, 0, mUnitDisplayData.length);
		
		mCanInit = true;
		
		return;
	}
	
	public boolean isDataReady() {
		
        boolean result = false;
		
        if (mCanInit == true) {
        	
            result = true;
            
        } else {

            VallanixLog.e(TAG, "should not be here! parse data is not ready!");
            
            result = false;
        }
        
        return result;
	}
	
	public boolean isDistanceAvailable() {
		
		boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mUnitDisplayData[0];
			// The flag positions in element 0 run 8, 7, 6, 5, 4 and 3, for distance, speed,
			// temperature, volume, consumption and tyre pressure in that order.
			result = (getDataByPosition(tempData, 8) == 1);	
		}
		
		return result;
	}
	
	public boolean getDistance() {
		
		boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mUnitDisplayData[1];
			// Returned as a boolean, so this reports only whether the position equals 1; speed and
			// temperature read positions 7 and 6 of element 1 in the same way.
			result = (getDataByPosition(tempData, 8) == 1);	
		}
		return result;
	}
	
	public void setDistance(int mode) {
		
		int[] data = {1, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isSpeedAvailable() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mUnitDisplayData[0];
			result = (getDataByPosition(tempData, 7) == 1);	
		}
		
		return result;
	}
	
	public boolean getSpeed() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mUnitDisplayData[1];
			result = (getDataByPosition(tempData, 7) == 1);	
		}
		return result;
	}
	
	public void setSpeed(int mode) {
		
		int[] data = {2, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isTemperatureAvailable() {
		
		boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mUnitDisplayData[0];
			result = (getDataByPosition(tempData, 6) == 1);	
		}
		
		return result;
	}
	
	public boolean getTemperature() {
		
		boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mUnitDisplayData[1];
			result = (getDataByPosition(tempData, 6) == 1);
		}	
		
		return result;
	}
	
	public void setTemperature(int mode) {
		
		int[] data = {3, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isVolumeAvailable() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mUnitDisplayData[0];
			result = (getDataByPosition(tempData, 5) == 1);	
		}
		
		return result;
	}
	
	public int getVolume() {
		
		int result = 0;
		
		int tempData;
		
		if (!isDataReady()) {
			
			return result;
		}
		
		tempData = mUnitDisplayData[1];
		// Unlike the single-position getters above, which compare with 1, the two positions come
		// back as one int that the caller must interpret.
		result = getDataByPosition(tempData, 4, 5);  ///< take D4 and D5 only
		
		return result;
	}
	
	public void setVolume(int mode) {
		
		int[] data = {4, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isConsumptionAvailable() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mUnitDisplayData[0];
			result = (getDataByPosition(tempData, 4) == 1);	
		}
		
		return result;
	}
	
	public int getConsumption() {

		int result = 0;
		
		int tempData;
		
		if (!isDataReady()) {
			
			return result;
		}
		
		tempData = mUnitDisplayData[1];
		// Consumption shares element 1 with the earlier choices, at positions 2 and 3, just below
		// the volume pair.
		result = getDataByPosition(tempData, 2, 3);
		
		return result;
	}
	
	public void setConsumption(int mode) {
		
		int[] data = {5, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isTyrePressureAvailable() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mUnitDisplayData[0];
			result = (getDataByPosition(tempData, 3) == 1);	
		}
		
		return result;
	}
	
	public int getTyrePressure() {
		
		int result = 0;
		
		int tempData;
		
		if (!isDataReady()) {
			
			return result;
		}
		
		tempData = mUnitDisplayData[2];
		// Tyre pressure is the only choice read from element 2 rather than element 1.
		result = getDataByPosition(tempData, 7, 8);  ///< take D7 and D8 only
		
		return result;
	}
	
	public void setTyrePressure(int mode) {
		
		// Index 6 ends the run 1 to 6, which follows the order of the flags in element 0.
		int[] data = {6, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}	
}
