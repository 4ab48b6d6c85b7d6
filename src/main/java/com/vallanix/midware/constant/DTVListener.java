package com.vallanix.midware.constant;

/**
 * Receives the DTV service's events (through DTVManager.setClient).
 */
public interface DTVListener {
    /**
     * Passes on the parking state the DTV service reports.
     */
    void reportParkingState(boolean enable);
}
