/*
 * Shows a custom toast laid out as a banner at the top of the screen, with a title and a body
 * line. The resource-id overloads resolve strings and delegate to the String overloads. Those
 * choose short or long duration and pass through showTopBanner to makeCustomToast. A null activity
 * makes every entry point do nothing.
 */
package com.torsavio.user.ui.util

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.torsavio.user.R

fun showShortTopBanner(activity: Activity?, @StringRes titleResId: Int, @StringRes textResId: Int) {
    activity?.let {
        val title: String = it.resources.getString(titleResId)
        val text: String = it.resources.getString(textResId)
        showShortTopBanner(activity, title, text)
    }
}

fun showShortTopBanner(activity: Activity?, title: String?, text: String?) {
    showTopBanner(activity, title, text, Toast.LENGTH_SHORT)
}

fun showLongTopBanner(activity: Activity?, @StringRes titleResId: Int, @StringRes textResId: Int) {
    activity?.let {
        val title: String = it.resources.getString(titleResId)
        val text: String = it.resources.getString(textResId)
        showLongTopBanner(activity, title, text)
    }
}

/**
 * The JvmName keeps this extension from clashing on the JVM with the top-level
 * showLongTopBanner(Activity?, Int, Int), because both compile to the same signature.
 */
@JvmName("showLongTopBannerExt")
fun Activity?.showLongTopBanner(@StringRes titleResId: Int, @StringRes textResId: Int) =
    showLongTopBanner(this, titleResId, textResId)

fun showLongTopBanner(activity: Activity?, title: String?, text: String?) {
    showTopBanner(activity, title, text, Toast.LENGTH_LONG)
}

private fun showTopBanner(activity: Activity?, title: String?, text: String?, duration: Int) {
    val toast = makeCustomToast(activity,
        title,
        text,
        duration,
        Gravity.TOP or Gravity.FILL_HORIZONTAL)
    toast?.show()
}

private fun makeCustomToast(activity: Activity?,
                            title: String?,
                            text: String?,
                            duration: Int,
                            gravity: Int? = null): Toast? {
    activity?.let {
        val inflater = it.layoutInflater
        // The root is looked up among the activity's current views; when it is absent, the banner
        // layout is inflated without a parent.
        val layout = inflater.inflate(R.layout.banner, it.findViewById(R.id.banner_layout_root))

        val titleTextView = layout.findViewById<TextView>(R.id.title)!!
        val textTextView = layout.findViewById<TextView>(R.id.text)!!
        // A null title or text hides its TextView instead of leaving a blank line.
        title?.let { titleStr -> titleTextView.text = titleStr }
            ?: kotlin.run { titleTextView.visibility = View.GONE }

        text?.let { textStr -> textTextView.text = textStr }
            ?: kotlin.run { textTextView.visibility = View.GONE }

        val toast = Toast(it)
        toast.duration = duration

        // Horizontal offset 0 and vertical offset 102 pixels from the gravity edge.
        gravity?.let { gra -> toast.setGravity(gra, 0, 102) }
        toast.view = layout

        return toast
    }
    return null
}
