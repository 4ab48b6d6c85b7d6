package com.vallanix.midwareproxy.binder.callback;

interface ITpmsCallback {
}
