package com.vallanix.midwareproxy.sourceswitch;

import com.vallanix.midware.constant.channelManagerDef;

/**
 * 设备状态变化的回调接口
 */
public interface SourceDeviceStatusListener {
    /**
     * 设备状态变化的监听接口.
     * @param sourceID
     * @param isAvailable
     */
    void onDeviceStateChanged(channelManagerDef.MEDIA_SOURCE_ID sourceID, boolean isAvailable);

    /** 返回可用设备列表.
     * @param sourceIDs sourceID 整形数组
     * @param isAvailables 是否可用数组
     */
    void onDevicesStateChanged(int sourceIDs[], boolean[] isAvailables);
}
