package com.torsavio.user.ui.fragment.drive.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.restapi.beans.user.Driver
import com.torsavio.user.databinding.FragmentPromoInfoBinding
import com.torsavio.user.ui.fragment.BaseFragment

/**
 * Holds the listener as a constructor reference, so a banner click calls straight into the hosting
 * PromoFragment. A page that the system rebuilds through the no-argument path has none of them;
 * PromoFragment puts new pages in the pager when its view comes back.
 */
class PromoInfoFragment(
    private val driver: Driver? = null,
    private val ride: RideInfo? = null,
    private val listener: PromoCallback? = null,
) : BaseFragment() {

    private lateinit var binding: FragmentPromoInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPromoInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // data binding variable ids of driver, ride and listener
        binding.setVariable(19, driver)
        binding.setVariable(57, ride)
        binding.setVariable(7, listener)
    }

    /**
     * Implemented by PromoFragment to move the pager to the driver page.
     */
    interface PromoCallback {
        fun onDriverBannerClicked()
    }

}
