/*
 * Shows a challenge announcement in a bottom sheet that opens fully expanded. The announcement
 * passed to the constructor is stored only in the arguments, and onViewCreated reads it back from
 * there after hooking the expand-on-show listener. It binds the announcement, plus a Challenge
 * built from its achieved and maximum points, and both buttons close the sheet. If there is no
 * announcement, the sheet dismisses itself.
 */
package com.torsavio.user.ui.fragment.drive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavio.restapi.beans.user.Challenge
import com.torsavio.restapi.beans.user.ChallengeAnnouncement
import com.torsavio.restapi.beans.user.ChallengeState
import com.torsavio.user.databinding.BottomSheetChallangeAnnouncementBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChallengeAnnouncementBottomSheet(
    announcement: ChallengeAnnouncement? = null
) : BottomSheetDialogFragment() {

    init {
        // Kept in the arguments, so a sheet that the system rebuilds shows the same announcement.
        if (announcement != null) arguments = Bundle().apply { putParcelable("announcement", announcement) }
    }

    private lateinit var binding: BottomSheetChallangeAnnouncementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetChallangeAnnouncementBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogMotion()
        initData()
    }

    /**
     * Runs when the dialog is shown, because only then is the layout attached to the sheet
     * container; binding.root.parent is that container.
     */
    private fun setupDialogMotion() {
        dialog?.setOnShowListener {
            val bottomSheet = binding.root.parent as View
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging down hides the sheet instead of stopping at the
            // collapsed height.
            behaviour.skipCollapsed = true
        }
    }

    private fun initData(){
        // The constructor parameter is not kept as a field, so the arguments are the only source
        // here.
        val announcement = arguments?.getParcelable<ChallengeAnnouncement>("announcement")
        if (announcement != null) {
            binding.announcement = announcement
            // Wraps the announcement's points in a ChallengeState so the layout's challenge
            // variable can show progress, for example 40 of 100.
            binding.challenge = Challenge(
                ChallengeState(announcement.achievedPoints, announcement.maxPoints)
            )

            binding.btnClose.setOnClickListener {
                dismiss()
            }
            binding.btnAction.setOnClickListener {
                dismiss()
            }
        }
        else dismiss()
    }

}
