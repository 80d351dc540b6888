/*
 * Robolectric tests that sign in through openMainScreen, then drive the dashboard fragment through
 * its view binding and check both its views and what the application's storage holds. open() sets
 * controller, activity and dashboard, so every test calls it first, and close() in the teardown
 * depends on it. Work that goes to the server finishes on other threads, so the tests poll with
 * waitUntil. Clicks and selections whose effects are only posted to the main thread are flushed by
 * idling the main looper instead.
 */
package com.beltenix.paditraining.ui.dashboard

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.beltenix.paditraining.BuildConfig
import com.beltenix.paditraining.MainActivity
import com.beltenix.paditraining.PadiTrainingApplication
import com.beltenix.paditraining.R
import com.beltenix.paditraining.currentFragment
import com.beltenix.paditraining.openMainScreen
import com.beltenix.paditraining.ui.assets.AssetsFragment
import com.beltenix.paditraining.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The dashboard and its language switch on the real main screen, signed in against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app = ApplicationProvider.getApplicationContext<PadiTrainingApplication>()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * close() reads controller, so a test that fails before open() also fails in teardown with an
     * uninitialised-property error.
     */
    @After
    fun close() = controller.close()
    private lateinit var dashboard: DashboardFragment

    /**
     * The default account is expected to hold two courses and to be welcomed as Alex; the
     * zero-state test passes another account.
     */
    private fun open(email: String = "diver@example.com", password: String = "OpenWater1!") {
        controller = openMainScreen(email, password)
        activity = controller.get()
        dashboard = activity.currentFragment() as DashboardFragment
    }

    /** Waits until the first course is bound with its contents in [culture]. */
    private fun awaitCourse(culture: String) = waitUntil {
        // The server names contents package-culture, so the first course loaded in en-US has a
        // customId such as OWD-PLP-en-US. The title check waits for the binding, which is filled
        // after storage.
        app.storage.courseInfos.firstOrNull()?.courses?.any { it.customId?.endsWith(culture) == true } == true &&
            dashboard.binding.tvCourseTitle.text.isNotEmpty()
    }

    private fun offline() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the shadowed ConnectivityManager report no connection for
        // the rest of the test.
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    @Test
    fun theDashboardShowsTheCoursesAndStartOpensTheContents() {
        open()
        awaitCourse("en-US")
        with(dashboard.binding) {
            assertEquals("Welcome, Alex!", tvWelcome.text.toString())
            assertEquals(2, spinnerCourses.adapter.count)
            assertEquals("Open Water Diver", tvCourseTitle.text.toString())
            assertEquals("Start Course", btnStartCourse.text.toString())
            assertEquals(View.VISIBLE, btnStartCourse.visibility)
        }
        // The hero image is fetched once into files/images.
        waitUntil { app.storage.courseInfos[0].heroPath.isNotEmpty() }
        assertEquals(File(app.filesDir, "images/owd.png").path, app.storage.courseInfos[0].heroPath)
        assertTrue(File(app.storage.courseInfos[0].heroPath).length() > 0)

        dashboard.binding.btnStartCourse.performClick()
        // Idling runs the posted fragment transaction, so currentFragment is already the contents
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        val assets = activity.currentFragment() as AssetsFragment
        assertEquals("OWD-PLP", assets.requireArguments().getString("courseID"))
        assertEquals("en-US", assets.requireArguments().getString("culture"))
        assertEquals("PLP", assets.requireArguments().getString("platform"))
    }

    @Test
    fun anotherLanguageLoadsItsContentsAndOfflineOnlyLocalOnes() {
        open()
        awaitCourse("en-US")
        // Position 1 is expected to be es-ES. awaitCourse only needs a non-empty title, which may
        // still be the English one, so the Spanish title is waited for separately.
        dashboard.binding.spinnerLanguages.setSelection(1)
        awaitCourse("es-ES")
        waitUntil { dashboard.binding.tvCourseTitle.text.toString() == "Buceador de Aguas Abiertas" }

        // Offline, a language with contents on the device is still shown.
        offline()
        dashboard.binding.spinnerLanguages.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Open Water Diver", dashboard.binding.tvCourseTitle.text.toString())
    }

    @Test
    fun offlineACourseWithoutLocalContentsIsNotSelected() {
        open()
        awaitCourse("en-US")
        offline()
        dashboard.binding.spinnerCourses.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Offline, a course with nothing on the device is refused: the selection snaps back to 0
        // and the no-internet dialog opens.
        assertEquals(0, dashboard.binding.spinnerCourses.selectedItemPosition)
        assertEquals("Open Water Diver", dashboard.binding.tvCourseTitle.text.toString())
        val dialog = dashboard.childFragmentManager.findFragmentByTag("NormalDialog") as DialogFragment
        assertEquals(app.getString(R.string.GeneralErrorNoInternet), dialog.requireArguments().getString("MESSAGE"))
    }

    @Test
    fun anAffiliateWithoutCoursesGetsTheZeroState() {
        open("newdiver@example.com", "FirstDive2!")
        waitUntil { dashboard.binding.showNoCoursesView == true }
        // Idling after the flag is seen applies any posted view changes before isShown is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dashboard.binding.tvNoCourseDescription.isShown)
        assertTrue(!dashboard.binding.tvCourseTitle.isShown)
        assertEquals("Welcome, Sam!", dashboard.binding.tvWelcome.text.toString())
    }

    @Test
    fun pullToRefreshReloadsTheCoursesAndMoreInformationOpensThePortal() {
        open()
        awaitCourse("en-US")
        // Emptying storage first makes the wait below prove that the refresh fetched both courses
        // again.
        app.storage.courseInfos = emptyList()
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection; a rename in the library breaks this test.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(dashboard.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        waitUntil { app.storage.courseInfos.size == 2 }

        dashboard.binding.btnVisitPADI.performClick()
        // nextStartedActivity takes the intent the shadow recorded; if none was started it gives
        // null and the test fails at intent.action.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(BuildConfig.VISIT_PADI_COURSE_URL, intent.dataString)
    }
}
