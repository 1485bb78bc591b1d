/*
 * A menu entry that Gson fills from JSON, Realm persists, and Android passes between components as
 * a Parcelable. writeToParcel and the Parcel constructor form a pair: only name, key and baseAPI
 * travel, in that order. After a parcel round trip, listing and webview are null and highlight is
 * explicitly null.
 */
package com.norvito.android.model.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SubList extends RealmObject implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("baseAPI")
    @Expose
    private String baseAPI;
    @SerializedName("listing")
    @Expose
    private String listing;

    public String getWebview() {
        return webview;
    }

    public void setWebview(String webview) {
        this.webview = webview;
    }

    /**
     * Maps the "webview" JSON key. It is not written to the parcel, so it is lost when passed
     * through one.
     */
    @SerializedName("webview")
    @Expose
    private String webview;
    @SerializedName("highlight")
    @Expose
    private Highlight highlight;

    /**
     * No args constructor for use in serialization
     */
    public SubList() {
        this.highlight = null;
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them. Adding a field means changing
     * both methods in the same position, or later values shift into the wrong fields.
     */
    public SubList(Parcel in) {

        this.highlight = null;
        setName(in.readString());
        setKey(in.readString());
        setBaseAPI(in.readString());

    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The key
     */
    public String getKey() {
        return key;
    }

    /**
     * @param key The key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @return The baseAPI
     */
    public String getBaseAPI() {
        return baseAPI;
    }

    /**
     * @param baseAPI The baseAPI
     */
    public void setBaseAPI(String baseAPI) {
        this.baseAPI = baseAPI;
    }

    /**
     * @return The listing
     */
    public String getListing() {
        return listing;
    }

    /**
     * @param listing The listing
     */
    public void setListing(String listing) {
        this.listing = listing;
    }

    /**
     * @return The highlight
     */
    public Highlight getHighlight() {
        return highlight;
    }

    /**
     * @param highlight The highlight
     */
    public void setHighlight(Highlight highlight) {
        this.highlight = highlight;
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getKey());
        dest.writeString(getBaseAPI());
    }

    /**
     * The Parcelable framework uses this to rebuild entries; newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public SubList createFromParcel(Parcel in) {
            return new SubList(in);
        }

        @Override
        public SubList[] newArray(int size) {
            return new SubList[size];
        }
    };
}
