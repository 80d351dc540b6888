/*
 * Uses the same argument-driven layout and button wiring as NormalDialog, but restyles the
 * positive button as the emphasised action with an R.color.blue_700 background and white text.
 * Labels come from the arguments set by newInstance, and the callbacks are plain fields that are
 * lost if the system recreates the fragment. The action row is always shown, even when both labels
 * are blank.
 */
package com.beltenix.paditraining.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.beltenix.paditraining.R
import com.beltenix.paditraining.databinding.LayoutDialogBinding

internal class PrimaryDialog :
    CustomDialog<LayoutDialogBinding>(LayoutDialogBinding::inflate) {

    var onNegativeClicked: (() -> Unit)? = null
    var onPositiveClicked: (() -> Unit)? = null

    companion object {
        const val TAG = "PrimaryDialog"
        const val TITLE = "TITLE"
        const val MESSAGE = "MESSAGE"
        const val NEGATIVE_TEXT = "NEGATIVE_TEXT"
        const val POSITIVE_TEXT = "POSITIVE_TEXT"

        internal fun newInstance(
            title: String? = "",
            message: String? = "",
            positiveText: String? = "",
            negativeText: String? = ""
        ) =
            PrimaryDialog().apply {
                val args = Bundle()
                args.putString(TITLE, title)
                args.putString(MESSAGE, message)
                args.putString(POSITIVE_TEXT, positiveText)
                args.putString(NEGATIVE_TEXT, negativeText)
                arguments = args
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            binding.title = args.getString(TITLE)
            binding.message = args.getString(MESSAGE)
            binding.negativeText = args.getString(NEGATIVE_TEXT)
            binding.positiveText = args.getString(POSITIVE_TEXT)
        }

        // Colours are resolved against requireContext(), which is attached by the time
        // onViewCreated runs.
        binding.btnPositive.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_700
            )
        )
        binding.btnPositive.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        // The callback runs before dismiss(), so it fires before the base onDismissed.
        binding.btnNegative.setOnClickListener {
            onNegativeClicked?.invoke()
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            onPositiveClicked?.invoke()
            dismiss()
        }

        // Set without condition, unlike NormalDialog, which checks the labels first.
        binding.showActionView = true
    }
}
