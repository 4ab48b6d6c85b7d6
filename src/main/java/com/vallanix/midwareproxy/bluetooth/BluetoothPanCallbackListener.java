/*
 * Callback contract with one method, onPanStateChanged, which takes a String and three ints.
 */
package com.vallanix.midwareproxy.bluetooth;

public abstract interface BluetoothPanCallbackListener
{
  public abstract void onPanStateChanged(String paramString, int paramInt1, int paramInt2, int paramInt3);
}
