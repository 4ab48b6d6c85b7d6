/*
 * Holds one location's weather and road-condition readings so the object can travel inside an
 * Android Parcel, for example through Binder calls or Intent extras. Callers fill an instance
 * through its setters, and writeToParcel flattens it. On the receiving side, CREATOR rebuilds a
 * copy through the private constructor and readFromParcel. The two methods must handle the same 25
 * values (24 strings plus the int mIndex) in exactly the same order, because the parcel stores no
 * field names.
 */
package com.vallanix.mobilenavigation.object;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherInfo implements Parcelable {

  private String mCity; // 城市
  private String mCounty; // 县区

  private String mLon; // 经纬度x
  private String mLat; // 经纬度y

  private String mTemperature; // 气温
  /**
   * This is the only primitive field, so it alone uses writeInt/readInt and defaults to 0 instead
   * of null.
   */
  private int mIndex; // 图标index
  private String mWeatherType; // 天气类型，如晴天
  private String mWindDirection; // 风向
  private String mHumidity; // 湿度
  private String mRainfall; // 降水
  private String mWindSpeed; // 风速
  private String mVisibility; // 能见度
  private String mSsd; // 路面状态
  private String mSsdTip; // 路面状态提示信息
  private String mVisibility2; // 气象能见度
  private String mVisibilityTip; // 气象能见度提示信息
  private String mWind; // 气象风
  private String mWindTip; // 气象风提示信息
  private String mFriction; // 气象摩擦力
  private String mFrictionTip; // 气象摩擦力提示信息

  private String mQP; // 车道数量
  private String mSPQPTIP; // 车道数量提示信息

  private String mMsg; // 天气预警消息
  /**
   * Unlike mIndex, this index is kept as a String and travels through writeString.
   */
  private String mMsgIndex; // 天气预警消息对应index
  private String mDesc; // 天气预警描述 内级

  /**
   * Leaves every String field null and mIndex at 0 until the setters are called; null strings
   * survive the parcel round trip as null.
   */
  public WeatherInfo() {
  }

  /**
   * Only CREATOR calls this, so unmarshalling goes entirely through readFromParcel.
   */
  private WeatherInfo(Parcel source) {
    readFromParcel(source);
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the parcel content holds no special objects such as file
    // descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order of these calls is the wire format, and flags is ignored. Inserting, removing or
    // reordering a field here without the same change in readFromParcel shifts every later value
    // into the wrong field.
    dest.writeString(mCity);
    dest.writeString(mCounty);
    dest.writeString(mLon);
    dest.writeString(mLat);
    dest.writeString(mTemperature);
    // The int sits in slot six between strings, so readFromParcel must call readInt at exactly
    // this point, or the remaining reads go out of step.
    dest.writeInt(mIndex);
    dest.writeString(mWeatherType);
    dest.writeString(mWindDirection);
    dest.writeString(mHumidity);
    dest.writeString(mRainfall);
    dest.writeString(mWindSpeed);
    dest.writeString(mVisibility);
    dest.writeString(mSsd);
    dest.writeString(mSsdTip);
    dest.writeString(mVisibility2);
    dest.writeString(mVisibilityTip);
    dest.writeString(mWind);
    dest.writeString(mWindTip);
    dest.writeString(mFriction);
    dest.writeString(mFrictionTip);
    dest.writeString(mQP);
    dest.writeString(mSPQPTIP);
    dest.writeString(mMsg);
    dest.writeString(mMsgIndex);
    dest.writeString(mDesc);
  }

  /**
   * This is public, so an existing instance can be overwritten in place. It assumes the parcel was
   * produced by this class's writeToParcel, read from the same position.
   */
  public void readFromParcel(Parcel source) {
    mCity = source.readString();
    mCounty = source.readString();
    mLon = source.readString();
    mLat = source.readString();
    mTemperature = source.readString();
    mIndex = source.readInt();
    mWeatherType = source.readString();
    mWindDirection = source.readString();
    mHumidity = source.readString();
    mRainfall = source.readString();
    mWindSpeed = source.readString();
    mVisibility = source.readString();
    mSsd = source.readString();
    mSsdTip = source.readString();
    mVisibility2 = source.readString();
    mVisibilityTip = source.readString();
    mWind = source.readString();
    mWindTip = source.readString();
    mFriction = source.readString();
    mFrictionTip = source.readString();
    mQP = source.readString();
    mSPQPTIP = source.readString();
    mMsg = source.readString();
    mMsgIndex = source.readString();
    mDesc = source.readString();
  }

  public String getTemperature() {
    return mTemperature;
  }

  public void setTemperature(String mTemperature) {
    this.mTemperature = mTemperature;
  }

  public int getIndex() {
    return mIndex;
  }

  public void setIndex(int mIndex) {
    this.mIndex = mIndex;
  }

  public String getWeatherType() {
    return mWeatherType;
  }

  public void setWeatherType(String mWeatherType) {
    this.mWeatherType = mWeatherType;
  }

  public String getWindDirection() {
    return mWindDirection;
  }

  public void setWindDirection(String mWindDirection) {
    this.mWindDirection = mWindDirection;
  }

  public String getHumidity() {
    return mHumidity;
  }

  public void setHumidity(String mHumidity) {
    this.mHumidity = mHumidity;
  }

  public String getRainfall() {
    return mRainfall;
  }

  public void setRainfall(String mRainfall) {
    this.mRainfall = mRainfall;
  }

  public String getWindSpeed() {
    return mWindSpeed;
  }

  public void setWindSpeed(String mWindSpeed) {
    this.mWindSpeed = mWindSpeed;
  }

  public String getVisibility() {
    return mVisibility;
  }

  public void setVisibility(String mVisibility) {
    this.mVisibility = mVisibility;
  }

  public String getSsd() {
    return mSsd;
  }

  public void setSsd(String ssd) {
    this.mSsd = ssd;
  }

  public String getSsdTip() { return mSsdTip; }

  public void setSsdTip(String ssdTip) { this.mSsdTip = ssdTip; }

  public String getVisibility2() { return mVisibility2; }

  public void setVisibility2(String visibility2) { this.mVisibility2 = visibility2; }

  public String getVisibilityTip() { return mVisibilityTip; }

  public void setVisibilityTip(String visibilityTip) { this.mVisibilityTip = visibilityTip; }

  public String getWind() { return mWind; }

  public void setWind(String wind) { this.mWind = wind; }

  public String getWindTip() { return mWindTip; }

  public void setWindTip(String windTip) { this.mWindTip = windTip; }

  public String getFriction() { return mFriction; }

  public void setFriction(String friction) { this.mFriction = friction; }

  public String getFrictionTip() { return mFrictionTip; }

  public void setFrictionTip(String frictionTip) { this.mFrictionTip = frictionTip; }

  public String getQP() { return mQP; }

  public void setQP(String qP) { this.mQP = qP; }

  public String getSPQPTIP() { return mSPQPTIP; }

  public void setSPQPTIP(String sPQPTIP) { this.mSPQPTIP = sPQPTIP; }

  public String getMsg() {
    return mMsg;
  }

  public void setMsg(String mMsg) {
    this.mMsg = mMsg;
  }

  /**
   * Returns the shared CREATOR field itself, not a new creator.
   */
  public static Parcelable.Creator<WeatherInfo> getCreator() {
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
   * Despite its name, this stores the value into mLon, which getLon returns; no setter named
   * setLon exists.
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
   * Android's Parcel looks up a public static final field named exactly CREATOR when it reads a
   * WeatherInfo, so renaming this field or changing its modifiers breaks unmarshalling.
   */
  public static final Creator<WeatherInfo> CREATOR = new Creator<WeatherInfo>() {
    @Override
    public WeatherInfo createFromParcel(Parcel source) {
      return new WeatherInfo(source);
    }

    @Override
    public WeatherInfo[] newArray(int size) {
      // Produces an array of the requested length with every slot null, for use when typed arrays
      // are read from a parcel.
      return new WeatherInfo[size];
    }
  };
}
