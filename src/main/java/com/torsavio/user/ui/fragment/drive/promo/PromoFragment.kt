/*
 * Shows a paged promo screen for an active ride. On view creation it sets up an empty pager
 * adapter, wires both buttons to navigate up, then looks up the ride from the ride_id argument in
 * the activity-scoped DriveViewModel. If the argument or the ride is missing, it navigates up. If
 * the ride has a driver, the pager gets a promo page only on the first visit for that ride id,
 * plus a driver page. A found ride is then marked in shared preferences, and the promo page calls
 * back through PromoCallback to jump to the last page.
 */
package com.torsavio.user.ui.fragment.drive.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torsavio.database.shared_pref.SharedPrefsData
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.user.databinding.FragmentPromoBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialSharedAxis

class PromoFragment : BaseFragment(), PromoInfoFragment.PromoCallback {

    private lateinit var binding: FragmentPromoBinding
    private val viewModel: DriveViewModel by activityViewModels()
    private lateinit var tabsAdapter: TabsAdapter
    /**
     * setData receives this same list object, so the adapter shares it, and the clear() in
     * populateUI changes the adapter's data as well.
     */
    private var tabsList: MutableList<Fragment> = mutableListOf()
    private lateinit var rideInfo: RideInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter slides forward on the Y axis and return slides backward, each over 300 ms.
        enterTransition =
            MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
                duration = 300L
            }
        returnTransition =
            MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
                duration = 300L
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPromoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapters must run first, because handleArguments reaches populateUI, which calls
        // tabsAdapter.setData on a lateinit property.
        initAdapters()
        initUI()
        handleArguments()
    }

    private fun handleArguments() {
        arguments?.let {
            if (it.containsKey("ride_id")) {
                val ride = viewModel.getActiveRideById(it.getLong("ride_id"))
                ride?.let { rideInfo ->
                    val showPromo = !SharedPrefsData.isPromoDialogShownForRide(requireContext(), rideInfo.id)
                    populateUI(showPromo, rideInfo)
                    // Runs after populateUI, which sets the lateinit rideInfo that invalidate
                    // reads.
                    invalidate()
                } ?: navigateUp()
            } else navigateUp()
        } ?: navigateUp()
    }

    private fun initAdapters() {
        tabsAdapter = TabsAdapter(this, mutableListOf())
        binding.vpPromo.adapter = tabsAdapter
        // Blank tab text makes the tab row act as plain page dots.
        TabLayoutMediator(binding.tlDots, binding.vpPromo, true) { tab, position ->
            tab.text = ""
        }.attach()
    }

    private fun initUI() {
        binding.btnClose.setOnClickListener { findNavController().navigateUp() }
        binding.btnContinue.setOnClickListener { findNavController().navigateUp() }
    }

    private fun populateUI(showPromoInfo: Boolean, rideInfo: RideInfo) {
        this.rideInfo = rideInfo
        tabsList.clear()
        // With no driver, tabsList stays empty, setData is skipped, and the pager shows nothing.
        rideInfo.driver?.let { driver ->
            if (showPromoInfo) tabsList.add(PromoInfoFragment(driver, rideInfo, this))
            tabsList.add(DriverInfoFragment(driver))
        }
        if (tabsList.isNotEmpty()) tabsAdapter.setData(tabsList)
    }

    private fun invalidate() {
        SharedPrefsData.promoDialogShownForRide(requireContext(), rideInfo.id)
    }

    override fun onDriverBannerClicked() {
        // The driver page is always added last, so this is index 1 when there are two pages and
        // index 0 when there is one.
        binding.vpPromo.setCurrentItem(tabsList.size - 1)//to show driver info fragment
    }

    inner class TabsAdapter(
        currentFragment: Fragment,
        private var tabs: List<Fragment>,
    ) : FragmentStateAdapter(currentFragment) {

        override fun createFragment(position: Int): Fragment {
            return tabs[position]
        }

        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun getItemId(position: Int): Long {
            // Item ids come from each fragment instance's hashCode, and containsItem checks the
            // same values, so FragmentStateAdapter treats a new page instance as a new item.
            return tabs[position].hashCode().toLong()
        }

        fun setData(newData: List<Fragment>) {
            tabs = newData
            // Makes ViewPager2 read the count and item ids again and rebuild its pages.
            notifyDataSetChanged()
        }

        override fun containsItem(itemId: Long): Boolean {
            tabs.forEach { if (it.hashCode().toLong() == itemId) return true }
            return false
        }
    }

}
