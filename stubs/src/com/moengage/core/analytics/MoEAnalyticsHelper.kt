/* Stand-in for the MoEngage SDK's analytics helper (not the product's code): user data and events go nowhere. */
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus

object MoEAnalyticsHelper {

    fun setUniqueId(context: Context, uniqueId: String?) {
    }

    fun setAppStatus(context: Context, status: AppStatus) {
    }

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
    }
}
