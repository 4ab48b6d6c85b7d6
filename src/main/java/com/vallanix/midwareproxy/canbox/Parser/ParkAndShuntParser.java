/*
 * Caches the latest park-and-shunt settings frame, answers queries about it, and sends setting
 * changes through CanboxManager. setParseData copies twenty values into mPASData and marks the
 * cache ready. Until that first copy, every getter returns false or 0. Element 0 holds the
 * availability flags read by the is...Available methods, and later elements hold current states
 * and levels. Each setter sends a setting index and the requested value under mComID, and leaves
 * the cache unchanged.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

public class ParkAndShuntParser extends CanBoxBaseParserInterface {
	
	private static String TAG = "ParkAndShuntParser";
	
	/**
	 * Single shared instance, created on the first getInstance call and returned on every later
	 * call.
	 */
	private static ParkAndShuntParser mPASParser;
	
	/**
	 * Always filled in full by setParseData, so callers must pass at least twenty values.
	 */
	private int[] mPASData = new int[20];
	
	/**
	 * Stays true once set, because nothing in this class clears it, so a later frame only
	 * overwrites the cached values.
	 */
	private boolean mCanInit = false;
	int mComID = 74;
	
	public static ParkAndShuntParser getInstance() {
		
		if (mPASParser == null) {
			
			mPASParser = new ParkAndShuntParser();
		}
		return mPASParser;
	}
	
	public void setParseData(int[] data) {
		
		// A null array, or one shorter than twenty, throws here before mCanInit is set, so the
		// cache keeps its earlier state; values past index 19 are dropped.
		System.arraycopy(data, 0, mPASData, 0, mPASData.length);
		
		mCanInit = true;
		
		return;
	}
	
	public boolean isDataReady() {
		
        boolean result = false;
		
        if (mCanInit == true) {
        	
            result = true;
            
        } else {

            // Logged on each call made before the first frame, so a getter polled early repeats
            // this error.
            VallanixLog.e(TAG, "should not be here! parse data is not ready!");
            
            result = false;
        }
        
        return result;
	}

	public boolean isAutoActivateAvailable() {
		
		boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mPASData[0];
			// The availability flags share element 0, one per position: 8 here, then 7, 6, 5 and 4
			// for front and rear volume and tone, 2 for parking mode and 1 for radar sound.
			result = (getDataByPosition(tempData, 8) == 1);	
		}
		
		return result;
	}
	
	public boolean isAutoActivateOn() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mPASData[1];
			result = (getDataByPosition(tempData, 8) == 1);	
		}
		
		return result;
	}
	
	public void setAutoActivate(int mode) {
		
		// The first value is the setting index: 1 here, 2 to 5 for front and rear volume and tone,
		// 7 for parking mode and 8 for radar sound.
		int[] data = {1, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isFrontVolumeAvailable() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mPASData[0];
			result = (getDataByPosition(tempData, 7) == 1);	
		}
		
		return result;
	}
	
	public int getFrontVolume() {
		
		if (!isDataReady()) {
			
			return 0;
		}

		return mPASData[2];
	}
	
	public void setFrontVolume(int mode) {
		
		int[] data = {2, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isFrontToneAvailable() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mPASData[0];
			result = (getDataByPosition(tempData, 6) == 1);	
		}
		
		return result;
	}
	
	public int getFrontTone() {
		
		if (!isDataReady()) {
			
			return 0;
		}

		return mPASData[3];
	}
	
	public void setFrontTone(int mode) {
		
		int[] data = {3, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isRearVolumeAvailable() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mPASData[0];
			result = (getDataByPosition(tempData, 5) == 1);	
		}
		
		return result;
	}
	
	public int getRearVolume() {
		
		if (!isDataReady()) {
			
			return 0;
		}

		return mPASData[4];
	}
	
	public void setRearVolume(int mode) {
		
		int[] data = {4, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isRearToneAvailable() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mPASData[0];
			result = (getDataByPosition(tempData, 4) == 1);	
		}
		
		return result;
	}
	
	public int getRearTone() {
		
		if (!isDataReady()) {
			
			return 0;
		}

		return mPASData[5];
	}
	
	public void setRearTone(int mode) {
		
		int[] data = {5, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isParkingModeAvailable() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mPASData[0];
			result = (getDataByPosition(tempData, 2) == 1);	
		}
		
		return result;
	}
	
	public int getParkingMode() {
		
		int result = 0;
		
		int tempData;
		
		if (!isDataReady()) {
			
			return result;
		}
		
		tempData = mPASData[6];
		// Positions 7 and 8 of element 6 are read together as one value; the same element also
		// carries the radar sound state at position 6.
		result = getDataByPosition(tempData, 7, 8);
		
		return result;
	}
	
	public void setParkingMode(int mode) {
		
		int[] data = {7, mode};
		
		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isParkingRadarSoundAvailable() {
		
		boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mPASData[0];
			result = (getDataByPosition(tempData, 1) == 1);	
		}
		
		return result;
	}
	
	public boolean isParkingRadarSoundOn() {
		
		boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mPASData[6];
			result = (getDataByPosition(tempData, 6) == 1);	
		}
		
		return result;
	}
	
	public void setParkingRadarSound(int mode) {

		int[] data = {8, mode};

		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
}
