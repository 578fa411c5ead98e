package com.torsavio.user.ui.util.keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

/**
 * android.R.id.content holds the activity's own layout. The !! makes a missing content view fail
 * here instead of at each caller.
 */
val Activity.rootView get() = findViewById<View>(android.R.id.content)!!

/**
 * Scales by display density. For example, 50dp becomes 150px at density 3.0.
 */
fun Context.convertDpToPx(dp: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, this.resources.displayMetrics
    )

/**
 * The keyboard is treated as open when the visible window frame is more than 50dp shorter than the root view.
 */
val Activity.isKeyboardOpen: Boolean
    get() =
        Rect()
            .apply { rootView.getWindowVisibleDisplayFrame(this) }
            .let { (rootView.height - it.height()) > convertDpToPx(50f).roundToInt() }

val Activity.isKeyboardClosed: Boolean
    get() = !isKeyboardOpen

/**
 * Extension to the [Fragment] class adding helper function to hide the keyboard.
 */
fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Extension to the [Activity] class adding helper function to hide the keyboard.
 */
fun Activity.hideKeyboard() {
    // When nothing has focus, a new View that is not attached to any window stands in, so its
    // window token is null.
    hideKeyboard(currentFocus ?: View(this))
}

/**
 * Extension to the [Context] class adding helper function to hide the keyboard.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Extension to the [Fragment] class adding helper function to show the keyboard.
 */
fun Fragment.showKeyboard(viewInFocus: View) {
    activity?.showKeyboard(viewInFocus)
}

/**
 * Extension to the [Fragment] class adding helper function to show the keyboard.
 */
fun Fragment.showKeyboard() {
    // Passes the focused field, or the fragment's root view when nothing in it has focus, as the
    // keyboard's target.
    view?.let { activity?.showKeyboard(it.findFocus() ?: it) }
}

/**
 * Extension to the [Activity] class adding helper function to show the keyboard.
 */
fun Activity.showKeyboard() {
    showKeyboard(currentFocus ?: View(this))
}

/**
 * Extension to the [Context] class adding helper function to show the keyboard.
 */
fun Context.showKeyboard(view: View, flag: Int = 0) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, flag)
}
