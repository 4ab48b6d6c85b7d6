/*
 * Mutable holder for three independent boolean flags for the left, right and rear cameras. Each
 * flag starts false and has a plain getter and setter, with no validation or notification.
 */
package com.vallanix.midwareproxy.misc;

public class CameraState {
    private boolean mLeftState;
    private boolean mRightState;
    private boolean mRearState;

    public boolean isLeftState() {
        return mLeftState;
    }

    public void setLeftState(boolean leftState) {
        this.mLeftState = leftState;
    }

    public boolean isRightState() {
        return mRightState;
    }

    public void setRightState(boolean rightState) {
        this.mRightState = rightState;
    }

    public boolean isRearState() {
        return mRearState;
    }

    public void setRearState(boolean rearState) {
        this.mRearState = rearState;
    }


}
