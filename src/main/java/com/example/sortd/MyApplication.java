/*
 * Runs process-wide setup when the application is created: first AppSetup, then a MoEngage builder
 * carrying log, in-app, push and notification configurations, which goes to MoEngageHelper with
 * Status.ENABLED, and finally a call chain on Instances.
 */
package com.example.sortd;

import F7.DataCenter;

import H7.InAppConfig;
import H7.LogConfig;
import H7.NotificationConfig;
import H7.PushConfig;

import S8.Status;

import android.app.Application;

import b9.MoEngageHelper;

import com.moengage.core.MoEngage;

import m9.Instances;

import y0.AppSetup;

public final class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppSetup.init(this);

        // The builder is created from this application, an app identifier string and
        // DataCenter.DATA_CENTER_3, then given four configuration objects through chained calls.
        MoEngage.Builder builder = new MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID",
                DataCenter.DATA_CENTER_3)
                .c(new LogConfig(5, true))
                .b(new InAppConfig(true))
                .e(new PushConfig(true))
                .d(new NotificationConfig(2131689472, 2131689472, -1, false, true, true));

        MoEngageHelper.INSTANCE.e(this, builder,
                Status.ENABLED, true);
        Instances.b.a().f();
    }
}
