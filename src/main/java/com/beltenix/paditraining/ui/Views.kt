package com.beltenix.paditraining.ui

import android.view.View

// The plain (non-extension) forms the adapters and fragments call.

fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

/**
 * False gives GONE, so the hidden view takes no space.
 */
fun visibleGone(view: View, show: Boolean) = if (show) view.visible() else view.gone()

fun getFileSizeText(size: Number, decimals: Int): String = size.toDouble().getFileSizeText(decimals)
