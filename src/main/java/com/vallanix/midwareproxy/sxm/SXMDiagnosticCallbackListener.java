package com.vallanix.midwareproxy.sxm;

/**
 * SXM 诊断接口返回数据
 * 
 */
public interface SXMDiagnosticCallbackListener {
    /**
     * SXM 状态信息变化的回调
     * 
     * @param statusInfo SXM状态信息
     */
    public void notifyStatusInfo(StatusInfo statusInfo);
    
    /**
     * SXM 订阅状态信息变化的回调
     * 
     * @param SubscriptionStatus 订阅状态
     * @param ReasonCode 原因码
     * @param SuspendDay 被暂停的天
     * @param SuspendMonth 被暂停的月
     * @param SuspendYear 被暂停的年
     * @param ReasonText 原因描述
     * @param PhoneNumber 订阅电话
     */
    public void notifySubStatusInfo(byte SubscriptionStatus, byte ReasonCode, byte SuspendDay, byte SuspendMonth, 
    		byte SuspendYear, String ReasonText, String PhoneNumber);
}
