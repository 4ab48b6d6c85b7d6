/*
 * Checks how MyActivity's install_update, hide_updater, show_updater and uninstall_update handle
 * the updater package org.inavupdater. start() gives the activity an asset named
 * SoftwareUpdater_1.2.apk by adding a zip with that entry to its assets. installUpdater()
 * registers an installed updater of a given versionCode with a launcher activity. install_update
 * either copies the asset out and starts the package installer on the copy, or launches the
 * installed updater when it is not older; in both cases it finishes the activity, which
 * installUpdate() waits for.
 */
package org.Dramelia.Inav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The companion updater org.inavupdater as the engine drives it from the started INAV app. */
@RunWith(RobolectricTestRunner.class)
public class UpdaterTest {
    private static final ComponentName UPDATER =
            new ComponentName("org.inavupdater", "org.inavupdater.MyActivity");
    /**
     * The asset's exact contents, compared byte for byte with the copy handed to the installer.
     */
    private static final byte[] UPDATER_APK = "updater apk".getBytes(StandardCharsets.UTF_8);
    private MyActivity activity;
    private PackageManager packages;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        packages = activity.getPackageManager();
        // the app's package, shipping the updater (version 1.2) in its assets
        File app = File.createTempFile("inav", ".apk");
        app.deleteOnExit();
        // An APK is a zip archive, so a zip with one entry under assets/ serves as an extra asset
        // source.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(app))) {
            zip.putNextEntry(new ZipEntry("assets/SoftwareUpdater_1.2.apk"));
            zip.write(UPDATER_APK);
        }
        // Adding the path lets the activity's AssetManager open the entry as
        // SoftwareUpdater_1.2.apk.
        activity.getAssets().addAssetPath(app.getPath());
    }

    private void installUpdater(int versionCode) {
        PackageInfo updater = new PackageInfo();
        updater.packageName = UPDATER.getPackageName();
        updater.versionCode = versionCode;
        updater.applicationInfo = new ApplicationInfo();
        updater.applicationInfo.packageName = UPDATER.getPackageName();
        ShadowPackageManager shadow = shadowOf(packages);
        // Registering the activity with a MAIN and LAUNCHER filter gives the package a launcher
        // activity, which the launch case expects as the started component.
        shadow.installPackage(updater);
        shadow.addActivityIfNotPresent(UPDATER);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadow.addIntentFilterForActivity(UPDATER, launcher);
    }

    /** install_update as the engine calls it; its thread ends by starting an activity and finishing. */
    private Intent installUpdate() throws Exception {
        // install_update is static, so call() gets a null target; its work finishes on another
        // thread.
        DeviceFactsTest.call(null, "install_update");
        // Waits up to 500 times 10 ms, five seconds, for that thread to finish the activity.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
        }
        assertTrue("nothing started", activity.isFinishing());
        // Clears the finishing flag, so a second installUpdate() in the same test waits for its
        // own finish.
        shadowOf(activity).resetIsFinishing();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertInstallerFor(Intent installer) throws Exception {
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // FLAG_ACTIVITY_NEW_TASK must be set, but other flags may be set too.
        assertTrue((installer.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The data URI's path names the copied file, which must keep the asset's name and bytes.
        File copy = new File(installer.getData().getPath());
        assertEquals("SoftwareUpdater_1.2.apk", copy.getName());
        assertArrayEquals(UPDATER_APK, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void installUpdateCopiesUpdaterAndStartsInstaller() throws Exception {
        assertInstallerFor(installUpdate());
    }

    @Test
    public void installUpdateLaunchesInstalledUpdaterUnlessOlder() throws Exception {
        installUpdater(2); // older than the asset's 1.2, counted as 1 + 2
        assertInstallerFor(installUpdate());
        // With versionCode 3 the installed updater is no longer older than the asset, so
        // install_update launches it instead of the installer.
        installUpdater(3);
        Intent launch = installUpdate();
        assertEquals(UPDATER, launch.getComponent());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void updaterIsHiddenShownAndUninstalled() throws Exception {
        installUpdater(3);
        MyActivity.hide_updater();
        // The disabled state is polled for up to five seconds, while show_updater's enabled state
        // below is checked at once.
        for (int i = 0; i < 500 && packages.getComponentEnabledSetting(UPDATER)
                != PackageManager.COMPONENT_ENABLED_STATE_DISABLED; i++) {
            Thread.sleep(10);
        }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getComponentEnabledSetting(UPDATER));
        MyActivity.show_updater();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(UPDATER));

        // Like install_update it is static and reached through call() with a null target; its
        // delete request is checked right after, with no wait.
        DeviceFactsTest.call(null, "uninstall_update");
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:org.inavupdater", uninstall.getDataString());
    }
}
