/*
 * Holds the details of one update as a mutable bean whose fields are public, so the getters and
 * setters are optional; nothing sets defaults or checks values.
 */
package com.vallanix.upgrade;

public class UpdateInfo {
	public String mInfo;
	public int mType;
	public String mCarType;
	public String mCustomName;
	public String mVersionName;
	
	public String getInfo() {
		return mInfo;
	}
	public void setInfo(String info){
		this.mInfo = info;
	}
	/**
	 * 1 upgrade system
	 * 2 upgrade car
	 */
	public int getType() {
		return mType;
	}
	/**
	 * Any int is stored as given; nothing limits it to the two values documented on the getter.
	 */
	public void setType(int type ) {
		this.mType = type;
	}
	public String getCarType() {
		return mCarType;
	}
	public void setCarType(String carType) {
		this.mCarType = carType;
	}
	public String getCustomName() {
		return mCustomName;
	}
	public void setCustomName(String customName) {
		this.mCustomName = customName;
	}
	public String getVersionName() {
		return mVersionName;
	}
	public void setVersionName(String versionName) {
		this.mVersionName = versionName;
	}
	
	
}
