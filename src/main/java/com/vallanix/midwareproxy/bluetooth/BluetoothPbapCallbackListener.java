/*
 * Callback contract for PBAP events and results. It declares six void methods.
 * retPbapCleanDatabaseCompleted takes only a boolean; all the others take a String first.
 */
package com.vallanix.midwareproxy.bluetooth;

public abstract interface BluetoothPbapCallbackListener
{
  public abstract void onPbapDownloadNotify(String paramString, int paramInt1, int paramInt2, int paramInt3);
  
  /**
   * Identical in name and parameters to retPbapQueryName in BluetoothHfpCallbackListener, so one
   * implementation can satisfy both interfaces.
   */
  public abstract void retPbapQueryName(String paramString1, String paramString2, String paramString3, boolean paramBoolean);
  
  public abstract void onPbapStateChanged(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, int paramInt4);
  
  public abstract void retPbapDeleteDatabaseByAddressCompleted(String paramString, boolean paramBoolean);
  
  public abstract void retPbapDatabaseAvailable(String paramString);
  
  public abstract void retPbapCleanDatabaseCompleted(boolean paramBoolean);
}
