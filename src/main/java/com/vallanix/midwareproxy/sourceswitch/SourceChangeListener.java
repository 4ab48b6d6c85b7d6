package com.vallanix.midwareproxy.sourceswitch;

/**
 * 源变化的监听.上层将根据此接口，进行页面变更。
 */
public interface  SourceChangeListener {

    /**
     * 源动作变化的监听接口，
     * 从 oldSourceID 切换到 newSourceId
     * 请收到此消息的业务逻辑进行 UI的切换通知等
     * @param oldSourceID old 源ID
     * @param newSourceId new 源ID
     */
    public void onChanged(int oldSourceID,int newSourceId);
}
