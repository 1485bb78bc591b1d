/*
 * Root Gson and Realm model of the market watch response. Each field maps one top-level JSON key
 * to a wrapper object, and each wrapper's "Table" list holds the rows for that market. Gson fills
 * the graph in one pass, and Realm can then persist the whole tree.
 */
package com.norvito.android.model.MarketWatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MarketWatch extends RealmObject {

    @SerializedName("usd")
    @Expose
    private USD usd;
    @SerializedName("gold")
    @Expose
    private Gold gold;
    @SerializedName("sensex")
    @Expose
    private Sensex sensex;
    @SerializedName("nifty")
    @Expose
    private Nifty nifty;
    /**
     * The JSON key "crude_oil" differs from the field name, so renaming the field is safe but
     * changing the annotation is not.
     */
    @SerializedName("crude_oil")
    @Expose
    private CrudeOil crudeOil;

    public USD getUsd() {
        return usd;
    }

    public void setUsd(USD usd) {
        this.usd = usd;
    }

    public Gold getGold() {
        return gold;
    }

    public void setGold(Gold gold) {
        this.gold = gold;
    }

    public Sensex getSensex() {
        return sensex;
    }

    public void setSensex(Sensex sensex) {
        this.sensex = sensex;
    }

    public Nifty getNifty() {
        return nifty;
    }

    public void setNifty(Nifty nifty) {
        this.nifty = nifty;
    }

    public CrudeOil getCrudeOil() {
        return crudeOil;
    }

    public void setCrudeOil(CrudeOil crudeOil) {
        this.crudeOil = crudeOil;
    }

}
