/*
 * Callback asking the UI to start its main Activity, given a bundle and transaction ID.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.os.Bundle;

/**
 * 通知Activity界面去启动 自己的主Activity接口.
 */
public interface SourceStartActivityListener {
    void notifyStartActivity(Bundle bundle,int transactionID);
}
