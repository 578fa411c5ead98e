/*
 * Bottom sheet that adds a contact in one of two ways: manually, by handing the choice back to the
 * AddContactsDialogListener, or by picking one from the device contacts. The picker path first
 * checks READ_CONTACTS and requests it through a permission launcher when it is missing. On
 * denial, it offers a dialog leading to the app settings. A picked contact is read through a
 * ContentResolver cursor, converted by extractContact and saved through the activity-scoped
 * UserViewModel, after which the sheet closes. Both result launchers are created as property
 * initializers, so they are registered before the fragment is created, as
 * registerForActivityResult requires.
 */
package com.torsavio.user.ui.fragment.drive.contact

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.torsavio.user.R
import com.torsavio.user.databinding.DialogFragmentAddContactsBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.util.extractContact
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_user.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.transition.MaterialSharedAxis

class AddContactsDialogFragment(
    private val listener: AddContactsDialogListener? = null,
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogFragmentAddContactsBinding
    private lateinit var userViewModel: UserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides in forward along the Y axis on enter and backward on return, each over 300 ms.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
            duration = 300L
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
            duration = 300L
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFragmentAddContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setupUI()
    }

    private fun initViewModel() {
        userViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideUserViewModel(requireActivity())
        ).get(UserViewModel::class.java)
    }

    private fun setupUI() {
        // A sheet built without a listener is dismissed. That includes the default constructor
        // argument the system uses when it recreates the fragment.
        if (listener == null) {
            dismiss()
        }
        binding.apply {
            btnClose.setOnClickListener {
                dismiss()
            }
            addManuelContacts.apply {
                setTitle(getString(R.string.add_contacts_manual_title))
                setSubTitle(getString(R.string.add_contacts_manual_subtitle))
            }
            addFromContacts.apply {
                setTitle(getString(R.string.add_contacts_from_contacts_title))
                setSubTitle(getString(R.string.add_contacts_from_contacts_subtitle))
            }

            // Manual entry is left to the listener; the sheet closes right after notifying it.
            addManuelContacts.clAddFromContacts.setOnClickListener {
                listener?.onSaveContactManuallyClicked()
                dismiss()
            }

            addFromContacts.clAddFromContacts.setOnClickListener {
                openContactsAndCheckPermission()
            }
        }
    }

    private fun openContactsAndCheckPermission() {
        // With the permission granted, the picker opens at once; otherwise the request launcher's
        // callback chooses between the picker and the settings dialog.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        } else {
            openContacts()
        }
    }

    private fun showRequiredReadContactsPermissionDialog() {
        CargoDialog.Builder()
            .setTitle(getString(R.string.app_name))
            .setBody(getString(R.string.add_contacts_from_contacts_permission_message))
            .setPrimaryButton(
                getString(R.string.open_settings),
                object : OnOneClickListener() {
                    override fun onOneClick(v: View) {
                        GeneralUtil.goToAppDetailsSettings(context)
                    }
                },
            )
            .setSecondaryButton(getString(R.string.cancel), null)
            .build(childFragmentManager, "contact_permission_dialog")
    }

    /**
     * Runs when the system permission prompt returns; a denial shows the settings dialog rather
     * than asking again.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openContacts()
            } else {
                showRequiredReadContactsPermissionDialog()
            }
        }

    private fun openContacts() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        selectContactLauncher.launch(intent)
    }

    private val selectContactLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val contactUri = result.data?.data
            contactUri?.let { uri ->
                val cursor = context?.contentResolver?.query(uri, null, null, null, null)
                cursor?.let { c ->
                    val contact = extractContact(requireContext(), c)
                    // When extractContact yields null, nothing is saved and the sheet stays open;
                    // the cursor is closed either way.
                    if (contact != null) {
                        userViewModel.saveContact(contact)
                        dismiss()
                    }
                    c.close()
                }
            }
        }
    }
}
