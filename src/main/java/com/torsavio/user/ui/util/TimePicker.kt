/*
 * Shows the platform time-picker dialog inside a DialogFragment, preset to the constructor's hour,
 * minute and 12- or 24-hour format. The fragment itself listens for the pick, so a confirmed time
 * arrives in onTimeSet and is passed on to the TimePickerCallback.
 */
package com.torsavio.user.ui.util

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment

class TimePicker(
    private val listener: TimePickerCallback? = null,
    private val defaultHour: Int = 10,
    private val defaultMinutes: Int = 0,
    private val is24HourFormat: Boolean = true
) : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create a new instance of TimePickerDialog and return it
        return if (listener == null) {
            // Nobody to deliver the picked time to, so close right away
            dismiss()
            TimePickerDialog(activity, this, defaultHour, defaultMinutes, is24HourFormat)
        } else {
            TimePickerDialog(activity, this, defaultHour, defaultMinutes, is24HourFormat)
        }

    }

    /**
     * Without a listener, the picked time is only logged.
     */
    override fun onTimeSet(view: android.widget.TimePicker?, hourOfDay: Int, minute: Int) {
        Log.d(TAG, "onTimeSet: $hourOfDay:$minute")
        listener?.onTimePicked(hourOfDay, minute)
    }

    companion object {
        private const val TAG = "TimePicker"
    }
}
