/*
 * Callback contract for adapter, pairing and discovery events, plus lists of paired and found
 * devices. It declares 14 void methods with no bodies, so an implementing class must supply all of
 * them.
 */
package com.vallanix.midwareproxy.bluetooth;

public abstract interface BluetoothServiceCallbackListener
{
  public abstract void onHfpStateChangedService(String paramString, int paramInt1, int paramInt2);
  
  public abstract void onDeviceUnpaired(String paramString1, String paramString2);
  
  /**
   * Has the same parameters as onA2dpStateChanged in BluetoothA2dpCallbackListener but a different
   * name, so a class implementing both needs two separate methods.
   */
  public abstract void onA2dpStateChangedService(String paramString, int paramInt1, int paramInt2);
  
  /**
   * Takes an int, two String arrays, an int array and a byte array, the same shape as
   * retBluetoothFoundDevices.
   */
  public abstract void retBluetoothPairedDevices(int paramInt, String[] paramArrayOfString1, String[] paramArrayOfString2, int[] paramArrayOfInt, byte[] paramArrayOfByte);
  
  public abstract void onDevicePaired(String paramString1, String paramString2, int paramInt, byte paramByte);
  
  public abstract void onDeviceUuidsGot(String paramString1, String paramString2, int paramInt);
  
  public abstract void onDevicePairFailed(String paramString1, String paramString2);
  
  public abstract void onDeviceFound(String paramString1, String paramString2, byte paramByte, boolean paramBoolean);
  
  public abstract void onAdapterStateChanged(int paramInt);
  
  public abstract void onSecureSimplePairingRequest(int paramInt, String paramString);
  
  /**
   * The only method here that takes no parameters.
   */
  public abstract void onServiceDied();
  
  /**
   * Takes the same first five parameters as retBluetoothPairedDevices, followed by two boolean
   * arrays.
   */
  public abstract void retBluetoothPairedDevicesExtend(int paramInt, String[] paramArrayOfString1, String[] paramArrayOfString2, int[] paramArrayOfInt, byte[] paramArrayOfByte, boolean[] paramArrayOfBoolean1, boolean[] paramArrayOfBoolean2);
  
  public abstract void retBluetoothFoundDevices(int paramInt, String[] paramArrayOfString1, String[] paramArrayOfString2, int[] paramArrayOfInt, byte[] paramArrayOfByte);
  
  public abstract void onServiceReady(int paramInt);
}
