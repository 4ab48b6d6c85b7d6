/*
 * Receives broadcasts, logs each action under NaviTrace, and acts only on the
 * KEY_EVENTS_FILTER_ACTION broadcast, where a key_state of NONE with a key_value of MUTE calls the
 * native onMute hook. The zoom key values are matched but do nothing.
 */
package com.selbetix.navi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyBroadcastReceiver extends BroadcastReceiver {
	
    static final String KEY_EVENTS_FILTER_ACTION = "com.vallanix.android.MCU_KEY_IND_ACTION";
    static final String MEDIA_SERVER_DIED = "com.emswatchdog.MEDIA_SERVER_DIED";
    static final String MEDIA_SERVER_RESTARTED = "com.emswatchdog.MEDIA_SERVER_RESTARTED";
    static final String SELBETIX_VOICE_MSG_BROADCAST = "com.selbetix.mvc.SELBETIX_VOICE_MSG_BROADCAST";
    static final String NAVI_START = "android.intent.action.NAVI_START";

    final String VOL_STATE = "NONE";
    final String VOL_VALUE_ADD = "VOL_ADD";
    final String VOL_VALUE_LOSS = "VOL_LOSS";
    final String VOL_VALUE_MUTE = "MUTE";
    
    final String KEY_BACK_STATE = "PRESS_DOWN";
    final String KEY_BACK_VALUE_RETURN = "RETURN";

    final String KEY_ZOOM_IN = "NEXT";
    final String KEY_ZOOM_OUT = "PREV";

    final String KEY_MUTE_STATE = "MUTE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if( intent != null) {
            String action = intent.getAction();
            Log.e("NaviTrace", action);
            // action must be non-null here, and this action must carry both extras, because equals
            // is called on them directly.
            if (action.equals(KEY_EVENTS_FILTER_ACTION)) {
                String key_state	= intent.getStringExtra("key_state");
                String key_value	= intent.getStringExtra("key_value");

                // VOL_STATE holds the string NONE, so every branch needs key_state NONE; any other
                // state or value falls through with no effect.
                if(key_state.equals(VOL_STATE) && key_value.equals(KEY_ZOOM_IN) ) {
                    // zoom in key: no action
                }
                else if(key_state.equals(VOL_STATE) && key_value.equals(KEY_ZOOM_OUT) ) {
                    // zoom out key: no action
                } else if(key_state.equals(VOL_STATE) && key_value.equals(KEY_MUTE_STATE) ) {
                    NativeFunctions.onMute();
                }
            }
        }
    }
}
