/*
 * Gson model for an approval list response, carrying a status flag, a message, an imei string and
 * three lists of ToApproveItem. @SerializedName maps each JSON key to its field. A key missing
 * from the JSON leaves that field null, so the list getters can return null instead of an empty
 * list.
 */
package com.solbevo.idpaytek.to_approve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToApproveApiResponse {
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("leave_list")
    private List<ToApproveItem> leaveList;
    @Expose
    @SerializedName("od_list")
    private List<ToApproveItem> odList;
    @Expose
    @SerializedName("message")
    private String mMessage;
    /**
     * Filled from the JSON key sr_list, so the getter name does not match the key.
     */
    @Expose
    @SerializedName("sr_list")
    private List<ToApproveItem> approveList;
    @Expose
    @SerializedName("status")
    private Boolean mStatus;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public List<ToApproveItem> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<ToApproveItem> leaveList) {
        this.leaveList = leaveList;
    }

    public List<ToApproveItem> getOdList() {
        return odList;
    }

    public void setOdList(List<ToApproveItem> odList) {
        this.odList = odList;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public List<ToApproveItem> getApproveList() {
        return approveList;
    }

    public void setApproveList(List<ToApproveItem> approveList) {
        this.approveList = approveList;
    }

    /**
     * Returns the boxed Boolean, which is null when the response lacks status; unboxing it
     * directly would then throw.
     */
    public Boolean getStatus() {
        return mStatus;
    }

    public void setStatus(Boolean status) {
        mStatus = status;
    }
}
