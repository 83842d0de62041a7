/*
 * Holds one cell-tower reading as strings, set and read through plain accessors with no checks or
 * conversion. For a GSM cell, the country code, network code, location area code and cell id
 * apply. For a CDMA cell, bid, sid and nid carry the values. signalType records which kind was
 * read. Any field that is never set stays null, which callers must allow for.
 */
package com.ck.sdk.bean;

/**
 * 基站小区信息,由 CellLocationUtil 填写
 */
public class CellInfo {
    /**
     * In the tests the operator string 46000 yields 460 here and 00 for the network code.
     */
    private String mobileCountryCode;
    private String mobileNetworkCode;
    private String locationAreaCode;
    private String cellId;
    /**
     * The tests see gsm or cdma here, and null when no cell was read.
     */
    private String signalType;
    private String bid;
    private String sid;
    private String nid;

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }

    public String getMobileNetworkCode() {
        return mobileNetworkCode;
    }

    public void setMobileNetworkCode(String mobileNetworkCode) {
        this.mobileNetworkCode = mobileNetworkCode;
    }

    public String getLocationAreaCode() {
        return locationAreaCode;
    }

    public void setLocationAreaCode(String locationAreaCode) {
        this.locationAreaCode = locationAreaCode;
    }

    public String getCellId() {
        return cellId;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public String getSignalType() {
        return signalType;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }
}
