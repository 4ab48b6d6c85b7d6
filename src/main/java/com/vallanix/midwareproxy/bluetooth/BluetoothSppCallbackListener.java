/*
 * Callback contract for SPP events and results. It declares four void methods.
 * retSppConnectedDeviceAddressList takes an int and two String arrays, and the other three take a
 * String first.
 */
package com.vallanix.midwareproxy.bluetooth;

public abstract interface BluetoothSppCallbackListener
{
  public abstract void onSppStateChanged(String paramString1, String paramString2, int paramInt1, int paramInt2);
  
  public abstract void onSppDataReceived(String paramString, byte[] paramArrayOfByte);
  
  public abstract void onSppErrorResponse(String paramString, int paramInt);
  
  public abstract void retSppConnectedDeviceAddressList(int paramInt, String[] paramArrayOfString1, String[] paramArrayOfString2);
}
