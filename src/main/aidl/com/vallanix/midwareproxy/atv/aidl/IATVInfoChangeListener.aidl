package com.vallanix.midwareproxy.atv.aidl;

interface IATVInfoChangeListener {
}
