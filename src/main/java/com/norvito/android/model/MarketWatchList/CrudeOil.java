/*
 * Realm-persisted Gson model for the crude oil block of the market watch response, which wraps the
 * list of rows read from the JSON key "Table".
 */
package com.norvito.android.model.MarketWatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CrudeOil extends RealmObject {

    /**
     * Starts as null, so an unmanaged instance built from JSON without a "Table" key returns null
     * from the getter; callers should check before iterating.
     */
    @SerializedName("Table")
    @Expose
    private RealmList<TableCrudeOil> tableCrudeOil = null;

    public RealmList<TableCrudeOil> getTableCrudeOil() {
        return tableCrudeOil;
    }

    public void setTableCrudeOil(RealmList<TableCrudeOil> tableCrudeOil) {
        this.tableCrudeOil = tableCrudeOil;
    }
}
