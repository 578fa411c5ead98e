/*
 * Callback through which the add-contacts sheet hands off manual entry.
 */
package com.torsavio.user.ui.fragment.drive.contact

interface AddContactsDialogListener {
    fun onSaveContactManuallyClicked()
}
