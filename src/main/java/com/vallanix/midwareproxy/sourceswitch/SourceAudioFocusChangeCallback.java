package com.vallanix.midwareproxy.sourceswitch;

/**
 * 用户接收源管理模块通知音频焦点的变化.
 */
public interface SourceAudioFocusChangeCallback {
    /**
     * 音频焦点获得
     */
    void onGain();

    /**
     * 音频焦点短暂失去
     */
    void onLossTransient();

    /**
     * 音频焦点短暂失去.可以降低声音播放
     */
    void onLossTransientCanDuck();

    /**
     * 音频焦点完全失去.
     */
    void onLoss();
}
