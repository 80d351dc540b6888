/*
 * Robolectric tests of the main screen's end drawer. Each test starts signed in through
 * openMainScreen, with one translation saved and the drawer already opened from the toolbar's more
 * item. Drawer moves are animated, so every step that opens, closes or picks from the drawer is
 * followed by settle, which advances the main looper and draws frames. The controller is closed
 * after each test so that late answers from the test server do not reach the next test's activity.
 */
package com.beltenix.paditraining

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.RelativeLayout
import androidx.core.view.GravityCompat
import androidx.test.core.app.ApplicationProvider
import com.beltenix.paditraining.api.response.KeyResponse
import com.beltenix.paditraining.translation.AppTranslation
import com.beltenix.paditraining.ui.managerdownload.ManagerDownloadFragment
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** MainActivity's drawer, signed in against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    /**
     * The same application instance the activity uses, so its storage shows what sign-out cleared.
     */
    private val app = ApplicationProvider.getApplicationContext<PadiTrainingApplication>()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @After
    fun close() = controller.close()

    @Before
    fun open() {
        // Saving the SignOutRail translation before the activity starts lets the test check that
        // the drawer takes menu titles from the saved translations.
        AppTranslation.saveTranslations(listOf(KeyResponse("SignOutRail", "Log out", "false")))
        controller = openMainScreen()
        activity = controller.get()
        activity.binding.toolbar.menu.performIdentifierAction(R.id.menu_item_more, 0)
        settle()
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.END))
    }

    /** Runs the main looper and draws frames, which move the drawer, for a second. */
    private fun settle() {
        val window = activity.window.decorView
        // Sixty frames of 16 ms cover about one second of animation.
        val canvas = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            window.draw(canvas)
        }
    }

    private fun select(itemId: Int) {
        activity.binding.navView.menu.performIdentifierAction(itemId, 0)
        settle()
    }

    private fun assertSignedOut() {
        // An empty id token and a started splash show that sign-out cleared the stored sign-in and
        // sent the app back to its start.
        assertEquals("", app.storage.idToken)
        assertTrue(activity.isFinishing)
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDrawerShowsTranslatedTitlesTheVersionAndCloses() {
        val menu = activity.binding.navView.menu
        assertEquals("Log out", menu.findItem(R.id.item_sign_out).title.toString())
        // No translation was saved for this item, so it keeps its default title.
        assertEquals("Manage Downloads", menu.findItem(R.id.item_manager_download).title.toString())
        assertEquals("Version 3.0.82", menu.findItem(R.id.item_version_name).title.toString())

        activity.binding.navView.getHeaderView(0).findViewById<RelativeLayout>(R.id.btnClose).performClick()
        settle()
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.END))
    }

    @Test
    fun theDownloadsManagerOpensFromTheDrawer() {
        select(R.id.item_manager_download)
        assertTrue(activity.currentFragment() is ManagerDownloadFragment)
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.END))
    }

    @Test
    fun contactSupportWritesAnEmailOrSaysThereIsNoEmailApp() {
        select(R.id.item_contact_support)
        // With no app registered for mailto, the first pick shows a toast instead of starting an
        // activity.
        assertEquals("No email app available", ShadowToast.getTextOfLatestToast())

        // Registering an activity with a SENDTO mailto filter makes the second pick start the
        // email intent.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("mail.app", "mail.app.Compose"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName("mail.app", "mail.app.Compose"),
            IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) })
        select(R.id.item_contact_support)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:", intent.dataString)
        assertArrayEquals(arrayOf("support@mail.example"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun signOutClearsTheTokenAndReturnsToTheSplash() {
        select(R.id.item_sign_out)
        assertSignedOut()
    }

    @Test
    fun theRestartBroadcastSignsOutTheSameWay() {
        // Sending the restart action as a broadcast and idling the looper delivers it to the
        // activity's receiver.
        app.sendBroadcast(Intent(MainActivity.ACTION_RESTART_ACTIVITY))
        shadowOf(Looper.getMainLooper()).idle()
        assertSignedOut()
    }
}
