/*
 * One USD row, holding its two JSON values as strings without parsing them.
 */
package com.norvito.android.model.MarketWatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TableUsd extends RealmObject {

    /**
     * Reads the uppercase key "LTP", while the crude oil and gold rows read lowercase "ltp", so
     * the annotations cannot be unified.
     */
    @SerializedName("LTP")
    @Expose
    private String ltp;
    /**
     * Gson matches keys case-sensitively, so only "Change" fills this field.
     */
    @SerializedName("Change")
    @Expose
    private String Change;

    public String getLtp() {
        return ltp;
    }

    public void setLtp(String ltp) {
        this.ltp = ltp;
    }

    public String getChange() {
        return Change;
    }

    public void setChange(String Change) {
        this.Change = Change;
    }

}
