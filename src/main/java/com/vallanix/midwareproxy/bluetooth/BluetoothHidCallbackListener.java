/*
 * Callback contract with four void methods. Only onHidStateChanged takes a String; the other three
 * take a single boolean or int.
 */
package com.vallanix.midwareproxy.bluetooth;

public abstract interface BluetoothHidCallbackListener
{
  public abstract void onAuthStateChanged(boolean paramBoolean);
  
  public abstract void onScreenModeChanged(int paramInt);
  
  public abstract void onHidStateChanged(String paramString, int paramInt1, int paramInt2, int paramInt3);
  
  public abstract void onScreenStateChanged(int paramInt);
}
