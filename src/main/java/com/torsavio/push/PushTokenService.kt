/*
 * Contract for fetching a push token through a listener and for deleting it.
 */
package com.torsavio.push

import android.content.Context

interface PushTokenService {

    fun obtainPushToken(activePushTokenListener: ActivePushTokenListener, context: Context)

    fun deletePushToken(context: Context)
}
