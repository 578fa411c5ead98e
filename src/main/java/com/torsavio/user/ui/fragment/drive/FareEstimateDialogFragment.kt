/*
 * Shows a fare estimate in a bottom sheet that slides along the vertical axis and opens fully
 * expanded. The estimate is held only in a constructor property. A fragment rebuilt by the system
 * through the no-argument constructor therefore gets null and dismisses itself. In onViewCreated,
 * the code first registers the expand-on-show listener and then binds the estimate, wiring both
 * buttons to dismiss.
 */
package com.torsavio.user.ui.fragment.drive

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torsavio.restapi.beans.drive.FareEstimate
import com.torsavio.user.R
import com.torsavio.user.databinding.DialogFragmentEstimateBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.transition.MaterialSharedAxis

class FareEstimateDialogFragment(
    private val estimate: FareEstimate? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogFragmentEstimateBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter plays the shared-axis motion forward and return plays it backward, each over 300
        // ms.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply { duration = 300 }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply { duration = 300 }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentEstimateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { bottomSheetDialog ->
            bottomSheetDialog.setOnShowListener {
                // Finds the sheet container through the Material library's design_bottom_sheet id;
                // if it is absent, the sheet keeps its default state.
                val parentLayout =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                parentLayout?.let { bottomSheet ->
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }


        setupUI()

    }

    private fun setupUI() {
        if(estimate != null) {
            // Writes the estimate's toString to the debug log under TAG.
            Log.d(TAG, estimate.toString())
            binding.estimate = estimate
            binding.btnContinue.setOnClickListener {
                dismiss()
            }
            binding.btnClose.setOnClickListener {
                dismiss()
            }
        }
        else{
            dismiss()
        }
    }

    companion object {
        const val TAG = "FareEstimateDialogFragment"
    }
}
