package com.beltenix.paditraining

import android.content.Context
import android.content.Intent

import com.beltenix.paditraining.databinding.ActivitySplashBinding
import com.beltenix.paditraining.util.LocaleHelper

import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: hosts the splash navigation graph (splash, then sign-in) and opens MainActivity once signed in.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    /**
     * The layout that hosts the splash navigation graph.
     */
    override fun getRootIdLayout(): Int {
        return R.layout.activity_splash
    }

    /**
     * Opens the main screen in [language], the culture the translations were fetched for, and closes this one.
     */
    fun openMainActivity(language: String?) {
        // A null language leaves the locale as it is. The locale is set before MainActivity
        // starts, so that screen opens in it.
        language?.let { LocaleHelper.setLocale(this, it) }
        startActivity(MainActivity.getIntent(this))
        // Finishing keeps the splash screen out of the back stack.
        finish()
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }
}
