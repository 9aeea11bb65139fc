/*
 * Gson model for one entry in the approval lists, plus a selection flag kept only on the client.
 * Dates and times are held as the raw strings from the JSON, with no parsing or checking here.
 * Several fields have two accessor pairs, such as getDate and getmDate, that read and write the
 * same field, so either pair can be used. The same applies to getType and getmType.
 */
package com.solbevo.idpaytek.to_approve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToApproveItem {
    private Boolean isSelected = false;
    @Expose
    @SerializedName("applieddate")
    private String mApplieddate;

    @Expose
    @SerializedName("date")
    private String mDate;

    @Expose
    @SerializedName("req_by")
    private String reqBy;

    @Expose
    @SerializedName("in_time")
    private String mInTime;
    @Expose
    @SerializedName("out_time")
    private String mOutTime;

    /**
     * Filled from req_date_time, a separate key from applieddate even though the accessors are
     * named alike.
     */
    @Expose
    @SerializedName("req_date_time")
    private String mAppliedDateTime;

    @Expose
    @SerializedName("from_date")
    private String fromDate;
    @Expose
    @SerializedName("to_date")
    private String toDate;
    @Expose
    @SerializedName("from_time")
    private String fromTime;
    @Expose
    @SerializedName("to_time")
    private String toTime;
    /**
     * Unlike the other fields, this one is package-private, so same-package code can read it
     * without getId. It is a boxed Integer, null when the JSON has no id.
     */
    @Expose
    @SerializedName("id")
    Integer id;
    @Expose
    @SerializedName("status_one")
    private String mStatusOne;
    @Expose
    @SerializedName("status_two")
    private String mStatusTwo;
    @Expose
    @SerializedName("type")
    private String mType;


    /**
     * Can return null if setSelected(null) was called, so callers unboxing it should expect that.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppliedDateTime() {
        return mAppliedDateTime;
    }

    public void setAppliedDateTime(String appliedDateTime) {
        mAppliedDateTime = appliedDateTime;
    }

    public String getApplieddate() {
        return mApplieddate;
    }

    public void setApplieddate(String applieddate) {
        mApplieddate = applieddate;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getInTime() {
        return mInTime;
    }

    public void setInTime(String inTime) {
        mInTime = inTime;
    }

    public String getOutTime() {
        return mOutTime;
    }

    public void setOutTime(String outTime) {
        mOutTime = outTime;
    }

    /**
     * Reads the same field as getAppliedDateTime; a value set through either pair is seen by both.
     */
    public String getmAppliedDateTime() {
        return mAppliedDateTime;
    }

    public void setmAppliedDateTime(String appliedDateTime) {
        this.mAppliedDateTime = appliedDateTime;
    }

    /**
     * Same field as getApplieddate, which holds applieddate rather than req_date_time.
     */
    public String getmApplieddate() {
        return mApplieddate;
    }

    public void setmApplieddate(String applieddate) {
        this.mApplieddate = applieddate;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String date) {
        this.mDate = date;
    }

    public String getReqBy() {
        return reqBy;
    }

    public void setReqBy(String reqBy) {
        this.reqBy = reqBy;
    }

    public String getmInTime() {
        return mInTime;
    }

    public void setmInTime(String inTime) {
        this.mInTime = inTime;
    }

    public String getmOutTime() {
        return mOutTime;
    }

    public void setmOutTime(String outTime) {
        this.mOutTime = outTime;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    /**
     * status_one and status_two are kept as separate strings, and nothing here combines them.
     */
    public String getmStatusOne() {
        return mStatusOne;
    }

    public void setmStatusOne(String statusOne) {
        this.mStatusOne = statusOne;
    }

    public String getmStatusTwo() {
        return mStatusTwo;
    }

    public void setmStatusTwo(String statusTwo) {
        this.mStatusTwo = statusTwo;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String type) {
        this.mType = type;
    }

    /**
     * Reads the same field as getmType, so setType and setmType overwrite each other.
     */
    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }
}
