// Puts the middleware stand-in (MiddlewareStandIn) behind android.os.ServiceManager under
// Robolectric: middleware service names are answered by it, every other name by Robolectric.
package standin;

import android.os.IBinder;
import android.os.ServiceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;

@Implements(value = ServiceManager.class, isInAndroidSdk = false)
public class ShadowMiddlewareServiceManager extends ShadowServiceManager {
    @Implementation
    protected static IBinder getService(String name) {
        if (MiddlewareStandIn.serves(name)) {
            return MiddlewareStandIn.lookUp(name);
        }
        return ShadowServiceManager.getService(name);
    }

    @Implementation
    protected static IBinder checkService(String name) {
        return getService(name);
    }
}
