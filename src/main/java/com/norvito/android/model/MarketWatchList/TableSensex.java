/*
 * One sensex row, using the same "PRICE" and "PER_CHANGE" string keys as TableNifty rather than
 * the "ltp"/"Change" keys.
 */
package com.norvito.android.model.MarketWatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TableSensex extends RealmObject {

    /**
     * A missing or differently cased "PRICE" key leaves this field null.
     */
    @SerializedName("PRICE")
    @Expose
    private String PRICE;
    /**
     * Stored unparsed, so callers convert it before doing arithmetic.
     */
    @SerializedName("PER_CHANGE")
    @Expose
    private String PER_CHANGE;

    public String getPER_CHANGE() {
        return PER_CHANGE;
    }

    public void setPER_CHANGE(String PER_CHANGE) {
        this.PER_CHANGE = PER_CHANGE;
    }


    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

}
