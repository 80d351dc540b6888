/*
 * Decides at startup whether to send the user to login or to refresh their session, then loads UI
 * translations for the user's language before handing off to the host activity. With no stored ID
 * token it navigates to login after a one-second delay. Otherwise, setting the token on the view
 * model starts a refresh. Success or failure of that refresh both lead to a translation fetch
 * keyed by the token's language claim. Either translation outcome ends by asking the activity to
 * open the main screen with the chosen language.
 */
package com.beltenix.paditraining.ui.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.auth0.android.jwt.JWT
import com.beltenix.paditraining.SplashActivity
import com.beltenix.paditraining.databinding.FragmentSplashBinding
import com.beltenix.paditraining.translation.AppTranslation
import com.beltenix.paditraining.vo.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    private val viewModel: SplashViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val idToken = viewModel.storedIdToken
        if (idToken.isBlank()) {
            view.postDelayed({
                findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToLoginFragment())
            }, 1000L)
        } else {
            // A non-blank token starts the refresh through the view model's switchMap, which runs
            // once the observer below makes the result active.
            viewModel.setIdToken(idToken)
        }

        with(viewModel) {
            refreshTokenResult.observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            // On success, data is asserted non-null and saved to storage before
                            // its idToken is read for the language claim.
                            setToken(result.data!!)
                            fetchTranslationWithToken(result.data.idToken)
                        }
                        Status.ERROR -> {
                            // Refresh failed: fall back to the token kept in storage
                            fetchTranslationWithToken(storedIdToken)
                        }
                        else -> {}
                    }
                }
            }
            translationResult.observe(viewLifecycleOwner) {
                it?.getContentIfNotHandled()?.let { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            AppTranslation.saveTranslations(result.data)
                            onEndUpdatedTranslation()
                        }
                        Status.ERROR -> onEndUpdatedTranslation()
                        else -> {}
                    }
                }
            }
        }
    }

    private fun fetchTranslationWithToken(token: String) {
        val languageClaimKey = "custom:language"
        // For example, a token with no custom:language claim yields en-US, and that value becomes
        // the translation request key.
        val language = JWT(token).getClaim(languageClaimKey).asString() ?: "en-US"
        viewModel.setTranslation(language)
    }

    private fun onEndUpdatedTranslation() {
        (requireActivity() as SplashActivity).openMainActivity(viewModel.translation.value)
    }

}
