/*
 * Supplies the navigation action from the splash screen to login as directions with no arguments.
 */
package com.beltenix.paditraining.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltenix.paditraining.R

class SplashFragmentDirections private constructor() {
  companion object {
    public fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SplashFragment_to_LoginFragment)
  }
}
