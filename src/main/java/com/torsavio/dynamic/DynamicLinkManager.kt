/*
 * Resolves Firebase dynamic links from an intent or a URI and hands the deep link to a listener,
 * which gets null when there is no link data. The success listener is bound to the activity, so
 * Firebase drops it once that activity stops.
 */
package com.torsavio.dynamic

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

object DynamicLinkManager {

    @JvmStatic
    fun getDynamicLink(activity: Activity, intent: Intent?, listener: DynamicLinkListener?) {
        // With a null intent, no lookup runs and the listener is never called.
        if (intent != null) {
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(activity, OnSuccessListener<PendingDynamicLinkData> { data -> listener?.onLink(data?.link) })
        }
    }

    @JvmStatic
    fun getDynamicLink(activity: Activity, uri: Uri?, listener: DynamicLinkListener?) {
        if (uri != null) {
            FirebaseDynamicLinks.getInstance().getDynamicLink(uri)
            .addOnSuccessListener(activity, OnSuccessListener<PendingDynamicLinkData> { data -> listener?.onLink(data?.link) })
        }
    }
}
