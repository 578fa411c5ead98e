/*
 * Observer told of a new push token, possibly null, and of each incoming message.
 */
package com.torsavio.push

interface PushServiceObserver {

    fun onNewToken(token: String?)

    fun onMessageReceived(message: RemoteMassage)
}
