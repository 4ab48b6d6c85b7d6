/*
 * Integer codes for authentication progress; 0 means no iPod is attached and -1 an unknown state,
 * both outside the 1 to 5 result range.
 */
package com.vallanix.midwareproxy.iPod;

public class AuthenticationState {

    public static final int STATE_AUTHEN_SUCCESS = 1;
    public static final int STATE_AUTHEN_FAILED = 2;
    public static final int STATE_AUTHENTICATING = 3;
    public static final int STATE_NEED_REBOOT_IPOD = 4;
    public static final int STATE_NOT_SUPPORTED = 5;
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_NO_IPOD = 0;
}
