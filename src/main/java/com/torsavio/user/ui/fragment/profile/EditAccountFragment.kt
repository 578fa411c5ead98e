/*
 * Runs the edit account screen by putting the observed user into the layout and turning its clicks
 * into view model calls. Save checks the network and both name fields, then sends an UpdateUser.
 * The view model's success and error LiveData then show a toast and, on success, navigate back.
 * The two menu options open confirmation dialogs that delete the account or log out. One loading
 * dialog is shared by the delete confirmation and the delete result handler.
 */
package com.torsavio.user.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.beans.common.Language
import com.torsavio.restapi.beans.common.Success
import com.torsavio.restapi.beans.user.UpdateUser
import com.torsavio.restapi.beans.user.User
import com.torsavio.user.BR
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentEditAccountBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.dialog.LoadingDialog
import com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter
import com.torsavio.user.ui.fragment.profile.model.MenuOption
import com.torsavio.user.ui.util.NetworkAvailability
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.ui.util.showShortToast
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.user.widget.updateCarGoWidget
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import io.intercom.android.sdk.Intercom

class EditAccountFragment : BaseAddPictureFragment(), EditAccountClickListener,
    MenuOptionsAdapter.MenuOptionsClickListener {
    private lateinit var binding: FragmentEditAccountBinding
    private lateinit var analyticsViewModel: AnalyticsViewModel
    private lateinit var menuOptionsAdapter: MenuOptionsAdapter
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Built in initData with the default sign-in options plus email, so the logout confirmation
     * can sign the user out of Google.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentEditAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lateinit loadingDialog is created in setupUI, after observe registers the observers.
        // LiveData only delivers once the view lifecycle reaches STARTED, which comes after
        // onViewCreated returns, so the dialog already exists when handleDeleteAccountResponse
        // first runs.
        initData()
        observe()
        setupUI()
    }

    private fun initData() {
        analyticsViewModel =  ViewModelProvider (this, Injector.provideAnalyticsViewModel(activity)).get(
            AnalyticsViewModel::class.java
        )
        // The logged screen name is the runtime class's simple name, so a subclass would log under
        // its own name.
        analyticsViewModel.logScreenEnter(this.javaClass.simpleName)

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
    }

    private fun observe() {
        userViewModel.userLiveData.observe(viewLifecycleOwner) {
            // A non-null user is bound into the layout. A null user restarts the activity instead
            // of leaving the form empty.
            if (it != null) {
                initUI(it)
            } else {
                restartActivity(requireActivity())
            }
        }

        userViewModel.deleteAccountLiveData.observe(viewLifecycleOwner) {
            handleDeleteAccountResponse(it)
        }

        userViewModel.updateUserLiveData.observe(viewLifecycleOwner) {
            // Only an explicit true counts as success; false and null emissions are ignored.
            if (it == true) {
                onSuccessfulUpdatedUser()
            }
        }

        userViewModel.updateUserErrorMessageLiveData.observe(viewLifecycleOwner) {
            onErrorUpdatedUser(it!!)
        }
    }

    private fun setupUI() {
        binding.profileAppBar.tvTitle.text =
            context?.resources?.getString(R.string.profile_edit_account)

        binding.profileAppBar.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Registers this fragment as the layout's listener variable, so the save and photo clicks
        // reach onSaveChangesClicked and onChangePhotoClicked.
        binding.setVariable(BR.listener, this)
        loadingDialog = LoadingDialog(requireContext())

        // Each option carries its own action lambda, which onMenuOptionClicked later invokes. When
        // the view model has no languages, an empty list is passed instead of null.
        menuOptionsAdapter = MenuOptionsAdapter(
            mutableListOf(
                MenuOption(14, {
                    confirmDeleteAccount()
                }),
                MenuOption(15, {
                    confirmLogout()
                })
            ),
            languages = userViewModel.getAllLanguages() ?: ArrayList(),
            currentLanguage = userViewModel.getCurrentLanguageId(),
            listener = this
        )
        binding.rvEditAccountMenu.adapter = menuOptionsAdapter
    }

    private fun initUI(user: User) {
        binding.setVariable(BR.user, user)
    }

    override fun loadPhotoIntoView(filePath: String?) {
        // A null path leaves the current image untouched; centerCrop fills the view and crops any
        // overflow.
        if (filePath != null) {
            Glide.with(this).load(filePath).centerCrop().into(binding.ivUser)
        }
    }

    private fun confirmDeleteAccount() {
        CargoDialog.Builder()
            .setTitle(getString(R.string.cargo_title))
            .setBody(getString(R.string.delete_account_desc))
            .setSecondaryButton(getString(R.string.delete_account_label), object :
                OnOneClickListener() {
                override fun onOneClick(v: View) {
                    // The request is sent first, then the loader is shown while the response is
                    // awaited.
                    userViewModel.deleteAccount()
                    // The loading dialog stays up until the user dismisses the result dialog, or
                    // until a failure is reported, in handleDeleteAccountResponse.
                    loadingDialog.showLoadingDialog()
                }
            })
            .setPrimaryButton(getString(R.string.cancel), null)
            .build(
                parentFragmentManager,
                "delete_account_dialog"
            )
    }

    private fun handleDeleteAccountResponse(response: Success?) {
        // A non-null response builds a dialog showing the server's message. Its single button
        // hides the loader and then logs out. A null response makes let yield null.
        val dialog = response?.let {
            CargoDialog.Builder()
                .setTitle(getString(R.string.cargo_title))
                .setBody(response.message)
                .setOnlyButton(getString(R.string.ok), object : OnOneClickListener() {
                    override fun onOneClick(v: View) {
                        loadingDialog.hideLoadingDialog()
                        userViewModel.logout()
                    }
                })
                .build(
                    parentFragmentManager,
                    "delete_account_success_dialog"
                )
        }

        // A null dialog marks the failure case, so the loader is hidden and a generic error toast
        // is shown.
        if (dialog == null) {
            loadingDialog.hideLoadingDialog()
            showLongToast(requireActivity(), R.string.error_occurred)
        }
    }

    private fun confirmLogout() {
        CargoDialog.Builder()
            .setTitle(getString(R.string.log_out_dialog_title))
            .setBody(getString(R.string.log_out_dialog_content))
            .setSecondaryButton(getString(R.string.yes), object : OnOneClickListener() {
                override fun onOneClick(v: View) {
                    // Logout clears the Intercom session, refreshes the widget and signs out of
                    // Google before the view model's own logout runs.
                    Intercom.client().logout()

                    updateCarGoWidget(requireContext())

                    googleSignInClient.signOut()

                    userViewModel.logout()
                }
            })
            .setPrimaryButton(getString(R.string.cancel), null)
            .build(
                parentFragmentManager,
                "logout_dialog"
            )
    }

    // UPDATE USER
    private fun onSuccessfulUpdatedUser() {
        setProgressBarVisibility(false)

        // Skips the toast and the back navigation if the fragment's view is already gone. The
        // isAdded check comes before requireView, which would throw on a detached fragment.
        if (view != null) {
            showShortToast(
                requireActivity(),
                R.string.updated
            )

            if (isAdded) {
                Navigation.findNavController(requireView()).navigateUp()
            }
        }
    }

    private fun onErrorUpdatedUser(message: String) {
        showShortToast(
            requireActivity(),
            message
        )
    }

    override fun onSaveChangesClicked() {
        // The network check runs before any validation, so nothing is read or sent while offline.
        if (!NetworkAvailability.isNetworkAvailable(activity)) {
            showLongToast(requireActivity(), R.string.error_network_unavailable)
            return
        }

        val name = binding.etName.text
        val lastname = binding.etLastname.text
        // An empty first or last name blocks saving. A name made only of spaces passes this check
        // and is trimmed to empty in updateUser.
        if (name?.isEmpty() == true || lastname?.isEmpty() == true) {
            showLongToast(
                requireActivity(),
                R.string.first_last_name_empty_error
            )
            return
        }

        // If picture is chosen to be uploaded, we can not update user while upload is not done
        if (isUploadFinished()) {
            // When isUploadFinished is false the click does nothing. Otherwise any chosen picture
            // is handed to the upload step and the profile update is sent right after.
            uploadPictureIfNeeded()
            updateUser()
        }
    }

    private fun updateUser() {
        val updateUserObject = UpdateUser(
            name = binding.etName.text.toString().trim { it <= ' ' },
            lastname = binding.etLastname.text.toString().trim { it <= ' ' },
            email = binding.etEmail.text.toString()
        )
        userViewModel.updateUser(updateUserObject)
    }

    override fun onChangePhotoClicked() {
        onAddPictureClick()
    }

    override fun onMenuOptionClicked(menuOption: MenuOption) {
        // Runs the lambda the option was built with, for example confirmDeleteAccount for the
        // first entry in setupUI.
        menuOption.action()
    }

    override fun onLanguageClicked(language: Language) {
        // Language selection is not handled on this screen.
    }
}
