/*
 * Callback contract for BLE events and query results. It declares nine void methods and gives none
 * a body, so an implementing class must supply all of them. Most methods start with a String, but
 * retBleConnectedDeviceAddressList starts with an int.
 */
package com.vallanix.midwareproxy.bluetooth;

public abstract interface BluetoothBleCallbackListener
{
  public abstract void onBleErrorResponse(String paramString, int paramInt);
  
  public abstract void onBleDeviceFound(String paramString1, String paramString2, String paramString3);
  
  public abstract void retBleGattCharacteristics(String paramString1, String paramString2, String[] paramArrayOfString, int[] paramArrayOfInt);
  
  public abstract void retBleSupportedGattServices(String paramString, String[] paramArrayOfString);
  
  public abstract void onBleDataReceived(String paramString, byte[] paramArrayOfByte);
  
  public abstract void onBleServicesDiscovered(String paramString, int paramInt);
  
  /**
   * Takes an int and then two String arrays.
   */
  public abstract void retBleConnectedDeviceAddressList(int paramInt, String[] paramArrayOfString1, String[] paramArrayOfString2);
  
  public abstract void retBleGattDescriptors(String paramString1, String paramString2, String paramString3, String[] paramArrayOfString);
  
  public abstract void onBleStateChanged(String paramString1, String paramString2, int paramInt1, int paramInt2);
}
