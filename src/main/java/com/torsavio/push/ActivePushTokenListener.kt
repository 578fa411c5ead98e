/*
 * Functional interface, usable as a lambda, that receives a push token or null.
 */
package com.torsavio.push

fun interface ActivePushTokenListener {
    fun getToken(token: String?)
}
