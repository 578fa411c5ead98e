/*
 * Shows a full-screen prompt whose only action opens the app's store listing, with no way to
 * dismiss or skip it. The binding is inflated in onCreateView and must exist before setupUI wires
 * the button in onViewCreated.
 */
package com.torsavio.user.ui.fragment.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavio.user.databinding.FragmentForceUpdateBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.utils.GeneralUtil

class ForceUpdateFragment : BaseFragment() {

    private lateinit var binding: FragmentForceUpdateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForceUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        binding.btnForceUpdate.setOnClickListener {
            GeneralUtil.goToPlayStore(requireContext())
        }
    }

}
