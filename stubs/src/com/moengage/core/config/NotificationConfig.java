/* Stand-in for the MoEngage SDK's NotificationConfig (not the product's code): icons, colour and flags of pushes. */
package com.moengage.core.config;

public class NotificationConfig {

    public NotificationConfig(int smallIcon, int largeIcon, int notificationColor, boolean... flags) {
    }
}
