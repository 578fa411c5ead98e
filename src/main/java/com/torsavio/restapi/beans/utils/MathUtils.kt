/*
 * Formats a nullable count as a tens-rounded label ending in a plus sign, capped at "999+", with
 * null shown as "0".
 */
package com.torsavio.restapi.beans.utils

fun Int?.roundedToTensWithPlus():String = this?.let { number ->
    when {
        number > 999 -> "999+"
        else -> "${(number / 10) * 10}+"
    }
} ?: "0"
