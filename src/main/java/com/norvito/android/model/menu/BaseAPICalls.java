/*
 * Groups five server strings that Gson reads from same-named JSON keys and that MenuRoot holds
 * under its baseAPICalls field. Each value is read and written on its own, and nothing checks its
 * format, so a key missing from the JSON leaves its getter returning null.
 */
package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BaseAPICalls extends RealmObject {

    @Expose
    @SerializedName("epaperServer")
    private String epaperServer;
    @Expose
    @SerializedName("cdnAppServer")
    private String cdnAppServer;
    @Expose
    @SerializedName("indianExpressServer")
    private String indianExpressServer;
    @Expose
    @SerializedName("mobileAppsServer")
    private String mobileAppsServer;
    @Expose
    @SerializedName("testServer")
    private String testServer;

    public String getEpaperServer() {
        return epaperServer;
    }

    public void setEpaperServer(String epaperServer) {
        this.epaperServer = epaperServer;
    }

    public String getCdnAppServer() {
        return cdnAppServer;
    }

    public void setCdnAppServer(String cdnAppServer) {
        this.cdnAppServer = cdnAppServer;
    }

    public String getIndianExpressServer() {
        return indianExpressServer;
    }

    public void setIndianExpressServer(String indianExpressServer) {
        this.indianExpressServer = indianExpressServer;
    }

    public String getMobileAppsServer() {
        return mobileAppsServer;
    }

    public void setMobileAppsServer(String mobileAppsServer) {
        this.mobileAppsServer = mobileAppsServer;
    }

    public String getTestServer() {
        return testServer;
    }

    public void setTestServer(String testServer) {
        this.testServer = testServer;
    }

}
