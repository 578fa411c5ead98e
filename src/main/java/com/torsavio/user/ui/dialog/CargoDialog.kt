/*
 * Shows a modal dialog with a title, a body, and up to three optional buttons, configured through
 * the nested Builder. Builder gathers texts and listeners, hands them to the private constructor,
 * and calls show right away. onViewCreated then copies them into the inflated layout. The
 * configuration is stored only in instance fields and never in fragment arguments. If the
 * framework recreates the fragment through the no-argument constructor, body is null and the
 * dialog dismisses itself. The dialog cannot be cancelled, so only its buttons close it.
 */
package com.torsavio.user.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.torsavio.user.R
import com.torsavio.user.databinding.DialogCargoBinding
import com.torsavio.user.utils.OnOneClickListener

@Suppress("NAME_SHADOWING")
class CargoDialog() : AppCompatDialogFragment() {

    private lateinit var binding: DialogCargoBinding

    private var title: String? = null
    private var body: String? = null

    private var secondaryButtonText: String? = null
    private var primaryButtonText: String? = null
    private var onlyButtonText: String? = null

    private var secondaryButtonListener: OnOneClickListener? = null
    private var primaryButtonListener: OnOneClickListener? = null
    private var onlyButtonListener: OnOneClickListener? = null
    private var hasNeutralButtons: Boolean = false

    /**
     * Only Builder calls this constructor. The public no-argument one exists so the framework can
     * instantiate the fragment.
     */
    private constructor(
        title: String?,
        body: String?,
        secondaryButtonText: String?,
        primaryButtonText: String?,
        onlyButtonText: String?,
        secondaryButtonListener: OnOneClickListener?,
        primaryButtonListener: OnOneClickListener?,
        onlyButtonListener: OnOneClickListener?,
        hasNeutralButtons: Boolean
    ) : this() {
        this.title = title
        this.body = body
        this.secondaryButtonText = secondaryButtonText
        this.primaryButtonText = primaryButtonText
        this.onlyButtonText = onlyButtonText
        this.secondaryButtonListener = secondaryButtonListener
        this.primaryButtonListener = primaryButtonListener
        this.onlyButtonListener = onlyButtonListener
        this.hasNeutralButtons = hasNeutralButtons
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCargoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The flag is set both on the fragment and on the dialog, so neither the back button nor a
        // touch outside the dialog closes it.
        isCancelable = false
        with(dialog) {
            // The title feature has to be requested here, before the fragment attaches its content
            // view to the dialog.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // A transparent window background lets the layout's own background define the dialog's
            // visible shape.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The body is the one required value. Without it, the dialog shows nothing and closes as
        // soon as its view exists.
        if (body != null) {
            // A null title falls back to the cargo_title string resource.
            binding.tvTitle.text = title ?: requireContext().resources.getText(R.string.cargo_title)
            binding.tvBody.text = body

            // A button is made visible only when its text was provided, and each button is handled
            // independently.
            if (secondaryButtonText != null) {
                binding.btnSecondary.visibility = View.VISIBLE
                binding.btnSecondary.text = secondaryButtonText
            }

            if (primaryButtonText != null) {
                binding.btnPrimary.visibility = View.VISIBLE
                binding.btnPrimary.text = primaryButtonText
            }

            if (onlyButtonText != null) {
                binding.btnOnly.visibility = View.VISIBLE
                binding.btnOnly.text = onlyButtonText
            }

            // A click handler is attached to all three buttons whether or not they are visible.
            // Each handler runs its listener if one exists and then always dismisses, so a button
            // with a null listener just closes the dialog.
            binding.btnSecondary.setOnClickListener {
                secondaryButtonListener?.onOneClick(it)
                dismiss()
            }

            binding.btnPrimary.setOnClickListener {
                primaryButtonListener?.onOneClick(it)
                dismiss()
            }

            binding.btnOnly.setOnClickListener {
                onlyButtonListener?.onOneClick(it)
                dismiss()
            }

            // The flag goes to a variable declared in the dialog's layout, which decides how the
            // buttons are coloured.
            binding.setNeutralButtons(hasNeutralButtons)
        } else {
            dismiss()
        }
    }

    /**
     * Every setter returns the Builder itself through apply, so calls can be chained. Calling the
     * same setter again overwrites the earlier value.
     */
    class Builder {

        private var title: String? = null
        private var body: String? = null

        private var secondaryButtonText: String? = null
        private var primaryButtonText: String? = null
        private var onlyButtonText: String? = null

        private var secondaryButtonListener: OnOneClickListener? = null
        private var primaryButtonListener: OnOneClickListener? = null
        private var onlyButtonListener: OnOneClickListener? = null
        private var hasNeutralButtons: Boolean = false

        fun setTitle(title: String?) = apply { this.title = title }

        fun setBody(body: String?) = apply { this.body = body }

        fun setSecondaryButton(buttonText: String, listener: OnOneClickListener?) = apply {
            this.secondaryButtonText = buttonText
            this.secondaryButtonListener = listener
        }

        fun setPrimaryButton(buttonText: String, listener: OnOneClickListener?) = apply {
            this.primaryButtonText = buttonText
            this.primaryButtonListener = listener
        }

        fun setOnlyButton(buttonText: String, listener: OnOneClickListener?) = apply {
            this.onlyButtonText = buttonText
            this.onlyButtonListener = listener
        }

        fun setNeutralColorsButtons(neutral: Boolean) = apply {
            this.hasNeutralButtons = neutral
        }

        /**
         * build shows the dialog at once using the given manager and tag. The returned instance is
         * already shown, and calling show on it again is not needed.
         */
        fun build(manager: FragmentManager, tag: String?): CargoDialog {
            val dialog = CargoDialog(
                title, body,
                secondaryButtonText, primaryButtonText, onlyButtonText,
                secondaryButtonListener, primaryButtonListener, onlyButtonListener,
                hasNeutralButtons
            )
            dialog.show(manager, tag)
            return dialog
        }
    }
}
