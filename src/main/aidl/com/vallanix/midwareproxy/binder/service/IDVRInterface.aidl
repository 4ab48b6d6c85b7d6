package com.vallanix.midwareproxy.binder.service;

interface IDVRInterface {
    void setDate();
    void sendPosition(int x, int y, int op);
}
