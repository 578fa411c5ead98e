/*
 * Shows a challenge's details and its objectives in a bottom sheet that opens fully expanded. The
 * challenge comes through the constructor. Once the view exists, the challenge is bound to the
 * layout, and its objectives are submitted to a ChallengeObjectivesAdapter attached to
 * rvObjectives. Without a challenge, the sheet closes itself at once.
 */
package com.torsavio.user.ui.fragment.profile.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torsavio.restapi.beans.user.ChallengeInfo
import com.torsavio.user.databinding.BottomSheetChallengeInfoBinding
import com.torsavio.user.ui.fragment.profile.challenge.adapter.ChallengeObjectivesAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChallengeInfoBottomSheet(
    private val challengeInfo: ChallengeInfo? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetChallengeInfoBinding
    /**
     * Created along with the fragment, so the same adapter instance is attached to the list each
     * time the view is built.
     */
    private val adapter = ChallengeObjectivesAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetChallengeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogMotion()
        // The constructor default is null, so a sheet built without arguments closes instead of
        // showing empty details.
        if (challengeInfo != null) {
            binding.apply {
                info = challengeInfo
                btnClose.setOnClickListener { dismiss() }
                rvObjectives.adapter = adapter
                adapter.submit(challengeInfo.getObjectives())
            }
        } else {
            dismiss()
        }
    }

    /**
     * Runs at show time, when the binding root is already inside the sheet container.
     * STATE_EXPANDED with skipCollapsed opens the sheet at full height and lets a drag down hide
     * it without a half-open stop.
     */
    private fun setupDialogMotion() {
        dialog?.setOnShowListener {
            val sheetDialog = binding.root.parent as View
            BottomSheetBehavior.from(sheetDialog).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }
}
