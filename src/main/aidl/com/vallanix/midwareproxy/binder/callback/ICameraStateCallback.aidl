package com.vallanix.midwareproxy.binder.callback;

interface ICameraStateCallback {
    void onCameraLeftStateChanged(boolean state);
    void onCameraRightStateChanged(boolean state);
    void onCameraRearStateChanged(boolean state);
    void onCameraStateChanged(boolean leftState, boolean rightState, boolean rearState);
}
