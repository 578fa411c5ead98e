/*
 * Shows a one-off bottom sheet with an optional illustration, a title, a body and two buttons, put
 * together through the nested Builder. Builder.build both creates and shows the fragment, so the
 * caller gets back a modal that has already been handed to the given FragmentManager. Once the
 * view exists, onViewCreated fills it from the constructor values and registers a show listener
 * that fully expands the sheet. A modal built without a body dismisses itself instead of showing
 * content. The close listener can fire from the close button or from the sheet being swiped
 * hidden.
 */
package com.torsavio.user.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import com.torsavio.user.R
import com.torsavio.user.databinding.BottomSheetCargoModalBinding
import com.torsavio.user.utils.OnOneClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CargoModal private constructor(
    private val image: Int? = null,
    private var title: String? = null,
    private var body: String? = null,
    private var buttonText: String? = null,
    private var buttonListener: OnOneClickListener? = null,
    internal var closeListener: OnOneClickListener? = null,
) : BottomSheetDialogFragment() {

    /**
     * Every setter stores its value and returns the same Builder so calls chain. Nothing is reset
     * by build, so one Builder can build again with the same values.
     */
    class Builder {
        private var image: Int? = null
        private var title: String? = null
        private var body: String? = null
        private var buttonText: String? = null
        private var buttonListener: OnOneClickListener? = null
        private var closeListener: OnOneClickListener? = null
        /**
         * False by default, so unless setDismissible(true) is called the modal is built with
         * isCancelable off.
         */
        private var dismissible: Boolean = false

        fun setImage(@DrawableRes id: Int?): Builder {
            image = id
            return this
        }

        fun setTitle(text: String?): Builder {
            title = text
            return this
        }

        fun setBody(text: String?): Builder {
            body = text
            return this
        }

        fun setButton(text: String?, listener: OnOneClickListener?): Builder {
            buttonText = text
            buttonListener = listener
            return this
        }

        fun setCloseAction(listener: OnOneClickListener?): Builder {
            closeListener = listener
            return this
        }

        fun setDismissible(dismissible: Boolean): Builder {
            this.dismissible = dismissible
            return this
        }

        fun build(manager: FragmentManager, tag: String?): CargoModal {
            val cargoModal = CargoModal(
                image = image,
                title = title,
                body = body,
                buttonText = buttonText,
                buttonListener = buttonListener,
                closeListener = closeListener,
            )
            // With the default false, back presses and taps outside the sheet do not dismiss it.
            cargoModal.isCancelable = dismissible
            cargoModal.show(manager, tag)

            return cargoModal
        }
    }

    private lateinit var binding: BottomSheetCargoModalBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCargoModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheetDialog()
        val binding = this.binding

        // The body decides the whole path. With a null body nothing is bound and the modal
        // dismisses itself, even if a title or button was set. For example, a Builder given only
        // setTitle opens and closes at once.
        if (body != null) {
            // A null title falls back to the R.string.cargo_title resource, but a null buttonText
            // leaves the action button with no text.
            binding.tvTitle.text = title ?: requireContext().resources.getText(R.string.cargo_title)
            binding.tvBody.text = body
            binding.btnAction.text = buttonText
            // Both buttons run their optional listener first and then dismiss, so the listener
            // still sees the modal open. A missing listener only skips the callback.
            binding.btnClose.setOnClickListener {
                closeListener?.onOneClick(it)
                dismiss()
            }
            binding.btnAction.setOnClickListener {
                buttonListener?.onOneClick(it)
                dismiss()
            }
            // The illustration is set as the view background and made visible only when an image
            // id was given. Without one, it keeps the visibility from the layout.
            if (image != null) {
                binding.ivIllustration.setBackgroundResource(image)
                binding.ivIllustration.visibility = View.VISIBLE
            }
        } else {
            dismiss()
        }
    }

    private fun setupBottomSheetDialog() {
        // Runs once the dialog is shown, after the inflated root has been attached to the sheet
        // container, so the container's BottomSheetBehavior can be looked up.
        dialog?.setOnShowListener {
            val binding = this.binding
            // The root's parent is that container, which holds the BottomSheetBehavior fetched on
            // the next line.
            val parent = binding.root.parent as View
            BottomSheetBehavior.from(parent).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Swiping the sheet away counts as closing it
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            closeListener?.onOneClick(bottomSheet)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
                // With skipCollapsed, dragging down from expanded goes straight to hidden rather
                // than stopping at the collapsed peek height. That is what lets the hidden-state
                // callback above fire from a single swipe.
                skipCollapsed = true
            }
        }
    }
}
