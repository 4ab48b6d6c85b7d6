package com.vallanix.example;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.vallanix.midware.constant.channelManagerDef;
import com.vallanix.midwareproxy.sourceswitch.VallanixAppWidgetProvider;

/**
 * The USB1 widget: a tap (getLaunchPendingIntent) asks the source switch for USB1's audio channel
 * on the front seat; every other broadcast comes to onReceiveVallanix.
 */
public class Usb1WidgetProvider extends VallanixAppWidgetProvider {
    private static final String TAG = "Usb1WidgetProvider";

    @Override
    public void onReceiveVallanix(Context context, Intent intent) {
        Log.d(TAG, "widget broadcast " + intent.getAction());
    }

    @Override
    public String getSourceActionName() {
        // The action that names this widget's source, USB1.
        return channelManagerDef.VallanixUSB1Action;
    }

    @Override
    public Bundle addDataToIntent() {
        // null: the tap intent carries no extra data.
        return null;
    }
}
