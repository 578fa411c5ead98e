/*
 * Shows one city service in a bottom sheet dialog that opens fully expanded and slides along the
 * vertical axis on enter and return. onCreateView inflates the binding, and onViewCreated then
 * installs the show listener and binds the data. The action button runs the supplied callback
 * before dismissing. A missing service dismisses the sheet at once.
 */
package com.torsavio.user.ui.fragment.drive.city_services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavio.restapi.beans.location.CityService
import com.torsavio.user.databinding.BottomSheetCityServiceBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.transition.MaterialSharedAxis

class CityServiceBottomSheet(
    private val cityService: CityService? = null,
    private val listener: () -> Unit = {}
) : BottomSheetDialogFragment() {
    
    // Assigned in onCreateView; setupDialogMotion and initData both read it, so they must run
    // after inflation.
    private lateinit var binding: BottomSheetCityServiceBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward (true) on entering and backward (false) on returning, both on the Y axis for 300
        // ms.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
            duration = 300
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
            duration = 300
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCityServiceBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogMotion()
        initData()
    }
    
    private fun setupDialogMotion() {
        dialog?.setOnShowListener { _ ->
            val bottomSheetDialog = binding.root.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheetDialog)
            
            // Set initial state
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging down from expanded hides the sheet instead of
            // stopping at the peek height.
            behavior.skipCollapsed = true
        }
    }
    
    private fun initData() {
        cityService?.let { service ->
            binding.cityService = service
            
            binding.btnClose.setOnClickListener {
                dismiss()
            }
            
            binding.btnAction.setOnClickListener {
                listener.invoke()
                dismiss()
            }
        } ?: run {
            dismiss() // Close if no service is provided
        }
    }
}
