package com.prileren.polnav6;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.AppTestRunner;
import standin.NavigationEngine;

/** The polnav6 app started from its own manifest: INAV's activity with polnav6's key receiver. */
@RunWith(AppTestRunner.class)
@Config(manifest = "apps/polnav6/AndroidManifest.xml")
public class Polnav6AppTest {
    private void sendKey(String state, String value) {
        Intent key = new Intent("com.vallanix.android.MCU_KEY_IND_ACTION");
        key.putExtra("key_state", state);
        key.putExtra("key_value", value);
        RuntimeEnvironment.getApplication().sendBroadcast(key);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mcuKeysReachEngineThroughManifestReceiver() {
        // Drops calls recorded by earlier tests so the list holds only what this test's keys
        // cause.
        NavigationEngine.clear();
        Robolectric.buildActivity(org.Dramelia.Inav.MyActivity.class).setup();
        assertEquals("com.prileren.polnav6", RuntimeEnvironment.getApplication().getPackageName());
        sendKey("NONE", "VOL_ADD");
        sendKey("PRESS_DOWN", "VOL_ADD");
        sendKey("PRESS_DOWN", "VOL_LOSS");
        sendKey("PRESS_DOWN", "MUTE");
        sendKey("PRESS_DOWN", "RETURN");
        sendKey("NONE", "RETURN");
        // The list is compared in order, so it pins both which keys reach the engine and their
        // sequence; the six broadcasts above must yield exactly these five calls.
        assertEquals(Arrays.asList("onReceiveNativeVolUp", "onReceiveNativeVolDown",
                "onReceiveNativeMute", "onReceiveNativeUnMute", "onReceiveNativeBack"),
                NavigationEngine.names(NativeFunctions.class));
    }
}
