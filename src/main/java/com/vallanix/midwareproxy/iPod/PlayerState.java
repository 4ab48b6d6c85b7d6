/*
 * Groups byte codes for a player state, running from stopped (0) to the end of fast-forward or
 * rewind (5), with -1 as an error value.
 */
package com.vallanix.midwareproxy.iPod;

public class PlayerState {

	public static final byte PLAYER_STATE_STOPPED = 0;
	public static final byte PLAYER_STATE_PLAYING = 1;
	public static final byte PLAYER_STATE_PAUSED = 2;
	public static final byte PLAYER_STATE_FF = 3;
	public static final byte PLAYER_STATE_REW = 4;
	public static final byte PLAYER_END_FF_OR_FEW_MODE = 5;
	public static final byte PLAYER_STATE_ERROR = -1;
}
