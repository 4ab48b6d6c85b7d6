/*
 * Adapts a libaums block driver and one partition entry into a jnode Device, so jnode file-system
 * code can reach that partition.
 */
package com.selbetix.navi.wrapper.device;

import com.github.mjdev.libaums.driver.BlockDeviceDriver;
import com.github.mjdev.libaums.partition.PartitionTableEntry;

import org.jnode.driver.Device;
import org.jnode.driver.block.BlockDeviceAPI;
import org.jnode.driver.block.FSBlockDeviceAPI;

public class DeviceWrapper extends Device {

    public DeviceWrapper(BlockDeviceDriver driver, PartitionTableEntry partitionTableEntry) {
        super("");

        FSBlockDeviceAPI fsBlockDeviceAPI = new FSBlockDeviceWrapper(driver, partitionTableEntry);

        registerAPI(FSBlockDeviceAPI.class, fsBlockDeviceAPI);
        // The same wrapper object is registered under both interfaces, so a lookup by either type
        // returns it.
        registerAPI(BlockDeviceAPI.class, fsBlockDeviceAPI);
    }
}
