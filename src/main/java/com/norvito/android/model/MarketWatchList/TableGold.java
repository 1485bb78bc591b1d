/*
 * One gold row, holding the "ltp" and "Change" JSON values as unparsed strings, so callers convert
 * them before doing any arithmetic.
 */
package com.norvito.android.model.MarketWatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TableGold extends RealmObject {

    @SerializedName("ltp")
    @Expose
    private String ltp;
    /**
     * Gson matches this capitalised "Change" key exactly, so a lowercase key leaves the field
     * null.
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
