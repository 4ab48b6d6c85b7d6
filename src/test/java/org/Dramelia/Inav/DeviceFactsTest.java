/*
 * Checks the values MyActivity hands the navigation engine: a serial from Settings.System, the CPU
 * serial from /proc/cpuinfo, the device id, the path of a mounted removable volume, a home-screen
 * launch and the accuracy of a GPS fix. Each test first starts the activity through Robolectric.
 * Non-public methods are reached through call(), which UpdaterTest also uses.
 */
package org.Dramelia.Inav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The facts the engine asks the started INAV app for, called as JNI calls them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFactsTest {
    private MyActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    /** Calls a method of the activity whatever its access, as the engine does through JNI. */
    static Object call(Object target, String name, Object... args) throws Exception {
        // Takes the first method declared in MyActivity itself with this name and argument count.
        // Inherited methods are not searched, overloads with the same count are not told apart,
        // and a null target works only for static methods.
        for (Method method : MyActivity.class.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    public void engineReadsDeviceFacts() throws Exception {
        // getBuildSerialBt3 returns the string stored under "vallanix_uuid_key".
        Settings.System.putString(activity.getContentResolver(), "vallanix_uuid_key", "HU-0042");
        assertEquals("HU-0042", call(activity, "getBuildSerialBt3"));

        StringBuilder serial = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get("/proc/cpuinfo"))) {
            // The expected value joins the text after the first colon of each line in the host's
            // /proc/cpuinfo that contains "Serial", with its leading space kept.
            if (line.contains("Serial")) serial.append(line.split(":")[1]);
        }
        assertEquals(serial.toString(), call(activity, "getCPUInfo"));

        TelephonyManager phone = activity.getSystemService(TelephonyManager.class);
        shadowOf(phone).setDeviceId("356938035643809");
        assertEquals("356938035643809", activity.obtenerImei(activity));
        shadowOf(phone).setDeviceId("");
        // An empty device id is replaced by the text "NO getDeviceId".
        assertEquals("NO getDeviceId", activity.obtenerImei(activity));

        File usb = new File("/storage/usb0");
        shadowOf(activity.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("usb0", usb, "USB", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setIsRemovable(true).build());
        // The mounted removable volume is reported as its path followed by a newline.
        assertEquals(usb.getPath() + "\n", call(activity, "getMExternalStoragePath", activity));

        // getToHome answers "OK" and starts a MAIN intent with the HOME category whose flags are
        // exactly FLAG_ACTIVITY_NEW_TASK.
        assertEquals("OK", activity.getToHome(activity));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
    }

    @Test
    public void engineFollowsGpsAccuracy() throws Exception {
        // location_setup runs before the fix is simulated, so that the simulated fix reaches the
        // activity.
        call(activity, "location_setup");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setAccuracy(12.5f);
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Idling the main looper delivers the fix.
        shadowOf(Looper.getMainLooper()).idle();
        // each call hands back what the previous one's thread read: the engine polls
        float accuracy = 0;
        // Makes up to 100 tries 10 ms apart, about one second in all. The exact float compare
        // holds because the accuracy comes back as it was set.
        for (int i = 0; i < 100 && accuracy != 12.5f; i++, Thread.sleep(10)) {
            accuracy = (Float) call(activity, "get_location_accouracy");
        }
        assertEquals(12.5f, accuracy, 0f);
    }
}
