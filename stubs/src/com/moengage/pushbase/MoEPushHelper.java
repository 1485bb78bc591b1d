/*
 * Stand-in for the MoEngage SDK's push helper (not the product's code): it keeps the registered
 * listener. With no push service here, handlePush and handleNotificationTap stand for a push that
 * arrives and for a tap on its notification.
 */
package com.moengage.pushbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

public final class MoEPushHelper {

    private static final MoEPushHelper INSTANCE = new MoEPushHelper();
    private PushMessageListener listener = new PushMessageListener();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public void registerMessageListener(PushMessageListener listener) {
        this.listener = listener;
    }

    /** True when the listener lets the push's notification show. */
    public boolean handlePush(Context context, Bundle payload) {
        return listener.isNotificationRequired(context, payload);
    }

    public void handleNotificationTap(Activity activity, Bundle payload) {
        listener.onNotificationClick(activity, payload);
    }
}
