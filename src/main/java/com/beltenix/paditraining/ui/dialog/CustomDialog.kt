/*
 * Base class for the app's data-binding dialogs. Each subclass passes in its generated inflate
 * function. onCreateDialog removes the title bar and enables cancelling on an outside touch,
 * onCreateView inflates and stores binding, and onDismiss forwards to onDismissed. show is
 * replaced with a commit that tolerates state loss.
 */
package com.beltenix.paditraining.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import unnamed.DialogKeyListener

abstract class CustomDialog<T : ViewDataBinding> constructor(private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> T) : DialogFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var onDismissed: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent because DialogFragment places the returned root into the dialog
        // itself.
        binding = inflateBinding.invoke(inflater, null, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets show run after onSaveInstanceState; any
        // IllegalStateException that is still thrown is swallowed, and the dialog is simply not
        // shown.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            // Do nothing
        }
    }
}
