package com.vallanix.midwareproxy.sxm;

/**
 * SXM 发送Advisory Message 回调接口
 * 
 */
public interface SxmAdvisoryMessageCallbackListener {
    /**
     * 回调Advisory Message
     * 
     * @param module 模块
     * @param messageID 消息号
     * @param messageText 消息内容
     * @param primaryIcon Primary Icon动画号
     */
    public void onReceiveAdvisory(String module, int messageID, String messageText, int primaryIcon);
}
