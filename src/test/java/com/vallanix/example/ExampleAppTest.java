package com.vallanix.example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.vallanix.midware.constant.channelManagerDef.MEDIA_SOURCE_ID;
import com.vallanix.midware.constant.channelManagerDef.SEAT_TYPE;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.midwareproxy.sourceswitch.SourceUIFinishListener;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceUIFinishCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.AppTestRunner;
import standin.MiddlewareStandIn;

/** The example app (src/main/apps/example) on the SDK's app components, with "vallanix.sourceswitch". */
@RunWith(AppTestRunner.class)
@Config(manifest = "apps/example/AndroidManifest.xml")
public class ExampleAppTest {
    private MiddlewareStandIn sourceSwitch;

    @Before
    public void start() {
        sourceSwitch = MiddlewareStandIn.service("vallanix.sourceswitch");
        sourceSwitch.clearCalls();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void applicationRetriesUntilServiceAnswersThenRegistersDeferredListener() {
        ExampleApplication app = (ExampleApplication) RuntimeEnvironment.getApplication();
        // Killing the service and idling one retry delay leaves the app with no manager, since no
        // connection has been made.
        sourceSwitch.kill();
        idle(ServiceConnection.RETRY_DELAY_MS);
        assertNull(app.getSourceSwitchManager());
        SourceUIFinishListener listener = (bundle, transID) -> { };
        // Registered while disconnected, so the listener must be held until a connection exists.
        app.registerSourceUIFinishListener(MEDIA_SOURCE_ID.USB2, listener);
        idle(500);
        MiddlewareStandIn restarted = MiddlewareStandIn.restart("vallanix.sourceswitch");
        // One retry delay plus a margin lets the next retry reach the restarted service, which
        // must then receive the deferred registration for USB2.
        idle(ServiceConnection.RETRY_DELAY_MS + 200);
        assertEquals(MEDIA_SOURCE_ID.USB2.ordinal(), restarted.lastCall("registerSourceUIFinishCallback").args[0]);
        // Removes the listener so it stays registered for no later test.
        app.getSourceSwitchManager().removeSourceUIFinishListener(MEDIA_SOURCE_ID.USB2, listener);
    }

    @Test
    public void callbackActivityFinishesOnUIFinishAndAnswers() throws Exception {
        ActivityController<Usb1Activity> controller = Robolectric.buildActivity(Usb1Activity.class).setup();
        MiddlewareStandIn.Call registered = sourceSwitch.lastCall("registerSourceUIFinishCallback");
        assertEquals(MEDIA_SOURCE_ID.USB1.ordinal(), registered.args[0]);
        ((ISourceUIFinishCallback) registered.args[1]).UIFinish(new Bundle(), 7);
        assertFalse(controller.get().isFinishing());
        idle(0);
        assertTrue(controller.get().isFinishing());
        // After finishing, the activity answers uiFinishResponse with its source ordinal and the
        // transaction id 7 it was given.
        assertArrayEquals(new Object[]{MEDIA_SOURCE_ID.USB1.ordinal(), 7},
                sourceSwitch.lastCall("uiFinishResponse").args);
        controller.destroy();
        // Destroying the activity unregisters the same callback object it registered.
        assertEquals(registered.args[1], sourceSwitch.lastCall("unregisterSourceUIFinishCallback").args[1]);
    }

    @Test
    public void broadcastActivityFinishesForItsSourceOnly() {
        ActivityController<Usb2Activity> controller = Robolectric.buildActivity(Usb2Activity.class).setup();
        Intent finish = new Intent("com.vallanix.action.sourceUIfinish");
        // USB1 is another source, so Usb2Activity keeps running; the later match with "usb2" shows
        // the id is compared without regard to case.
        finish.putExtra("finishedSourceID", "USB1");
        controller.get().sendBroadcast(finish);
        idle(0);
        assertFalse(controller.get().isFinishing());
        finish.putExtra("finishedSourceID", "usb2");
        controller.get().sendBroadcast(finish);
        idle(0);
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void widgetTapRequestsItsSourceOtherBroadcastsGoToTheApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new Usb1WidgetProvider().getLaunchPendingIntent(context).send();
        idle(0);
        MiddlewareStandIn.Call request = sourceSwitch.lastCall("audioChannelRequest");
        assertEquals(MEDIA_SOURCE_ID.USB1.ordinal(), request.args[0]);
        assertEquals(SEAT_TYPE.front_seat.ordinal(), request.args[1]);
        sourceSwitch.clearCalls();
        // An update broadcast sent to the provider goes to onReceiveVallanix and must not request
        // a channel.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, Usb1WidgetProvider.class));
        idle(0);
        assertTrue(sourceSwitch.calls("audioChannelRequest").isEmpty());
    }

    @Test
    public void widgetReleaseReleasesItsSourceAndRequestsNone() {
        Context context = RuntimeEnvironment.getApplication();
        Usb1WidgetProvider widget = new Usb1WidgetProvider();
        assertEquals("com.vallanix.example", widget.getPackageName(context));
        assertEquals(Usb1Activity.class.getName(), widget.getClassName(context));
        widget.createVallanixSourceSwitchReleaseFrontPendingIntent(context);
        MiddlewareStandIn.Call release = sourceSwitch.lastCall("audioChannelRelease");
        assertEquals(MEDIA_SOURCE_ID.USB1.ordinal(), release.args[0]);
        assertEquals(SEAT_TYPE.front_seat.ordinal(), release.args[1]);
        // Creating the release intent calls audioChannelRelease at once and requests no channel.
        assertTrue(sourceSwitch.calls("audioChannelRequest").isEmpty());
    }
}
