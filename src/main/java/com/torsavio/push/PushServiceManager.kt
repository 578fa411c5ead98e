/*
 * Holds one process-wide list of push observers and forwards token requests to a replaceable token
 * service, falling back to PushUtils. Incoming tokens and messages go to every observer in
 * registration order.
 */
package com.torsavio.push

import android.content.Context
import com.torsavio.push.core.PushUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Fans token refreshes and messages out to observers, and fetches or deletes the token through
 * the registered token service.
 */
object PushServiceManager {

    /**
     * Copy-on-write, so a dispatch loop walks a snapshot: observers added or removed during
     * delivery take effect from the next event.
     */
    private val observers = CopyOnWriteArrayList<PushServiceObserver>()

    private var pushTokenService: PushTokenService? = null

    // Nothing else registers a token service, so PushUtils is used until one is set.
    private val tokenService: PushTokenService
        get() = pushTokenService ?: PushUtils

    fun setPushTokenService(service: PushTokenService) {
        pushTokenService = service
    }

    fun addObserver(observer: PushServiceObserver) {
        // Ignores a second registration of the same observer, so each one receives an event once.
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: PushServiceObserver) {
        observers.remove(observer)
    }

    fun obtainPushToken(activePushTokenListener: ActivePushTokenListener, context: Context) {
        tokenService.obtainPushToken(activePushTokenListener, context)
    }

    fun deletePushToken(context: Context) {
        tokenService.deletePushToken(context)
    }

    fun sendNewToken(token: String?) {
        observers.forEach { it.onNewToken(token) }
    }

    fun sendNewMessage(message: RemoteMassage) {
        observers.forEach { it.onMessageReceived(message) }
    }
}
