/*
 * Carries a weather warning message and description for one location, plus its city, county and
 * coordinates, as a Parcelable. It uses the same field names and parcel pattern as WeatherInfo,
 * but it writes only seven strings, so the parcels of the two classes are not interchangeable.
 */
package com.vallanix.mobilenavigation.object;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherWarningInfo implements Parcelable {

  private String mCity; // 城市
  private String mCounty; // 县区

  private String mLon; // 经纬度x
  private String mLat; // 经纬度y

  private String mMsg; // 天气预警消息
  private String mMsgIndex; // 天气预警消息对应index
  private String mDesc; // 天气预警描述 内级

  public WeatherWarningInfo() {
  }

  private WeatherWarningInfo(Parcel source) {
    readFromParcel(source);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel holds seven strings in this order, and readFromParcel must read them back in the
    // same sequence; a null field is written and read back as null.
    dest.writeString(mCity);
    dest.writeString(mCounty);
    dest.writeString(mLon);
    dest.writeString(mLat);
    dest.writeString(mMsg);
    dest.writeString(mMsgIndex);
    dest.writeString(mDesc);
  }

  /**
   * Assumes the parcel was written by this class's writeToParcel, starting at the current read
   * position.
   */
  public void readFromParcel(Parcel source) {
    mCity = source.readString();
    mCounty = source.readString();
    mLon = source.readString();
    mLat = source.readString();
    mMsg = source.readString();
    mMsgIndex = source.readString();
    mDesc = source.readString();
  }

  public String getMsg() {
    return mMsg;
  }

  public void setMsg(String mMsg) {
    this.mMsg = mMsg;
  }

  public static Parcelable.Creator<WeatherWarningInfo> getCreator() {
    return CREATOR;
  }

  public String getCity() {
    return mCity;
  }

  public void setCity(String mCity) {
    this.mCity = mCity;
  }

  public String getCounty() {
    return mCounty;
  }

  public void setCounty(String mCounty) {
    this.mCounty = mCounty;
  }

  public String getLon() {
    return mLon;
  }

  /**
   * As in WeatherInfo, this setter writes mLon, so getLon returns what was passed here.
   */
  public void setLog(String mLog) {
    this.mLon = mLog;
  }

  public String getLat() {
    return mLat;
  }

  public void setLat(String mLat) {
    this.mLat = mLat;
  }

  public String getDesc() {
    return mDesc;
  }

  public void setDesc(String mDesc) {
    this.mDesc = mDesc;
  }

  public String getMsgIndex() {
    return mMsgIndex;
  }

  public void setMsgIndex(String mMsgIndex) {
    this.mMsgIndex = mMsgIndex;
  }

  /**
   * Parcel finds this public static final CREATOR field by name, and it rebuilds an instance
   * through the private constructor.
   */
  public static final Creator<WeatherWarningInfo> CREATOR = new Creator<WeatherWarningInfo>() {
    @Override
    public WeatherWarningInfo createFromParcel(Parcel source) {
      return new WeatherWarningInfo(source);
    }

    @Override
    public WeatherWarningInfo[] newArray(int size) {
      return new WeatherWarningInfo[size];
    }
  };
}
