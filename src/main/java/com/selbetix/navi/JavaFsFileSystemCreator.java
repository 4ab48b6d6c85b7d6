/*
 * Mounts a libaums partition through jnode. The partition's first block is read once, and the
 * types in TYPES are asked in order until one recognises it. That type's file system is created
 * and wrapped as a libaums FileSystem, with the device's block size as its chunk size. If the
 * matching type fails to mount, an IOException ends the attempt and the later types are not tried.
 */
package com.selbetix.navi;

import com.github.mjdev.libaums.driver.BlockDeviceDriver;
import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.fs.FileSystemCreator;
import com.github.mjdev.libaums.partition.PartitionTableEntry;
import com.selbetix.navi.wrapper.device.DeviceWrapper;
import com.selbetix.navi.wrapper.device.FSBlockDeviceWrapper;
import com.selbetix.navi.wrapper.fs.FileSystemWrapper;

import org.jnode.fs.FileSystemException;
import org.jnode.fs.FileSystemType;
import org.jnode.fs.exfat.ExFatFileSystemType;
import org.jnode.fs.ext2.Ext2FileSystemType;
import org.jnode.fs.hfsplus.HfsPlusFileSystemType;
import org.jnode.fs.iso9660.ISO9660FileSystemType;
import org.jnode.fs.jfat.FatFileSystemType;
import org.jnode.fs.ntfs.NTFSFileSystemType;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Lets libaums mount the file systems it has no driver for (FAT12/16, NTFS, exFAT, HFS+, ext2,
 * ISO 9660) through jnode's. libaums hands each partition to the registered creators in turn; this
 * one answers null for a partition none of jnode's types claims.
 */
public class JavaFsFileSystemCreator implements FileSystemCreator {

    /**
     * Order decides which type wins when more than one would accept the same partition.
     */
    private static final FileSystemType<?>[] TYPES = {
            new NTFSFileSystemType(), new ExFatFileSystemType(), new FatFileSystemType(),
            new HfsPlusFileSystemType(), new Ext2FileSystemType(), new ISO9660FileSystemType()
    };

    @Override
    public FileSystem read(PartitionTableEntry entry, BlockDeviceDriver blockDevice) throws IOException {
        FSBlockDeviceWrapper device = new FSBlockDeviceWrapper(blockDevice, entry);
        // One block of the driver's size, read from offset 0 (the partition's start), is given to
        // every supports() call as the first sector's bytes.
        ByteBuffer firstBlock = ByteBuffer.allocate(blockDevice.getBlockSize());
        blockDevice.read(0, firstBlock);
        for (FileSystemType<?> type : TYPES) {
            if (type.supports(device.getPartitionTableEntry(), firstBlock.array(), device)) {
                try {
                    // create gets a second wrapper, DeviceWrapper, over the same driver and entry;
                    // false is jnode's read-only flag, so the mount is writable.
                    return new FileSystemWrapper(type.create(new DeviceWrapper(blockDevice, entry), false),
                            blockDevice.getBlockSize());
                } catch (FileSystemException e) {
                    throw new IOException("could not mount " + type.getName(), e);
                }
            }
        }
        return null;
    }
}
