/*
 * Handles push tokens and incoming pushes. onNewToken saves the token, passes it to Intercom and
 * PushServiceManager, and uploads it with the app version and mobile service when a user id is
 * stored. onMessageReceived hands Intercom pushes to Intercom alone. Every other push goes to
 * PushServiceManager and may update the ride-progress widget. It then becomes a local broadcast, a
 * notification, or both, depending on its type and the visibility flags CarGoApplication exposes.
 * All notifications share one high-importance channel.
 */
package com.torsavio.user.messaging

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torsavio.database.shared_pref.SharedPrefsData
import com.torsavio.push.PushServiceManager
import com.torsavio.push.RemoteMassage
import com.torsavio.restapi.base.CallMapper
import com.torsavio.restapi.beans.common.Success
import com.torsavio.restapi.beans.user.CheckTokenRequest
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback
import com.torsavio.restapi.service.user.UserAPI
import com.torsavio.user.CarGoApplication
import com.torsavio.user.R
import com.torsavio.user.common.DeviceUtils
import com.torsavio.user.ui.DriveActivity
import com.torsavio.user.widget.isRideProgressWidgetAdded
import com.torsavio.user.widget.sendDataToRideProgressWidget
import io.intercom.android.sdk.push.IntercomPushClient

/**
 * Turns a push into the local broadcast the screen in front handles, or into a notification whose
 * tap brings DriveActivity the payload.
 */
object PushHandler {

    private const val TAG = "PushHandler"

    /**
     * Receivers must register for this action to get the payload under EXTRA_NOTIFICATION.
     */
    const val ACTION_NOTIFICATION = "com.torsavio.notification.handle"
    const val EXTRA_NOTIFICATION = "NOTIFICATION"
    /**
     * The DriveActivity intent carries the same payload map under this key, while the broadcast
     * uses EXTRA_NOTIFICATION.
     */
    const val EXTRA_NOTIFICATION_DATA = "NOTIFICATION_DATA"
    /** A ride push's content for the ride-progress widget: a JSON array of WidgetRideData. */
    private const val WIDGET_DATA_KEY = "widget_data"

    private const val CHANNEL_ID = "rides_and_orders"
    private const val TYPE_KEY = "type"
    /**
     * A prefix match, so every type that starts with this text takes the delivery path.
     */
    private const val DELIVERY_TYPE_PREFIX = "delivery"

    /**
     * A single client serves for the object's lifetime, both to spot Intercom pushes and to
     * register the token with Intercom.
     */
    private val intercomPushClient = IntercomPushClient()

    fun onNewToken(application: Application, token: String) {
        // The token is saved first, so it is kept even when the upload below is skipped.
        SharedPrefsData.setFCMToken(application, token)
        intercomPushClient.sendTokenToIntercom(application, token)
        PushServiceManager.sendNewToken(token)

        val userId = SharedPrefsData.getUserId(application)
        // -1 means no user id is saved. Only the local, Intercom and PushServiceManager steps run
        // then.
        if (userId == -1L) return
        UserAPI.getInstance().updateFCMToken(userId,
            CheckTokenRequest(token, DeviceUtils.getAppVersion(), DeviceUtils.getMobileService()),
            CallMapper(object : SuccessRetrofitCallback<Success>() {
                override fun onResponse(responseBody: Success) {
                    Log.d(TAG, "Device token sent: " + responseBody.result)
                }
            }))
    }

    fun onMessageReceived(application: Application, message: RemoteMassage) {
        val data = message.data
        // Intercom pushes return here. They never reach PushServiceManager, the widget, or this
        // app's notification.
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(application, data)
            return
        }
        PushServiceManager.sendNewMessage(message)

        // Copied into a HashMap because the intents below take it as a Serializable extra.
        val payload = HashMap(data)
        payload[WIDGET_DATA_KEY]?.let {
            // The raw widget_data string goes to the widget only when one has been placed.
            // Otherwise it is ignored.
            if (isRideProgressWidgetAdded(application)) sendDataToRideProgressWidget(application, it)
        }
        val type = payload[TYPE_KEY]
        // Delivery pushes skip the visibility flags and always take both paths.
        if (type != null && type.startsWith(DELIVERY_TYPE_PREFIX)) {
            // No flag tells whether the order screen is in front: it takes the broadcast if so,
            // and the notification stays for when it is not.
            sendBroadcast(application, payload)
            showNotification(application, message, payload)
        } else if (CarGoApplication.inDriveScreenVisible || CarGoApplication.searchingRideVisible) {
            sendBroadcast(application, payload)
        } else {
            showNotification(application, message, payload)
        }
    }

    private fun sendBroadcast(context: Context, payload: HashMap<String, String>) {
        val intent = Intent(ACTION_NOTIFICATION).putExtra(EXTRA_NOTIFICATION, payload)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun showNotification(context: Context, message: RemoteMassage, payload: HashMap<String, String>) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel with an existing id keeps that channel, so repeating this on every
        // push still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH))
        }

        // CLEAR_TOP with SINGLE_TOP delivers the tap to a DriveActivity already on top instead of
        // stacking a new one.
        val intent = Intent(context, DriveActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra(EXTRA_NOTIFICATION_DATA, payload)
        // The millisecond clock, truncated to Int, is both the PendingIntent request code and the
        // notification id. Each push therefore gets its own notification and its own extras.
        val requestCode = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The notification block of the underlying RemoteMessage, or null when there is none.
        val original = message.getMessageOriginal<RemoteMessage>()?.notification
        // Delivery pushes carry their texts as JSON under "data" (title, content).
        val deliveryTexts = payload["data"]?.let {
            // Malformed JSON gives null here, so the title and body move on to their next
            // fallback.
            try {
                Gson().fromJson(it, JsonObject::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // The title is taken from the payload "title", then the notification title, then the
        // "data" JSON's "title", then the app name. For example, a payload holding only
        // data={"title":"X"} gives X.
        val title = payload["title"] ?: original?.title ?: deliveryTexts?.get("title")?.asString
            ?: context.getString(R.string.app_name)
        // Unlike the title, the body has no last fallback and can stay null.
        val body = payload["body"] ?: original?.body ?: deliveryTexts?.get("content")?.asString

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo_pin)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Uses the same id as the request code, so each push adds a new notification.
        manager.notify(requestCode, notification)
    }
}
