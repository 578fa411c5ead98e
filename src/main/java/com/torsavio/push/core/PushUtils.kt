/*
 * Firebase-backed PushTokenService that registers itself with PushServiceManager when the object
 * is first initialized. PushServiceManager therefore receives this service only after something
 * touches PushUtils. Token fetches finish asynchronously, and the listener is called once per
 * fetch, with null on failure.
 */
package com.torsavio.push.core

import android.content.Context
import android.util.Log
import com.torsavio.push.ActivePushTokenListener
import com.torsavio.push.PushServiceManager
import com.torsavio.push.PushTokenService
import com.google.firebase.messaging.FirebaseMessaging

object PushUtils : PushTokenService {

    init {
        PushServiceManager.setPushTokenService(this)
    }

    override fun obtainPushToken(activePushTokenListener: ActivePushTokenListener, context: Context) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e("FCMUtil", "Fetching FCM registration token failed", task.exception)
                activePushTokenListener.getToken(null)
                return@addOnCompleteListener
            }
            activePushTokenListener.getToken(task.result)
            Log.d("FCMUtil", "Fetching FCM registration token: " + task.result)
        }
    }

    override fun deletePushToken(context: Context) {
        // Auto-init is turned off before deletion, so Firebase does not generate a fresh token on
        // its own.
        FirebaseMessaging.getInstance().isAutoInitEnabled = false
        FirebaseMessaging.getInstance().deleteToken()
    }
}
