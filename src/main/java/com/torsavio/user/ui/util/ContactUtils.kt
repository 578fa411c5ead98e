/*
 * Builds a Contact from a picked-contact cursor. It reads only the cursor's first row, then
 * queries the phone table by that contact's ID to find a number.
 */
package com.torsavio.user.ui.util

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import com.torsavio.restapi.beans.user.Contact

fun extractContact(context: Context, cursor: Cursor): Contact? {
    return if (cursor.moveToFirst()) {
        val contactID: String = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
        val contactDisplayName: String = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
        val hasPhoneNumber: Boolean = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)) == 1

        var phoneNumber = ""

        // When the contact has no phone number, the Contact is built with an empty number.
        if (hasPhoneNumber) {
            // If the resolver or the query gives null, the whole function returns null instead of
            // a Contact without a number.
            val phones: Cursor = context.contentResolver?.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                arrayOf(contactID),
                null
            ) ?: return null
            if (phones.moveToFirst()) {
                // Only the first phone row is used, and its spaces are removed, so "+1 555 0100"
                // becomes "+15550100".
                phoneNumber += phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DATA1)).replace(" ", "")
            }
            phones.close()
        }
        Contact(contactDisplayName, phoneNumber)
    } else {
        null
    }
}
