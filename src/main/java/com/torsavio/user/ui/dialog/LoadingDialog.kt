/*
 * Wraps a platform Dialog that shows the loading layout on a transparent window. The dialog is
 * built once for each instance, and the two methods show or hide it. Both methods check isShowing
 * first, so a repeated call does nothing.
 */
package com.torsavio.user.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.torsavio.user.databinding.DialogLoadingBinding

/** A modal "loading" dialog that can't be cancelled by the user. */
class LoadingDialog(context: Context) {

    private val dialog = Dialog(context).apply {
        setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(context)).root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showLoadingDialog() {
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
