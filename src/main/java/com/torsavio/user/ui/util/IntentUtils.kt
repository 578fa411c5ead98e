/*
 * Small helpers that hand work to other apps through intents: the clipboard, the dialer, the
 * browser, and a partner app or its store page.
 */
package com.torsavio.user.ui.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torsavio.user.R

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text is also used as the clip's label.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * ACTION_DIAL only puts the number into the dialer, so the user still places the call and no call
 * permission is needed.
 */
fun Activity.callDriver(phone: String) = startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

fun openLinkInBrowser(activity: Activity, link: String?) {
    // A null or empty link does nothing; any other link goes to whichever app handles ACTION_VIEW
    // for it.
    if (link.isNullOrEmpty()) return
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

/** Opens the partner delivery app, or its store page when it is not installed. */
fun openMisterD(activity: Activity) {
    val packageName = activity.getString(R.string.mister_d_package)
    // A null launch intent means the package has no launcher entry or is not visible to this app,
    // and the store page is opened instead.
    val launch = activity.packageManager.getLaunchIntentForPackage(packageName)
    if (launch != null) activity.startActivity(launch)
    else openLinkInBrowser(activity, "https://play.google.com/store/apps/details?id=$packageName")
}
