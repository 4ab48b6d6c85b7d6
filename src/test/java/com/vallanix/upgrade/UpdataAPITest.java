package com.vallanix.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemProperties;

import com.vallanix.midwareproxy.setting.SettingManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.MiddlewareStandIn;
import standin.ShadowRecoverySystem;

/**
 * Update files that the test makes in a folder, against the running MCU version that the
 * "vallanix.setting" stand-in reports.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdataAPITest {
    /**
     * A fresh folder per test, so files from one test never show up in another's search.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String dir;
    /**
     * Read when the instance is built, before setUp changes it, so tearDown can put back the real
     * value.
     */
    private final String display = Build.DISPLAY;

    @Before
    public void setUp() {
        // getCurrentMcuVersionName later derives "1.23" from this answer.
        MiddlewareStandIn.service("vallanix.setting").answer("getMCUVersion", "V1.23_20240517");
        SettingManager.getInstance();
        // the unit's display id, in the form its builds give it
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "2.1.4 (release-keys)");
        dir = folder.getRoot().getPath();
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", display);
    }

    /**
     * "%032x" pads the unsigned digest to 32 lowercase hex digits, so a digest with leading zero
     * bytes still gives a full-length name part.
     */
    private static String md5(byte[] data) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
    }

    /** Writes data under "<version>.<md5>.<extension>"; the MD5 is that of other when given. */
    private File updateFile(String version, String extension, byte[] data, byte[] other) throws Exception {
        // With other given, the name's MD5 no longer matches the content.
        File file = new File(dir, version + "." + md5(other != null ? other : data) + "." + extension);
        Files.write(file.toPath(), data);
        return file;
    }

    /**
     * The content "MCU <version>" differs per version, so each file gets its own MD5.
     */
    private File mcu(String version) throws Exception {
        return updateFile(version, "bin", ("MCU " + version).getBytes(StandardCharsets.US_ASCII), null);
    }

    /**
     * The zip holds only the metadata entry: a post-build ending in the version and, when given, a
     * pre-build line.
     */
    private File ota(String version, String preBuild) throws Exception {
        File zip = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("META-INF/com/android/metadata"));
            out.write(("ota-type=BLOCK\npost-build=vendor/unit/" + version + "\n"
                    + (preBuild == null ? "" : "pre-build=" + preBuild + "\n"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        // The temporary zip sits in the searched folder, so it is deleted after its bytes are
        // copied under the update name.
        byte[] data = Files.readAllBytes(zip.toPath());
        zip.delete();
        return updateFile(version, "zip", data, null);
    }

    @Test
    public void newerMcuAndMatchingOtaFilesAreFoundWithTheirMd5Checked() throws Exception {
        // Only a zip whose pre-build equals this fingerprint is expected to be found.
        String fingerprint = SystemProperties.get("ro.build.fingerprint");
        File newer = mcu("1.30");
        // Upper-case name used later to show the MD5 check ignores case.
        File upperCaseMd5 = new File(dir, newer.getName().replace(".bin", "").toUpperCase() + ".bin");
        // 1.23 equals the running version and 1.10 is older, so neither is found.
        mcu("1.23");
        mcu("1.10");
        // Named with the MD5 of {2} but holds {1}, so it is skipped.
        updateFile("1.40", "bin", new byte[]{1}, new byte[]{2});
        File matching = ota("2.1.5", fingerprint);
        // A different pre-build and no pre-build at all; neither zip is expected in the result.
        ota("2.1.6", "other/build");
        ota("2.1.8", null);
        // The matching zip's bytes under a name with a wrong MD5 are skipped as well.
        updateFile("2.1.7", "zip", Files.readAllBytes(matching.toPath()), new byte[]{3});

        File[] found = UpdataAPI.getAllUpdataFiles(dir);
        // Compared as sets, since the order of the found files is not checked.
        assertEquals(new HashSet<>(Arrays.asList(newer, matching)), new HashSet<>(Arrays.asList(found)));
        assertEquals("1.23", UpdataAPI.getCurrentMcuVersionName());

        UpdateInfo system = UpdataAPI.getZipVersionInfo(matching.getPath());
        assertEquals(UpdataAPI.UPDATA_TYPE_SYSTEM, system.getType());
        assertEquals("2.1.5", system.getVersionName());
        // After the rename the name holds the MD5 in upper case and is still recognised as an MCU
        // update.
        newer.renameTo(upperCaseMd5);
        UpdateInfo car = UpdataAPI.getZipVersionInfo(upperCaseMd5.getPath());
        assertEquals(UpdataAPI.UPDATA_TYPE_CAR, car.getType());
        assertEquals("1.30", car.getVersionName());
        // A name whose MD5 does not match the content yields no info.
        assertNull(UpdataAPI.getZipVersionInfo(new File(dir, "1.40." + md5(new byte[]{2}) + ".bin").getPath()));

        // 2 when the first version is newer, 0 when equal, 1 when older: 2.0.9 against 2.1.4
        // differs at the second part, 0 < 1.
        assertEquals(2, UpdataAPI.compareVersion("2.1.5", "2.1.4"));
        assertEquals(0, UpdataAPI.compareVersion("2.1.4", "2.1.4"));
        assertEquals(1, UpdataAPI.compareVersion("2.0.9", "2.1.4"));
    }

    @Test
    public void updatesAreStartedAndTheirProgressReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File newer = mcu("1.30");
        File system = ota("2.1.5", SystemProperties.get("ro.build.fingerprint"));
        List<Integer> progress = new ArrayList<>();

        // updateSystem returns false here while both updates are still started.
        assertFalse(UpdataAPI.updateSystem(dir, app, progress::add));

        // The newer zip is the last file handed to the recovery system.
        List<File> installed = ShadowRecoverySystem.installed();
        assertEquals(system, installed.get(installed.size() - 1));

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent start = sent.get(sent.size() - 1);
        assertEquals("com.vallanix.intent.action.upgrade.service", start.getAction());
        assertEquals("MCU", start.getStringExtra("module"));
        assertEquals(newer.getPath(), start.getStringExtra("path"));
        // A progress broadcast of 40 reaches the callback only once the main looper runs.
        app.sendBroadcast(new Intent("com.vallanix.intent.action.upgrade").putExtra("progress", 40));
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast's 40 follows the 100 and 105 the callback had already received.
        assertArrayEquals(new Object[]{100, 105, 40}, progress.toArray());
    }
}
