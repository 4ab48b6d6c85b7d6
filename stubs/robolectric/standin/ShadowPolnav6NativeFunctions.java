// Part of the navigation engine stand-in (see NavigationEngine): records the native calls of
// com.prileren.polnav6.NativeFunctions.
package standin;

import com.prileren.polnav6.NativeFunctions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each method only records its call in NavigationEngine's list for this class, and no native
 * engine code runs.
 */
@Implements(NativeFunctions.class)
public class ShadowPolnav6NativeFunctions {
    @Implementation
    protected static void onReceiveNativeVolUp() {
        NavigationEngine.record(NativeFunctions.class, "onReceiveNativeVolUp");
    }

    @Implementation
    protected static void onReceiveNativeVolDown() {
        NavigationEngine.record(NativeFunctions.class, "onReceiveNativeVolDown");
    }

    @Implementation
    protected static void onReceiveNativeMute() {
        NavigationEngine.record(NativeFunctions.class, "onReceiveNativeMute");
    }

    @Implementation
    protected static void onReceiveNativeUnMute() {
        NavigationEngine.record(NativeFunctions.class, "onReceiveNativeUnMute");
    }

    @Implementation
    protected static void onReceiveNativeBack() {
        NavigationEngine.record(NativeFunctions.class, "onReceiveNativeBack");
    }

    @Implementation
    protected static void onResume() {
        NavigationEngine.record(NativeFunctions.class, "onResume");
    }
}
