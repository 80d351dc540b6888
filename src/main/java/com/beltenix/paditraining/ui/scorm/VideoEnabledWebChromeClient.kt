/*
 * WebChromeClient that swaps a page's full-screen view into videoLayout and back. onShowCustomView
 * keeps the view and the WebView's callback, and onHideCustomView uses them to undo the swap. The
 * optional ToggledFullscreenCallback hears each change.
 */
package com.beltenix.paditraining.ui.scorm

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.fragment.app.FragmentManager

/**
 * Shows a page's full-screen video in [videoLayout] in place of [nonVideoLayout], and puts the page back when it
 * ends; [loadingView] shows while a video loads.
 */
class VideoEnabledWebChromeClient(
    private val nonVideoLayout: View,
    private val videoLayout: ViewGroup,
    private val loadingView: View,
    private val webView: VideoEnabledWebView,
    fragmentManager: FragmentManager
) : WebChromeClient() {

    /**
     * Lets the host react when full screen starts (true) or ends (false).
     */
    interface ToggledFullscreenCallback {
        fun toggledFullscreen(fullscreen: Boolean)
    }

    private var toggledFullscreenCallback: ToggledFullscreenCallback? = null
    /**
     * Non-null only while a full-screen view is shown.
     */
    private var videoView: View? = null
    private var videoViewCallback: CustomViewCallback? = null

    fun setOnToggledFullscreen(callback: ToggledFullscreenCallback) {
        toggledFullscreenCallback = callback
    }

    /**
     * The WebView calls this when the page goes full screen; the saved callback is needed to end
     * it.
     */
    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        videoView = view
        videoViewCallback = callback
        // INVISIBLE keeps the page's layout size while it is hidden.
        nonVideoLayout.visibility = View.INVISIBLE
        // The full-screen view fills videoLayout.
        videoLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoLayout.visibility = View.VISIBLE
        toggledFullscreenCallback?.toggledFullscreen(true)
    }

    override fun onHideCustomView() {
        // A hide with no view shown, or a second hide, does nothing.
        val view = videoView ?: return
        videoLayout.visibility = View.INVISIBLE
        videoLayout.removeView(view)
        nonVideoLayout.visibility = View.VISIBLE
        // Tells the WebView the full-screen view is gone.
        videoViewCallback?.onCustomViewHidden()
        videoView = null
        videoViewCallback = null
        // Returns focus to the page.
        webView.requestFocus()
        toggledFullscreenCallback?.toggledFullscreen(false)
    }

    /**
     * The WebView shows this view while a video loads.
     */
    override fun getVideoLoadingProgressView(): View = loadingView
}
