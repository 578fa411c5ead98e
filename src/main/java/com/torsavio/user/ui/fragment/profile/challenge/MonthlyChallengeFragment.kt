/*
 * Shows the monthly challenge screen. When the view is created it wires the back and support
 * buttons and the two lists, gets the activity-scoped UserViewModel and asks it to fetch the
 * challenge. It then observes the challenge LiveData to bind the challenge, its reward coupons and
 * its achieved points. Reward taps come back through the adapter listener and open a coupon sheet
 * once the challenge is at 100 percent. That sheet calls onNavigateToHome to leave for the drive
 * destination.
 */
package com.torsavio.user.ui.fragment.profile.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.torsavio.restapi.beans.user.Challenge
import com.torsavio.restapi.beans.user.ChallengeCoupon
import com.torsavio.user.databinding.FragmentMonthlyChallengeBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.profile.challenge.adapter.AchievedPointsAdapter
import com.torsavio.user.ui.fragment.profile.challenge.adapter.ChallengeRewardsAdapter
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.user.utils.IntercomUtils
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_user.UserViewModel

class MonthlyChallengeFragment :
    BaseFragment(),
    ChallengeRewardsAdapter.ChallengeRewardsClickListener,
    ChallengeCouponBottomSheetListener {

    /**
     * Assigned in onCreateView, so every other member that reads it must run after that.
     */
    private lateinit var binding: FragmentMonthlyChallengeBinding
    /**
     * Assigned in init, and both observe and onChallengeRewardClicked depend on it.
     */
    private lateinit var userViewModel: UserViewModel

    private val achievedPointsAdapter = AchievedPointsAdapter()
    /**
     * The fragment is passed as the listener, so reward taps arrive in onChallengeRewardClicked.
     */
    private val rewardsAdapter = ChallengeRewardsAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMonthlyChallengeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        // init must run before observe, because observe reads the lateinit userViewModel and
        // reversing the order would throw.
        init()
        observe()
    }

    private fun setupUI() {
        binding.appBar.btnBack.setOnClickListener { navigateUp() }
        binding.fabLiveSupport.setOnClickListener { IntercomUtils.openMessagingCenter() }
        binding.rvAchievedPoints.adapter = achievedPointsAdapter
        binding.rvRewards.adapter = rewardsAdapter
    }

    private fun init() {
        // The activity's ViewModelStore holds the view model, so it outlives this fragment's view.
        userViewModel = ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            Injector.provideUserViewModel(requireActivity())
        ).get(UserViewModel::class.java)

        userViewModel.fetchMonthlyChallenge()
    }

    private fun observe() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and null
        // emissions are skipped.
        userViewModel.getMonthlyChallengeMutableLiveData().observe(viewLifecycleOwner) { challenge ->
            challenge?.also { monthlyChallenge ->
                binding.challenge = monthlyChallenge

                // Both click listeners are replaced on each emission, so they open the info sheet
                // for the latest challenge.
                binding.appBar.btnInfo.setOnClickListener { openChallengeInfo(monthlyChallenge) }
                binding.llAchievedPoints.setOnClickListener { openChallengeInfo(monthlyChallenge) }

                // Null rewards become an empty list, which clears any coupons shown before.
                rewardsAdapter.submit(monthlyChallenge.rewards?.getCoupons() ?: arrayListOf())
                achievedPointsAdapter.submit(monthlyChallenge.achievedPoints)

                // Only exactly 100 clears the fade, so 99 gives true, 100 gives false, and a null
                // state also gives true.
                binding.isFadeOut = monthlyChallenge.state?.percentage() != 100
            }
        }
    }

    private fun openChallengeInfo(challenge: Challenge) {
        ChallengeInfoBottomSheet(challenge.info).show(
            childFragmentManager,
            "challenge_info_bottom_sheet"
        )
    }

    override fun onChallengeRewardClicked(coupon: ChallengeCoupon) {
        // The click reads the LiveData's current value, and a null value means no sheet is shown.
        val currentChallenge = userViewModel.getMonthlyChallengeMutableLiveData().value

        // Show the reward bottom sheet only if the challenge is completed
        if (currentChallenge?.state?.percentage() == 100)
            // This fragment is passed as the sheet's listener, so the sheet can call
            // onNavigateToHome.
            ChallengeCouponBottomSheet(this, coupon).show(
                childFragmentManager,
                "challenge_reward_bottom_sheet"
            )
    }

    override fun onNavigateToHome() {
        GeneralUtil.safeNavigate(
            requireView(),
            MonthlyChallengeFragmentDirections.actionMonthlyChallengeToDriveNavigation()
        )
    }

    companion object {
        private const val TAG = "MonthlyChallengeFragment"
    }
}
