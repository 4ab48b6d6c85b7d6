/*
 * Turns key broadcasts into native callbacks. onReceive accepts only intents whose action matches
 * KEY_EVENTS_FILTER_ACTION, reads the key_state and key_value string extras, and calls one
 * NativeFunctions method for the first branch that matches; any other combination does nothing.
 */
package com.prileren.polnav6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBroadcastReceiver extends BroadcastReceiver {

    final String VOL_STATE = "NONE", VOL_VALUE_ADD = "VOL_ADD", VOL_VALUE_LOSS = "VOL_LOSS", VOL_VALUE_MUTE = "MUTE";
    final String KEY_BACK_STATE = "PRESS_DOWN", KEY_BACK_VALUE_RETURN = "RETURN";
    final String KEY_EVENTS_FILTER_ACTION = "com.vallanix.android.MCU_KEY_IND_ACTION";

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null && intent.getAction().equals(KEY_EVENTS_FILTER_ACTION)) {
            String state = intent.getStringExtra("key_state");
            String value = intent.getStringExtra("key_value");

            // Volume up needs state NONE with value VOL_ADD, so state PRESS_DOWN with VOL_ADD
            // fails every branch and is ignored.
            if (state.equals(VOL_STATE) && value.equals(VOL_VALUE_ADD))
                NativeFunctions.onReceiveNativeVolUp();

            else if (value.equals(VOL_VALUE_LOSS))
                NativeFunctions.onReceiveNativeVolDown();

            else if (value.equals(VOL_VALUE_MUTE)) {
                // A mute key fires both native callbacks in turn, mute first and then unmute.
                NativeFunctions.onReceiveNativeMute();
                NativeFunctions.onReceiveNativeUnMute();
            }

            else if (state.equals(KEY_BACK_STATE) && value.equals(KEY_BACK_VALUE_RETURN))
                NativeFunctions.onReceiveNativeBack();
        }
    }
}
