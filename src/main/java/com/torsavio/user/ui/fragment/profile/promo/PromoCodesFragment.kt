/*
 * Shows the user's promo codes in a list, lets the user copy a code or open its details, and links
 * to a screen for adding a new code. Creating the view sets up the view models, then the
 * observers, then the UI. Each resume asks the shared user view model to fetch the codes again.
 * The fetched list is attached to the cached user, then pushed to both the data binding and the
 * adapter. Results of user updates are shown as toasts.
 */
package com.torsavio.user.ui.fragment.profile.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torsavio.restapi.beans.drive.PromoCode
import com.torsavio.restapi.beans.user.User
import com.torsavio.user.BR
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentPromoCodesBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter
import com.torsavio.user.ui.util.copyToClipboard
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.ui.util.showShortToast
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_user.UserViewModel

class PromoCodesFragment : BaseFragment(), PromoCodesAdapter.PromoCodesCallback {

    private lateinit var binding: FragmentPromoCodesBinding

    private lateinit var userViewModel: UserViewModel

    private lateinit var promoCodesAdapter: PromoCodesAdapter

    private lateinit var analyticsViewModel: AnalyticsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromoCodesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers can be registered before setupUI creates the adapter, because LiveData
        // delivers values only once the view lifecycle is started, which happens after this method
        // returns.
        initData()
        observe()
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume lets a code added on the add screen appear after navigating
        // back.
        userViewModel.fetchPromoCodes()
    }

    private fun initData() {
        // This view model is scoped to the activity, so this fragment reads the same cached user
        // that the activity's other fragments use.
        userViewModel = ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(UserViewModel::class.java)
        // The analytics view model is scoped to this fragment.
        analyticsViewModel = ViewModelProvider(this, Injector.provideAnalyticsViewModel(activity)).get(AnalyticsViewModel::class.java)
        analyticsViewModel.logScreenEnter(this::class.java.simpleName)
    }

    private fun observe() {
        userViewModel.promoCodesLiveData.observe(viewLifecycleOwner) { listPromoCodes ->
            val user = userViewModel.userLiveData.value
            // If codes arrive while no user is cached, the screen cannot be built, so the whole
            // activity is restarted.
            if (user != null) {
                // The list is written into the cached user object in place; userLiveData does not
                // emit a new value.
                user.promoCodes = listPromoCodes
                initUI(user)
            } else {
                restartActivity(requireActivity())
            }
        }

        userViewModel.updateUserLiveData.observe(viewLifecycleOwner) { isUpdateUserSuccessful ->
            if (isUpdateUserSuccessful) {
                onSuccessfulUpdatedUser()
            }
        }

        userViewModel.updateUserErrorMessageLiveData.observe(viewLifecycleOwner) { errorMessage ->
            onErrorUpdatedUser(errorMessage)
        }
    }

    private fun setupUI() {
        binding.appBar.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.appBar.tvTitle.text = context?.resources?.getString(R.string.profile_promo_codes_list_title)
        binding.btnPromoCodeAddNew.setOnClickListener {
            GeneralUtil.safeNavigate(requireView(), PromoCodesFragmentDirections.actionPromoCodesFragmentToAddPromoCodeFragment())
        }
        promoCodesAdapter = PromoCodesAdapter(
            itemClickListener = this
        )
        binding.rvPromoCodes.adapter = promoCodesAdapter
    }

    private fun initUI(user: User) {
        binding.setVariable(BR.user, user)
        // The title is shown only when there is at least one code, so an empty or null list hides
        // it.
        binding.appBar.tvTitle.isVisible = !user.promoCodes.isNullOrEmpty()
        // A null list is passed as an empty one, which clears any rows left from an earlier fetch.
        promoCodesAdapter.submit(user.promoCodes ?: arrayListOf())
    }

    private fun onSuccessfulUpdatedUser() {
        setProgressBarVisibility(false)
        // The toast is shown only while the fragment still has a view.
        if (view != null) showShortToast(requireActivity(), R.string.updated)
    }

    private fun onErrorUpdatedUser(errorMessage: String) {
        showLongToast(requireActivity(), errorMessage)
    }

    override fun onPromoCodeClicked(promoCode: PromoCode) {
        // Each click builds a new bottom sheet for that code under a fixed tag.
        PromoCodeInfoBottomSheet(promoCode).show(childFragmentManager, "promo_code_info_tag")
    }

    override fun copyPromoCode(promoCode: PromoCode) {
        // A code whose name is null copies nothing.
        promoCode.name?.let { requireContext().copyToClipboard(it) }
    }
}
