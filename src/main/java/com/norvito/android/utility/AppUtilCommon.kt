/*
 * Helpers that classify the device by screen size and send a named MoEngage event, tagged with
 * device id, device type and the caller's key/value pairs.
 */
package com.norvito.android.utility

import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper

object AppUtilCommon {

    fun isTablet(ctx: Context): Boolean {
        // Masks out the size bits of screenLayout, so large and extra-large both count as tablet.
        return (ctx.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun sendMoEngageProperty(context: Context, eventName: String, data: List<EventModel>) {
        val android_id: String? = Settings.Secure.getString(
            context.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )
        val deviceType = if (isTablet(context)) "Tablet" else "phone"
        val properties = Properties()
        if (android_id != "") {
            properties.addAttribute("Device_id", android_id)
        }
        properties.addAttribute("Device_type", deviceType)
        if (data.size > 0) {
            for (i in data.indices) {
                // The empty-string fallback gives addAttribute a non-null key if the entry or its
                // key is null.
                val key: String = data.getOrNull(i)?.key ?: ""
                val value = data.getOrNull(i)?.value
                properties.addAttribute(key, value)
            }
        }
        // The event carries only the attributes added above, so every addAttribute call must come
        // before this.
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
    }

}
