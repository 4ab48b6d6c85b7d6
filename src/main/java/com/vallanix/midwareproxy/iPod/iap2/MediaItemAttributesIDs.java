/*
 * Extends `MediaItemIDs` with a fixed list of supported media item attribute IDs and its own
 * `Parcelable` creator. The parcel constructor delegates entirely to the superclass, so the list
 * is never parcelled.
 */
package com.vallanix.midwareproxy.iPod.iap2;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaItemAttributesIDs
  extends MediaItemIDs
{
  public static final Parcelable.Creator<MediaItemAttributesIDs> CREATOR = new Parcelable.Creator<MediaItemAttributesIDs>()
  {
    public MediaItemAttributesIDs createFromParcel(Parcel source)
    {
      return new MediaItemAttributesIDs(source);
    }
    
    public MediaItemAttributesIDs[] newArray(int size)
    {
      return new MediaItemAttributesIDs[size];
    }
  };
  /**
   * The field initializer runs after `super(source)`, so both constructors end up with this list.
   * `getSupportedIDs` returns the array itself, not a copy.
   */
  private byte[] mSUPPORTEDIDS = { 0, 1, 4, 6, 7, 8, 9, 10, 12, 16, 18, 21, 22, 23, 24, 26, 27 };
  
  public MediaItemAttributesIDs() {}
  
  private MediaItemAttributesIDs(Parcel source)
  {
    super(source);
  }
  
  public byte[] getSupportedIDs()
  {
    return this.mSUPPORTEDIDS;
  }
}
