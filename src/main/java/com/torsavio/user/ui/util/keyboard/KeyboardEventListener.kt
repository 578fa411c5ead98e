/*
 * Turns the activity's layout passes into keyboard open and closed callbacks: each pass rereads
 * isKeyboardOpen and calls back only when the value differs from lastState. The constructor does
 * all the registering, so creating an instance starts it. onPause detaches both the layout
 * listener and the observer, so a new instance is needed after the activity resumes.
 */
package com.torsavio.user.ui.util.keyboard

import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports the keyboard state once on creation and then on every change, until the activity pauses.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (isOpen: Boolean) -> Unit
) : DefaultLifecycleObserver {

    private var lastState: Boolean = activity.isKeyboardOpen

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val isOpen = activity.isKeyboardOpen
        if (isOpen != lastState) {
            lastState = isOpen
            callback(isOpen)
        }
    }

    init {
        callback(lastState)
        activity.lifecycle.addObserver(this)
        activity.rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onPause(owner: LifecycleOwner) {
        activity.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        activity.lifecycle.removeObserver(this)
    }
}
