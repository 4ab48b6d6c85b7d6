/*
 * Stand-in for a USB stick (a device) on the head unit's USB host port, under Robolectric. The
 * stick is a disk image file that the run makes (makeImage: an MBR with one empty FAT32 or FAT16
 * partition). plugIn() lists it in UsbManager as a bulk-only mass-storage device and broadcasts
 * USB_DEVICE_ATTACHED; allow() and deny() answer the app's permission request as the user would;
 * pullOut() broadcasts USB_DEVICE_DETACHED. Over UsbDeviceConnection.bulkTransfer it answers the
 * SCSI commands libaums sends (INQUIRY, TEST UNIT READY, READ CAPACITY(10), READ(10), WRITE(10))
 * from and to the image; other commands fail in their status. A test registers its shadows with
 * @Config(shadows = {UsbStick.ShadowStickUsbManager.class, UsbStick.ShadowStickConnection.class}).
 */
package standin;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class UsbStick {
    public static final int SECTOR = 512;
    private static final int PARTITION_START = 64;
    private static final Map<String, UsbStick> PLUGGED = new HashMap<>();
    private static int nextAddress = 2;

    public final UsbDevice device;
    private final RandomAccessFile image;
    private PendingIntent permissionRequest;
    private boolean plugged = true;
    private boolean claimed;

    // bulk-only transport: what the stick still owes the host, and the WRITE(10) it is receiving
    private byte[] dataIn;
    private int dataInDone;
    private byte[] dataOut;
    private int dataOutDone;
    private long dataOutAt;
    private byte[] status;

    /**
     * Makes a fresh 16 MB stick's image: an MBR with one partition from sector 64 to the end
     * (type 0x0C for FAT32, 0x06 for FAT16), formatted empty with two FATs and the label in the
     * root directory and the boot sector.
     */
    public static File makeImage(File file, boolean fat32, String label) throws IOException {
        int sectors = 16 * 1024 * 1024 / SECTOR - PARTITION_START;
        int perCluster = fat32 ? 1 : 4;
        int reserved = fat32 ? 32 : 1;
        int rootSectors = fat32 ? 0 : 32;
        int fatSectors = ((sectors / perCluster + 2) * (fat32 ? 4 : 2) + SECTOR - 1) / SECTOR;
        int rootDir = reserved + 2 * fatSectors;
        byte[] name = String.format("%-11s", label).getBytes(StandardCharsets.US_ASCII);
        ByteBuffer disk = ByteBuffer.allocate((rootDir + Math.max(rootSectors, 1)) * SECTOR).order(ByteOrder.LITTLE_ENDIAN);
        disk.put(0, (byte) 0xEB).put(1, (byte) 0x3C).put(2, (byte) 0x90).putShort(11, (short) SECTOR)
                .put(13, (byte) perCluster).putShort(14, (short) reserved).put(16, (byte) 2)
                .putShort(17, (short) (rootSectors * SECTOR / 32)).put(21, (byte) 0xF8)
                .putShort(24, (short) 32).putShort(26, (short) 64).putInt(28, PARTITION_START).putInt(32, sectors);
        int extended = fat32 ? 64 : 36;
        if (fat32) {
            disk.putInt(36, fatSectors).putInt(44, 2).putShort(48, (short) 1).putShort(50, (short) 6);
            // FSInfo: free clusters (a cluster a sector, the root directory in the first), next free one
            disk.putInt(SECTOR, 0x41615252).putInt(SECTOR + 484, 0x61417272)
                    .putInt(SECTOR + 488, sectors - rootDir - 1).putInt(SECTOR + 492, 3).putInt(SECTOR + 508, 0xAA550000);
        } else {
            disk.putShort(22, (short) fatSectors);
        }
        disk.put(extended, (byte) 0x80).put(extended + 2, (byte) 0x29).putInt(extended + 3, 0x20240101);
        disk.position(extended + 7);
        disk.put(name).put((fat32 ? "FAT32   " : "FAT16   ").getBytes(StandardCharsets.US_ASCII));
        disk.put(510, (byte) 0x55).put(511, (byte) 0xAA);
        for (int fat = 0; fat < 2; fat++) {
            int at = (reserved + fat * fatSectors) * SECTOR;
            if (fat32) {
                disk.putInt(at, 0x0FFFFFF8).putInt(at + 4, 0x0FFFFFFF).putInt(at + 8, 0x0FFFFFFF);
            } else {
                disk.putInt(at, 0xFFFFFFF8);
            }
        }
        disk.position(rootDir * SECTOR);
        disk.put(name).put((byte) 0x08);

        ByteBuffer mbr = ByteBuffer.allocate(SECTOR).order(ByteOrder.LITTLE_ENDIAN);
        mbr.put(446 + 4, (byte) (fat32 ? 0x0C : 0x06)).putInt(446 + 8, PARTITION_START).putInt(446 + 12, sectors);
        mbr.put(510, (byte) 0x55).put(511, (byte) 0xAA);
        try (RandomAccessFile image = new RandomAccessFile(file, "rw")) {
            image.setLength((long) (PARTITION_START + sectors) * SECTOR);
            image.write(mbr.array());
            image.seek((long) PARTITION_START * SECTOR);
            image.write(disk.array());
        }
        return file;
    }

    /** Plugs a stick with this image in: listed by UsbManager, USB_DEVICE_ATTACHED broadcast. */
    public static UsbStick plugIn(File imageFile) throws IOException {
        // sticks of earlier tests: Robolectric has reset UsbManager's device list since
        for (Iterator<UsbStick> it = PLUGGED.values().iterator(); it.hasNext(); ) {
            UsbStick old = it.next();
            if (!usbManager().getDeviceList().containsKey(old.device.getDeviceName())) {
                old.image.close();
                it.remove();
            }
        }
        UsbStick stick = new UsbStick(imageFile, "/dev/bus/usb/001/00" + nextAddress++);
        PLUGGED.put(stick.device.getDeviceName(), stick);
        shadowOf(usbManager()).addOrUpdateUsbDevice(stick.device, false);
        stick.broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        return stick;
    }

    private UsbStick(File imageFile, String name) throws IOException {
        image = new RandomAccessFile(imageFile, "rw");
        UsbInterface massStorage = new UsbInterface(0, 0, "Mass Storage", UsbConstants.USB_CLASS_MASS_STORAGE,
                6 /* SCSI transparent command set */, 80 /* bulk-only transport */);
        massStorage.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{massStorage});
        device = new UsbDevice.Builder(name, 0x0781, 0x5567, 0, 0, 0, "Stand-in", "USB stick", "1.00",
                new UsbConfiguration[]{configuration}, "0001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
    }

    private static UsbManager usbManager() {
        return (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
    }

    private void broadcast(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(UsbManager.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user allows the app's pending permission request for this stick. */
    public void allow() throws PendingIntent.CanceledException {
        usbManager().grantPermission(device);
        answerPermissionRequest(true);
    }

    /** The user denies the app's pending permission request for this stick. */
    public void deny() throws PendingIntent.CanceledException {
        answerPermissionRequest(false);
    }

    private void answerPermissionRequest(boolean granted) throws PendingIntent.CanceledException {
        permissionRequest.send(RuntimeEnvironment.getApplication(), 0, new Intent()
                .putExtra(UsbManager.EXTRA_DEVICE, device)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public boolean permissionRequested() {
        return permissionRequest != null;
    }

    /** Whether a connection holds the stick's interface (claimed and not yet released). */
    public boolean isClaimed() {
        return claimed;
    }

    /** Unplugs the stick: gone from UsbManager, USB_DEVICE_DETACHED broadcast. */
    public void pullOut() throws IOException {
        PLUGGED.remove(device.getDeviceName());
        plugged = false;
        image.close();
        shadowOf(usbManager()).removeUsbDevice(device);
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED);
    }

    private synchronized int transfer(boolean in, byte[] buffer, int offset, int length) throws IOException {
        if (in) {
            byte[] source = dataIn != null ? dataIn : status;
            if (source == null) {
                return -1;
            }
            int done = dataIn != null ? dataInDone : 0;
            int n = Math.min(length, source.length - done);
            System.arraycopy(source, done, buffer, offset, n);
            if (dataIn == null) {
                status = null;
            } else if ((dataInDone += n) == dataIn.length) {
                dataIn = null;
            }
            return n;
        }
        if (dataOut != null) {
            int n = Math.min(length, dataOut.length - dataOutDone);
            System.arraycopy(buffer, offset, dataOut, dataOutDone, n);
            if ((dataOutDone += n) == dataOut.length) {
                image.seek(dataOutAt);
                image.write(dataOut);
                dataOut = null;
            }
            return n;
        }
        ByteBuffer cbw = ByteBuffer.wrap(buffer, offset, length).order(ByteOrder.LITTLE_ENDIAN);
        if (length != 31 || cbw.getInt() != 0x43425355) {
            return -1;
        }
        int tag = cbw.getInt();
        int expected = cbw.getInt();
        ByteBuffer cb = ByteBuffer.wrap(buffer, offset + 15, 16);
        boolean ok = command(cb, expected);
        // The data residue is always 0, even when fewer bytes than expected were sent or none went
        // on a failed command, where bulk-only transport reports the shortfall.
        status = ByteBuffer.allocate(13).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(0x53425355).putInt(tag).putInt(0).put((byte) (ok ? 0 : 1)).array();
        return length;
    }

    private boolean command(ByteBuffer cb, int expected) throws IOException {
        int opcode = cb.get(cb.position()) & 0xFF;
        long lba = cb.getInt(cb.position() + 2) & 0xFFFFFFFFL;
        int blocks = cb.getShort(cb.position() + 7) & 0xFFFF;
        switch (opcode) {
            case 0x00: // TEST UNIT READY
                return true;
            case 0x12: // INQUIRY: direct-access, removable
                byte[] inquiry = new byte[36];
                inquiry[1] = (byte) 0x80;
                inquiry[4] = 31;
                System.arraycopy("Standin USB stick       ".getBytes(), 0, inquiry, 8, 24);
                setDataIn(inquiry, expected);
                return true;
            case 0x25: // READ CAPACITY(10): last block address, block length
                setDataIn(ByteBuffer.allocate(8).putInt((int) (image.length() / SECTOR - 1)).putInt(SECTOR).array(), expected);
                return true;
            case 0x28: // READ(10)
                byte[] data = new byte[blocks * SECTOR];
                image.seek(lba * SECTOR);
                image.readFully(data);
                setDataIn(data, expected);
                return true;
            case 0x2A: // WRITE(10)
                dataOut = new byte[blocks * SECTOR];
                dataOutDone = 0;
                dataOutAt = lba * SECTOR;
                return true;
            default:
                return false;
        }
    }

    private void setDataIn(byte[] data, int expected) {
        dataIn = data.length > expected ? Arrays.copyOf(data, expected) : data;
        dataInDone = 0;
    }

    /** UsbManager that keeps the app's permission request for the stick's user to answer. */
    @Implements(UsbManager.class)
    public static class ShadowStickUsbManager extends ShadowUsbManager {
        @Implementation
        protected void requestPermission(UsbDevice device, PendingIntent pi) {
            // Holds the request even when permission was already granted, and drops it for other
            // devices; Android sends the intent at once when permission is already held.
            UsbStick stick = PLUGGED.get(device.getDeviceName());
            if (stick != null) {
                stick.permissionRequest = pi;
            }
        }
    }

    /** A connection to a stick: bulk transfers reach it while it is plugged in. */
    @Implements(UsbDeviceConnection.class)
    public static class ShadowStickConnection extends ShadowUsbDeviceConnection {
        @RealObject
        private UsbDeviceConnection connection;
        private UsbStick stick;

        @Override
        @Implementation
        protected boolean claimInterface(UsbInterface usbInterface, boolean force) {
            UsbDevice device = ReflectionHelpers.getField(connection, "mDevice");
            // Ignores usbInterface and force, unlike Android, which claims only that interface and
            // fails without force while a kernel driver holds it.
            stick = PLUGGED.get(device.getDeviceName());
            return stick != null && (stick.claimed = true);
        }

        @Override
        @Implementation
        protected boolean releaseInterface(UsbInterface usbInterface) {
            if (stick != null) {
                stick.claimed = false;
            }
            return stick != null && stick.plugged;
        }

        @Override
        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
            try {
                // The timeout is ignored: an IN transfer with nothing pending fails at once, where
                // Android blocks for up to the timeout.
                return stick == null || !stick.plugged ? -1
                        : stick.transfer(endpoint.getDirection() == UsbConstants.USB_DIR_IN, buffer, offset, length);
            } catch (IOException e) {
                return -1;
            }
        }

        @Override
        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            return bulkTransfer(endpoint, buffer, 0, length, timeout);
        }
    }
}
