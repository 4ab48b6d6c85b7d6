/*
 * Listens for hardware key broadcasts that carry a key state and a key value, and passes only the
 * mute key on to native code through NativeFunctions.onMute.
 */
package org.Dramelia.Inav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBroadcastReceiver extends BroadcastReceiver {
    public MyBroadcastReceiver() {

    }
    final static String KEY_EVENTS_FILTER_ACTION = "com.vallanix.android.MCU_KEY_IND_ACTION";
    final String VOL_STATE = "NONE", VOL_VALUE_ADD = "VOL_ADD",
            VOL_VALUE_LOSS = "VOL_LOSS", VOL_VALUE_MUTE = "MUTE";
    final String KEY_BACK_STATE = "PRESS_DOWN", KEY_BACK_VALUE_RETURN = "RETURN",
            KEY_ZOOM_IN = "NEXT", KEY_ZOOM_OUT = "PREV";
    final String KEY_MUTE_STATE = "MUTE";


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        // Other actions are ignored, and onMute is called only when key_state is NONE and
        // key_value is MUTE, so any other pairing does nothing.
        if (intent.getAction().equals(KEY_EVENTS_FILTER_ACTION)) {
            String state = intent.getStringExtra("key_state");
            String value = intent.getStringExtra("key_value");
            // Only the mute key is forwarded to native code
            if (state.equals(VOL_STATE) && value.equals(KEY_MUTE_STATE)) {
                NativeFunctions.onMute();
            }
        }
    }
}
