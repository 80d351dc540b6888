/*
 * Fragment that loads the asset URL from its navigation arguments into the layout's WebView. It
 * puts the asset title in the toolbar when the host is MainActivity.
 */
package com.beltenix.paditraining.ui.link

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.beltenix.paditraining.MainActivity
import com.beltenix.paditraining.databinding.FragmentScormBinding
import com.beltenix.paditraining.repository.Repository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows a link asset inside the app, in the player's WebView.
 */
@AndroidEntryPoint
class WebViewLinkFragment : Hilt_WebViewLinkFragment<FragmentScormBinding>(FragmentScormBinding::inflate) {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var repository: Repository

    /**
     * The asset whose title and url are shown.
     */
    private val args: WebViewLinkFragmentArgs by navArgs()

    /**
     * Silences lint's warning about enabling JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setToolbarText(args.asset.title)
        // JavaScript and DOM storage are on, so script-driven pages and pages that use
        // localStorage can run.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // Pages the link opens stay in this WebView.
        binding.webview.webViewClient = WebViewClient()
        // An asset without a url passes an empty string.
        binding.webview.loadUrl(args.asset.url.orEmpty())
    }
}
