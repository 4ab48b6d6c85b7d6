package com.vallanix.midwareproxy.bluetooth.ble;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Found service of the remote Bluetooth device
 * .
 */
public class BluetoothGattService {
    public static final int SERVICE_TYPE_PRIMARY = 0;//主服务
    public static final int SERVICE_TYPE_SECONDARY = 1;//辅助服务

    protected String mUuid;//uuid号
    protected String mInstanceId;
    protected String mServiceType;//类型

    protected List<BluetoothGattService> mIncludedServices;//此服务包含的服务
    protected List<BluetoothGattCharacteristic> mCharacteristics;//服务下的Characteristic列表
    private String mConnectedDevice;
    protected String mConnId;

    /**
     * Created a new BluetoothGattService
     *
     * @param uuid
     */
    public BluetoothGattService(String uuid) {
        // Only the characteristic and included-service lists are created here; instance ID, type,
        // connected device and connection ID stay null until their setters run.
        mUuid = uuid;
        mCharacteristics = new ArrayList<BluetoothGattCharacteristic>();
        mIncludedServices = new ArrayList<BluetoothGattService>();
    }

    /**
     * Adds an included service for this service
     * @param service
     * @return
     */
    public boolean addService(BluetoothGattService service) {
        // Always returns true and accepts duplicates and null; the same service added twice
        // appears twice in the list.
        mIncludedServices.add(service);
        return true;
    }

    /**
     * Adds a characteristic to this service
     * @param characteristic
     * @return
     */
    public boolean addCharacteristic(BluetoothGattCharacteristic characteristic) {
        mCharacteristics.add(characteristic);
        // Links the characteristic back to this service, so a characteristic added to a second
        // service ends up pointing at the last one.
        characteristic.setService(this);
        return true;
    }

    public void setInstanceId(String instanceId){
      mInstanceId = instanceId;
    }
    /**
     * The type is stored as a String, so the int SERVICE_TYPE_PRIMARY and SERVICE_TYPE_SECONDARY
     * constants are not checked against it.
     */
    public void setServiceType(String type){
      mServiceType = type;
    }
    void addIncludedService(BluetoothGattService service) {
        mIncludedServices.add(service);
    }

    /**
     * Gets the UUID of this service
     *
     * @return
     */
    public String getUuid() {
        return mUuid;
    }

    /**
     * Gets the instance ID of this service.
     *
     * @return
     */
    public String getInstanceId() {
        return mInstanceId;
    }

    /**
     * Returns the type of this Service SERVICE_TYPE
     *
     * @return
     */
    public String getType() {
        return mServiceType;
    }
    /**
     * Returns this Service device
     *
     * @return
     */
    public String getConnectedDevice(){
        return mConnectedDevice;
    }
    public void setConnectedDevice(String device){
        mConnectedDevice = device;
    }

    /**
     * Returns a list of include servcie
     *
     * @return
     */
    public List<BluetoothGattService> getIncludedServices() {
        // Returns the live list, not a copy; changes by the caller show up in this service.
        return mIncludedServices;
    }

    /**
     * Gets the characteristics included in this service.
     *
     * @return
     */
    public List<BluetoothGattCharacteristic> getCharacteristics() {
        return mCharacteristics;
    }

    /**
     * Gets the characteristic with a specific UUID
     *
     * @param uuid
     * @return
     */
    public BluetoothGattCharacteristic getCharacteristic(String uuid) {
        // Linear search that returns the first match in insertion order; a null uuid throws
        // NullPointerException before any comparison.
        Iterator<BluetoothGattCharacteristic> iterator = mCharacteristics.iterator();
        while (iterator.hasNext()) {
            BluetoothGattCharacteristic ch = iterator.next();
            if (uuid.equals(ch.getUuid()))
                return ch;
        }
        return null;
    }

    /**
     * Get connection id 获取连接id
     *
     * @return
     */
    public String getConnId() {
        return mConnId;
    }
    /**
     * Set connection id 设置连接id
     */
    public void setConnId(String id) {
        mConnId = id;
    }
}
