/*
 * Realm-persisted Gson wrapper for the nifty block, holding the TableNifty rows read from the JSON
 * key "Table".
 */
package com.norvito.android.model.MarketWatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Nifty extends RealmObject {

    /**
     * Stays null when "Table" is absent, so check before iterating.
     */
    @SerializedName("Table")
    @Expose
    private RealmList<TableNifty> tableNifty = null;

    public RealmList<TableNifty> getTableNifty() {
        return tableNifty;
    }

    public void setTableNifty(RealmList<TableNifty> tableNifty) {
        this.tableNifty = tableNifty;
    }

}
