// Stand-in for the device's clock as seen by background threads: on a device SystemClock.sleep
// blocks the calling thread; Robolectric's paused clock only moves its time forward, so a thread
// that loops on SystemClock.sleep (the prompt players of Bt3) would spin. Off the main thread this
// one waits for real, ignoring interrupts as the device does; on the main thread it stays
// Robolectric's.
package standin;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class ShadowSleepingSystemClock extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        // Unlike on a device, SystemClock.uptimeMillis does not advance during this real wait.
        long end = System.nanoTime() + millis * 1_000_000L;
        boolean interrupted = false;
        for (long left = millis; left > 0; left = (end - System.nanoTime()) / 1_000_000L) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
