/*
 * A plain data holder that Gson fills from an object with code and name keys; both strings stay
 * null when a key is missing, and the setters let callers replace either value after parsing.
 */
package com.solbevo.idpaytek.ind_air_con.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the nature_of_work_list.
 */
public class NatOfWork {
    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
