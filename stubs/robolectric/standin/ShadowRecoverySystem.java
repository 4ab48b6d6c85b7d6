// Stand-in for the head unit's recovery (part of the device): RecoverySystem.installPackage writes
// the recovery command and reboots into recovery, which installs the OTA package. Robolectric has
// no recovery service, so this shadow keeps the packages handed to it instead.
package standin;

import android.content.Context;
import android.os.RecoverySystem;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(RecoverySystem.class)
public class ShadowRecoverySystem {
    private static final List<File> INSTALLED = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void installPackage(Context context, File packageFile) {
        // Only records; Android's reboots into recovery instead of returning.
        INSTALLED.add(packageFile);
    }

    /** The packages handed to installPackage, oldest first. */
    public static List<File> installed() {
        return new ArrayList<>(INSTALLED);
    }
}
