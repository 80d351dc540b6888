/*
 * Runs a two-step sign-in screen hosted by SplashActivity. The user enters an identifier, the view
 * model checks it, and the password step appears only if the check reports a known account. A
 * successful login is passed to the view model, and the language claim in the returned ID token is
 * used to request a translation. When that request ends, successful or not, the host activity
 * opens the main screen with the current translation. Each observer reads its result through
 * getContentIfNotHandled and acts only on content that has not yet been handled.
 */
package com.beltenix.paditraining.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.auth0.android.jwt.JWT
import com.beltenix.paditraining.SplashActivity
import com.beltenix.paditraining.databinding.FragmentLoginBinding
import com.beltenix.paditraining.translation.AppTranslation
import com.beltenix.paditraining.ui.BaseFragment
import com.beltenix.paditraining.ui.dialog.NormalDialog
import com.beltenix.paditraining.vo.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BackClickListener
import unnamed.NextClickListener
import unnamed.ForgotPasswordClickListener
import unnamed.SignInClickListener

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {

    companion object {
        const val INITIAL_STEP = 0
    }

    /**
     * The view model is scoped to this fragment, so its email, password and result streams belong
     * to this screen.
     */
    val viewModel: LoginViewModel by viewModels()

    private fun fetchTranslationWithToken(token: String) {
        val jwt = JWT(token)

        // Falls back to English when the token carries no language claim
        val language = jwt.getClaim("custom:language").asString() ?: "en-US"

        // This starts the translation request, and the translationResult observer finishes the
        // sign-in flow.
        viewModel.setTranslation(language)
    }

    /**
     * This fragment must be hosted by SplashActivity; any other host fails at this cast.
     */
    private fun onEndUpdatedTranslation() {
        (requireActivity() as SplashActivity).openMainActivity(viewModel.translation.value)
    }

    private fun showIncorrectUserNameOrPassword() {
        val normalDialog =
            NormalDialog.newInstance("Error", "Incorrect username or password", "OK")
        // The dialog is shown through childFragmentManager, so it belongs to this fragment.
        normalDialog.show(childFragmentManager, NormalDialog.TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout is bound to the same email and password objects that the view model holds.
        binding.email = viewModel.email
        binding.password = viewModel.password

        binding.btnNext.setOnClickListener(NextClickListener(this, 2))
        binding.btnSignIn.setOnClickListener(SignInClickListener(3, this))
        binding.tvForgotPassword.setOnClickListener(ForgotPasswordClickListener(this))
        binding.btnBack.setOnClickListener(BackClickListener(this))

        viewModel.checkUserResult.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        hideLoadingDialog()

                        // The account counts as known if any one of the three flags is true, for
                        // example travelUser alone.
                        if (response.data!!.m2User || response.data!!.cognitoUser || response.data!!.travelUser) {
                            binding.showStep2 = true
                        } else {
                            binding.tilEmail.setError("Username/client id combination not found")
                        }
                    }
                    Status.ERROR -> {
                        hideLoadingDialog()

                        // A failed check shows the same message as an unknown account.
                        binding.tilEmail.setError("Username/client id combination not found")
                    }
                    Status.LOADING -> {
                        showLoadingDialog()
                    }
                }
            }
        }

        viewModel.loginResult.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        hideLoadingDialog()
                        // The view model receives the response before its ID token is read for the
                        // language.
                        viewModel.handleLoginSuccess(requireContext(), response.data!!)
                        fetchTranslationWithToken(response.data!!.idToken)
                    }
                    Status.ERROR -> {
                        hideLoadingDialog()
                        showIncorrectUserNameOrPassword()
                    }
                    Status.LOADING -> {
                        showLoadingDialog()
                    }
                }
            }
        }

        viewModel.translationResult.observe(viewLifecycleOwner) {
            // The result itself may be null, so it is checked before its content is read.
            it?.getContentIfNotHandled()?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        // Translations are stored before navigation, so they are in place when the
                        // main screen opens.
                        AppTranslation.saveTranslations(response.data)
                        onEndUpdatedTranslation()
                    }
                    Status.ERROR -> {
                        // A failed translation does not block navigation; the main screen opens
                        // with whatever translation.value currently holds.
                        onEndUpdatedTranslation()
                    }
                    Status.LOADING -> {

                    }
                }
            }
        }
    }
}
