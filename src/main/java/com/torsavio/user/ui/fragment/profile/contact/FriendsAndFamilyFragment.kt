/*
 * Shows the signed-in user's friends-and-family contacts and lets the user add, edit or delete
 * them. The activity-scoped UserViewModel supplies the user through userLiveData, and initUI binds
 * it to the layout and feeds its contacts into ContactsAdapter. Adapter callbacks either open the
 * contact form, passing a contact id or -1, or ask for confirmation and call deleteContact. Update
 * results come back through the observed LiveData, which hides the progress bar and shows a toast
 * or an error dialog.
 */
package com.torsavio.user.ui.fragment.profile.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.base.ErrorResponse
import com.torsavio.restapi.beans.user.Contact
import com.torsavio.restapi.beans.user.User
import com.torsavio.user.BR
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentFriendsAndFamilyBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.drive.contact.AddContactsDialogFragment
import com.torsavio.user.ui.fragment.drive.contact.AddContactsDialogListener
import com.torsavio.user.ui.fragment.profile.contact.adapter.ContactsAdapter
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.ui.util.showShortToast
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_user.UserViewModel

class FriendsAndFamilyFragment : BaseFragment(), ContactsAdapter.ContactClickListener, AddContactsDialogListener {

    /**
     * Scoped to the activity in initData, so this fragment shares the instance with any other
     * fragment of the same activity that asks for it.
     */
    private lateinit var userViewModel: UserViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel

    private lateinit var binding: FragmentFriendsAndFamilyBinding
    private lateinit var contactsAdapter: ContactsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFriendsAndFamilyBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initData must run first because observe uses userViewModel. Observers attached here
        // receive values only once the view lifecycle is started, which is after setupUI has
        // created contactsAdapter for initUI.
        initData()
        observe()
        setupUI()
    }

    private fun initData() {
        userViewModel = ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity()))[UserViewModel::class.java]

        // The analytics view model is scoped to this fragment, so each screen entry gets its own
        // instance.
        analyticsViewModel = ViewModelProvider(this, Injector.provideAnalyticsViewModel(activity))[AnalyticsViewModel::class.java]
        analyticsViewModel.logScreenEnter(javaClass.simpleName)
    }

    private fun observe() {
        // A null user sends the app back through restartActivity instead of rendering an empty
        // screen.
        userViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            // Restart the activity when no user is available
            user?.let {
                initUI(it)
            } ?: restartActivity(requireActivity())
        }

        // A false value is ignored, so only a successful update hides the progress bar here.
        userViewModel.updateUserLiveData.observe(viewLifecycleOwner) { updated ->
            if (updated) {
                onSuccessfulUpdatedUser()
            }
        }

        userViewModel.updateUserErrorMessageLiveData.observe(viewLifecycleOwner) { message ->
            onErrorUpdatedUser(message)
        }

        userViewModel.saveContactErrorMessageLiveData.observe(viewLifecycleOwner) { errorResponse ->
            onErrorSaveContact(errorResponse)
        }
    }

    private fun setupUI() {
        binding.appBar.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // If the fragment has no context, the title is set to null.
        binding.appBar.tvTitle.text = context?.resources?.getString(R.string.profile_friends_and_family_your)

        binding.btnFFAddNew.setOnClickListener {
            // The fragment is passed as the listener, so choosing manual entry in the dialog comes
            // back through onSaveContactManuallyClicked.
            AddContactsDialogFragment(this).show(parentFragmentManager, "add_contacts_dialog")
        }

        contactsAdapter = ContactsAdapter(
            listener = this
        )
        binding.rvContacts.adapter = contactsAdapter
    }

    private fun initUI(user: User) {
        binding.setVariable(BR.user, user)
        // Null contacts become an empty list, and the adapter receives a mutable copy rather than
        // the user's own list.
        contactsAdapter.submit((user.contacts ?: arrayListOf()).toMutableList())
    }

    private fun onSuccessfulUpdatedUser() {
        setProgressBarVisibility(false)
        // The toast is shown only while the fragment still has a view.
        if (view != null) {
            requireActivity().showShortToast(R.string.updated)
        }
    }

    private fun onErrorUpdatedUser(message: String) {
        setProgressBarVisibility(false)
        requireActivity().showLongToast(message)
    }

    private fun onErrorSaveContact(errorResponse: ErrorResponse) {
        CargoDialog.Builder()
            .setTitle(errorResponse.title)
            .setBody(errorResponse.message)
            .setOnlyButton(getString(R.string.ok), null)
            .build(parentFragmentManager, "save_contact_dialog")
    }

    private fun navigateToContactForm(contactId: Int? = null) {
        val navController = findNavController()
        val bundle = Bundle().apply {
            // The form reads -1 as a new contact. For example, editing the contact with id 7 sends
            // 7, while adding a new one sends -1.
            putInt("editingContactId", contactId ?: -1)
        }
        navController.navigate(R.id.action_friendsAndFamilyFragment_to_contactForm, bundle)
    }

    override fun onContactClicked(contact: Contact) {

    }

    override fun onContactDeleteClicked(contact: Contact) {
        confirmDeleteContact(contact)
    }

    override fun onContactEditClicked(contact: Contact) {
        navigateToContactForm(contact.id)
    }

    override fun onSaveContactManuallyClicked() {
        navigateToContactForm()
    }

    private fun confirmDeleteContact(contact: Contact) {
        // Yes sits on the secondary button and No on the primary one. No has no listener, so it
        // only closes the dialog.
        CargoDialog.Builder()
            .setTitle(getString(R.string.profile_friends_and_family_delete_title))
            .setBody(getString(R.string.profile_friends_and_family_delete_text))
            .setSecondaryButton(getString(R.string.yes), object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    // Progress is shown here and hidden again when the user update succeeds or fails.
                    setProgressBarVisibility(true)
                    // The outcome arrives later through updateUserLiveData or
                    // updateUserErrorMessageLiveData, and each of those clears the progress bar.
                    userViewModel.deleteContact(contact.id)
                }
            })
            .setPrimaryButton(getString(R.string.no), null)
            .build(parentFragmentManager, "delete_contact_dialog")
    }

}
