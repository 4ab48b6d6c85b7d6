/*
 * Callback through which a source's UI is told to close, given a bundle and transaction ID.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.os.Bundle;

public interface SourceUIFinishListener {

    /**
     * 通知UI Finish
     */
    public void notifyUIFinish(Bundle bundle, int transID);

}
