/*
 * Describes one speed band and its gain; isInRange includes min and excludes max, so bands 0–40
 * and 40–80 never both match speed 40.
 */
package com.vallanix.midware.constant;

public class SpeedVolumeAdjustData {
	
		private int mMin = Integer.MIN_VALUE;
		private int mMax = Integer.MAX_VALUE;
		private int mGain = 0;
		
		public SpeedVolumeAdjustData(int min,int max,int gain){
			mMin=min;mMax=max;mGain = gain;
		}
		
		public boolean isInRange(int speed){
			return speed >= mMin && speed < mMax;
		}
		
		public int getGain(){
			return mGain;
		}
		
		public boolean isLargerThanThis(int speed){
			return speed >= mMax;
		}
}
