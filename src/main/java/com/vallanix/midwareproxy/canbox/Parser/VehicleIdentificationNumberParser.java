/*
 * Turns the cached identification frame into a string. setParseData copies twenty values into
 * mVINData and marks them ready. getVehicleIdentificationNumber converts the leading values to
 * characters, or returns null when no frame has arrived.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.utils.VallanixLog;

public class VehicleIdentificationNumberParser extends CanBoxBaseParserInterface {
	
	private static String TAG = "VehicleIdentificationNumberParser";
	
	private static VehicleIdentificationNumberParser mVINParser;
	
	private int[] mVINData = new int[20];
	
	private boolean mCanInit = false;
	
	public static VehicleIdentificationNumberParser getInstance() {
		
		if (mVINParser == null) {
			
			mVINParser = new VehicleIdentificationNumberParser();
		}
		return mVINParser;
	}
	
	public void setParseData(int[] data) {
		
		// A null array, or one shorter than twenty, throws here and leaves the parser not ready.
		System.arraycopy(data, 0, mVINData, 0, mVINData.length);
		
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
	
	public String getVehicleIdentificationNumber() {
		
		if (isDataReady()) {
			
	        // Only the first 17 elements are read; the rest of the 20 are ignored.
	        char[] temp = new char[17];
	        
	        for (int i = 0; i < temp.length; i ++) {
	        	
	        	 // The cast keeps only the low sixteen bits of each int, so each stored value is
	        	 // used directly as a character code.
	        	 temp[i] = (char) mVINData[i];
	        }
			return String.valueOf(temp);
		}		
		return null;
	}
}
