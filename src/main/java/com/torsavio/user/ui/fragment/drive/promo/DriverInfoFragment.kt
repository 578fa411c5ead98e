package com.torsavio.user.ui.fragment.drive.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavio.restapi.beans.user.Driver
import com.torsavio.user.databinding.FragmentDriverInfoBinding
import com.torsavio.user.ui.fragment.BaseFragment

/**
 * The driver is passed through the constructor. A page that the system rebuilds through the
 * no-argument path has none; PromoFragment puts new pages in the pager when its view comes back.
 */
class DriverInfoFragment(
    private val driver: Driver? = null,
) : BaseFragment() {

    private lateinit var binding: FragmentDriverInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDriverInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // data binding variable id of the driver
        binding.setVariable(19, driver)
    }

}
