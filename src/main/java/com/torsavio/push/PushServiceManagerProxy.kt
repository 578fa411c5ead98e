/*
 * Each of the four methods forwards its arguments unchanged to PushServiceManager and returns that
 * call's result. @JvmStatic lets Java callers invoke them directly on the class.
 */
package com.torsavio.push

import android.content.Context

object PushServiceManagerProxy {
    @JvmStatic
    fun addObserver(observer: PushServiceObserver) = PushServiceManager.addObserver(observer)

    @JvmStatic
    fun removeObserver(observer: PushServiceObserver) = PushServiceManager.removeObserver(observer)

    @JvmStatic
    fun deletePushToken(context: Context) = PushServiceManager.deletePushToken(context)

    @JvmStatic
    fun obtainPushToken(activePushTokenListener: ActivePushTokenListener, context: Context) = PushServiceManager.obtainPushToken(activePushTokenListener, context)
}
