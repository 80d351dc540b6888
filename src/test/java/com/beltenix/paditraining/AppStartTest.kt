package com.beltenix.paditraining

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.beltenix.paditraining.translation.AppTranslation
import com.beltenix.paditraining.vo.Token
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() = TestServer.reset()

    @Test
    fun withoutATokenTheSplashOpensTheSignInAfterOneSecond() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        assertEquals(R.id.SplashFragment, navController.currentDestination?.id)
        assertTrue(File(activity.filesDir, "zip").isDirectory)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(R.id.LoginFragment, navController.currentDestination?.id)
    }

    @Test
    fun aStoredTokenIsRefreshedAndOpensTheMainScreenInTheUsersLanguage() {
        val app = ApplicationProvider.getApplicationContext<PadiTrainingApplication>()
        val token = Gson().fromJson(TestServer.signIn("newdiver@example.com", "FirstDive2!"), Token::class.java)
        app.storage.token = token

        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { activity.isFinishing }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val refreshed = app.storage.token
        assertTrue(refreshed.accessToken != token.accessToken)
        assertEquals(token.refreshToken, refreshed.refreshToken)
        assertEquals("¡Bienvenido, {first_name}!", AppTranslation.getString(R.string.WelcomeLabel))
    }
}
