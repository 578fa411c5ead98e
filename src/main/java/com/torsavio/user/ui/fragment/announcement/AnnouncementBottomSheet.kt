/*
 * Fills the sheet from the announcement in onViewCreated, or dismisses at once with no report when
 * there is no announcement. The close button, the action button and cancelling all go through
 * report, whose flag lets the listener hear at most one result. isCancelable is set from
 * dismissible in onCreate, before the dialog exists.
 */
package com.torsavio.user.ui.fragment.announcement

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavio.restapi.beans.common.Announcement
import com.torsavio.user.databinding.BottomSheetAnouncementBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows one announcement. Every way of closing it reports to the listener once: the action button
 * with the announcement's link (a value with a scheme), the other ways with null.
 * dismissible lets back press and outside taps close it too.
 */
class AnnouncementBottomSheet(
    private val announcement: Announcement? = null,
    private val listener: AnnouncementDialogListener? = null,
    private val dismissible: Boolean = false
) : BottomSheetDialogFragment() {

    interface AnnouncementDialogListener {
        fun onAnnouncementDialogAction(link: Uri?)
    }

    private lateinit var binding: BottomSheetAnouncementBinding
    private var reported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = dismissible
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetAnouncementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (announcement == null) {
            dismiss()
            return
        }
        // The show listener is set before the dialog shows. It opens the sheet fully and skips the
        // collapsed state, so dragging down hides the sheet.
        setupDialogMotion()

        binding.tvTitle.text = announcement.title
        binding.tvBody.text = announcement.body
        if (announcement.buttonText != null) {
            binding.btnAction.text = announcement.buttonText
            binding.btnAction.visibility = View.VISIBLE
        }
        binding.btnClose.setOnClickListener {
            close(null)
        }
        binding.btnAction.setOnClickListener {
            // The value becomes a link only if it parses with a scheme. For example, "tel:123"
            // reports a tel Uri, while a bare "promo" reports null. A null value also reports
            // null.
            close(announcement.value?.let { Uri.parse(it) }?.takeIf { it.scheme != null })
        }
    }

    private fun setupDialogMotion() {
        dialog?.setOnShowListener {
            BottomSheetBehavior.from(binding.root.parent as View).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    private fun close(link: Uri?) {
        report(link)
        dismiss()
    }

    /**
     * Back presses and outside taps arrive here only when dismissible made the sheet cancelable.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        report(null)
    }

    private fun report(link: Uri?) {
        if (!reported) {
            // The flag is set before the listener is called, so any close path after the first
            // does nothing.
            reported = true
            listener?.onAnnouncementDialogAction(link)
        }
    }
}
