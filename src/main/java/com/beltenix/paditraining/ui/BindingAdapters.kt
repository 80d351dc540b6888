/*
 * Binding adapter "showHide": true makes a view visible, false gone.
 */
package com.beltenix.paditraining.ui

import android.view.View
import androidx.databinding.BindingAdapter

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("showHide")
    fun showHide(view: View, show: Boolean) = visibleGone(view, show)
}
