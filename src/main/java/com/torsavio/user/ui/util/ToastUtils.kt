package com.torsavio.user.ui.util

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.torsavio.user.R

/**
 * Show short toast
 *
 * @param activity
 * @param textResId resource id of text
 */
fun showShortToast(activity: Activity?, @StringRes textResId: Int) =
    showShortToast(activity, activity?.resources?.getString(textResId))

/**
 * Show short toast message
 *
 * @param activity
 * @param text text to be shown
 */
fun showShortToast(activity: Activity?, text: String?) =
    showToast(activity, text ?: "", Toast.LENGTH_SHORT)

/**
 * Show long toast
 *
 * @param activity
 * @param textResId resource id of text
 */
fun showLongToast(activity: Activity?, @StringRes textResId: Int) =
    showLongToast(activity, activity?.resources?.getString(textResId))

/**
 * Show long toast message
 *
 * @param activity
 * @param text text to be shown
 */
fun showLongToast(activity: Activity?, text: String?) =
    showToast(activity, text ?: "", Toast.LENGTH_LONG)

// Extension forms of the four functions above, for calls like requireActivity().showLongToast(..)
@JvmName("showShortToastExt")
fun Activity?.showShortToast(@StringRes textResId: Int) = showShortToast(this, textResId)

@JvmName("showShortToastExt")
fun Activity?.showShortToast(text: String?) = showShortToast(this, text)

@JvmName("showLongToastExt")
fun Activity?.showLongToast(@StringRes textResId: Int) = showLongToast(this, textResId)

@JvmName("showLongToastExt")
fun Activity?.showLongToast(text: String?) = showLongToast(this, text)

/**
 * Show toast message with certain length
 *
 * @param activity
 * @param text     message to be shown
 * @param duration toast visibility length. It can be Toast.LENGTH_SHORT or Toast.LENGTH_LONG
 */
private fun showToast(
    activity: Activity?,
    text: String,
    duration: Int,
) {
    // Nothing is shown when there is no activity, because makeToast then returns null.
    makeToast(activity, text, duration)?.show()
}

/**
 * Make toast message
 *
 * @param activity
 * @param text     message to be shown
 * @param duration duration of toast. Can be Toast.LENGTH_SHORT or Toast.LENGTH_LONG
 */
private fun makeToast(
    activity: Activity?,
    text: String,
    duration: Int,
): Toast? {
    // A null activity gives null, so no toast is built or shown.
    return if (activity != null) {
        val inflater = activity.layoutInflater
        // The custom toast layout is inflated with the activity's toast_layout_root view as
        // parent; if that view is absent the parent is null.
        val layout = inflater.inflate(
            R.layout.toast,
            activity.findViewById(R.id.toast_layout_root)
        ) as View
        val textView = layout.findViewById<TextView>(R.id.text)!!
        textView.text = text

        // Setting a custom view is what replaces the default toast look with the inflated layout.
        Toast(activity).apply {
            this.duration = duration
            this.view = layout
        }
    } else {
        null
    }
}
