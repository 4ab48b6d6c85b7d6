/*
 * Combines the navigation listener callbacks with a query of whether navigation is currently
 * running.
 */
package com.vallanix.midwareproxy.navi;

public interface NaviClientInterface extends NaviListener {
    boolean isNaviRunning();
}
