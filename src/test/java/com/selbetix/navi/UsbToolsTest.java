package com.selbetix.navi;

import static org.Dramelia.Inav.UsbToolsTest.find;
import static org.Dramelia.Inav.UsbToolsTest.read;
import static org.Dramelia.Inav.UsbToolsTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.github.mjdev.libaums.fs.UsbFile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.AppTestRunner;
import standin.DeviceDocuments;
import standin.UsbStick;

/**
 * The selbetix app's USB tools with a FAT16 stick, which libaums leaves to jnode through
 * JavaFsFileSystemCreator (registered by UsbTools.setFileSystemes, as the engine does).
 */
@RunWith(AppTestRunner.class)
@Config(manifest = "apps/selbetix/AndroidManifest.xml",
        shadows = {UsbStick.ShadowStickUsbManager.class, UsbStick.ShadowStickConnection.class})
public class UsbToolsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private NaviApp activity;
    private File image;

    @Before
    public void start() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(NaviApp.class).setup().get();
        UsbTools.setFileSystemes();
        UsbTools.initializing(activity);
        image = UsbStick.makeImage(temp.newFile(), false, "MAPS16");
    }

    private UsbFile plugInAndAllow() throws Exception {
        UsbStick.plugIn(image).allow();
        return UsbTools.getInstance().getRootDirectory();
    }

    @Test
    public void fat16StickIsMountedThroughJnode() throws Exception {
        UsbFile root = plugInAndAllow();
        assertEquals("MAPS16", UsbTools.getInstance().getVolumeLable().trim());
        assertTrue(root.isRoot());
        assertEquals(0, root.listFiles().length);
    }

    @Test
    public void updateConfigIsReadFromJnodeStick() throws Exception {
        write(plugInAndAllow().createDirectory("crouseMAPupdate"), "update_config",
                "UPDATE_CONFIG_DATA_APK");
        assertEquals("UPDATE_CONFIG_DATA_APK", UsbTools.read_update_file_from_usb().replace("\0", ""));
    }

    @Test
    public void pickedFileIsCopiedToStickAndStaysThere() throws Exception {
        UsbStick stick = UsbStick.plugIn(image);
        stick.allow();
        DeviceDocuments.install();
        File route = temp.newFile("route.gpx");
        Files.write(route.toPath(), "<gpx>route</gpx>".getBytes(StandardCharsets.UTF_8));

        UsbTools.getInstance().copyFileToUsb();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(DeviceDocuments.document(route)));
        shadowOf(Looper.getMainLooper()).idle();

        // what the stick holds: pulled out (and closed), plugged in again and mounted anew
        stick.pullOut();
        assertFalse(stick.isClaimed());
        UsbStick.plugIn(image).allow();
        UsbFile copied = find(UsbTools.getInstance().getRootDirectory(), "route.gpx");
        assertEquals("<gpx>route</gpx>", read(copied));
    }

    @Test
    public void fileFromStickIsOpenedThroughSelbetixFileProvider() throws Exception {
        write(plugInAndAllow(), "notes.txt", "from the stick");
        File target = new File(activity.getFilesDir(), "notes.txt");

        UsbTools.getInstance().Copy(find(UsbTools.getInstance().getRootDirectory(), "notes.txt"), target);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("from the stick", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        assertEquals("content://com.selbetix.navi.provider/files/notes.txt",
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }
}
