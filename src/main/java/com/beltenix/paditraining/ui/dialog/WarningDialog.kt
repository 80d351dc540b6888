/*
 * Shows a two-button warning dialog whose title, message and button labels travel through the
 * fragment arguments bundle and are copied into the data-binding layout once the view exists.
 * `newInstance` writes the four texts into the bundle, `onViewCreated` reads them back and wires
 * the buttons, and clicks are forwarded to two optional callbacks that the caller assigns after
 * creating the dialog.
 */
package com.beltenix.paditraining.ui.dialog

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.beltenix.paditraining.R
import com.beltenix.paditraining.databinding.LayoutDialogBinding

class WarningDialog: CustomDialog<LayoutDialogBinding>(LayoutDialogBinding::inflate) {
    companion object {
        const val TAG = "PrimaryDialog"
        const val TITLE = "TITLE"
        const val MESSAGE = "MESSAGE"
        const val POSITIVE_TEXT = "POSITIVE_TEXT"
        const val NEGATIVE_TEXT = "NEGATIVE_TEXT"

        /**
         * The texts go into arguments rather than fields so they survive the system recreating the
         * fragment. A null passed in is stored as null and reaches the binding as null.
         */
        internal fun newInstance(
            title: String? = "",
            message: String? = "",
            positiveText: String? = "",
            negativeText: String? = "",
        ): WarningDialog {

            val dialog = WarningDialog()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, message)
            bundle.putString(POSITIVE_TEXT, positiveText)
            bundle.putString(NEGATIVE_TEXT, negativeText)
            dialog.arguments = bundle

            return dialog
        }
    }
    /**
     * These are plain fields that are not saved in arguments. A recreated dialog starts with both
     * null, and a click then does nothing until the caller assigns them again.
     */
    var onPositiveClicked: (() -> Unit)? = null
    var onNegativeClicked: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle, the four binding texts are simply left unset.
        arguments?.let { bundle ->
            binding.title = bundle.getString(TITLE)
            binding.message = bundle.getString(MESSAGE)
            binding.negativeText = bundle.getString(NEGATIVE_TEXT)
            binding.positiveText = bundle.getString(POSITIVE_TEXT)
        }
        // The positive button is always drawn red with white text, whatever labels were passed in.
        binding.btnPositive.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.red_700
            )
        )
        binding.btnPositive.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        // Neither listener calls dismiss itself, so closing the dialog is up to the callbacks or
        // the base class.
        binding.btnNegative.setOnClickListener {
            onNegativeClicked?.invoke()
        }
        binding.btnPositive.setOnClickListener {
            onPositiveClicked?.invoke()
        }
        binding.showActionView = true
    }

}
