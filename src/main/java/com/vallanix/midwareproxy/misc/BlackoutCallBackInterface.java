/*
 * Callback contract with a single method that signals a blackout has finished.
 */
package com.vallanix.midwareproxy.misc;

public interface BlackoutCallBackInterface {
    public void notifyBlackoutFinish();
}
