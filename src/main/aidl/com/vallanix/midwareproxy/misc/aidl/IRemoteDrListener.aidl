package com.vallanix.midwareproxy.misc.aidl;

interface IRemoteDrListener {
}
