/*
 * Byte codes for four user-interface modes, kept as plain constants.
 */
package com.vallanix.midwareproxy.iPod;

public class UIMode {
	public static final byte MODE_STAND_OP			= 0x00;
	public static final byte MODE_EXTENDED_INTERFACE= 0x01;
	public static final byte MODE_IPOD_OUT_FULLSCREEN	= 0x02;
	public static final byte MODE_IPOD_OUT_ACTION_SAFE	= 0x03;
}
