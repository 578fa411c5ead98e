/*
 * Lets the contacts sheet report its outcome to its host: adding a contact, or ordering for the
 * chosen one.
 */
package com.torsavio.user.ui.fragment.drive.contact

import com.torsavio.restapi.beans.user.Contact

/**
 * Callbacks from ContactsDialogFragment: order for a chosen contact, or add one.
 */
interface ContactsDialogListener {
    fun onAddNewContact()
    fun setupOrderForSomeone(contact: Contact)
}
