package com.vallanix.midwareproxy.misc;

/**
 * 获取 NMEA 数据的接口
 */
public interface INMEAListener {
    /**
     * 当接收到新的 NMEA 数据时调用。
     */
    public void onNMEAChange(String nmea);

    /**
     * 当车速信号发生变化时调用。
     */
    public void onPASCDChange(String pascdName, String pascdValue);
}
