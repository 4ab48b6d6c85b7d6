package com.vallanix.midwareproxy.bluetooth.ble;

/**
 * Characteristic of a found service of the remote Bluetooth device.
 */
public class BluetoothGattCharacteristic {
    protected String mUuid;//uuid号
    protected BluetoothGattService mService;//所属服务

    /**
     * Created a new BluetoothGattCharacteristic
     *
     * @param uuid
     */
    public BluetoothGattCharacteristic(String uuid) {
        mUuid = uuid;
    }

    /**
     * Gets the UUID of this characteristic
     *
     * @return
     */
    public String getUuid() {
        return mUuid;
    }

    /**
     * Returns the service this characteristic belongs to
     *
     * @return
     */
    public BluetoothGattService getService() {
        return mService;
    }

    /**
     * Package-private, so only classes in this package set the owner; getService returns null
     * until then.
     */
    void setService(BluetoothGattService service) {
        mService = service;
    }
}
