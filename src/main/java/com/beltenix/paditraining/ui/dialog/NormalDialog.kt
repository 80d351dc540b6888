/*
 * Shows a LayoutDialogBinding dialog whose title, message and two button labels are read back from
 * the arguments that newInstance stores. Each button runs its callback first and then calls
 * dismiss(), so the click callback fires before the base onDismissed. If no button text is given,
 * the dialog shows only the title and message.
 */
package com.beltenix.paditraining.ui.dialog

import android.os.Bundle
import android.view.View
import com.beltenix.paditraining.databinding.LayoutDialogBinding

internal class NormalDialog :
    CustomDialog<LayoutDialogBinding>(LayoutDialogBinding::inflate) {

    /**
     * These are plain fields, not arguments, so after a system recreation they are null and clicks
     * only dismiss.
     */
    var onNegativeClicked: (() -> Unit)? = null
    var onPositiveClicked: (() -> Unit)? = null

    companion object {
        const val TAG = "NormalDialog"
        const val TITLE = "TITLE"
        const val MESSAGE = "MESSAGE"
        const val NEGATIVE_TEXT = "NEGATIVE_TEXT"
        const val POSITIVE_TEXT = "POSITIVE_TEXT"

        internal fun newInstance(
                title: String? = "",
                message: String? = "",
                positiveText: String? = "",
                negativeText: String? = ""
        ) = NormalDialog().apply {
            val arg = Bundle()
            arg.putString(TITLE, title)
            arg.putString(MESSAGE, message)
            arg.putString(POSITIVE_TEXT, positiveText)
            arg.putString(NEGATIVE_TEXT, negativeText)
            arguments = arg
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arg = arguments
        if (arg != null) {
            binding.title = arg.getString(TITLE)
            binding.message = arg.getString(MESSAGE)
            binding.negativeText = arg.getString(NEGATIVE_TEXT)
            binding.positiveText = arg.getString(POSITIVE_TEXT)
        }


        binding.btnNegative.setOnClickListener {
            onNegativeClicked?.invoke()
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            onPositiveClicked?.invoke()
            dismiss()
        }

        // The action row is hidden only when both button texts are missing or blank
        val arguments = arguments ?: return
        // Example: positiveText "OK" with negativeText "" leaves only the negative side blank, so
        // showActionView is true; both "" or null hides the row.
        val isNegativeTextBlank = arguments.getString(NEGATIVE_TEXT).isNullOrBlank()
        val isPositiveTextBlank = arguments.getString(POSITIVE_TEXT).isNullOrBlank()
        binding.showActionView = !(isNegativeTextBlank && isPositiveTextBlank)
    }
}
