// Part of the head unit's runtime stand-in: on the device's ART, which loads every dex file
// itself, MultiDex.install finds the VM multidex-capable and does nothing. Under Robolectric the
// JVM can't report an ART version, so this shadow answers as ART does.
package standin;

import android.content.Context;
import android.support.multidex.MultiDex;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MultiDex.class)
public class ShadowMultiDex {
    @Implementation
    protected static void install(Context context) {
    }
}
