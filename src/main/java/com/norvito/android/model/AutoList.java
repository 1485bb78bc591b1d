/*
 * Realm entity for a named, keyed, linked list of Item, read from JSON and sent between Android
 * components as a Parcelable. Reading and writing use the same field order (name, key, link,
 * items), and the two must be kept in step whenever a field is added.
 */
package com.norvito.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AutoList extends RealmObject implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Realm primary key, so each stored AutoList needs a distinct key.
     */
    @Expose
    @SerializedName("key")
    @PrimaryKey
    private String key;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("items")
    private RealmList<Item> items = null;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public AutoList() {
    }

    public AutoList(final Parcel in) {
        this.name = in.readString();
        this.key = in.readString();
        this.link = in.readString();
        // readList appends into the given list, so a new empty RealmList is set up before reading.
        this.items = new RealmList<>();
        in.readList(this.items, Item.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(final RealmList<Item> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, final int flags) {
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeString(this.link);
        // Each Item goes through Parcel.writeValue, which throws for element types it cannot
        // write.
        dest.writeList(this.items);
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so zero is reported.
        return 0;
    }

    /**
     * Android rebuilds instances from a parcel through this field, which calls the Parcel
     * constructor.
     */
    public static final Creator CREATOR =
            new Creator() {
                @Override
                public AutoList createFromParcel(final Parcel in) {
                    return new AutoList(in);
                }

                @Override
                public AutoList[] newArray(final int size) {
                    return new AutoList[size];
                }
            };
}
