package com.vallanix.midwareproxy.binder.service;

import com.vallanix.midwareproxy.binder.callback.IAudioFocusChangeCallback;

interface IAudioFocusManager {
    boolean hasFocus(int sourceID);
    boolean requestAudioFocus(int sourceID);
    boolean requestTransientAudioFocus(int sourceID);
    boolean releaseAudioFocus(int sourceID);
    boolean releaseTransientAudioFocus(int sourceID);
    boolean setSourceAudioFocusCallback(int sourceID, IAudioFocusChangeCallback cb);
    boolean removeSourceAudioFocusCallback(int sourceID, IAudioFocusChangeCallback cb);
}
