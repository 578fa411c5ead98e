/*
 * Firebase messaging service that hands new tokens and received messages, wrapped in
 * GmsRemoteMessage, to PushHandler along with the application. Unlike GmsOldPushService, it does
 * not log and does not call PushServiceManager.
 */
package com.torsavio.push.core

import android.app.Application
import com.torsavio.push.RemoteMassage
import com.torsavio.user.messaging.PushHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class GmsPushService : FirebaseMessagingService() {

    private val TAG = "GmsPushService"

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PushHandler.onNewToken(application, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        PushHandler.onMessageReceived(application, GmsRemoteMessage(message) as RemoteMassage)
    }
}
