/*
 * Holds the three repeat-mode byte codes, steps them in the cycle off, one track, all tracks, off,
 * and maps each code to a display name.
 */
package com.vallanix.midwareproxy.iPod;

public class RepeatMode {
	public static final byte MODE_REPEAT_OFF=0x00;
	public static final byte MODE_REPEAT_ONE_TRACK=0x01;
	public static final byte MODE_REPEAT_ALL_TRACKS=0x02;

	public static byte getNextMode(byte currentMode) {
		byte nextMode=0;
		// Any code outside 0..2 yields MODE_REPEAT_OFF; 2 steps to 3, which wraps back to 0.
		if (currentMode >=MODE_REPEAT_OFF&&currentMode <=MODE_REPEAT_ALL_TRACKS) {
			nextMode=(byte)(currentMode+1);
			if (nextMode>MODE_REPEAT_ALL_TRACKS) {
				nextMode=MODE_REPEAT_OFF;
			}
		}
		return nextMode;
	}
	public static String getModeName(byte mode) {
		if (MODE_REPEAT_OFF==mode) {
			return "Repeat Off";
		} else if (MODE_REPEAT_ALL_TRACKS==mode) {
			return "Repeat all tracks";
		} else if (MODE_REPEAT_ONE_TRACK==mode) {
			return "Repeat one track";
		}
		return "";
	}
}
