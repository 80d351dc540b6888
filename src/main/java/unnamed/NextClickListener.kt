/*
 * One click handler for two screens, chosen by kind: 0 opens the course page from the dashboard,
 * and any other value runs the sign-in's email step, which checks the typed address before asking
 * the view model about the user.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.beltenix.paditraining.BuildConfig
import com.beltenix.paditraining.Utils
import com.beltenix.paditraining.ui.dashboard.DashboardFragment
import com.beltenix.paditraining.ui.login.LoginFragment

/**
 * kind picks the action: 0 opens the courses page from the dashboard, 2 checks the email of the sign-in's first step.
 */
class NextClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> with(target as DashboardFragment) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.VISIT_PADI_COURSE_URL)))
            }
            else -> with(target as LoginFragment) {
                // A null email counts as empty and surrounding spaces are dropped, so an empty
                // field fails validation.
                val email = viewModel.email.value.orEmpty().trim()
                if (Utils.validate(email)) {
                    binding.tilEmail.error = ""
                    if (isOnline()) {
                        viewModel.setCheckUser(email)
                    } else {
                        showOfflineDialog()
                    }
                } else {
                    binding.tilEmail.error = "Enter a valid username"
                }
            }
        }
    }
}
