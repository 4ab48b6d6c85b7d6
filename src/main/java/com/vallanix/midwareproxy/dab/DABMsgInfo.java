/*
 * Holds the labels, indices, identifiers, frequency list, programme-type code and keys describing
 * one DAB entry as plain mutable fields, with no validation and no derived values. An entry can
 * carry a nested list of further DABMsgInfo objects, so one instance can stand for a group and its
 * members. Implementing Serializable lets the whole object be written with standard Java object
 * serialization, including that nested list and the frequency array.
 */
package com.vallanix.midwareproxy.dab;

import java.io.Serializable;
import java.util.ArrayList;

public class DABMsgInfo implements Serializable {
    /**
     * Fixed at 1 so serialized instances still match this class after fields are added or removed.
     * Java then fills missing fields with their defaults instead of rejecting the stream.
     */
    private static final long serialVersionUID = 1L;
    private String mStationName;
    private String mItemTitle;
    private String mEnsembleLabel;
    private String mServiceLable;
    private int mServiceCount; //get service total count from service
    private int mFirstServiceIndexInDb; //get service first index from service
    /**
     * Each element is itself a DABMsgInfo, so serializing an instance writes the whole tree below
     * it. The field stays null until setServiceList is called.
     */
    private ArrayList<DABMsgInfo> mServiceList;
    private int mItemIndex;
    private String mShortServiceLabel;

    /**
     * mServiceCount, mFirstServiceIndexInDb, mServiceIndexInDb and mTotalService are each set on
     * their own. Nothing here keeps them consistent with one another or with the size of
     * mServiceList.
     */
    private int mServiceIndexInDb;
    private int mTotalService;

    private int mServiceID;
    private int mServiceCId;
    private int mEnsembleId;
    /**
     * Stays null until set. The setter and getter hand over the array reference itself, so a
     * caller that edits the array afterwards changes what this object reports.
     */
    private int[] mFreqList;
    private int mPtyCode;
    private int mServiceKey;
    private int mEnsembleKey;


    public String getShortServiceLabel() {
        return mShortServiceLabel;
    }

    public void setShortServiceLabel(String shortServiceLabel) {
        mShortServiceLabel = shortServiceLabel;
    }

    public int getItemIndex() {
        return mItemIndex;
    }

    public void setItemIndex(int itemIndex) {
        mItemIndex = itemIndex;
    }

    public String getStationName() {
        return mStationName;
    }

    public void setStationName(String stationName) {
        mStationName = stationName;
    }

    public String getItemTitle() {
        return mItemTitle;
    }

    public void setItemTitle(String itemTitle) {
        mItemTitle = itemTitle;
    }

    public String getEnsembleLabel() {
        return mEnsembleLabel;
    }

    public void setEnsembleLabel(String ensembleLabel) {
        mEnsembleLabel = ensembleLabel;
    }

    public String getServiceLable() {
        return mServiceLable;
    }

    public void setServiceLable(String serviceLable) {
        mServiceLable = serviceLable;
    }

    public int getServiceCount() {
        return mServiceCount;
    }

    public void setServiceCount(int serviceCount) {
        mServiceCount = serviceCount;
    }

    /**
     * Returns the stored list itself, not a copy, so additions or removals made through it change
     * this object.
     */
    public ArrayList<DABMsgInfo> getServiceList() {
        return mServiceList;
    }

    public void setServiceList(ArrayList<DABMsgInfo> serviceList) {
        mServiceList = serviceList;
    }

    public int getServiceIndexInDb() {
        return mServiceIndexInDb;
    }

    public void setServiceIndexInDb(int serviceIndexInDb) {
        this.mServiceIndexInDb = serviceIndexInDb;
    }

    public int getTotalService() {
        return mTotalService;
    }

    public void setTotalService(int totalService) {
        this.mTotalService = totalService;
    }

    public int getFirstServiceIndexInDb() {
        return mFirstServiceIndexInDb;
    }

    public void setFirstServiceIndexInDb(int firstServiceIndexInDb) {
        this.mFirstServiceIndexInDb = firstServiceIndexInDb;
    }

    public int getServiceID() {
        return mServiceID;
    }

    public void setServiceID(int serviceID) {
        this.mServiceID = serviceID;
    }

    public int getServiceCId() {
        return mServiceCId;
    }

    public void setServiceCId(int serviceCId) {
        this.mServiceCId = serviceCId;
    }

    public int getEnsembleId() {
        return mEnsembleId;
    }

    public void setEnsembleId(int ensembleId) {
        this.mEnsembleId = ensembleId;
    }

    public int[] getFreqList() {
        return mFreqList;
    }

    public void setFreqList(int[] freqList) {
        this.mFreqList = freqList;
    }

    public int getPtyCode() {
        return mPtyCode;
    }

    public void setPtyCode(int ptyCode) {
        this.mPtyCode = ptyCode;
    }

    public int getServiceKey() {
        return mServiceKey;
    }

    public void setServiceKey(int key) {
        this.mServiceKey = key;
    }

    public int getEnsembleKey() {
        return mEnsembleKey;
    }

    public void setEnsembleKey(int ensembleKey) {
        this.mEnsembleKey = ensembleKey;
    }

}
