/*
 * Drives MainActivity from the dashboard's start button into AssetsFragment and on through
 * downloads, the SCORM player and the downloads manager, with TestServer serving course data and
 * files. openCourse selects a course and waits until its contents and hero image are stored, tap
 * clicks an asset's row in the expandable list, and confirmAndDownload presses the dialog's
 * positive button and runs the started DownloadService by hand. awaitDownloaded then polls storage
 * until the service marks the asset downloaded. Commits are pushed through the WebView client's
 * request interception, and the activity table is read back on a separate thread.
 */
package com.beltenix.paditraining.ui.assets

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.beltenix.paditraining.BuildConfig
import com.beltenix.paditraining.FileHelper
import com.beltenix.paditraining.MainActivity
import com.beltenix.paditraining.PadiTrainingApplication
import com.beltenix.paditraining.R
import com.beltenix.paditraining.TestServer
import com.beltenix.paditraining.currentFragment
import com.beltenix.paditraining.openMainScreen
import com.beltenix.paditraining.databinding.LayoutDialogBinding
import com.beltenix.paditraining.db.AppDataBase
import com.beltenix.paditraining.platform.DownloadService
import com.beltenix.paditraining.ui.dashboard.DashboardFragment
import com.beltenix.paditraining.ui.dialog.CustomDialog
import com.beltenix.paditraining.ui.link.WebViewLinkFragment
import com.beltenix.paditraining.ui.managerdownload.DataAdapter
import com.beltenix.paditraining.ui.managerdownload.ManagerDownloadFragment
import com.beltenix.paditraining.ui.scorm.SCORMFragment
import com.beltenix.paditraining.vo.Asset
import com.beltenix.paditraining.waitUntil
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The course contents, downloads and opening assets, from the dashboard's start button. */
@RunWith(RobolectricTestRunner::class)
class AssetsTest {
    private val app = ApplicationProvider.getApplicationContext<PadiTrainingApplication>()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * Closes the activity after each test so its fragments and callbacks do not carry over.
     */
    @After
    fun close() = controller.close()
    /**
     * Set by openCourse; helpers that read assets must run after it.
     */
    private lateinit var assets: AssetsFragment

    @Before
    fun signIn() {
        // Each test starts from the main screen that openMainScreen brings up.
        controller = openMainScreen()
        activity = controller.get()
    }

    /** Opens the contents of the dashboard's course at [position], in English. */
    private fun openCourse(position: Int) {
        val dashboard = activity.currentFragment() as DashboardFragment
        // The course spinner is filled once both course infos have loaded.
        waitUntil { dashboard.binding.spinnerCourses.adapter?.count == 2 }
        dashboard.binding.spinnerCourses.setSelection(position)
        // The course id at each spinner position, in the order the course infos are stored.
        val courseId = listOf("OWD-PLP", "AOW-KD7")[position]
        // The start button is only pressed once the course's contents and hero image are stored,
        // so the assets screen has something to show.
        waitUntil {
            app.storage.courseInfos.single { it.courseId == courseId }.courses.isNotEmpty() &&
                app.storage.courseInfos.single { it.courseId == courseId }.heroPath.isNotEmpty()
        }
        dashboard.binding.btnStartCourse.performClick()
        // Runs the queued main-thread work, so the fragment transaction has happened before the
        // current fragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        assets = activity.currentFragment() as AssetsFragment
        // The list is laid out too, as a person sees it before tapping (onStop reads its first row).
        waitUntil { assets.sections.isNotEmpty() && assets.binding.listView.childCount > 0 }
    }

    /**
     * single() fails the test if no asset or more than one asset has this title.
     */
    private fun asset(title: String): Asset = assets.sections.flatMap { it.assets }.single { it.title == title }

    /** Taps an asset's row in the list, as a user does. */
    private fun tap(title: String) {
        // Finds the group and child index of the asset, in the order the list's adapter shows
        // sections and assets.
        val group = assets.sections.indexOfFirst { section -> section.assets.any { it.title == title } }
        val child = assets.sections[group].assets.indexOfFirst { it.title == title }
        val list = assets.binding.listView
        // The group is expanded and laid out first, because a collapsed group has no flat position
        // for its children.
        list.expandGroup(group)
        shadowOf(Looper.getMainLooper()).idle()
        // Converts the packed group/child position into the list's flat index, which
        // performItemClick expects.
        val position = list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(group, child))
        list.performItemClick(null, position, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until the service has finished the asset's download: its last step stores the asset as downloaded. */
    private fun awaitDownloaded(title: String) = waitUntil {
        // Reads the stored course infos, not the fragment, and only the first header of each
        // course.
        app.storage.courseInfos.flatMap { it.courses }.flatMap { it.headers[0].sections }.flatMap { it.assets }
            .any { it.title == title && it.download && !it.path.isNullOrEmpty() }
    }

    /**
     * Dialogs are shown by the fragment's child fragment manager, so they are looked up there by
     * tag.
     */
    private fun dialog(tag: String): DialogFragment? = assets.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun dialogMessage(tag: String) = dialog(tag)?.requireArguments()?.getString("MESSAGE")

    /** Confirms the download dialog, then runs the service the fragment started, as the system would. */
    private fun confirmAndDownload(): Intent {
        // The fragment shows the download confirmation under this tag.
        val confirm = dialog("PrimaryDialog")!!
        ((confirm as CustomDialog<*>).binding as LayoutDialogBinding).btnPositive.performClick()
        // nextStartedService removes the intent Robolectric recorded from the queue; Robolectric
        // does not run services by itself.
        val intent = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, intent.component!!.className)
        // Creates the service with that intent and delivers one start command, which performs the
        // download.
        Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
        return intent
    }

    @Test
    fun theContentsListSectionsAndAssetsWithTheirState() {
        openCourse(0)
        // Sections keep the server's order and carry their subtitles.
        assertEquals(listOf("Knowledge Development", "Confined Water"), assets.sections.map { it.title })
        assertEquals("Read before your first dive", assets.sections[0].subtitle)
        assertTrue(asset("Confined Water Skills").isLocked)
        assertTrue(asset("Dive Sites").isLinkAsset)
        assertEquals("Open Water Diver", assets.binding.listView.findViewById<android.widget.TextView>(R.id.tvCourseTitle).text.toString())
        // The header row shows the course title and the Download All control.
        assertTrue(assets.binding.listView.findViewById<android.view.View>(R.id.tvDownloadAll).isShown)
    }

    @Test
    fun aScormPackageDownloadsUnzipsAndIsListedForTheDownloadsManager() {
        openCourse(0)
        tap("Section One")
        // The confirmation states the download size before anything is fetched.
        assertTrue(dialogMessage("PrimaryDialog")!!.startsWith("This download is 1."))
        confirmAndDownload()
        awaitDownloaded("Section One")

        // A SCORM zip is unpacked under files/zip, into a folder named after the archive, and the
        // zip is removed from the cache.
        val folder = File(app.filesDir, "zip/owd-section-one")
        assertTrue(File(folder, "imsmanifest.xml").isFile)
        assertFalse(File(app.cacheDir, "owd-section-one.zip").exists())
        assertEquals(folder.path, asset("Section One").path)
        // The downloaded asset is added to the list the downloads manager shows.
        assertEquals(listOf("Section One"), app.storage.userCoursesDownloaded.map { it.title })
        val stored = app.storage.courseInfos[0].courses[0].headers[0].sections[0].assets[0]
        // The stored asset ends as downloaded and no longer downloading.
        assertTrue(stored.download && !stored.isDownloading)
    }

    @Test
    fun aDownloadedDocumentOpensThroughTheFileProvider() {
        openCourse(0)
        tap("Dive Planning Guide")
        confirmAndDownload()
        awaitDownloaded("Dive Planning Guide")
        // A document is kept whole, not unpacked.
        assertTrue(File(app.filesDir, "zip/dive-planning.pdf").length() > 0)

        tap("Dive Planning Guide")
        // A second tap on a downloaded document opens it in another app instead of downloading
        // again.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The file is exposed through a content URI under the provider's zip path, not as a file
        // URI.
        assertEquals("content://com.padi.learning.dev.provider/zip/dive-planning.pdf", view.dataString)
    }

    @Test
    fun aPartlyDownloadedFileIsResumedFromWhereItStopped() {
        openCourse(0)
        // stub.data is the folder TestServer serves files from, so these are the exact bytes of
        // the download.
        val whole = File(System.getProperty("stub.data"), "docs/dive-planning.pdf").readBytes()
        // Leaves the first half of the file in the cache where a download is written, as an
        // interrupted download would.
        File(app.cacheDir, "dive-planning.pdf").writeBytes(whole.copyOf(whole.size / 2))
        tap("Dive Planning Guide")
        confirmAndDownload()
        awaitDownloaded("Dive Planning Guide")
        // Matching bytes show the rest was appended after the existing half.
        assertArrayEquals(whole, File(app.filesDir, "zip/dive-planning.pdf").readBytes())
    }

    @Test
    fun aDownloadOfUnknownLengthCompletesAtTheEndOfItsStream() {
        openCourse(0)
        val bytes = ByteArray(50_000) { it.toByte() }
        // A response without a length: the body is sent in chunks.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A response length of 0 makes HttpServer send the body chunked, with no Content-Length.
        server.createContext("/") { ex -> ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write(bytes) } }
        server.start()
        val file = File(app.cacheDir, "chunked.pdf")
        var result: Any? = null
        try {
            // downloadFile is called directly on the test thread; the callbacks are progress,
            // error, which stores its argument, and completion.
            Robolectric.buildService(DownloadService::class.java).get().downloadFile(
                "http://127.0.0.1:${server.address.port}/chunked.pdf", file.path, {}, { result = it }, { result = "complete" })
        } finally {
            server.stop(0)
        }
        // The completion callback ran, not the error one, once the stream ended.
        assertEquals("complete", result)
        assertArrayEquals(bytes, file.readBytes())
    }

    @Test
    fun anAssetWithoutACourseIsEqualToItsOtherStatesAndListedOnce() {
        // An asset built without a course; its path is relative.
        val guide = Asset(title = "Guide", sortOrder = 1, path = "zip/guide.pdf")
        val fileHelper = FileHelper(app.storage)
        fileHelper.saveToDownloadManager(guide)
        // The same asset saved again with only the download flag changed.
        fileHelper.saveToDownloadManager(guide.copy(download = true))
        assertEquals(1, app.storage.userCoursesDownloaded.size)
        // Equality ignores the download flag, which is why the second save did not add a row.
        assertTrue(setOf(guide).contains(guide.copy(download = true)))
    }

    @Test
    fun aLinkAssetOpensInTheWebViewWhenOnline() {
        openCourse(0)
        tap("Dive Sites")
        // A link asset opens in the in-app web view, with no download dialog.
        assertTrue(activity.currentFragment() is WebViewLinkFragment)
    }

    @Test
    fun aFileMissingOnTheServerReloadsAndAsksAgain() {
        openCourse(0)
        tap("Section Three")
        confirmAndDownload()
        // The confirmation is shown again once the failed download has ended.
        waitUntil { dialog("PrimaryDialog") != null && !asset("Section Three").isDownloading }
        assertFalse(asset("Section Three").download)
        // The asset is not marked downloaded and nothing was unpacked.
        assertFalse(File(app.filesDir, "zip/owd-section-three").exists())
    }

    @Test
    fun aNetworkCutShowsTheOfflineDialog() {
        openCourse(0)
        tap("Section Two")
        // The server can't be reached while the file downloads.
        asset("Section Two").downloadArchive = "http://127.0.0.1:9/files/scorm/owd-section-two.zip"
        confirmAndDownload()
        waitUntil { dialogMessage("NormalDialog") != null }
        // The offline dialog uses the app's general no-internet text.
        assertEquals(app.getString(R.string.GeneralErrorNoInternet), dialogMessage("NormalDialog"))
        assertFalse(asset("Section Two").download)
    }

    @Test
    fun downloadAllStartsEveryAssetThatCanBeDownloaded() {
        openCourse(0)
        assets.binding.listView.findViewById<android.view.View>(R.id.tvDownloadAll).performClick()
        // Drains every service intent Download All started, until the queue is empty.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals(
            listOf("Section One", "Section Two", "Dive Planning Guide", "Section Three"),
            started.map { it.getParcelableExtra("ASSET", Asset::class.java)!!.title })
        // Each intent also carries the package id and culture the service needs.
        assertTrue(started.all { it.getStringExtra("PACKAGE_ID") == "OWD-PLP" && it.getStringExtra("CULTURE") == "en-US" })
    }

    @Test
    fun downloadAllOfACourseWithNoHeadersStartsNothing() {
        openCourse(0)
        (assets.userCourse!!.headers as MutableList).clear()
        assets.binding.listView.findViewById<android.view.View>(R.id.tvDownloadAll).performClick()
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun kd7AssetsGetTheirFilesFromTheOnlineAssetsAndAnEmptyOneIsNotReady() {
        openCourse(1)
        // KD7 asset files come from the online assets list, which arrives after the contents.
        waitUntil { asset("Deep Dive").course?.url?.endsWith("aow-deep-dive.zip") == true }
        // getRegistrationID(true) yields the registration id from the online assets entry.
        assertEquals("AOW-KD7-deep", asset("Deep Dive").getRegistrationID(true))

        tap("Night Diving")
        waitUntil { dialogMessage("NormalDialog") != null }
        // An online asset with no file yields this message instead of a download dialog.
        assertEquals("Scorm Package is not ready", dialogMessage("NormalDialog"))

        tap("Deep Dive")
        waitUntil { dialog("PrimaryDialog") != null }
        confirmAndDownload()
        awaitDownloaded("Deep Dive")
        // Once downloaded, the KD7 package is unpacked like a PLP one.
        assertTrue(File(app.filesDir, "zip/aow-deep-dive/imsmanifest.xml").isFile)
    }

    @Test
    fun offlineAnAssetNotDownloadedDoesNothing() {
        openCourse(0)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, and each registered callback is told the network was lost.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // When no network is active, a Network is made from a parcel so each callback still gets
        // an argument.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork ?: android.net.Network.CREATOR.createFromParcel(android.os.Parcel.obtain().apply { writeInt(1); setDataPosition(0) })) }
        shadowOf(Looper.getMainLooper()).idle()
        tap("Section One")
        // Offline, tapping an asset that is not downloaded shows no download confirmation.
        assertEquals(null, dialog("PrimaryDialog"))
    }

    /**
     * The smallest WebResourceRequest the client's interception reads: a URL and a method.
     */
    private fun request(url: String, method: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = method
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Downloads and opens Section One in the SCORM player. */
    private fun playSectionOne(): SCORMFragment {
        openCourse(0)
        tap("Section One")
        // The first tap downloads; once it is stored as downloaded, the second tap opens the
        // player.
        confirmAndDownload()
        awaitDownloaded("Section One")
        tap("Section One")
        return activity.currentFragment() as SCORMFragment
    }

    /** What the player page does on a commit: override.js hands the body to the recorder, then it is POSTed. */
    private fun commit(scorm: SCORMFragment, payload: String): String {
        // The recorder takes the payload first; the intercepted POST then answers the player.
        scorm.recorder.recordPayload("POST", payload)
        val webView = scorm.binding.webview
        // The WebView client answers the commit endpoint itself, so the commit is handled without
        // the network.
        return shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request(BuildConfig.COMMIT_ENDPOINT, "POST"))!!
            .data.bufferedReader().readText()
    }

    /**
     * A new executor per call keeps the database read off the main thread; the caller blocks on
     * get().
     */
    private fun recorded() = Executors.newSingleThreadExecutor().submit(Callable {
        AppDataBase.getDatabase(app).activityDao().getAll()
    }).get()

    @Test
    fun aDownloadedScormPackagePlaysAndItsCommitIsRecordedAndSent() {
        val scorm = playSectionOne()
        val url = shadowOf(scorm.binding.webview).lastLoadedUrl
        // The bundled SCORM 2004 player page is loaded, with the package's entry file, commit
        // endpoint and registration passed in the query.
        assertTrue(url.startsWith("file:///android_asset/player/player2004.html?"))
        assertTrue(url.contains("entry=file://${app.filesDir}/zip/owd-section-one/content/index.html"))
        assertTrue(url.contains("endpoint=" + URLEncoder.encode(BuildConfig.COMMIT_ENDPOINT, "UTF-8")))
        assertTrue(url.contains("registration=OWD-PLP-kd1"))

        val payload = """{"cmi.completion_status":"completed","cmi.score.raw":"90","registration":"OWD-PLP-kd1"}"""
        // The intercepted POST answers with a success result and error code 0.
        assertEquals("{\"result\" : true, \"errorCode\" : 0}", commit(scorm, payload))
        // SyncAllWorker sends the recorded commit, then deletes it.
        waitUntil { TestServer.records().contains("cmi.completion_status") && recorded().isEmpty() }
        // The last payload is also kept in storage under the registration and asset title.
        assertEquals(payload, app.storage.getPayload("OWD-PLP-kd1", "Section One", ""))
        val stored = app.storage.courseInfos[0].courses[0].headers[0].sections[0].assets[0]
        // A completed commit marks the stored asset Complete.
        assertEquals("Complete", stored.status)
    }

    @Test
    fun offlineCommitsAreKeptAndTheStoredPayloadIsServedBack() {
        val scorm = playSectionOne()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val first = """{"cmi.completion_status":"incomplete","registration":"OWD-PLP-kd1"}"""
        val second = """{"cmi.completion_status":"completed","registration":"OWD-PLP-kd1"}"""
        commit(scorm, first)
        // A second commit within 1.5 s is stored for the player but not recorded again.
        commit(scorm, second)
        // Waits for the first commit's row, then waits a little longer so a second row would have
        // time to appear.
        waitUntil { recorded().isNotEmpty() }
        Thread.sleep(300)
        // Only the first commit was recorded; the second, within 1.5 s, was not.
        assertEquals(first, recorded().single().json)

        val webView = scorm.binding.webview
        val get = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request(BuildConfig.COMMIT_ENDPOINT + "?registration=OWD-PLP-kd1", "GET"))
        // A GET for the registration is answered from storage with the latest payload, the second
        // one.
        assertEquals(second, get!!.data.bufferedReader().readText())
        // While offline, nothing reached the server.
        assertFalse(TestServer.records().contains("cmi."))
    }

    @Test
    fun aFullScreenVideoHidesTheToolbar() {
        val scorm = playSectionOne()
        val chrome = shadowOf(scorm.binding.webview).webChromeClient!!
        chrome.onShowCustomView(android.view.View(activity), object : android.webkit.WebChromeClient.CustomViewCallback {
            override fun onCustomViewHidden() {}
        })
        // A full-screen custom view hides the activity's toolbar, and hiding the view shows the
        // toolbar again.
        assertEquals(android.view.View.GONE, activity.binding.toolbar.visibility)
        chrome.onHideCustomView()
        assertEquals(android.view.View.VISIBLE, activity.binding.toolbar.visibility)
    }

    /** Downloads two assets of the course, then opens the downloads manager from the drawer. */
    private fun openDownloadsManager(): ManagerDownloadFragment {
        openCourse(0)
        // Two downloads of the same course, one SCORM package and one document.
        for (title in listOf("Section One", "Dive Planning Guide")) {
            tap(title)
            confirmAndDownload()
            awaitDownloaded(title)
        }
        // Opens the downloads manager through the drawer menu item, as a user would.
        activity.binding.navView.menu.performIdentifierAction(R.id.item_manager_download, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.currentFragment() as ManagerDownloadFragment
    }

    @Test
    fun theDownloadsManagerListsDownloadsByCourseAndDeletesTheSelectedOnes() {
        val manager = openDownloadsManager()
        val rows = (manager.binding.recyclerView.adapter as DataAdapter).datas
        // One title row for the course, followed by an asset row per download with an empty course
        // title.
        assertEquals(listOf("Open Water Diver", "", ""), rows.map { it.courseTitle })
        // Asset rows are not in download order: the document is listed before the package.
        assertEquals(listOf("Dive Planning Guide", "Section One"), rows.drop(1).map { it.asset!!.title })
        assertTrue(manager.binding.tvDownloadContent.text.toString().startsWith("Downloaded content: "))

        // Deleting with nothing selected keeps everything.
        manager.binding.btnDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, app.storage.userCoursesDownloaded.size)

        // A row bound to another item keeps the first item's selection.
        val adapter = manager.binding.recyclerView.adapter as DataAdapter
        val holder = adapter.createViewHolder(manager.binding.recyclerView, adapter.getItemViewType(1))
        adapter.datas[1].isChecked = true
        adapter.bindViewHolder(holder, 1)
        adapter.bindViewHolder(holder, 2)
        // The selection belongs to each item, not the view holder, so binding the holder to item 2
        // does not copy item 1's checked state.
        assertEquals(listOf(true, false), adapter.datas.drop(1).map { it.isChecked })

        manager.binding.btnSelectAll.performClick()
        // Select All checks every row, the course row included.
        assertTrue((manager.binding.recyclerView.adapter as DataAdapter).datas.all { it.isChecked })
        manager.binding.btnDelete.performClick()
        // The deletion removes the unpacked folder and the document from disk.
        waitUntil { !File(app.filesDir, "zip/owd-section-one").exists() && !File(app.filesDir, "zip/dive-planning.pdf").exists() }
        assertTrue(app.storage.userCoursesDownloaded.isEmpty())
        assertEquals(false, manager.binding.hasItems)
        assertTrue(manager.binding.tvNoDownloadContent.isShown)
        val stored = app.storage.courseInfos[0].courses[0].headers[0].sections[0].assets[0]
        // The stored asset no longer has a path, so it counts as not downloaded.
        assertEquals(null, stored.path)
    }
}
