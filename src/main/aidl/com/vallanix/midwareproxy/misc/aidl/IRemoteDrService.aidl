package com.vallanix.midwareproxy.misc.aidl;

import com.vallanix.midwareproxy.iPod.aidl.IOnDrResponseListener;

interface IRemoteDrService {
    void addRemoteDrListener(IRemoteDrListener listener);
    void removeRemoteDrListener(IRemoteDrListener listener);
    void registerOnDrResponseListener(IOnDrResponseListener onResponse);
    void unregisterOnDrResponseListener(IOnDrResponseListener onResponse);
    void registerDrLocation(int iKey, INMEACallback callback);
    void unregisterDrLocation(int iKey);
    void setDrProperty(int iKey, String strValue);
}
