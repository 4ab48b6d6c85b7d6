// Part of the navigation engine stand-in (see NavigationEngine): records the native calls of
// org.Dramelia.Inav.NativeFunctions.
package standin;

import org.Dramelia.Inav.NativeFunctions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each method only appends its name and arguments to NavigationEngine's list for this class
 * instead of running native engine code, so no call has any effect beyond that record.
 */
@Implements(NativeFunctions.class)
public class ShadowInavNativeFunctions {
    @Implementation
    protected static void onReceiveNativeVolUp() {
        NavigationEngine.record(NativeFunctions.class, "onReceiveNativeVolUp");
    }

    @Implementation
    protected static void onReceiveNativeVolDown() {
        NavigationEngine.record(NativeFunctions.class, "onReceiveNativeVolDown");
    }

    @Implementation
    protected static void onReceiveNativeBack() {
        NavigationEngine.record(NativeFunctions.class, "onReceiveNativeBack");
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
    protected static void onVolumeInfoChanged(int mute, int volume, int maxVolume) {
        NavigationEngine.record(NativeFunctions.class, "onVolumeInfoChanged", mute, volume, maxVolume);
    }

    @Implementation
    protected static void onPause() {
        NavigationEngine.record(NativeFunctions.class, "onPause");
    }

    @Implementation
    protected static void onResume() {
        NavigationEngine.record(NativeFunctions.class, "onResume");
    }

    @Implementation
    protected static void onMute() {
        NavigationEngine.record(NativeFunctions.class, "onMute");
    }

    @Implementation
    protected static void onZoomIn() {
        NavigationEngine.record(NativeFunctions.class, "onZoomIn");
    }

    @Implementation
    protected static void onZoomOut() {
        NavigationEngine.record(NativeFunctions.class, "onZoomOut");
    }

    @Implementation
    protected static void SignalMultiTouchRotation(float angle) {
        NavigationEngine.record(NativeFunctions.class, "SignalMultiTouchRotation", angle);
    }

    @Implementation
    protected static void MotionEventACTION_POINTER_DOWN() {
        NavigationEngine.record(NativeFunctions.class, "MotionEventACTION_POINTER_DOWN");
    }

    @Implementation
    protected static void MotionEventACTION_POINTER_UP() {
        NavigationEngine.record(NativeFunctions.class, "MotionEventACTION_POINTER_UP");
    }
}
