/*
 * A dialog fragment that shows a date picker opened on today, with earlier days blocked. It passes
 * the chosen date to a DatePickerCallback with a one-based month.
 */
package com.torsavio.user.ui.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePicker(private val listener: DatePickerCallback? = null) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        private const val TAG = "DatePicker"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        listener ?: dismiss()

        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(requireContext(), this, year, month, day)
            .apply {
                // The minimum is set one second before now so that today itself stays selectable.
                datePicker.minDate = System.currentTimeMillis() - 1000
            }
    }

    override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        Log.d(TAG, "onDateSet: $year-$month-$dayOfMonth")
        // DatePickerDialog months are zero-based, so the picker's 2 is passed on as month 3, in
        // day, month, year order.
        listener?.onDatePicked(dayOfMonth, month + 1, year)
    }
}
