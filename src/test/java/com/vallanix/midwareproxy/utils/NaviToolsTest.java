/*
 * Checks which navigation type CustomerIDConstantDef picks from the customer.id system property,
 * and that NaviTools maps each type to a package and activity class name pair and back again.
 * Unknown ids, packages and pairs give NaviType.INVALID.
 */
package com.vallanix.midwareproxy.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemProperties;

import com.vallanix.midware.constant.CustomerIDConstantDef;
import com.vallanix.midware.constant.CustomerIDConstantDef.CUSTOMER_ID;
import com.vallanix.midware.constant.NaviConstantsDef.NaviType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which navigation app a head unit's customer configuration supports, and its launch names. */
@RunWith(RobolectricTestRunner.class)
public class NaviToolsTest {
    @After
    public void forgetCustomer() {
        // Puts the customer id back to INVALID after each test, so a value picked here is not
        // carried into the next one.
        CustomerIDConstantDef.setCustomerId(CUSTOMER_ID.INVALID);
    }

    private static NaviType supportedBy(String customerId) {
        SystemProperties.set("customer.id", customerId);
        // Setting INVALID before the lookup makes getSupportNaviType work from the property just
        // set, rather than from a customer id picked earlier.
        CustomerIDConstantDef.setCustomerId(CUSTOMER_ID.INVALID);
        return CustomerIDConstantDef.getSupportNaviType();
    }

    @Test
    public void supportedNaviMapsToItsAppAndBack() {
        assertEquals(NaviType.INAV, supportedBy("HN5602A"));
        assertEquals(NaviType.IGO, supportedBy("DN6V45"));
        assertEquals(NaviType.INVALID, supportedBy("no-such-unit"));

        assertArrayEquals(new String[]{"org.Dramelia.Inav", "org.Dramelia.Inav.MyActivity"},
                NaviTools.getNaviPNAndCN(NaviType.INAV));
        // POLNAV has its own package but the same activity class name as INAV.
        assertArrayEquals(new String[]{"com.prileren.polnav6", "org.Dramelia.Inav.MyActivity"},
                NaviTools.getNaviPNAndCN(NaviType.POLNAV));
        // SYGIC has no pair, so it is left out of the round trip below.
        assertNull(NaviTools.getNaviPNAndCN(NaviType.SYGIC));
        for (NaviType type : new NaviType[]{NaviType.INAV, NaviType.POLNAV, NaviType.WAZE}) {
            String[] app = NaviTools.getNaviPNAndCN(type);
            // Both reverse lookups must give back the type the pair came from.
            assertEquals(type, NaviTools.getNaviTypeByPackageName(app[0]));
            assertEquals(type, NaviTools.getNaviTypeByPackageInfo(app[0], app[1]));
        }
        assertEquals(NaviType.INVALID, NaviTools.getNaviTypeByPackageName("com.example.maps"));
        // The pair lookup gives INVALID for a package and class combination that is not listed.
        assertEquals(NaviType.INVALID, NaviTools.getNaviTypeByPackageInfo("com.waze", "com.waze.Other"));
    }
}
