/*
 * Callback for the update sheet, called when the user closes or drags it.
 */
package com.torsavio.user.ui.fragment.update

interface UpdateBottomSheetDialogListener {
    fun onUpdateDialogDismissed()
}
