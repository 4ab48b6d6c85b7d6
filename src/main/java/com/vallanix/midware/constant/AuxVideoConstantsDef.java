/*
 * Defines video source types, off, audio-only and on states, and formats, plus a listener taking
 * either an int state or one value of each enum.
 */
package com.vallanix.midware.constant;

public interface AuxVideoConstantsDef 
{
	public static enum VIDEO_TYPE
	{
		MPEG,
		AUX2,
		TV,
		CAMERA,
		DVDC,
		AUX1,
		IPOD;
	}
	
	public static enum VIDEO_STATE
	{
		OFF,
		AUDIO_ONLY_ON,
		VIDEO_ON;
	}
	
	public static enum VIDEO_FORMAT
	{
		NTSC,
		PAL,
		SECAM;
	}
	
	public interface ParkingCallBackListenr
	{
		void onParingStateChanged(int states);
		void reportVideoStatus(VIDEO_TYPE type, VIDEO_STATE state, VIDEO_FORMAT format);
	}
}
