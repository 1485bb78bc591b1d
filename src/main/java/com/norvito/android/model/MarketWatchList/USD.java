/*
 * Realm-persisted Gson wrapper for the usd block, holding the TableUsd rows read from the JSON key
 * "Table".
 */
package com.norvito.android.model.MarketWatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class USD extends RealmObject {

    /**
     * Stays null when the JSON has no "Table" key.
     */
    @SerializedName("Table")
    @Expose
    private RealmList<TableUsd> tableUsds = null;

    public RealmList<TableUsd> getTableUsds() {
        return tableUsds;
    }

    public void setTableUsds(RealmList<TableUsd> tableUsds) {
        this.tableUsds = tableUsds;
    }

}
