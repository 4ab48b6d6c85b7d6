package com.vallanix.midwareproxy.radio.aidl;

interface IRadioInfoChangeListener {
}
