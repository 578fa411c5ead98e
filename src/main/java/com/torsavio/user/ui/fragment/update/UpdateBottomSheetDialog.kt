/*
 * Shows an optional-update bottom sheet with an update button and a close button, and reports
 * closing to a listener passed through the secondary constructor. The sheet is forced fully open
 * when shown. Both the close button and the start of a drag call onUpdateDialogDismissed.
 */
package com.torsavio.user.ui.fragment.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavio.user.databinding.BottomSheetUpdateBinding
import com.torsavio.user.utils.GeneralUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UpdateBottomSheetDialog() : BottomSheetDialogFragment() {

    /**
     * Stays uninitialized when the fragment is built through the no-argument constructor, for
     * example when the framework recreates it, so every use checks isInitialized first.
     */
    private lateinit var listener: UpdateBottomSheetDialogListener

    constructor(listener: UpdateBottomSheetDialogListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: BottomSheetUpdateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()

        dialog?.let {
            it.setOnShowListener { _ ->
                val behavior = BottomSheetBehavior.from(binding.root.parent as View)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Fires each time a drag starts, so the listener can be called more than
                        // once and before the sheet has closed.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING && this@UpdateBottomSheetDialog::listener.isInitialized) {
                            listener.onUpdateDialogDismissed()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                })
            }
        }
    }

    private fun setupUI() {
        binding.btnRegularUpdate.setOnClickListener {
            GeneralUtil.goToPlayStore(requireContext())
        }

        binding.btnClose.setOnClickListener {
            dismiss()
            if (::listener.isInitialized) listener.onUpdateDialogDismissed()
        }
    }
}
