/*
 * Gson-mapped holder for nine string values, each read from the JSON key of the same name. It does
 * no checking or conversion, so an absent key leaves its field null.
 */
package com.norvito.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsItem {

    @SerializedName("key")
    @Expose
    private String key;
    /**
     * The eight fields after key form two groups by prefix, "hp" and "as", each with t, m, b and s
     * suffixes; all are plain strings copied through unchanged.
     */
    @SerializedName("hpt")
    @Expose
    private String hpt;
    @SerializedName("hpm")
    @Expose
    private String hpm;
    @SerializedName("hpb")
    @Expose
    private String hpb;
    @SerializedName("hps")
    @Expose
    private String hps;
    @SerializedName("ast")
    @Expose
    private String ast;
    @SerializedName("asm")
    @Expose
    private String asm;
    @SerializedName("asb")
    @Expose
    private String asb;
    @SerializedName("ass")
    @Expose
    private String ass;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHpt() {
        return hpt;
    }

    public void setHpt(String hpt) {
        this.hpt = hpt;
    }

    public String getHpm() {
        return hpm;
    }

    public void setHpm(String hpm) {
        this.hpm = hpm;
    }

    public String getHpb() {
        return hpb;
    }

    public void setHpb(String hpb) {
        this.hpb = hpb;
    }

    public String getHps() {
        return hps;
    }

    public void setHps(String hps) {
        this.hps = hps;
    }

    public String getAst() {
        return ast;
    }

    public void setAst(String ast) {
        this.ast = ast;
    }

    public String getAsm() {
        return asm;
    }

    public void setAsm(String asm) {
        this.asm = asm;
    }

    public String getAsb() {
        return asb;
    }

    public void setAsb(String asb) {
        this.asb = asb;
    }

    public String getAss() {
        return ass;
    }

    public void setAss(String ass) {
        this.ass = ass;
    }

}
