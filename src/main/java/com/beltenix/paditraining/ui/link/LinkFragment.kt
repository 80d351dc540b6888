/*
 * Fragment that sends an ACTION_VIEW intent for the asset URL from its navigation arguments. It
 * shows a toast when no app can handle the intent, then pops itself off the back stack.
 */
package com.beltenix.paditraining.ui.link

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.beltenix.paditraining.databinding.FragmentSplashBinding
import com.beltenix.paditraining.repository.Repository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Opens a link asset in the browser, then goes back to the course contents.
 */
@AndroidEntryPoint
class LinkFragment : Hilt_LinkFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var repository: Repository

    /**
     * The asset whose url is opened.
     */
    private val args: LinkFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Uri.parse does not check the text. A URL no installed app handles ends in the toast
            // below.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.asset.url)))
        } catch (e: ActivityNotFoundException) {
            showToast("No app can open ${args.asset.url}")
        }
        // Posted, so navigation happens after onViewCreated returns rather than during the
        // fragment's own setup.
        view.post { findNavController().navigateUp() }
    }
}
