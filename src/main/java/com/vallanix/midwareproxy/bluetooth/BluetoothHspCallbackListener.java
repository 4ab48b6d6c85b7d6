/*
 * Callback contract for HSP events. It declares six void methods, and each one takes a String
 * first.
 */
package com.vallanix.midwareproxy.bluetooth;

public abstract interface BluetoothHspCallbackListener
{
  public abstract void onHspErrorResponse(String paramString, int paramInt);
  
  /**
   * Takes the same parameters, (String, String, int, int), as onHspStateChanged.
   */
  public abstract void onHspScoStateChanged(String paramString1, String paramString2, int paramInt1, int paramInt2);
  
  /**
   * Has the same parameter shape as onHspSpeakerVolumeChanged: three Strings.
   */
  public abstract void onHspMicVolumeChanged(String paramString1, String paramString2, String paramString3);
  
  public abstract void onHspSpeakerVolumeChanged(String paramString1, String paramString2, String paramString3);
  
  public abstract void onHspNewIncomingCall(String paramString);
  
  public abstract void onHspStateChanged(String paramString1, String paramString2, int paramInt1, int paramInt2);
}
