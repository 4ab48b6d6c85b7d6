/*
 * Holds the shuffle-mode byte codes and display names, but getNextMode cycles only between off and
 * tracks because MODE_MAX_VALUE is 1.
 */
package com.vallanix.midwareproxy.iPod;

public class ShuffleMode {
	private static final byte MODE_MAX_VALUE=0x01;
	public static final byte MODE_SHUFFLE_OFF=0x00;
	public static final byte MODE_SHUFFLE_TRACKS=0x01;
	public static final byte MODE_SHUFFLE_ALBUMS=0x02;

	public static byte getNextMode(byte currentMode) {
		byte nextMode=0;
		// Albums (2) lies outside this range and steps to off, and tracks (1) steps to 2, which
		// wraps to 0.
		if (currentMode >=MODE_SHUFFLE_OFF&&currentMode <=MODE_MAX_VALUE) {
			nextMode=(byte)(currentMode+1);
			if (nextMode>MODE_MAX_VALUE) {
				nextMode=MODE_SHUFFLE_OFF;
			}
		}
		return nextMode;
	}

	public static String getModeName(byte mode) {
		if (MODE_SHUFFLE_OFF==mode) {
			return "Shuffle Off";
		} else if (MODE_SHUFFLE_ALBUMS==mode) {
			return "Shuffle Albums";
		} else if (MODE_SHUFFLE_TRACKS==mode) {
			return "Shuffle tracks";
		}
		return "";
	}
}
