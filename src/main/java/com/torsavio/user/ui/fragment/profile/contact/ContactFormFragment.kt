/*
 * Shows a form for adding a contact to the user's profile or editing an existing one, and sends
 * the result through the shared UserViewModel. onViewCreated runs initData, observe and setupUI in
 * that order. When user data arrives, initUI looks for the contact named by the "editingContactId"
 * argument. Whether it finds one sets the screen title and decides whether the create button edits
 * or saves. The create button checks the network, blank fields and the phone format, shows the
 * progress bar and calls the view model. LiveData observers then hide the bar and either toast and
 * navigate up or show the error.
 */
package com.torsavio.user.ui.fragment.profile.contact

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.base.ErrorResponse
import com.torsavio.restapi.beans.user.Contact
import com.torsavio.restapi.beans.user.User
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentContactFormBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.util.NetworkAvailability
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.ui.util.showShortToast
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_user.UserViewModel

class ContactFormFragment : BaseFragment() {

    companion object {
        private const val TAG = "ContactFormFragment"
    }
    private lateinit var binding: FragmentContactFormBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel
    /**
     * Set only by initUI when the argument matches a contact; createContact uses a non-null value
     * to choose editContact over saveContact.
     */
    private var editingContact: Contact? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initData must run before observe, because the observers attach to the view models it
     * obtains.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        observe()
        setupUI()
    }

    private fun initData() {
        // Scoped to the activity, so this form shares user state with other screens of that
        // activity, while the analytics view model below is scoped to this fragment.
        userViewModel =
            ViewModelProvider(
                requireActivity(),
                Injector.provideUserViewModel(requireActivity())
            ).get(UserViewModel::class.java)

        analyticsViewModel = ViewModelProvider(
            this, Injector.provideAnalyticsViewModel(activity)
        ).get(AnalyticsViewModel::class.java)

        analyticsViewModel.logScreenEnter(javaClass.simpleName)
    }

    private fun observe() {
        // A null user restarts the activity instead of leaving the form without data.
        userViewModel.userLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) initUI(it) else restartActivity(requireActivity())
        })
        userViewModel.updateUserLiveData.observe(viewLifecycleOwner, Observer {
            // Only true counts as success; false or null is ignored.
            if (it == true) onSuccessfulUpdatedUser()
        })
        userViewModel.updateUserErrorMessageLiveData.observe(viewLifecycleOwner, Observer {
            onErrorUpdatedUser(errorMessage = it!!)
        })
        userViewModel.saveContactErrorMessageLiveData.observe(viewLifecycleOwner, Observer {
            onErrorSaveContact(errorResponse = it!!)
        })
    }

    private fun setupUI() {
        binding.profileAppBar.tvTitle.text =
            context?.resources?.getString(R.string.profile_friends_and_family_new)

        binding.profileAppBar.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnCreate.setOnClickListener {
            createContact()
        }
    }

    private fun initUI(user: User) {
        // -1 is used when the argument is absent, so no contact is found unless one has that id,
        // and the form opens in create mode.
        val editingContactId = requireArguments().getInt("editingContactId", -1)

        // If several contacts share the id, the last one in the list wins.
        val contact: Contact? = user.contacts.lastOrNull { it.id == editingContactId }
        // set UI with contact data if it exists
        // binding variable ids: 16 is the edited contact, 6 is the form screen title
        if (contact != null) {
            editingContact = contact

            binding.setVariable(16, contact)
            binding.countryPicker.setCountryForPhoneCode(contact.countryCode)
            binding.setVariable(6, activity?.resources?.getString(R.string.edit))
        } else {
            binding.setVariable(6, activity?.resources?.getString(R.string.create))
        }
    }

    private fun onSuccessfulUpdatedUser() {
        setProgressBarVisibility(false)
        // A result that arrives after the view is gone shows no toast and does not navigate.
        if (view != null) {
            showLongToast(
                requireActivity(),
                R.string.profile_friends_and_family_contact_updated
            )
            if (isAdded) {
                Navigation.findNavController(requireView()).navigateUp()
            }
        }
    }

    private fun onErrorUpdatedUser(errorMessage: String) {
        setProgressBarVisibility(false)
        showShortToast(requireActivity(), errorMessage)
    }

    private fun onErrorSaveContact(errorResponse: ErrorResponse) {
        // The progress bar is hidden here, on success and on the update-error path.
        setProgressBarVisibility(false)
        CargoDialog.Builder()
            .setTitle(errorResponse.title)
            .setBody(errorResponse.message)
            .setOnlyButton(getString(R.string.ok), null)
            .build(parentFragmentManager, "save_contact_dialog")
    }

    private fun createContact() {
        if (!NetworkAvailability.isNetworkAvailable(requireActivity())) {
            showLongToast(requireActivity(), R.string.error_network_unavailable)
            return
        }

        // Both fields are trimmed before the check, so a name of only spaces counts as empty;
        // either blank field shows the required-fields message and stops.
        if (binding.etFriendName.text?.trim()?.isEmpty() == true ||
            binding.etPhoneNumber.text?.trim()?.isEmpty() == true
        ) {
            binding.tvAllFieldsRequired.visibility = View.VISIBLE
            return
        }

        // The country code with its plus sign is joined to the trimmed number, e.g. "+44" and
        // "7911123456" give "+447911123456".
        val phoneNumber = binding.countryPicker.selectedCountryCodeWithPlus + binding.etPhoneNumber.text?.trim()

        // Accepted lengths are 10 to 15 characters, plus sign included; the example above has 13
        // and passes if PhoneNumberUtils accepts it as a global number. A failure reuses the
        // required-fields message.
        if (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber) ||
            phoneNumber.length <= 9 || phoneNumber.length >= 16) {
            binding.tvAllFieldsRequired.visibility = View.VISIBLE
            return
        }

        if (editingContact != null) {
            editContact(binding.etFriendName.text?.trim().toString(), phoneNumber)
        } else {
            saveContact(binding.etFriendName.text?.trim().toString(), phoneNumber)
        }
    }

    private fun saveContact(name: String, phone: String) {
        // The bar stays visible until an observer reports success or an error.
        setProgressBarVisibility(true)
        Log.d(
            TAG,
            "Saving contact: $name: $phone"
        )
        userViewModel.saveContact(name, phone)
    }

    private fun editContact(name: String, phone: String) {
        setProgressBarVisibility(true)
        Log.d(
            TAG,
            "Editing contact: $name: $phone"
        )
        // Sends the id of the contact found in initUI, so the entry changed is the one the form
        // was opened for.
        userViewModel.editContact(editingContact?.id, name, phone)
    }

}
