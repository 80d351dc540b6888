package com.beltenix.paditraining.ui.scorm

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The SCORM player's WebView; VideoEnabledWebChromeClient shows its HTML5 videos full screen.
 */
class VideoEnabledWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
