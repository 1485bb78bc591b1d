/*
 * Reports whether the activity's device currently has a connected active network, using
 * ConnectivityManager.
 */
package com.norvito.android.utility;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

public class WaitForInternetCallback {

    protected Activity activity;

    public WaitForInternetCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns false when there is no active network or it is not connected; this is one immediate
     * check, with no waiting or callback.
     */
    public boolean checkConnection() {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean status = false;
        if (cm.getActiveNetworkInfo() != null) {
            status = cm.getActiveNetworkInfo().isConnected() ;
        }

        return status;
    }
}
