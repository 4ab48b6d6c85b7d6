/*
 * Checks how UpgradeFileUtil judges the MCU, BOX, Bluetooth and HDMI upgrade files found under
 * PATH_USB_ROOT. The MCU file must be 256 KB with a valid checksum and yields its version string;
 * the BOX file passes at 64 or 128 KB with a valid checksum; the Bluetooth and HDMI checks look
 * for named files. Each test points PATH_USB_ROOT at a fresh temporary folder, restores it
 * afterwards, and builds its images with image().
 */
package com.vallanix.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The upgrade files on a USB stick, in a folder that PATH_USB_ROOT points at.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeFileUtilTest {
    /**
     * A new empty folder is made for each test and deleted after it, so files from one test do not
     * reach another.
     */
    @Rule
    public TemporaryFolder usb = new TemporaryFolder();
    private String savedRoot;

    @Before
    public void pointAtTheStick() {
        // PATH_USB_ROOT is a static field shared by every caller of UpgradeFileUtil, so its value
        // is kept here and put back in restore().
        savedRoot = UpgradeFileUtil.PATH_USB_ROOT;
        UpgradeFileUtil.PATH_USB_ROOT = usb.getRoot().getPath();
    }

    @After
    public void restore() {
        UpgradeFileUtil.PATH_USB_ROOT = savedRoot;
    }

    /** An image of this size whose last byte is the byte sum of the others, with a version at 0x4000. */
    static byte[] image(int size, String version) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            // A pattern that varies from byte to byte, so the checksum depends on the contents: i
            // = 300 gives 2100 + 1 = 2101, stored as 2101 - 8 * 256 = 53.
            data[i] = (byte) (i * 7 + i / 256);
        }
        if (version != null) {
            // Copies version.length() bytes, which matches the encoded length for ASCII versions
            // such as "V1.30".
            System.arraycopy(version.getBytes(), 0, data, (int) UpgradeFileUtil.MCU_VERSION_OFFSET,
                    version.length());
        }
        // The sum is kept in a byte, so it wraps modulo 256; the last byte is left out of the sum
        // and then set to it.
        byte sum = 0;
        for (int i = 0; i < size - 1; i++) {
            sum += data[i];
        }
        data[size - 1] = sum;
        return data;
    }

    private File write(String name, byte[] data) throws IOException {
        File file = new File(usb.getRoot(), name);
        Files.write(file.toPath(), data);
        return file;
    }

    @Test
    public void mcuFilePassesWithItsSizeAndChecksumAndGivesItsVersion() throws Exception {
        byte[] data = image(256 * 1024, "V1.30");
        File mcu = write(UpgradeFileUtil.MCU_UPGRADE_FILE_NAME, data);
        assertTrue(UpgradeFileUtil.checkMCUUPDFile());
        assertEquals(mcu, UpgradeFileUtil.getMcuUPDFile());
        assertTrue(UpgradeFileUtil.checkMcuFileIsOK(mcu));
        assertTrue(UpgradeFileUtil.checkSumMcuFile(mcu));
        assertEquals("V1.30", UpgradeFileUtil.getMcuUPDFileVersion(mcu));

        // Raising the last byte by one breaks the sum, and both checks reject the file.
        data[data.length - 1]++;
        write(UpgradeFileUtil.MCU_UPGRADE_FILE_NAME, data);
        assertFalse(UpgradeFileUtil.checkMcuFileIsOK(mcu));
        assertFalse(UpgradeFileUtil.checkSumMcuFile(mcu));
        // A 128 KB image with a correct sum still fails, so the MCU size check is separate from
        // the checksum. The write replaces the file that mcu names.
        write(UpgradeFileUtil.MCU_UPGRADE_FILE_NAME, image(128 * 1024, "V1.30"));
        assertFalse(UpgradeFileUtil.checkMcuFileIsOK(mcu));
    }

    @Test
    public void boxFilePassesAt64Or128KWithItsChecksum() throws Exception {
        write(UpgradeFileUtil.BOX_UPGRADE_FILE_NAME, image(64 * 1024, null));
        assertTrue(UpgradeFileUtil.checkBOXFileIsOK());
        byte[] data = image(128 * 1024, null);
        write(UpgradeFileUtil.BOX_UPGRADE_FILE_NAME, data);
        assertTrue(UpgradeFileUtil.checkBOXFileIsOK());
        // Changing the first byte breaks the sum of a 128 KB image.
        data[0]++;
        write(UpgradeFileUtil.BOX_UPGRADE_FILE_NAME, data);
        assertFalse(UpgradeFileUtil.checkBOXFileIsOK());
        // A 96 KB image fails although its sum is right, so the size check is not a range between
        // 64 and 128 KB.
        write(UpgradeFileUtil.BOX_UPGRADE_FILE_NAME, image(96 * 1024, null));
        assertFalse(UpgradeFileUtil.checkBOXFileIsOK());
    }

    @Test
    public void bluetoothAndHdmiFilesAreFoundInTheStickRoot() throws Exception {
        assertFalse(UpgradeFileUtil.checkBTFile());
        // Each file holds a single zero byte. The first assertion shows the Bluetooth check fails
        // on an empty root; once all four files are in the root, both checks pass.
        write("bootloader.bin", new byte[1]);
        write("system.plf", new byte[1]);
        write("updater.plf", new byte[1]);
        write("EP94Z1_Code.c", new byte[1]);
        assertTrue(UpgradeFileUtil.checkBTFile());
        assertTrue(UpgradeFileUtil.checkHDMIUPDFile());
    }
}
