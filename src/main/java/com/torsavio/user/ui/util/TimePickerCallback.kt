package com.torsavio.user.ui.util

/**
 * Receives the hour and minute picked in TimePicker and can be given as a lambda.
 */
fun interface TimePickerCallback {
    fun onTimePicked(hour: Int, minutes: Int)
}
