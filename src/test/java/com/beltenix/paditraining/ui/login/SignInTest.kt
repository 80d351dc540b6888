/*
 * Robolectric tests of the two-step sign-in, each starting from a fresh SplashActivity. Step one
 * takes the email and, once the server knows it, reveals step two for the password; the tests
 * follow this through the visibility of viewStep1 and viewStep2. Errors come back either on the
 * email field or as a NormalDialog whose MESSAGE argument dialogMessage() reads. Checks that need
 * the server poll with waitUntil, while checks the device makes itself only idle the main looper.
 */
package com.beltenix.paditraining.ui.login

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.beltenix.paditraining.BuildConfig
import com.beltenix.paditraining.MainActivity
import com.beltenix.paditraining.PadiTrainingApplication
import com.beltenix.paditraining.R
import com.beltenix.paditraining.SplashActivity
import com.beltenix.paditraining.TestServer
import com.beltenix.paditraining.currentFragment
import com.beltenix.paditraining.translation.AppTranslation
import com.beltenix.paditraining.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The two-step sign-in on the real screens, from the launcher, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var activity: SplashActivity
    private lateinit var login: LoginFragment

    @Before
    fun openSignIn() {
        TestServer.reset()
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idleFor moves the main looper's clock a second ahead and runs the delayed main-thread
        // work due in that time, after which the login fragment is expected to be current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login = activity.currentFragment() as LoginFragment
    }

    private fun enterEmail(email: String) {
        login.binding.edtEmail.setText(email)
        login.binding.btnNext.performClick()
    }

    /**
     * The cast is to a nullable type, so when no dialog is shown this gives null rather than
     * throwing; the wait in the wrong-password test relies on that.
     */
    private fun dialogMessage(): String? =
        (login.childFragmentManager.findFragmentByTag("NormalDialog") as DialogFragment?)?.arguments?.getString("MESSAGE")

    @Test
    fun theEmailThenThePasswordSignInAndOpenTheMainScreen() {
        enterEmail("diver@example.com")
        waitUntil { login.binding.viewStep2.visibility == View.VISIBLE }
        assertEquals(View.GONE, login.binding.viewStep1.visibility)

        login.binding.tilPassword.editText!!.setText("OpenWater1!")
        login.binding.btnSignIn.performClick()
        // Sign-in ends with the splash activity finishing after it starts MainActivity, so
        // finishing is the signal that the started intent can be checked.
        waitUntil { activity.isFinishing }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val storage = (activity.application as PadiTrainingApplication).storage
        assertEquals("diver@example.com", storage.userEmail)
        assertEquals("diver@example.com", storage.userName)
        // After sign-in the label is expected to hold the en-US translation, with the {first_name}
        // placeholder still unfilled.
        assertEquals("Welcome back, {first_name}!", AppTranslation.getString(R.string.WelcomeLabel))
    }

    @Test
    fun anInvalidOrUnknownEmailStaysOnTheFirstStep() {
        enterEmail("not an email")
        // A malformed email is rejected on the device, so idling is enough; an unknown email needs
        // the server's reply and is polled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Enter a valid username", login.binding.tilEmail.error)

        enterEmail("nobody@example.com")
        waitUntil { login.binding.tilEmail.error == "Username/client id combination not found" }
        assertEquals(View.GONE, login.binding.viewStep2.visibility)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndBackReturnsToTheEmail() {
        enterEmail("diver@example.com")
        waitUntil { login.binding.viewStep2.visibility == View.VISIBLE }
        login.binding.tilPassword.editText!!.setText("wrong")
        login.binding.btnSignIn.performClick()
        waitUntil { dialogMessage() != null }
        // The server answers 401 when the password doesn't match; the dialog is expected to carry
        // this wording.
        assertEquals("Incorrect username or password", dialogMessage())

        login.binding.btnBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, login.binding.viewStep1.visibility)
        assertEquals(View.GONE, login.binding.viewStep2.visibility)
    }

    @Test
    fun offlineTheSignInShowsTheOfflineDialog() {
        enterEmail("diver@example.com")
        waitUntil { login.binding.viewStep2.visibility == View.VISIBLE }
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The connection is cut only after step two, because the email check itself needs the
        // server.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        login.binding.tilPassword.editText!!.setText("OpenWater1!")
        login.binding.btnSignIn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.GeneralErrorNoInternet), dialogMessage())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun forgotPasswordOpensThePortalPage() {
        enterEmail("diver@example.com")
        waitUntil { login.binding.viewStep2.visibility == View.VISIBLE }
        login.binding.tvForgotPassword.performClick()
        // The link opens on the click itself, so the intent is read without waiting.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(BuildConfig.FORGOT_PASSWORD_URL, intent.dataString)
    }
}
