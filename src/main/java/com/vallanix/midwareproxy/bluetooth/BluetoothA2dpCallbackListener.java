/*
 * Callback contract that a caller implements to receive A2DP and AVRCP events and results. It
 * declares 39 void methods and gives none of them a body, so a concrete implementing class must
 * supply every one. Every method takes a String as its first parameter; the other parameters vary
 * by method. None of the shown code calls these methods. Method names start with either on or ret.
 */
package com.vallanix.midwareproxy.bluetooth;

public abstract interface BluetoothA2dpCallbackListener
{
  /**
   * The last parameter is a Java byte, which is signed, so any value above 127 arrives negative;
   * mask it with 0xFF if an unsigned reading is needed.
   */
  public abstract void onAvrcpErrorResponse(String paramString, int paramInt1, int paramInt2, byte paramByte);
  
  /**
   * Shares the parameter list (String, int, int) with onAvrcpStateChanged and
   * onAvrcpBrowsingStateChanged, so only the name tells these three apart.
   */
  public abstract void onA2dpStateChanged(String paramString, int paramInt1, int paramInt2);
  
  public abstract void onAvrcpEventBatteryStatusChanged(String paramString, byte paramByte);
  
  public abstract void retAvrcpSelectedItemPlayed(String paramString);
  
  public abstract void onAvrcpEventTrackReachedEnd(String paramString);
  
  public abstract void retAvrcpCapabilitiesSupportEvent(String paramString, byte[] paramArrayOfByte);
  
  /**
   * Takes an int array and a String array after the leading String, the same parameter shape as
   * retAvrcpElementAttributesPlaying.
   */
  public abstract void retAvrcpItemAttributes(String paramString, int[] paramArrayOfInt, String[] paramArrayOfString);
  
  public abstract void retAvrcpSearchResult(String paramString, int paramInt, long paramLong);
  
  public abstract void retAvrcpDisplayableCharsetInformed(String paramString);
  
  public abstract void retAvrcpBrowsedPlayerSet(String paramString, int paramInt, long paramLong);
  
  public abstract void onAvrcpStateChanged(String paramString, int paramInt1, int paramInt2);
  
  public abstract void onAvrcpEventPlaybackPosChanged(String paramString, long paramLong);
  
  public abstract void retAvrcpAbsoluteVolumeSet(String paramString, byte paramByte);
  
  public abstract void onAvrcpEventUidsChanged(String paramString, int paramInt);
  
  public abstract void retAvrcpUpdateSongStatus(String paramString1, String paramString2, String paramString3);
  
  public abstract void onAvrcpEventVolumeChanged(String paramString, byte paramByte);
  
  public abstract void onAvrcpEventSystemStatusChanged(String paramString, byte paramByte);
  
  /**
   * Takes a single byte and then a byte array, both after the leading String.
   */
  public abstract void retAvrcpPlayerSettingValuesList(String paramString, byte paramByte, byte[] paramArrayOfByte);
  
  public abstract void onAvrcpEventTrackChanged(String paramString, long paramLong);
  
  public abstract void retAvrcpPlayerSettingAttributesList(String paramString, byte[] paramArrayOfByte);
  
  public abstract void retAvrcpAddressedPlayerSet(String paramString);
  
  public abstract void retAvrcpPathChanged(String paramString, long paramLong);
  
  public abstract void retAvrcpPlayerSettingValueSet(String paramString);
  
  public abstract void retAvrcpElementAttributesPlaying(String paramString, int[] paramArrayOfInt, String[] paramArrayOfString);
  
  public abstract void onAvrcpEventPlaybackStatusChanged(String paramString, byte paramByte);
  
  /**
   * Takes two byte arrays, the same parameter shape as onAvrcpEventPlayerSettingChanged.
   */
  public abstract void retAvrcpPlayerSettingCurrentValues(String paramString, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2);
  
  public abstract void onAvrcpEventAvailablePlayerChanged(String paramString);
  
  public abstract void retAvrcpNowPlayingAdded(String paramString);
  
  public abstract void onAvrcpEventNowPlayingContentChanged(String paramString);
  
  /**
   * Takes two long values and then a byte after the leading String.
   */
  public abstract void retAvrcpPlayStatus(String paramString, long paramLong1, long paramLong2, byte paramByte);
  
  public abstract void retAvrcpBatteryStatusOfCtInformed(String paramString);
  
  public abstract void onAvrcpEventPlayerSettingChanged(String paramString, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2);
  
  /**
   * Has exactly the same parameter list as retAvrcpPlayerSettingValueText: String, int, byte and
   * byte array.
   */
  public abstract void retAvrcpPlayerSettingAttributeText(String paramString1, int paramInt, byte paramByte, byte[] paramArrayOfByte);
  
  public abstract void onAvrcpEventAddressedPlayerChanged(String paramString, int paramInt1, int paramInt2);
  
  public abstract void onAvrcpEventTrackReachedStart(String paramString);
  
  public abstract void onAvrcpBrowsingStateChanged(String paramString, int paramInt1, int paramInt2);
  
  public abstract void retAvrcpMetadataReceivingAborted(String paramString, int paramInt);
  
  public abstract void retAvrcpFolderItems(String paramString, int paramInt, long paramLong);
  
  public abstract void retAvrcpPlayerSettingValueText(String paramString1, int paramInt, byte paramByte, byte[] paramArrayOfByte);
}
