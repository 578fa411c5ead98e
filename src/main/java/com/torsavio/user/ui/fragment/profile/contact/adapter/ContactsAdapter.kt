/*
 * Renders contacts as rows whose content comes from data binding variables, and marks the row
 * whose id matches the selected contact. submit replaces both the list and the selection and
 * redraws every row. Each row's options button opens a popup that reports delete or edit through
 * ContactClickListener.
 */
package com.torsavio.user.ui.fragment.profile.contact.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.user.Contact
import com.torsavio.user.R
import com.torsavio.user.databinding.ItemContactBinding

class ContactsAdapter(
    private val contacts: MutableList<Contact> = mutableListOf(),
    private var selectedContact: Contact? = null,
    private val isSelectionMode: Boolean = false,
    private val listener: ContactClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemContactBinding =
            ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DefaultOptionViewHolder(binding)
    }

    override fun getItemCount(): Int = contacts.size

    @SuppressLint("NotifyDataSetChanged")
    fun submit(list: MutableList<Contact>, selected: Contact? = null) {
        // Clearing and then copying means later changes to the caller's list do not reach the
        // adapter until submit is called again.
        contacts.clear()
        contacts.addAll(list)
        selectedContact = selected

        notifyDataSetChanged()
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates DefaultOptionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DefaultOptionViewHolder).bind(contacts[position])
    }

    /**
     * Returning the position gives every row its own view type, so a holder is never reused for a
     * different position; onCreateViewHolder ignores the type.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class DefaultOptionViewHolder(private val binding: ItemContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: Contact) {
            binding.apply {
                // Data binding variable ids: contact, selection mode, selected state, listener
                setVariable(16, contact)
                setVariable(38, this@ContactsAdapter.isSelectionMode)
                // Selection is matched by id rather than by instance, so a selected Contact object
                // from another source still highlights its row.
                setVariable(37, contact.id == selectedContact?.id)
                setVariable(41, this@ContactsAdapter.listener)

                btnOptions.setOnClickListener {
                    // The popup is anchored to the whole row, not to the options button.
                    showCardOption(root, contact)
                }
            }
        }

        private fun showCardOption(anchorView: View, contact: Contact) {
            PopupMenu(anchorView.context, anchorView).apply {
                inflate(R.menu.contact_item_menu)

                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        // Any item other than delete is treated as edit, and returning true marks
                        // the click as consumed.
                        R.id.delete -> listener.onContactDeleteClicked(contact)
                        else -> listener.onContactEditClicked(contact)
                    }

                    true
                }

                setForceShowIcon(true)
                gravity = Gravity.END

                show()
            }
        }
    }

    interface ContactClickListener {
        fun onContactClicked(contact: Contact)
        fun onContactEditClicked(contact: Contact)
        fun onContactDeleteClicked(contact: Contact)
    }
}
