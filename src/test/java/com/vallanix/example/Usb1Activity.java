package com.vallanix.example;

import android.app.Activity;

import com.vallanix.midware.constant.channelManagerDef.MEDIA_SOURCE_ID;
import com.vallanix.midwareproxy.sourceswitch.SourceUIFinishCallbackActivity;

/**
 * The USB1 source's main screen: it closes when the source switch tells USB1's UI to finish.
 */
public class Usb1Activity extends SourceUIFinishCallbackActivity {
    @Override
    public Activity getCurActivity() {
        return this;
    }

    @Override
    public MEDIA_SOURCE_ID getCurSourceID() {
        // UIFinish callbacks are registered under this source's ordinal; only USB1's UIFinish
        // closes this activity.
        return MEDIA_SOURCE_ID.USB1;
    }
}
