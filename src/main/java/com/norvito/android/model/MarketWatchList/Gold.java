/*
 * Realm-persisted Gson model for the gold block, whose only content is the list of TableGold rows
 * taken from the JSON key "Table".
 */
package com.norvito.android.model.MarketWatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class Gold extends RealmObject {

    /**
     * Without "Table" in the JSON this keeps its null initializer.
     */
    @SerializedName("Table")
    @Expose
    private RealmList<TableGold> tableGold = null;

    public RealmList<TableGold> getTableGold() {
        return tableGold;
    }

    public void setTableGold(RealmList<TableGold> tableGold) {
        this.tableGold = tableGold;
    }
}
