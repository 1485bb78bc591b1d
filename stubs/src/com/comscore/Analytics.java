/* Stand-in for comScore's Analytics (not the product's code): configuration and foreground notices go nowhere. */
package com.comscore;

import android.content.Context;

public final class Analytics {

    private static final Configuration CONFIGURATION = new Configuration();

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    /**
     * Empty in this stub, whereas comScore's start begins collecting and sending the app's
     * measurements.
     */
    public static void start(Context context) {
    }

    public static void notifyEnterForeground() {
    }

    public static void notifyExitForeground() {
    }

    public static final class Configuration {

        private Configuration() {
        }

        public void setApplicationName(String applicationName) {
        }

        public void addClient(PublisherConfiguration client) {
        }

        public void setUsagePropertiesAutoUpdateInterval(int seconds) {
        }
    }
}
