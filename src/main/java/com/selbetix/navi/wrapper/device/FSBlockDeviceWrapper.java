package com.selbetix.navi.wrapper.device;

import com.github.mjdev.libaums.driver.BlockDeviceDriver;
import com.github.mjdev.libaums.partition.PartitionTableEntry;

import org.jnode.driver.block.FSBlockDeviceAPI;
import org.jnode.partitions.PartitionTable;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * jnode's view of one libaums partition as a block device. The driver is libaums' partition, so
 * offsets are bytes from the partition's start.
 */
public class FSBlockDeviceWrapper implements FSBlockDeviceAPI {

    private final BlockDeviceDriver driver;
    private final PartitionTableEntry partitionTableEntry;

    public FSBlockDeviceWrapper(BlockDeviceDriver driver, PartitionTableEntry partitionTableEntry) {
        this.driver = driver;
        this.partitionTableEntry = partitionTableEntry;
    }

    @Override
    public int getSectorSize() {
        return driver.getBlockSize();
    }

    /** A plain entry for the one partition: valid, with no partition table inside it. */
    @Override
    public org.jnode.partitions.PartitionTableEntry getPartitionTableEntry() {
        return new org.jnode.partitions.PartitionTableEntry() {
            @Override
            public boolean isValid() {
                return true;
            }

            @Override
            public boolean hasChildPartitionTable() {
                return false;
            }

            @Override
            public PartitionTable<?> getChildPartitionTable() {
                return null;
            }
        };
    }

    @Override
    public long getLength() {
        // The cast comes first so the product is a long: 8,000,000 sectors × 512 gives
        // 4,096,000,000 bytes, past the int range.
        return (long) partitionTableEntry.getTotalNumberOfSectors() * driver.getBlockSize();
    }

    /*
     * libaums works on the whole backing array of a buffer, while jnode hands in read-only buffers
     * and views into larger ones: the bytes pass through a buffer of their own.
     */
    @Override
    public void read(long devOffset, ByteBuffer dest) throws IOException {
        // dest may be read-only or a view, so libaums reads into a fresh array of exactly
        // dest.remaining() bytes.
        ByteBuffer buffer = ByteBuffer.allocate(dest.remaining());
        driver.read(devOffset, buffer);
        // Copies the whole array: dest's position advances by the length read.
        dest.put(buffer.array());
    }

    /**
     * Writes whole sectors: libaums pads a write that ends inside a sector with zeros, so the
     * sectors the bytes fall in are read first and written back with the bytes in place.
     */
    @Override
    public void write(long devOffset, ByteBuffer src) throws IOException {
        int sectorSize = driver.getBlockSize();
        // Rounds out to whole sectors. With 512-byte sectors, offset 1000 and 100 bytes: start
        // 512, end 1536, a 1024-byte buffer.
        long start = devOffset / sectorSize * sectorSize;
        long end = (devOffset + src.remaining() + sectorSize - 1) / sectorSize * sectorSize;
        ByteBuffer sectors = ByteBuffer.allocate((int) (end - start));
        // An aligned write overwrites every byte of its sectors, so it skips the read.
        if (start != devOffset || end != devOffset + src.remaining()) {
            driver.read(start, sectors);
            // Position back to 0, so the offset set next counts from the buffer's start.
            sectors.clear();
        }
        // src goes in at its offset within the first sector; its position ends at its limit.
        sectors.position((int) (devOffset - start));
        sectors.put(src);
        // Rewinds so the whole run of sectors is written.
        sectors.clear();
        driver.write(start, sectors);
    }

    @Override
    public void flush() {
    }
}
