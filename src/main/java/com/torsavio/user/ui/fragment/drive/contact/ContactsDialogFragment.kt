/*
 * Shows the user's contacts in selection mode in a bottom sheet that slides in and out along the
 * vertical axis. The list follows the user live data from the activity's view model and marks
 * either the contact picked here or the one already stored for ordering for someone. Confirm hands
 * the pick to the listener and closes; adding a contact tells the listener and closes as well.
 */
package com.torsavio.user.ui.fragment.drive.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.torsavio.restapi.beans.user.Contact
import com.torsavio.user.databinding.DialogFragmentContactsBinding
import com.torsavio.user.ui.fragment.profile.contact.adapter.ContactsAdapter
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.torsavio.view_model.vm_user.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.transition.MaterialSharedAxis

/**
 * Sheet listing the user's contacts to order a ride for; the chosen one goes to the listener on
 * confirm.
 */
class ContactsDialogFragment(
    private val listener: ContactsDialogListener? = null,
) : BottomSheetDialogFragment(), ContactsAdapter.ContactClickListener {

    private lateinit var binding: DialogFragmentContactsBinding
    private lateinit var contactsAdapter: ContactsAdapter
    private lateinit var userViewModel: UserViewModel
    private lateinit var driveViewModel: DriveViewModel

    /**
     * The contact tapped in this sheet; until a tap it stays null, and confirm then sends nothing
     * and only closes the sheet.
     */
    private var newlySelected: Contact? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and return use the same axis with opposite direction flags, each lasting 300 ms.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
            duration = 300L
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
            duration = 300L
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (listener == null) {
            dismiss()
        }
        setupUI()
        // setupUI runs first because the observer in initData submits to the adapter it creates.
        initData()
    }

    private fun setupUI() = with(binding) {
        btnClose.setOnClickListener { dismiss() }

        btnAddNewContact.setOnClickListener {
            listener?.onAddNewContact()
            // The sheet closes after the listener is told, whether a listener is set or not.
            dismiss()
        }

        btnConfirm.setOnClickListener {
            newlySelected?.let { listener?.setupOrderForSomeone(it) }
            dismiss()
        }

        contactsAdapter = ContactsAdapter(isSelectionMode = true, listener = this@ContactsDialogFragment)
        rvContacts.adapter = contactsAdapter
    }

    private fun initData() {
        userViewModel = ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity()))[UserViewModel::class.java]
        driveViewModel = ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity()))[DriveViewModel::class.java]
        userViewModel.userLiveData.observe(viewLifecycleOwner) {
            // Each user update submits a fresh copy of the contacts; the marked one is the pick
            // made here, else the drive view model's current order-for-someone contact.
            contactsAdapter.submit(userViewModel.contacts.toMutableList(), newlySelected ?: driveViewModel.orderForSomeone.value)
        }
    }

    override fun onContactClicked(contact: Contact) {
        newlySelected = contact
        // A tap only marks the contact; nothing is sent until confirm.
        contactsAdapter.submit(userViewModel.contacts.toMutableList(), contact)
    }

    override fun onContactEditClicked(contact: Contact) {
    }

    override fun onContactDeleteClicked(contact: Contact) {
    }
}
