/*
 * Receives a picked date as day, one-based month and year.
 */
package com.torsavio.user.ui.util

interface DatePickerCallback
{
    fun onDatePicked(day: Int, month: Int, year: Int)
}
