/*
 * Platform-neutral push message exposing its data map and the wrapped original message.
 */
package com.torsavio.push

import android.os.Parcelable

abstract class RemoteMassage {

    abstract val data: Map<String, String>

    abstract fun <T : Parcelable> getMessageOriginal(): T?
}
