/*
 * Keeps the last tyre-monitoring frame and sends tyre setting changes, in the same way as the
 * other parsers here. setParseData copies twenty values into mTyreData and marks them ready, and
 * getters return false or 0 until then. Setters send an array that starts with an index, under
 * mComID.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

public class TyreParser extends CanBoxBaseParserInterface {
	
	private static String TAG = "TyreParser";
	
	private static TyreParser mTyreParser;
	
	private int[] mTyreData = new int[20];
	
	private boolean mCanInit = false;
	int mComID = 75;
	
	public static TyreParser getInstance() {
		
		if (mTyreParser == null) {
			
			mTyreParser = new TyreParser();
		}
		return mTyreParser;
	}
	
	public void setParseData(int[] data) {
		
		System.arraycopy(data, 0, mTyreData, 0, mTyreData.length);
		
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
	
	public void setTPMSAvailable() {
			
		// Sends only the index 1 with no value, while the other setters send an index followed by
		// their argument.
		int[] data = {1};

		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isTPMSAvailable() {
		
		boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mTyreData[0];
			// Element 0 holds the availability flags, position 8 for TPMS and 7 for the speed
			// alert; position 8 of element 1 says whether the alert is on.
			result = (getDataByPosition(tempData, 8) == 1);	
		}
		
		return result;
	}
	
	public void setSpeedAlertAvailable(int mode) {
			
		int[] data = {2, mode};

		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
		
		return;
	}
	
	public boolean isSpeedAlertAvailable() {
		
		boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mTyreData[0];
			result = (getDataByPosition(tempData, 7) == 1);	
		}
		
		return result;
	}
	
	public boolean isSpeedAlertOn() {
		
        boolean result = false;
		
		int tempData;
		
		if (isDataReady()) {
			
			tempData = mTyreData[1];
			result = (getDataByPosition(tempData, 8) == 1);	
		}
		
		return result;
	}
	
	public void setValueForSpeedAlert(int value) {
		
		// Index 3 carries the alert value, and getValueForSpeedAlert returns element 2 exactly as
		// received, with no scaling.
		int[] data = {3, value};

		CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, data);
							
		return;
	}
	
	public int getValueForSpeedAlert() {
		
		if (!isDataReady()) {
			
			return 0;
		}	
		
		return mTyreData[2];
	}
}
