package com.selbetix.navi;

public class NativeFunctions {
	
    /**
     * native back key event
     */
    public static native void onReceiveNativeBack();
    /**
     * native mute key event
     */
    public static native void onReceiveNativeMute();
    /**
     * native unmute key event
     */
    public static native void onReceiveNativeUnMute();

    public static native void onZoomIn();
    public static native void onZoomOut();
    /**
     * volume info changed
     * volume
     * type
     * mute state
     */
    public static native void onVolumeInfoChanged(int volume, int type, int mute);
    /**
     * vol up event
     */
    public static native void onReceiveNativeVolUp();
    /**
     * vol down event
     */
    public static native void onReceiveNativeVolDown();
    /**
     * native enter hidden state
     */
    public static native void onPause();
    /**
     * native enter show state
     */
    public static native void onResume();

    //多点触控函数
    public static native void MotionEventACTION_POINTER_DOWN();
    public static native void MotionEventACTION_POINTER_UP();
    public static native void SignalMultiTouchRotation(float angle);

    /**
     * Called from MyBroadcastReceiver when the key broadcast carries key_state "NONE" and
     * key_value "MUTE".
     */
    public  native static void onMute();

}
