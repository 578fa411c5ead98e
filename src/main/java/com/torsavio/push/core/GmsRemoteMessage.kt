/*
 * Adapts a Firebase RemoteMessage to RemoteMassage as GmsOldRemoteMessage does: data is read on
 * each access, and getMessageOriginal returns the wrapped message.
 */
package com.torsavio.push.core

import android.os.Parcelable
import com.torsavio.push.RemoteMassage
import com.google.firebase.messaging.RemoteMessage

class GmsRemoteMessage(private val remoteMessage: RemoteMessage) : RemoteMassage() {

    override val data: Map<String, String>
        get() = remoteMessage.data

    override fun <T : Parcelable> getMessageOriginal(): T {
        return remoteMessage as T
    }

}
