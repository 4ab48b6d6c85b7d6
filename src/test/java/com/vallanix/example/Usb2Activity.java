package com.vallanix.example;

import android.app.Activity;

import com.vallanix.midware.constant.channelManagerDef.MEDIA_SOURCE_ID;
import com.vallanix.midwareproxy.sourceswitch.SourceUIFinishBroadcastActivity;

/**
 * The USB2 source's screen: it closes on the "com.vallanix.action.sourceUIfinish" broadcast for
 * USB2.
 */
public class Usb2Activity extends SourceUIFinishBroadcastActivity {
    @Override
    public Activity getCurActivity() {
        return this;
    }

    @Override
    public MEDIA_SOURCE_ID getCurSourceID() {
        // Compared with the broadcast's finishedSourceID extra; "usb2" in lowercase also matches.
        return MEDIA_SOURCE_ID.USB2;
    }
}
