package com.vallanix.midwareproxy.sxm.replay;

import android.view.MotionEvent;

import com.vallanix.midwareproxy.sxm.SXMConstants;

/**
 * IR按键状态监听接口
 * 
 */
public interface OnIRButtonOperateListener {
    /**
     * 按键Touch事件
     * 
     * @param btn 按键
     * @param event 事件类型
     * @return 处理结果
     */
    public boolean onTouch(SXMConstants.Replay_Button_Type btn, MotionEvent event);

    /**
     * 按键Long Click事件
     * 
     * @param btn 按键
     * @return 处理结果
     */
    public boolean onLongClick(SXMConstants.Replay_Button_Type btn);

    /**
     * 按键Click事件
     * 
     * @param btn 按键
     */
    public void onClick(SXMConstants.Replay_Button_Type btn);
}
