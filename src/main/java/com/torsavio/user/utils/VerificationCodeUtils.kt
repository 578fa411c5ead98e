/*
 * Wires six code-entry fields into a chain. Each field gets a text watcher paired with the next
 * field. From the second field on, each also gets a key listener that points back to the previous
 * one.
 */
package com.torsavio.user.utils

import com.google.android.material.textfield.TextInputEditText

fun setupVerificationFields(e1: TextInputEditText,
                            e2: TextInputEditText,
                            e3: TextInputEditText,
                            e4: TextInputEditText,
                            e5: TextInputEditText,
                            e6: TextInputEditText){

     e1.addTextChangedListener(VerificationCodeTextWatcher(e1,e2))
     e2.addTextChangedListener(VerificationCodeTextWatcher(e2, e3))
     e3.addTextChangedListener(VerificationCodeTextWatcher(e3, e4))
     e4.addTextChangedListener(VerificationCodeTextWatcher(e4, e5))
     e5.addTextChangedListener(VerificationCodeTextWatcher(e5, e6))
     // The last field has no successor, so its watcher gets null.
     e6.addTextChangedListener(VerificationCodeTextWatcher(e6, null))

     // e1 gets no key listener because nothing comes before it, so Delete there is handled by the
     // field itself.
     e2.setOnKeyListener(VerificationCodeTextKeyEvent(e2, e1))
     e3.setOnKeyListener(VerificationCodeTextKeyEvent(e3, e2))
     e4.setOnKeyListener(VerificationCodeTextKeyEvent(e4, e3))
     e5.setOnKeyListener(VerificationCodeTextKeyEvent(e5, e4))
     e6.setOnKeyListener(VerificationCodeTextKeyEvent(e6, e5))
}
