/*
 * Sends focus back to the previous code field when Delete is pressed in an empty one. Other key
 * events return false, so the field handles them normally.
 */
package com.torsavio.user.utils

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class VerificationCodeTextKeyEvent(
    private val current: EditText,
    private val previous: EditText?) : View.OnKeyListener {


    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (current.text.toString().isEmpty()) {
                    // With no previous field, the key is still consumed and focus stays where it
                    // is.
                    previous?.requestFocus()
                    return true
                }
            }
        }

        return false
    }


}
