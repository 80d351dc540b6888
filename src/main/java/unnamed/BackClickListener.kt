package unnamed

import android.view.View
import com.beltenix.paditraining.ui.login.LoginFragment

/** Takes the sign-in back from the password step to the email step. */
class BackClickListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            // The password error is cleared so it does not show again on that step.
            binding.tilPassword.error = null
            binding.showStep2 = false
        }
    }
}
