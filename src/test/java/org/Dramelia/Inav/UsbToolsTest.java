package org.Dramelia.Inav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileInputStream;
import com.github.mjdev.libaums.fs.UsbFileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.DeviceDocuments;
import standin.UsbStick;

/**
 * The INAV app's USB tools, started by the engine (UsbTools.initializing with the running
 * activity), with a FAT32 stick that libaums mounts itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UsbStick.ShadowStickUsbManager.class, UsbStick.ShadowStickConnection.class})
public class UsbToolsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private MyActivity activity;
    private UsbStick stick;

    @Before
    public void start() throws Exception {
        // AsyncTask work runs at once on the calling thread, so mounting and copying are done when
        // the triggering call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        // UsbTools needs the activity already set up. Every test after this uses its singleton.
        UsbTools.initializing(activity);
    }

    private UsbFile plugInAndAllow() throws Exception {
        stick = UsbStick.plugIn(UsbStick.makeImage(temp.newFile(), true, "MAPS"));
        stick.allow();
        return UsbTools.getInstance().getRootDirectory();
    }

    // Returns null when no entry has that name, so a missing file fails the caller with a
    // NullPointerException.
    public static UsbFile find(UsbFile directory, String name) throws IOException {
        for (UsbFile file : directory.listFiles()) {
            if (file.getName().equals(name)) {
                return file;
            }
        }
        return null;
    }

    public static void write(UsbFile directory, String name, String content) throws IOException {
        OutputStream out = new UsbFileOutputStream(directory.createFile(name));
        out.write(content.getBytes(StandardCharsets.UTF_8));
        out.close();
    }

    public static String read(UsbFile file) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = new UsbFileInputStream(file);
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the file. Each chunk is kept up to the n bytes actually
        // read.
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    @Test
    public void attachedStickIsMountedOncePermitted() throws Exception {
        stick = UsbStick.plugIn(UsbStick.makeImage(temp.newFile(), true, "MAPS"));
        // Attaching only asks for permission. The device is claimed, and the volume mounted, once
        // it is allowed.
        assertTrue(stick.permissionRequested());
        assertFalse(stick.isClaimed());
        stick.allow();
        assertTrue(stick.isClaimed());
        assertEquals("MAPS", UsbTools.getInstance().getVolumeLable().trim());
        UsbFile root = UsbTools.getInstance().getRootDirectory();
        assertTrue(root.isRoot());
        assertEquals(0, root.listFiles().length);
    }

    @Test
    public void updateConfigIsReadFromStickOncePresentAndPermitted() throws Exception {
        // "Device" comes back with no stick attached. "Access" comes back while permission is
        // pending or denied.
        assertEquals("Device", UsbTools.read_update_file_from_usb());
        stick = UsbStick.plugIn(UsbStick.makeImage(temp.newFile(), true, "MAPS"));
        assertEquals("Access", UsbTools.read_update_file_from_usb());
        stick.deny();
        assertEquals("Access", UsbTools.read_update_file_from_usb());
        stick.allow();
        write(UsbTools.getInstance().getRootDirectory().createDirectory("crouseMAPupdate"), "update_config",
                "UPDATE_CONFIG_DATA");
        // read as one chunk of the file system: the rest of the chunk stays as NULs
        String config = UsbTools.read_update_file_from_usb();
        assertEquals("UPDATE_CONFIG_DATA", config.replace("\0", ""));
    }

    @Test
    public void canStartUpdateOnceVersionInfoIsRead() throws Exception {
        // Both version buffers are static and survive earlier tests, so they are cleared first.
        ReflectionHelpers.setStaticField(UsbTools.class, "update_info_buffer_inav", null);
        ReflectionHelpers.setStaticField(UsbTools.class, "update_info_buffer_usb", null);
        UsbFile update = plugInAndAllow().createDirectory("crouseMAPupdate");
        String noLocalInfo = new File(temp.getRoot(), "none").getPath();
        // With no version info on either side, both buffers print as "null".
        assertEquals("null   null", UsbTools.canInveStartUpdate(noLocalInfo));
        write(update, "updateversion", "2.1");
        assertEquals("true", UsbTools.canInveStartUpdate(noLocalInfo));
    }

    @Test
    public void updateRequestWritesInfoAndLicenceFilesToStick() throws Exception {
        UsbFile root = plugInAndAllow();
        // This earlier file must be gone after the request: only the three written files remain.
        write(root.createDirectory("crouseMAPupdate"), "stale", "from the last update");
        Files.write(new File(activity.getFilesDir(), "license.dat").toPath(), "test bytes 1".getBytes(StandardCharsets.UTF_8));
        File engineFiles = temp.newFolder();
        Files.write(new File(engineFiles, "$license").toPath(), "test bytes 2".getBytes(StandardCharsets.UTF_8));

        assertEquals("true", UsbTools.startUpdateFromInave(engineFiles.getPath(), "SN-1", "2024-01-01"));

        UsbFile update = find(root, "crouseMAPupdate");
        assertEquals(3, update.listFiles().length);
        // updateinfo.dat holds the engine path, serial and date, one per line.
        assertEquals(engineFiles.getPath() + "\nSN-1\n2024-01-01", read(find(update, "updateinfo.dat")));
        assertEquals("test bytes 1", read(find(update, "license.dat")));
        assertEquals("test bytes 2", read(find(update, "$license")));
    }

    @Test
    public void updateRequestFailsWithoutLicenceFile() throws Exception {
        plugInAndAllow();
        // With no "$license" in the engine folder the request answers "false".
        assertEquals("false", UsbTools.startUpdateFromInave(temp.newFolder().getPath(), "SN-1", "2024-01-01"));
    }

    @Test
    public void apkUpdateIsCopiedToDownloadsAndInstalled() throws Exception {
        UsbFile update = plugInAndAllow().createDirectory("crouseMAPupdate");
        write(update, "update_config", "UPDATE_CONFIG_APK");
        write(update, "Navigation.apk", "apk bytes");
        // The config is read first. UPDATE_CONFIG_APK is what selects the APK copy that follows.
        UsbTools.read_update_file_from_usb();

        UsbTools._update_file_from_usb();

        // the installer is started from a thread of its own, which finishes the activity last
        long deadline = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        Intent install = shadowOf(activity).getNextStartedActivity();
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Navigation.apk");
        assertEquals("apk bytes", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
    }

    @Test
    public void pickedFileAndFolderAreCopiedToStick() throws Exception {
        UsbFile root = plugInAndAllow();
        DeviceDocuments.install();
        File route = temp.newFile("route.gpx");
        Files.write(route.toPath(), "<gpx/>".getBytes(StandardCharsets.UTF_8));
        File tracks = temp.newFolder("tracks");
        Files.write(new File(tracks, "a.txt").toPath(), "track a".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(tracks, "b.txt").toPath(), "track b".getBytes(StandardCharsets.UTF_8));

        // Each copy starts a picker, which is answered before the next copy starts another.
        UsbTools.getInstance().copyFileToUsb();
        pick(activity, Intent.ACTION_OPEN_DOCUMENT, DeviceDocuments.document(route));
        UsbTools.getInstance().copyFolderToUsb();
        pick(activity, Intent.ACTION_OPEN_DOCUMENT_TREE, DeviceDocuments.tree(tracks));

        assertEquals("<gpx/>", read(find(root, "route.gpx")));
        UsbFile copied = find(root, "tracks");
        assertEquals(2, copied.listFiles().length);
        assertEquals("track a", read(find(copied, "a.txt")));
        assertEquals("track b", read(find(copied, "b.txt")));
    }

    /** The user picks the document in the picker that UsbTools started. */
    public static void pick(Activity activity, String action, Uri picked) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        // The result is only handled when the main looper idles, and the copy to the stick runs
        // then.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cancelledPickCopiesNothing() throws Exception {
        UsbFile root = plugInAndAllow();
        UsbTools.getInstance().copyFileToUsb();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled pick arrives with no data at all.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, root.listFiles().length);
    }

    @Test
    public void fileFromStickIsCopiedAndOpenedThroughFileProvider() throws Exception {
        write(plugInAndAllow(), "notes.txt", "from the stick");
        File target = new File(activity.getFilesDir(), "notes.txt");

        UsbTools.getInstance().Copy(find(UsbTools.getInstance().getRootDirectory(), "notes.txt"), target);
        // The copy reports back on the main looper, and the viewer is started only then.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("from the stick", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file is shared through the app's FileProvider with read permission granted. A raw
        // file path is not used.
        assertEquals("content://org.Dramelia.Inav.provider/files/notes.txt", open.getData().toString());
        assertEquals("text/plain", open.getType());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = activity.getContentResolver().openInputStream(open.getData())) {
            assertNotNull(in);
        }
    }

    @Test
    public void detachedStickIsClosed() throws Exception {
        plugInAndAllow();
        assertTrue(stick.isClaimed());
        // Pulling out the stick must release the claimed interface.
        stick.pullOut();
        assertFalse(stick.isClaimed());
    }
}
