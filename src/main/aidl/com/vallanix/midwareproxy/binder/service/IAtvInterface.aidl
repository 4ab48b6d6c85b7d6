package com.vallanix.midwareproxy.binder.service;

import com.vallanix.midwareproxy.atv.aidl.IATVInfoChangeListener;

interface IAtvInterface {
    boolean atvTuneAs();
    boolean atvTunePs();
    boolean atvTuneUp();
    boolean atvTunedown();
    boolean atvSearchUp();
    boolean atvSearchDown();
    boolean atvSeekChannel();
    boolean atvMute();
    boolean atvtuneValidUp();
    boolean atvtuneValidDown();
    void setATVInfoChangeListener(IATVInfoChangeListener listener);
    void removeATVInfoChangeListener(IATVInfoChangeListener listener);
}
