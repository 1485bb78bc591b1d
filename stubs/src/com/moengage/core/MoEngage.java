/* Stand-in for the MoEngage SDK's entry point (not the product's code): set-up that connects to nothing. */
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;

public final class MoEngage {

    private MoEngage() {
    }

    /**
     * Empty in this stub, whereas the MoEngage SDK initialises itself here with the built
     * configuration.
     */
    public static void initialiseDefaultInstance(MoEngage moEngage) {
    }

    public static class Builder {

        public Builder(Application application, String appId) {
        }

        public Builder setDataCenter(DataCenter dataCenter) {
            return this;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            return this;
        }

        public Builder configureLogs(LogConfig config) {
            return this;
        }

        public MoEngage build() {
            return new MoEngage();
        }
    }
}
