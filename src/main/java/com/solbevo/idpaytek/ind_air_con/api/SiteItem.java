/*
 * A Gson-mapped site with code, name and location strings, plus a selection flag that begins false
 * on every new instance and is flipped only through setSelected.
 */
package com.solbevo.idpaytek.ind_air_con.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One site of the sites_list. isSelected is local to the pickers and not read from the JSON.
 */
public class SiteItem {
    /**
     * Boxed Boolean, so setSelected(null) is accepted and isSelected() then returns null; callers
     * that unbox it should expect that case.
     */
    private Boolean isSelected = false;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("location")
    private String location;

    public Boolean isSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
