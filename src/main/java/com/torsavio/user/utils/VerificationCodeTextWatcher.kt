/*
 * Drives a row of one-character code fields: each watcher knows its own field and the next one,
 * which is null for the last field.
 */
package com.torsavio.user.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class VerificationCodeTextWatcher(
    private val current: EditText,
    private val next: EditText?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * A field keeps only the last digit typed into it; once it holds one digit, focus moves on to
     * the next field. The last field has no next field and keeps its focus.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        // Typing into a filled field leaves two characters, and only the last one is kept, so "37"
        // becomes "7".
        if (s.length > 1) {
            current.setText(s.last().toString())
            current.setSelection(1)
            return
        }
        // An emptied field keeps its focus, and focus never moves back to an earlier field.
        if (s.length == 1) next?.requestFocus()
    }
}
