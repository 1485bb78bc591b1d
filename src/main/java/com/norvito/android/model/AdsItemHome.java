/*
 * Wraps the JSON array "ads_items" as a list of AdsItem; the list stays null when the key is
 * absent.
 */
package com.norvito.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdsItemHome {

    @SerializedName("ads_items")
    @Expose
    private ArrayList<AdsItem> ads_items = null;

    public ArrayList<AdsItem> getAds_items() {
        return ads_items;
    }

    public void setAds_items(ArrayList<AdsItem> ads_items) {
        this.ads_items = ads_items;
    }

}
