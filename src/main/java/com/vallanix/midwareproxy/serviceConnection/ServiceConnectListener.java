package com.vallanix.midwareproxy.serviceConnection;

/**
 * Told when a manager's middleware service dies and when the manager has connected again.
 */
public interface ServiceConnectListener {
    /**
     * onServiceDied runs on the binder thread that reports the death, and onServiceReConnected on
     * the main thread.
     */
    void onServiceDied();

    void onServiceReConnected();
}
