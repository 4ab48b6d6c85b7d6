package com.vallanix.midwareproxy.thirdapp;

import com.vallanix.midware.constant.NaviConstantsDef;

/**
 * Listener for third-party apps. Its brake callback passes a NaviConstantsDef.ILLUM_NIGHT_STATE
 * value.
 */
public interface IThirdAppClientListener {

    /**
     * Brake Signalに変更した時、ThirdAppManager側から三方ＡＰＰ側へコールバック操作を行う方法。
     * 
     * @param state 状態
     * @return 処理結果
     */
    public boolean brakeSignalStateChanged(NaviConstantsDef.ILLUM_NIGHT_STATE state);

}
