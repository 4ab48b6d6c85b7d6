package com.vallanix.midwareproxy.binder.callback;

import com.vallanix.midware.constant.SwcKeyEntity;

interface ISWCCallBackInterface {
    void notifySwcSettings(in List<SwcKeyEntity> aKeyList);
    void notifySWCSample(boolean aLock, int aKeyId);
}
