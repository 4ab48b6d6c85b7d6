/*
 * Started service, never bound, whose job is to end the process cleanly when the app goes away. On
 * creation it registers itself as MyActivity's kill listener. When the activity finishes, OnKill
 * reports end states to the head unit through Bt3 and then halts the process. When the task is
 * removed from recents, onTaskRemoved reports the prompt end and halts.
 */
package org.Dramelia.Inav;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class OnClearFromRecentService extends Service implements MyActivity.OnKillLictiner {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected Boolean isActivityRunning(Class activityClass) {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyActivity.setListener(this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY keeps the system from restarting the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.e("FDSF", "onDestroy");
        super.onDestroy();

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("FDSF", "onTaskRemoved");
        try {
            Bt3.ReportNaviPromptStateEnd();
            // The short pause gives the report time to go out, since halt stops the VM at once
            // without shutdown hooks.
            Thread.sleep(50);
            Runtime.getRuntime().halt(0);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void OnKill() {
        Log.e("FDSF", "OnKill");
        // Sends three exit reports in this order before the process is halted.
        Bt3.ReportNaviPromptStateEnd();
        Bt3.ReportNaviRunningStatusExit();
        Bt3.ReportNaviExit();
        try {
            Thread.sleep(70);
            Runtime.getRuntime().halt(0);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
