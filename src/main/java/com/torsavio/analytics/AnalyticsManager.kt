/*
 * Forwards analytics events and the user ID to Firebase Analytics, fetching the Firebase instance
 * from the given context on each call.
 */
package com.torsavio.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsManager {

    @JvmStatic
    fun logEvent(context: Context, name: String, params: Bundle?) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }

    @JvmStatic
    fun enableLog() {
    }

    @JvmStatic
    fun setUserID(context: Context, id: String) {
        FirebaseAnalytics.getInstance(context).setUserId(id)
    }

    /**
     * Builds a bundle with the item ID, item name and content type and logs it as a select-content
     * event; the other overload logs any event name.
     */
    @JvmStatic
    fun logEvent(context: Context, itemID: String, itemName: String, contentType: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemID)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }
}
