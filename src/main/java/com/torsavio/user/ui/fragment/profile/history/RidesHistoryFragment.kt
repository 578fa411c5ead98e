/*
 * Shows the user's past rides as a paged list, with an empty-state flag and navigation either to a
 * ride's preview or to ordering a new service. The user view model is taken from the activity
 * scope, so its ride history stream is shared with other screens of that activity. The analytics
 * view model is scoped to this fragment and logs the screen entry once per view creation. Paged
 * data flows from the view model's live data into the adapter, whose load states then drive the
 * binding's empty flag.
 */
package com.torsavio.user.ui.fragment.profile.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentRidesHistoryBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.profile.history.adapter.RidesHistoryAdapter
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_analytics.AnalyticsViewModel
import com.torsavio.view_model.vm_user.UserViewModel

class RidesHistoryFragment : BaseFragment(), RidesHistoryAdapter.RidesHistoryClickListener {

    private lateinit var binding: FragmentRidesHistoryBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel
    private lateinit var ridesHistoryAdapter: RidesHistoryAdapter

    companion object {
        private const val TAG = "RidesHistoryFragment"
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentRidesHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupUI reads contacts from the view model created in initData, and
        // observe uses the adapter that setupUI creates.
        initData()
        setupUI()
        observe()
    }

    private fun initData() {
        userViewModel = ViewModelProvider(
                requireActivity(),
                Injector.provideUserViewModel(requireActivity())
        )[UserViewModel::class.java]

        analyticsViewModel =
            ViewModelProvider(
                this,
                Injector.provideAnalyticsViewModel(activity)
            )[AnalyticsViewModel::class.java]
        analyticsViewModel.logScreenEnter(this.javaClass.simpleName)
    }

    private fun observe() {
        userViewModel.rideHistoryLiveData.observe(viewLifecycleOwner) {
            // Each emitted PagingData replaces the stream the adapter was showing.
            ridesHistoryAdapter.submitData(
                lifecycle = lifecycle,
                pagingData = it
            )
        }

        ridesHistoryAdapter.addLoadStateListener {
            // Empty only when the refresh finished without error, appending reports no further
            // pages, and no items arrived; while the first page is still loading, refresh is
            // Loading, so the flag stays false.
            val isHistoryEmpty =
                    it.source.refresh is LoadState.NotLoading
                            && it.append.endOfPaginationReached
                            && ridesHistoryAdapter.itemCount == 0

            binding.isEmptyHistory = isHistoryEmpty
        }
    }

    private fun setupUI() {
        binding.appBar.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.appBar.tvTitle.text = context?.resources?.getString(R.string.profile_rides_history_title)

        binding.btnOrderService.setOnClickListener {
            GeneralUtil.safeNavigate(
                    this.requireView(),
                    RidesHistoryFragmentDirections.actionRidesHistoryFragmentToDriveGraph()
            )
        }

        // Built here rather than in initData because it needs this fragment as the click listener
        // and the view model's contacts.
        ridesHistoryAdapter = RidesHistoryAdapter(this, userViewModel.getContacts())
        binding.rvRideHistory.adapter = ridesHistoryAdapter
    }

    override fun onRideClicked(ride: RideInfo) {
        Log.d(TAG, "Clicked on ride history: $ride")
        // The ride id is passed as a string navigation argument.
        GeneralUtil.safeNavigate(
            this.requireView(),
            RidesHistoryFragmentDirections.actionRidesHistoryFragmentToRidePreviewFragment(ride.id.toString())
        )
    }
}
