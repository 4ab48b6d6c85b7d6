/*
 * Adapts a mounted jnode file system to libaums' FileSystem. The root entry is wrapped once at
 * construction and the same wrapper is handed out on every call. The space and label queries
 * forward to jnode; on an IOException they log it and answer -1 for sizes or null for the label.
 */
package com.selbetix.navi.wrapper.fs;

import android.util.Log;

import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.fs.UsbFile;

import java.io.IOException;

/** libaums' view of a file system that jnode has mounted. */
public class FileSystemWrapper implements FileSystem {

    private static final String TAG = "FileSystemWrapper";

    private final org.jnode.fs.FileSystem<?> wrappedFs;
    private final UsbFile rootDirectory;
    private final int chunkSize;

    /**
     * @param chunkSize the unit the device reads and writes in (its sector size): jnode keeps its
     *                  clusters to itself
     */
    public FileSystemWrapper(org.jnode.fs.FileSystem<?> wrappedFs, int chunkSize) throws IOException {
        this.wrappedFs = wrappedFs;
        this.chunkSize = chunkSize;
        // A null parent makes this wrapper the root, so its isRoot() is true and delete() refuses
        // it.
        rootDirectory = new UsbFileWrapper(wrappedFs.getRootEntry(), null);
    }

    @Override
    public UsbFile getRootDirectory() {
        return rootDirectory;
    }

    @Override
    public String getVolumeLabel() {
        try {
            return wrappedFs.getVolumeName();
        } catch (IOException e) {
            Log.e(TAG, "error reading volume name", e);
            return null;
        }
    }

    @Override
    public long getCapacity() {
        try {
            return wrappedFs.getTotalSpace();
        } catch (IOException e) {
            Log.e(TAG, "error reading total space", e);
            return -1;
        }
    }

    @Override
    public long getOccupiedSpace() {
        // Derived from the two queries: capacity 8,000,000 and free 3,000,000 bytes give 5,000,000
        // occupied.
        return getCapacity() - getFreeSpace();
    }

    @Override
    public long getFreeSpace() {
        try {
            return wrappedFs.getFreeSpace();
        } catch (IOException e) {
            Log.e(TAG, "error reading free space", e);
            return -1;
        }
    }

    @Override
    public int getChunkSize() {
        return chunkSize;
    }
}
