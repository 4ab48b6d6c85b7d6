package com.vallanix.mediaScanner;

import com.vallanix.mediaScanner.MediaScannerInterface.STORAGE_PORT;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers of the media scanner.
 */
public class CommonUtil {
    /**
     * Mount points of the head unit's storage ports: the SD card slot, then the USB ports, the
     * first of which is the upgrade stick's root (/storage/ext_sdcard2).
     */
    private static final Map<String, STORAGE_PORT> MOUNT_POINTS = new LinkedHashMap<>();

    static {
        // A LinkedHashMap keeps this order, and getStoragePort returns the first match. Two paths
        // both lead to STORAGE_SD.
        MOUNT_POINTS.put("/mnt/sdcard/external_sd", STORAGE_PORT.STORAGE_SD);
        MOUNT_POINTS.put("/storage/ext_sdcard1", STORAGE_PORT.STORAGE_SD);
        MOUNT_POINTS.put("/storage/ext_sdcard2", STORAGE_PORT.STORAGE_USB1);
        MOUNT_POINTS.put("/storage/ext_sdcard3", STORAGE_PORT.STORAGE_USB2);
        MOUNT_POINTS.put("/storage/ext_sdcard4", STORAGE_PORT.STORAGE_USB3);
        MOUNT_POINTS.put("/storage/ext_sdcard5", STORAGE_PORT.STORAGE_USB4);
        MOUNT_POINTS.put("/storage/ext_sdcard6", STORAGE_PORT.STORAGE_USB5);
    }

    /**
     * The port of the volume mounted at (or containing) mountPath, or null for any other path.
     */
    public static STORAGE_PORT getStoragePort(String mountPath) {
        if (mountPath == null) {
            return null;
        }
        for (Map.Entry<String, STORAGE_PORT> mount : MOUNT_POINTS.entrySet()) {
            // The added "/" stops a prefix from matching a longer name:
            // "/storage/ext_sdcard2/Music" gives STORAGE_USB1, "/storage/ext_sdcard20" gives null.
            if (mountPath.equals(mount.getKey()) || mountPath.startsWith(mount.getKey() + "/")) {
                return mount.getValue();
            }
        }
        return null;
    }
}
