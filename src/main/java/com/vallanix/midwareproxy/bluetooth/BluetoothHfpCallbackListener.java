/*
 * Callback contract for HFP events and results. It declares 23 void methods, every one taking a
 * String first. Three methods use the service-manager types HfpErrorInfo, HfpStatusInfo and a List
 * of HfpPhoneNumberInfo, so an implementing class depends on that library.
 */
package com.vallanix.midwareproxy.bluetooth;

import java.util.List;

import nfore.android.bt.servicemanager.HfpErrorInfo;
import nfore.android.bt.servicemanager.HfpPhoneNumberInfo;
import nfore.android.bt.servicemanager.HfpStatusInfo;

public abstract interface BluetoothHfpCallbackListener
{
  public abstract void onHfpAtDownloadSMSStateChanged(String paramString, int paramInt);
  
  public abstract void onHfpCallStateChanged(String paramString, int paramInt1, int paramInt2);
  
  public abstract void onHfpStateChanged(String paramString, int paramInt1, int paramInt2);
  
  public abstract void onHfpRemoteDeviceRoamStatusChanged(String paramString, boolean paramBoolean);
  
  /**
   * Takes four int values after the leading String, the same parameter shape as
   * onHfpRemoteDeviceSignalStatusChanged.
   */
  public abstract void onHfpRemoteDeviceBatteryStatusChanged(String paramString, int paramInt1, int paramInt2, int paramInt3, int paramInt4);
  
  public abstract void onHfpVoiceControlStateChanged(String paramString, boolean paramBoolean);
  
  public abstract void onHfpRemoteDeviceSignalStatusChanged(String paramString, int paramInt1, int paramInt2, int paramInt3, int paramInt4);
  
  public abstract void onHfpActiveNumberChanged(String paramString1, String paramString2, String paramString3);
  
  public abstract void onHfpMicVolumeChanged(String paramString1, String paramString2, String paramString3);
  
  /**
   * Has the same name and parameters as retPbapQueryName in BluetoothPbapCallbackListener, so a
   * class implementing both interfaces provides one method that serves both.
   */
  public abstract void retPbapQueryName(String paramString1, String paramString2, String paramString3, boolean paramBoolean);
  
  public abstract void onHfpIncomingCallNumber(String paramString1, String paramString2);
  
  public abstract void onHfpOutgoingCallNumber(String paramString1, String paramString2);
  
  public abstract void onHfpRemoteDeviceServiceStatusChanged(String paramString, boolean paramBoolean);
  
  public abstract void onHfpMuteStateChanged(String paramString, int paramInt1, int paramInt2);
  
  public abstract void retHfpRemoteDeviceNetworkOperator(String paramString1, String paramString2, int paramInt, String paramString3);
  
  public abstract void onHfpMicSelectionChanged(String paramString, int paramInt1, int paramInt2);
  
  /**
   * Errors arrive as an HfpErrorInfo object, not as a plain int code.
   */
  public abstract void onHfpErrorResponse(String paramString, HfpErrorInfo paramHfpErrorInfo);
  
  public abstract void retHfpRemoteDeviceSubscriberNumber(String paramString1, String paramString2, int paramInt1, int paramInt2);
  
  public abstract void onHfpAtDownloadPhonebookStateChanged(String paramString, int paramInt1, int paramInt2);
  
  public abstract void onHfpScoStateChanged(String paramString, int paramInt1, int paramInt2);
  
  public abstract void retHfpRemoteDeviceInfo(String paramString, HfpStatusInfo paramHfpStatusInfo);
  
  public abstract void onHfpSpeakerVolumeChanged(String paramString1, String paramString2, String paramString3);
  
  /**
   * Receives a List of HfpPhoneNumberInfo rather than an array.
   */
  public abstract void onHfpRemoteDevicePhoneNumberChanged(String paramString, List<HfpPhoneNumberInfo> paramList);
}
