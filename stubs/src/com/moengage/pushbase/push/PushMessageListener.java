/*
 * Stand-in for the MoEngage SDK's PushMessageListener (not the product's code): the app's push
 * listener extends it; MoEPushHelper hands it pushes and taps. Every push may show by default.
 */
package com.moengage.pushbase.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class PushMessageListener {

    public boolean isNotificationRequired(Context context, Bundle payload) {
        return true;
    }

    public void onNotificationCleared(Context context, Bundle payload) {
    }

    protected void onPostNotificationReceived(Context context, Bundle payload) {
    }

    public void onNotificationClick(Activity activity, Bundle payload) {
    }
}
