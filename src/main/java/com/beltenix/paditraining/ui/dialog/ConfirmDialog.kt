/*
 * Builds a full-width confirmation dialog anchored to the bottom of the screen, with its title,
 * message and two button labels kept in the fragment arguments. The click callbacks are plain
 * fields, so they are lost if the system recreates the fragment. onCreateView reshapes the
 * already-created window before the base class inflates the binding, and onViewCreated copies the
 * strings into the binding and wires the buttons. Both buttons and cancelling go through onDismiss
 * first, so the base onDismissed fires before onPositiveClicked or onNegativeClicked.
 */
package com.beltenix.paditraining.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.beltenix.paditraining.databinding.LayoutConfirmDialogBinding

class ConfirmDialog :
    CustomDialog<LayoutConfirmDialogBinding>(LayoutConfirmDialogBinding::inflate) {
    companion object {
        const val TAG = "NormalDialog"
        const val TITLE = "TITLE"
        const val MESSAGE = "MESSAGE"
        const val NEGATIVE_TEXT = "NEGATIVE_TEXT"
        const val POSITIVE_TEXT = "POSITIVE_TEXT"

        @JvmStatic
        fun newInstance(
            title: String? = "",
            message: String? = "",
            positiveText: String? = "",
            negativeText: String? = "",
        ) = ConfirmDialog().apply {
            // Null labels are stored as they are; omitted ones default to the empty string.
            val arg = Bundle()
            arg.putString(TITLE, title)
            arg.putString(MESSAGE, message)
            arg.putString(POSITIVE_TEXT, positiveText)
            arg.putString(NEGATIVE_TEXT, negativeText)
            arguments = arg
        }
    }



    var onNegativeClicked: (() -> Unit)? = null
    var onPositiveClicked: (() -> Unit)? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // DialogFragment creates the dialog before onCreateView, so dialog is non-null here; the
        // window is pinned to the bottom centre.
        dialog!!.window!!.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val lp: WindowManager.LayoutParams = dialog!!.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        // With bottom gravity, y lifts the window 50 pixels above the bottom edge of the screen.
        lp.y = 50
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setAttributes(lp)

        return super.onCreateView(inflater, container, savedInstanceState)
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
            onDismiss(dialog!!)
            onNegativeClicked?.invoke()
        }
        binding.btnPositive.setOnClickListener {
            onDismiss(dialog!!)
            onPositiveClicked?.invoke()
        }

        // A back press, or a touch outside (enabled in the base class), counts as the negative
        // choice.
        dialog?.setOnCancelListener {
            onDismiss(dialog!!)
            onNegativeClicked?.invoke()
        }
    }
}
