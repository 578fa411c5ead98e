/*
 * Adapts a Firebase RemoteMessage to RemoteMassage: data is read from the wrapped message on each
 * access, and getMessageOriginal returns that message cast to T.
 */
package com.torsavio.push.core

import android.os.Parcelable
import com.torsavio.push.RemoteMassage
import com.google.firebase.messaging.RemoteMessage

class GmsOldRemoteMessage(private val remoteMessage: RemoteMessage) : RemoteMassage() {

    override val data: Map<String, String>
        get() = remoteMessage.data

    override fun <T : Parcelable> getMessageOriginal(): T {
        return remoteMessage as T
    }
}
