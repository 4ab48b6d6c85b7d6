package com.vallanix.mediaScanner;

/**
 * Constants of the media scanner.
 */
public interface MediaScannerInterface {
    /**
     * The storage port a mounted volume sits on.
     */
    enum STORAGE_PORT {
        /**
         * The ports that CommonUtil's mount table maps paths to: the SD card first, then USB ports
         * 1 to 5.
         */
        STORAGE_SD,
        STORAGE_USB1,
        STORAGE_USB2,
        STORAGE_USB3,
        STORAGE_USB4,
        STORAGE_USB5
    }
}
