/*
 * Checks that McuUpgradeManager passes each upgrade request, in call order and with its arguments,
 * to the service MiddlewareStandIn registers as "vallanix.upgrade". It also checks that
 * getMcuUpgradeManager gives null while that service is killed, and a working manager again once a
 * restarted service has been found after the retry delay.
 */
package com.vallanix.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.MiddlewareStandIn;

/**
 * McuUpgradeManager against the "vallanix.upgrade" stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class McuUpgradeManagerTest {

    @Test
    public void upgradeRequestsReachTheService() {
        MiddlewareStandIn service = MiddlewareStandIn.service("vallanix.upgrade");
        McuUpgradeManager manager = McuUpgradeManager.getMcuUpgradeManager();
        assertNotNull(manager);
        // Clears calls made before this test, so the list below holds only the five requests made
        // here.
        service.clearCalls();
        service.answer("getLastUpgradeIsSuccess", false);

        manager.switchToUpgradeMode();
        manager.startUpgradeMCU("/storage/ext_sdcard2/MCU.bin");
        manager.startUpgradeBOX("/storage/ext_sdcard2/box.bin");
        manager.setKeyFailure(1);
        // Returns the false given to answer(), so the result comes from the service.
        assertFalse(manager.getLastUpgradeIsSuccess());

        // Each recorded call prints as its method name with its arguments in brackets, in the
        // order the calls were made.
        assertEquals("[switchToUpgradeMode[], startUpgradeMCU[/storage/ext_sdcard2/MCU.bin],"
                        + " startUpgradeBOX[/storage/ext_sdcard2/box.bin], setKeyFailure[1], getLastUpgradeIsSuccess[]]",
                service.calls().toString());
    }

    @Test
    public void managerIsHandedOutAgainOnceARestartedServiceIsFound() {
        MiddlewareStandIn.service("vallanix.upgrade");
        assertNotNull(McuUpgradeManager.getMcuUpgradeManager());
        MiddlewareStandIn.service("vallanix.upgrade").kill();
        // While the service is killed, no manager is handed out.
        assertNull(McuUpgradeManager.getMcuUpgradeManager());

        MiddlewareStandIn restarted = MiddlewareStandIn.restart("vallanix.upgrade");
        // Running the main looper for the retry delay lets the connection's next attempt run and
        // find the restarted service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ServiceConnection.RETRY_DELAY_MS));
        McuUpgradeManager manager = McuUpgradeManager.getMcuUpgradeManager();
        assertNotNull(manager);
        manager.switchToUpgradeMode();
        // The call lands on the restarted service object, exactly once.
        assertEquals(1, restarted.calls("switchToUpgradeMode").size());
    }
}
