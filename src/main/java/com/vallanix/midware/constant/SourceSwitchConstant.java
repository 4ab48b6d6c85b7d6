package com.vallanix.midware.constant;

/**
 * Enums shared by the source-switching code; values move between components by name or ordinal, so
 * reordering or renaming a constant changes what the other side reads.
 */
public class SourceSwitchConstant {
    // carplay navi 运行状态
    public enum CarPlay_navi_state {
        RUNNING, STOP
    }

    /**
     * Direction of a switch request: take audio focus or give it up.
     */
    public enum SourceSwitchType {
        // 获取音频焦点
        request_audio,
        // 释放音频焦点
        release_audio
    }

    // 源之间切换的状态
    public enum SourceSwitchStatus {
        // 开始
        Start,
        // 连接断开
        BT_disconnect,
        // 前源停止
        PreSource_stop,
        // 新源运行
        NewSource_RUN,
        // 启动新的主Activity
        StartActivity,
        // 前信号源UI关闭
        PreSource_UIFinish,
        // 结束
        End
    }

    /**
     * Running state of a source; LOSS_AUDIOFOCUS and DUCK are partial states between RUNNING and
     * STOP.
     */
    public enum SourceRunningStatus {
        RUNNING, STOP,
        // 与源音频焦点丢失有关,有的源的音频播放不在AU中，在私有声道，用该状态表示。
        LOSS_AUDIOFOCUS,
        // 与源音频焦点丢失有关
        // 减半的意思
        DUCK;
    }

    /**
     * Source action types; DISCONNECT also serves as the Bluetooth-disconnected broadcast.
     */
    public enum SourceActionType {
        // BP认为信号被停止
        STOP,// BP认为信号被停止
        // BP认为信号开启
        RUN,// BP认为信号开启
        UPDATE,// BP认为信号被更新
        DISCONNECT, // BP认为信号的连接断开 作为蓝牙断开的广播
        SourceChange,
        // 启动Activity
        StartActivity,
        // BP认为信号被暂停
        PAUSE,
        // UI界面关闭
        UIFinish;

    }

}
