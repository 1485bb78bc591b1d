/*
 * A settings record that Gson fills from JSON and Realm stores, holding strings, a boolean flag
 * and an integer under the keys named in each @SerializedName. Callers read it only through the
 * getters and setters, which store and return values unchanged, with no parsing or validation.
 * Gson builds it through the public no-args constructor, so any key missing from the payload
 * leaves its field at the Java default: null for strings, false for forceUpdate and 0 for
 * versioncode.
 */
package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Splashscreen extends RealmObject {

    @SerializedName("wvAccessKey")
    @Expose
    private String wvAccessKey;
    @SerializedName("adsAndroid")
    @Expose
    private String adsAndroid;
    @SerializedName("api_version")
    @Expose
    private String api_version;
    /**
     * The keys hpap, lpap, ap1 and ap2 are mapped one-to-one onto fields of the same name, and
     * each is kept as a raw string.
     */
    @SerializedName("hpap")
    @Expose
    private String hpap;
    @SerializedName("lpap")
    @Expose
    private String lpap;
    @SerializedName("ap1")
    @Expose
    private String ap1;
    @SerializedName("ap2")
    @Expose
    private String ap2;

    /**
     * Here the Java name differs from the JSON key. Renaming the field is harmless, but the
     * annotation value must still match the payload key "privacypolicy".
     */
    @SerializedName("privacypolicy")
    @Expose
    private String privacyPolicyUrl;
    @SerializedName("termscondition")
    @Expose
    private String termsAndConditionUrl;
    /**
     * This is a primitive, so an absent or null "forceupdate" key reads as false rather than
     * failing.
     */
    @SerializedName("forceupdate")
    @Expose
    private boolean forceUpdate;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }

    /**
     * The field is declared below its accessors, which is legal in Java. Being an int, it reads as
     * 0 when the payload omits "versioncode".
     */
    @SerializedName("versioncode")
    @Expose
    private int versioncode;

    /**
     * Returns the "api_version" value exactly as received, as a string. Any numeric comparison is
     * left to the caller.
     */
    public String getApi_version() {
        return api_version;
    }


    /**
     * No args constructor for use in serialization
     */
    public Splashscreen() {
    }

    /**
     * @return The wvAccessKey
     */
    public String getWvAccessKey() {
        return wvAccessKey;
    }

    /**
     * @param wvAccessKey The wvAccessKey
     */
    public void setWvAccessKey(String wvAccessKey) {
        this.wvAccessKey = wvAccessKey;
    }

    /**
     * @return The adsAndroid
     */
    public String getAdsAndroid() {
        return adsAndroid;
    }

    /**
     * @param adsAndroid The adsAndroid
     */
    public void setAdsAndroid(String adsAndroid) {
        this.adsAndroid = adsAndroid;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    public String getHpap() {
        return hpap;
    }

    public void setHpap(String hpap) {
        this.hpap = hpap;
    }

    public String getLpap() {
        return lpap;
    }

    public void setLpap(String lpap) {
        this.lpap = lpap;
    }

    public String getAp1() {
        return ap1;
    }

    public void setAp1(String ap1) {
        this.ap1 = ap1;
    }

    public String getAp2() {
        return ap2;
    }

    public void setAp2(String ap2) {
        this.ap2 = ap2;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getTermsAndConditionUrl() {
        return termsAndConditionUrl;
    }

    public void setTermsAndConditionUrl(String termsAndConditionUrl) {
        this.termsAndConditionUrl = termsAndConditionUrl;
    }
}
