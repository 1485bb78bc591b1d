/*
 * Realm-persisted Gson wrapper for the sensex block, holding the TableSensex rows read from the
 * JSON key "Table".
 */
package com.norvito.android.model.MarketWatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Sensex extends RealmObject {

    /**
     * Stays null when "Table" is absent from the JSON, so check before use.
     */
    @SerializedName("Table")
    @Expose
    private RealmList<TableSensex> tableSensex = null;

    public RealmList<TableSensex> getTableSensex() {
        return tableSensex;
    }

    public void setTableSensex(RealmList<TableSensex> tableSensex) {
        this.tableSensex = tableSensex;
    }
}
