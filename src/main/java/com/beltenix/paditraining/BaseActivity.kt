/*
 * Base for activities that inflate a data-binding layout and show a modal loading dialog. onCreate
 * must run before binding is read or the dialog is used. onDestroy closes the dialog and clears
 * both references.
 */
package com.beltenix.paditraining

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beltenix.paditraining.util.LocaleHelper

abstract class BaseActivity<T: ViewDataBinding> : AppCompatActivity() {

    /**
     * Throws a NullPointerException if read before onCreate has set the binding or after onDestroy
     * has cleared it.
     */
    val binding get() = _binding!!
    var _binding: T? = null
    private var loadingDialog: Dialog? = null

    abstract fun getRootIdLayout():Int

    /**
     * The activity is built on whatever context LocaleHelper.onAttach returns, not on the incoming
     * one.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, getRootIdLayout())

        // Built once per activity and not cancelable, so the back key cannot close it; only
        // hideLoadingDialog or onDestroy dismisses it.
        loadingDialog = Dialog(this).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setCancelable(false)
            this.setContentView(R.layout.layout_loading_dialog)
        }
    }

    fun showLoadingDialog(){
        // Does nothing before onCreate or after onDestroy, and skips show when the dialog is
        // already visible, so repeated calls do not stack.
        loadingDialog?.let { loadingDialog ->
            if(!loadingDialog.isShowing){
                loadingDialog.show()
            }
        }
    }

    fun hideLoadingDialog(){
        loadingDialog?.dismiss()
    }
    override fun onDestroy() {
        super.onDestroy()

        // Closes the dialog, then drops the binding and dialog so the destroyed activity's views
        // are not kept reachable.
        loadingDialog?.dismiss()
        _binding = null
        loadingDialog = null
    }
}
