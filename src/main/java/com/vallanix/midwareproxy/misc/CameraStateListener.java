package com.vallanix.midwareproxy.misc;

public interface CameraStateListener {
    /**
     * left camera state change
     */
    void onCameraLeftStateChanged(boolean state);

    /**
     * right camera state change
     */
    void onCameraRightStateChanged(boolean state);

    /**
     * rear camera state change
     */
    void onCameraRearStateChanged(boolean state);

    /**
     * camera state callback
     */
    void onCameraStateChanged(boolean leftstate, boolean rearstate, boolean rightstate);

}
