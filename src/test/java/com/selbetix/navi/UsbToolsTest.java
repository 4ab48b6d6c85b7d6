/*
 * Mounts a FAT16 image as a USB stick through UsbStick shadows and checks UsbTools reading,
 * writing, update requests, document copies and file opening against what survives a remount.
 * start runs AsyncTasks inline, so each copy finishes before the next line runs, and registers the
 * file systems before initializing UsbTools. plugInAndAllow, remount and plugInHoldingKeptFile
 * build on each other: a test writes, pulls the stick out and mounts it again, so every check
 * reads what was really written to the image rather than state held in memory.
 */
package com.selbetix.navi;

import static org.Dramelia.Inav.UsbToolsTest.find;
import static org.Dramelia.Inav.UsbToolsTest.pick;
import static org.Dramelia.Inav.UsbToolsTest.read;
import static org.Dramelia.Inav.UsbToolsTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // Each test gets a new image in its own temporary file, so nothing written carries between
        // tests.
        image = UsbStick.makeImage(temp.newFile(), false, "MAPS16");
    }

    private UsbStick stick;

    private UsbFile plugInAndAllow() throws Exception {
        stick = UsbStick.plugIn(image);
        stick.allow();
        return UsbTools.getInstance().getRootDirectory();
    }

    /**
     * What the stick holds: pulled out (and closed), plugged in again and mounted anew, with its
     * label and KEEP.TXT still there.
     */
    private UsbFile remount() throws Exception {
        stick.pullOut();
        // The stick must be released on pull-out before it can be plugged in again.
        assertFalse(stick.isClaimed());
        UsbFile root = plugInAndAllow();
        // trim is needed because a FAT volume label is padded with spaces to its fixed width.
        assertEquals("MAPS16", UsbTools.getInstance().getVolumeLable().trim());
        assertEquals("kept", read(find(root, "KEEP.TXT")));
        return root;
    }

    /** A stick that already holds a file, KEEP.TXT, written in an earlier mount. */
    private UsbFile plugInHoldingKeptFile() throws Exception {
        write(plugInAndAllow(), "KEEP.TXT", "kept");
        return remount();
    }

    @Test
    public void fat16StickIsMountedThroughJnode() throws Exception {
        UsbFile root = plugInAndAllow();
        assertEquals("MAPS16", UsbTools.getInstance().getVolumeLable().trim());
        assertTrue(root.isRoot());
        // A fresh image starts empty, with no entries at the root.
        assertEquals(0, root.listFiles().length);
    }

    @Test
    public void updateConfigIsReadFromJnodeStick() throws Exception {
        write(plugInHoldingKeptFile().createDirectory("crouseMAPupdate"), "update_config",
                "UPDATE_CONFIG_DATA_APK");
        remount();
        // NUL characters are removed because the read text may carry them after the content.
        assertEquals("UPDATE_CONFIG_DATA_APK", UsbTools.read_update_file_from_usb().replace("\0", ""));
    }

    @Test
    public void updateRequestReplacesTheLastOneOnJnodeStick() throws Exception {
        write(plugInHoldingKeptFile().createDirectory("crouseMAPupdate"), "stale", "from the last update");
        remount();
        // license.dat in the app's files dir and $license in the given engine folder are the two
        // files the update request must copy to the stick.
        Files.write(new File(activity.getFilesDir(), "license.dat").toPath(), "test bytes 1".getBytes(StandardCharsets.UTF_8));
        File engineFiles = temp.newFolder();
        Files.write(new File(engineFiles, "$license").toPath(), "test bytes 2".getBytes(StandardCharsets.UTF_8));

        // Success is reported as the string "true"; the stale file must be gone afterwards, as the
        // count of three entries checks.
        assertEquals("true", UsbTools.startUpdateFromInave(engineFiles.getPath(), "SN-1", "2024-01-01"));

        UsbFile update = find(remount(), "crouseMAPupdate");
        assertEquals(3, update.listFiles().length);
        // updateinfo.dat holds the engine path, serial and date, one per line.
        assertEquals(engineFiles.getPath() + "\nSN-1\n2024-01-01", read(find(update, "updateinfo.dat")));
        assertEquals("test bytes 1", read(find(update, "license.dat")));
        assertEquals("test bytes 2", read(find(update, "$license")));
    }

    @Test
    public void pickedFileAndFolderAreCopiedToStickAndStayThere() throws Exception {
        plugInHoldingKeptFile();
        DeviceDocuments.install();
        File route = temp.newFile("route.gpx");
        Files.write(route.toPath(), "<gpx>route</gpx>".getBytes(StandardCharsets.UTF_8));
        File tracks = temp.newFolder("tracks");
        Files.write(new File(tracks, "a.txt").toPath(), "track a".getBytes(StandardCharsets.UTF_8));

        // Each copy call opens a document picker; pick answers it with the device document, and
        // the inline executor finishes the copy before the remount.
        UsbTools.getInstance().copyFileToUsb();
        pick(activity, Intent.ACTION_OPEN_DOCUMENT, DeviceDocuments.document(route));
        UsbTools.getInstance().copyFolderToUsb();
        pick(activity, Intent.ACTION_OPEN_DOCUMENT_TREE, DeviceDocuments.tree(tracks));

        UsbFile root = remount();
        assertEquals("<gpx>route</gpx>", read(find(root, "route.gpx")));
        assertEquals("track a", read(find(find(root, "tracks"), "a.txt")));
    }

    @Test
    public void fileFromStickIsOpenedThroughSelbetixFileProvider() throws Exception {
        write(plugInHoldingKeptFile(), "notes.txt", "from the stick");
        File target = new File(activity.getFilesDir(), "notes.txt");

        // Copies the stick file into app storage, then idles so the view intent is started; its
        // data must be the selbetix FileProvider URI of the copy.
        UsbTools.getInstance().Copy(find(remount(), "notes.txt"), target);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("from the stick", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        assertEquals("content://com.selbetix.navi.provider/files/notes.txt",
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }
}
