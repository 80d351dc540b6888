/*
 * A login screen click handler that hands the forgot-password address from BuildConfig to
 * whichever browser activity resolves ACTION_VIEW, without changing the sign-in screen.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.beltenix.paditraining.BuildConfig
import com.beltenix.paditraining.ui.login.LoginFragment

/** Opens the portal's forgot-password page in the browser. */
class ForgotPasswordClickListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.FORGOT_PASSWORD_URL)))
        }
    }
}
