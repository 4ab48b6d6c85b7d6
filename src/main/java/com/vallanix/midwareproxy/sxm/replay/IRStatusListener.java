package com.vallanix.midwareproxy.sxm.replay;

import com.vallanix.midwareproxy.sxm.SXMConstants;

/**
 * IR状态监听接口
 * 
 */
public interface IRStatusListener {

    /**
     * IR播放状态变更
     * 
     * @param playbackStatus 播放状态
     * @return 接受设置为true, 拒绝为false
     */
    public boolean onPlaybackStatusChanged(SXMConstants.PlaybackState_Type playbackStatus);
    /**
     * 扫描状态变更
     * 
     * @param scanFlag 扫描状态
     * @return 处理结果
     */
    public boolean onScanStateChanged(SXMConstants.SCAN_STATE scanFlag);
}
