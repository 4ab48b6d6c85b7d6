package com.vallanix.midwareproxy.thirdapp.aidl;

interface IThirdAppService {
    void registerClient(IThirdAppClient client);
    void unregisterClient(IThirdAppClient client);
    String getUUID();
    boolean getBrakeSignal();
    float getSpeed();
    String getMCUVersion();
    String getOSVersion();
    String getCANVersion();
}
