/*
 * Firebase messaging service that relays new tokens and received messages to PushServiceManager,
 * wrapping each message in GmsOldRemoteMessage. Before dispatch, each message's data map is logged
 * at error level through a second, separate wrapper.
 */
package com.torsavio.push.core

import android.util.Log
import com.torsavio.push.PushServiceManager
import com.torsavio.push.RemoteMassage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class GmsOldPushService : FirebaseMessagingService() {

    private val TAG = "GmsPushService"

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PushServiceManager.sendNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Log.e("NEW_NOTIFICATION", GmsOldRemoteMessage(message).data.toString())
        PushServiceManager.sendNewMessage(GmsOldRemoteMessage(message) as RemoteMassage)
    }
}
