/*
 * Uses the same cache pattern as the other parsers to build a version string. setParseData fills
 * mVersionData and sets the ready flag. getVersion builds a seventeen-character string from that
 * data, or returns null before the first frame.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.utils.VallanixLog;

public class VersionParser extends CanBoxBaseParserInterface {
	
	private static String TAG = "VersionParser";
	
	private static VersionParser mVersionParser;
	
	private int[] mVersionData = new int[20];
	
	private boolean mCanInit = false;
	
	public static VersionParser getInstance() {
		
		if (mVersionParser == null) {
			
			mVersionParser = new VersionParser();
		}
		return mVersionParser;
	}
	
	public void setParseData(int[] data) {
		
		System.arraycopy(data, 0, mVersionData, 0, mVersionData.length);
		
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
	
	public String getVersion() {
		
		// Sizes both the buffer and the loop so they stay in step, and must not exceed the twenty
		// cached slots.
		final int VERSION_LENGTH = 17;
		
		if (isDataReady()) {
			
	        char[] temp = new char[VERSION_LENGTH];
	        
	        for (int i = 0; i < VERSION_LENGTH; i ++) { ///< only the first 17 values form the version
	        	
	        	 temp[i] = (char) mVersionData[i];
	        }
			return String.valueOf(temp);
		}	
		
		return null;
	}
}
