/*
 * Robolectric tests of app start: how the splash screen routes with and without a stored token,
 * and the application's start-up work of moving data out of an old SQLite database and tidying
 * stored downloads. Every test resets the test server first. The start-up tests prepare storage
 * and then call onCreate on the application again, so its start-up steps run over that prepared
 * state.
 */
package com.beltenix.paditraining

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import android.database.sqlite.SQLiteDatabase
import com.beltenix.paditraining.translation.AppTranslation
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.vo.Course
import com.beltenix.paditraining.vo.CourseInfo
import com.beltenix.paditraining.vo.Header
import com.beltenix.paditraining.vo.Section
import com.beltenix.paditraining.vo.UserCourse
import com.beltenix.paditraining.vo.Token
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

        // Advancing the main looper clock by one second runs the delayed move to the sign-in
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(R.id.LoginFragment, navController.currentDestination?.id)
    }

    @Test
    fun aStoredTokenIsRefreshedAndOpensTheMainScreenInTheUsersLanguage() {
        val app = ApplicationProvider.getApplicationContext<PadiTrainingApplication>()
        // The token comes from a real sign-in to the test server, so the app's refresh request can
        // be answered.
        val token = Gson().fromJson(TestServer.signIn("newdiver@example.com", "FirstDive2!"), Token::class.java)
        app.storage.token = token

        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // waitUntil keeps running the looper until the splash finishes after routing to the main
        // screen.
        waitUntil { activity.isFinishing }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val refreshed = app.storage.token
        // A different access token with the same refresh token shows the stored token was
        // refreshed rather than replaced by a sign-in.
        assertTrue(refreshed.accessToken != token.accessToken)
        assertEquals(token.refreshToken, refreshed.refreshToken)
        assertEquals("¡Bienvenido, {first_name}!", AppTranslation.getString(R.string.WelcomeLabel))
    }

    /**
     * Builds a downloadable asset with a path under zip; a downloading one carries 40 percent
     * progress for start-up to reset.
     */
    private fun asset(title: String, downloading: Boolean = false) = Asset(
        title = title, download = true, isDownloading = downloading, downloadProgress = if (downloading) 40f else 0f,
        path = "zip/$title", course = Course(0, "OWD-PLP-en-US", "Knowledge Development", "Open Water Diver", "r", null, null)
    )

    @Test
    fun startUpMigratesTheOldDatabaseOnceAndKeepsNothingWithoutIt() {
        val app = ApplicationProvider.getApplicationContext<PadiTrainingApplication>()
        // No old database at the first start: nothing is copied, and the migration is not tried again.
        assertTrue(app.storage.getBoolean("TRANSFER_DB", false))
        assertEquals("", app.storage.basicAuth)

        val old = File("/data/data/${app.packageName}/databases/_ionicstorage")
        // Finds the outermost missing parent folder before mkdirs, so the finally block deletes
        // only folders this test made.
        val created = generateSequence(old.parentFile) { it.parentFile }.takeWhile { !it.exists() }.lastOrNull()
        old.parentFile!!.mkdirs()
        try {
            SQLiteDatabase.openOrCreateDatabase(old, null).use { db ->
                db.execSQL("CREATE TABLE _ionickv(id INTEGER PRIMARY KEY AUTOINCREMENT, key unique, value)")
                // The value is stored JSON-encoded; the expected basic credentials below come back
                // without the quotes.
                db.execSQL("INSERT INTO _ionickv(key, value) VALUES (?, ?)", arrayOf("BASIC_AUTH", "\"ZGl2ZXI6cHc=\""))
                db.execSQL("INSERT INTO _ionickv(key, value) VALUES (?, ?)",
                    arrayOf("authentication", "{\"idToken\":\"old-id\",\"accessToken\":\"old-access\",\"refreshToken\":\"old-refresh\"}"))
            }
            // Clearing the flag lets the next onCreate try the migration again, now that the old
            // database exists.
            app.storage.setBoolean("TRANSFER_DB", false)
            app.onCreate()
            assertEquals("ZGl2ZXI6cHc=", app.storage.basicAuth)
            assertEquals(Token("old-id", "old-access", "old-refresh"), app.storage.token)
        } finally {
            old.delete()
            created?.deleteRecursively()
        }
    }

    @Test
    fun startUpRemovesDuplicateDownloadsOnceAndResetsDownloadsLeftRunning() {
        val app = ApplicationProvider.getApplicationContext<PadiTrainingApplication>()
        val running = asset("Section Two", downloading = true).apply { download = false }
        // Two equal entries in the downloaded list; start-up keeps one.
        app.storage.userCoursesDownloaded = listOf(asset("Section One"), asset("Section One"))
        app.storage.courseInfos = listOf(
            CourseInfo(courseId = "OWD-PLP", languages = emptyList(), courses = mutableListOf(
                UserCourse("Open Water Diver", "OWD-PLP-en-US", listOf(Header(listOf(
                    Section("Knowledge Development", null, 0, mutableListOf(asset("Section One").apply { download = false }, running)))))))))
        // The flag requests the one-time clean-up; it must be cleared afterwards so the clean-up
        // runs once.
        app.storage.flagCleanUpVersion63 = true
        app.onCreate()

        assertEquals(1, app.storage.userCoursesDownloaded.size)
        assertFalse(app.storage.flagCleanUpVersion63)
        val assets = app.storage.courseInfos[0].courses[0].headers[0].sections[0].assets
        // The course copy was stored with download off; start-up marks it downloaded again,
        // matching the downloaded list, and keeps its path.
        assertTrue(assets[0].download)
        assertEquals("zip/Section One", assets[0].path)
        assertFalse(assets[1].download || assets[1].isDownloading)
        assertEquals(0f, assets[1].downloadProgress)
    }
}
