/*
 * Mutable holder for one preset's channel data. Each field has a plain getter and setter with no
 * validation, so int fields read 0 and String fields read null until they are set.
 */
package com.vallanix.midwareproxy.sxm;

/**
 * Preset 对象
 * 
 */
public class PresetObject {

    private int mCid;
    private String mChanID;			// 频道ID
    private int mSmartFav;
    private String mSID;
    private String mChanName;		// 频道简称
    private String mPresetType;
    private int mExist;//该Preset是否存在
    
    /**
     * 获取Cid
     * @return Cid
     */
    public int getCid() {
        return mCid;
    }

    /**
     * 设置 Cid
     * @param cId Cid
     */
    public void setCid(int cId) {
        this.mCid = cId;
    }
    
    public String getChanID() {
        return mChanID;
    }

    public void setChanID(String chanID) {
        this.mChanID = chanID;
    }

    public int getSmartFav() {
        return mSmartFav;
    }

    public void setSmartFav(int smartFav) {
        this.mSmartFav = smartFav;
    }

    public String getSID() {
        return mSID;
    }

    public void setSID(String sID) {
        this.mSID = sID;
    }

    public String getChanName() {
        return mChanName;
    }

    public void setChanName(String chanName) {
        this.mChanName = chanName;
    }

    public String getPresetType() {
        return mPresetType;
    }

    public void setPresetType(String presetType) {
        this.mPresetType = presetType;
    }

    public int getExist() {
        return mExist;
    }

    /**
     * The parameter has the same name as the field, so the "this." prefix is what makes the
     * assignment reach the field and not the parameter.
     */
    public void setExist(int mExist) {
        this.mExist = mExist;
    }
}
