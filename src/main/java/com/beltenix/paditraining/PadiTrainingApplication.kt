/*
 * Prepares the app process before any activity runs. It creates the zip and images folders under
 * filesDir, loads translations, starts Datadog crash, log, trace and RUM collection with consent
 * granted, and gives WorkManager Hilt's worker factory. It then runs one-time storage jobs. The
 * first copies the key-values of the old "_ionicstorage" SQLite database into Storage, guarded by
 * TRANSFER_DB. The second, while flagCleanUpVersion63 is set, drops duplicate downloaded assets
 * and re-syncs each asset's download flag and path. Finally every asset still marked as
 * downloading is reset to not downloading with zero progress.
 */
package com.beltenix.paditraining

import android.app.Application
import android.util.Log

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.NavigationViewTrackingStrategy
import com.datadog.android.tracing.AndroidTracer
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.translation.AppTranslation
import com.beltenix.paditraining.vo.Asset
import com.google.gson.Gson

import dagger.hilt.android.HiltAndroidApp

import io.opentracing.util.GlobalTracer

import java.io.File

import javax.inject.Inject

import timber.log.Timber

@HiltAndroidApp
class PadiTrainingApplication : Hilt_PadiTrainingApplication(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var storage: Storage

    /**
     * Requests to these hosts are treated as first-party by Datadog tracing.
     */
    private val firstPartyHosts = listOf("datadoghq.com", "127.0.0.1")
    /**
     * WorkManager builds workers through Hilt's factory so they can receive injected dependencies.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    override fun onCreate() {
        super.onCreate()
        val zipFolder = File(filesDir, "zip")
        if (!zipFolder.exists()) {
            // mkdir creates only the last folder level, which is enough because filesDir already
            // exists, and its boolean result is ignored.
            zipFolder.mkdir()
        }

        val imageFolder = File(filesDir, "images")
        if (!imageFolder.exists()) {
            imageFolder.mkdir()
        }
        // Runs before any activity exists, so MainActivity.updateText can already call
        // AppTranslation.getString.
        AppTranslation.init(this, gson)

        //Init Datadog with tracking consent granted
        val credentials = Credentials(
            clientToken = "YOUR_DATADOG_CLIENT_TOKEN",
            envName = "prod",
            variant = "",
            rumApplicationId = "YOUR_DATADOG_RUM_APPLICATION_ID",
            serviceName = "learning.portal.example"
        )

        val configuration = com.datadog.android.core.configuration.Configuration.Builder(
            crashReportsEnabled = true,
            logsEnabled = true,
            tracesEnabled = true,
            rumEnabled = true
        )
            .sampleTelemetry(100.0f)
            .setFirstPartyHosts(firstPartyHosts)
            .useViewTrackingStrategy(
                NavigationViewTrackingStrategy(
                    R.id.nav_host_fragment_content_main,
                    trackArguments = true,
                    SampleNavigationPredicate()
                )
            )
            .trackInteractions()
            .trackLongTasks(250L)
            .build()


        Datadog.initialize(this, credentials, configuration, TrackingConsent.GRANTED)
        Datadog.setVerbosity(Log.VERBOSE)
        // Built after Datadog.initialize, so the tracer and RUM monitor are created against an
        // initialized SDK.
        val tracer = AndroidTracer.Builder().build()
        // registerIfAbsent keeps any tracer or monitor that is already registered instead of
        // replacing it.
        GlobalTracer.registerIfAbsent(tracer)
        GlobalRum.registerIfAbsent(RumMonitor.Builder().build())
        // Every Timber call is dropped by this tree.
        Timber.plant(CrashReportingTree())

        try {
            /* chuyển storage từ sqlite sang preference
             * database ionicstorage lưu trữ storage khi sử dụng ionic*/
            if (!storage.getBoolean("TRANSFER_DB", false)) {
                val db = DatabaseHelper(this, "_ionicstorage")
                if (db.checkDataBase()) {
                    db.openDataBase()
                    val dict = db.data
                    for ((key, value) in dict) {
                        // The "OLD_" prefix keeps migrated keys apart from current Storage keys,
                        // for example "lang" becomes "OLD_lang".
                        val newKey = "OLD_$key"
                        val newValue = Utils.removeQuotesAndUnescape(value)
                        storage.setString(newKey, newValue)
                    }
                    db.close()
                }
                // Set only once the migration went through, so a failed one is tried again at the
                // next start.
                storage.setBoolean("TRANSFER_DB", true)
            }
        } catch (e: Exception) {
            // A failure is only printed, startup goes on, and TRANSFER_DB stays false, so the
            // migration runs again at the next launch.
            e.printStackTrace()
        }

        if (storage.flagCleanUpVersion63) {
            //Clean up duplicate course downloaded
            val courseDownloadUnique = ArrayList<Asset>()
            val checkDuplicate = LinkedHashSet<String>()

            storage.userCoursesDownloaded.forEach {
                // The key is course name, section set name and title joined by spaces, with "null"
                // for a missing course. Two assets giving "A B Intro" keep only the first in list
                // order.
                val key = it.course?.course_name + " " + it.course?.section_set_name + " " + it.title
                if (!checkDuplicate.contains(key)) {
                    courseDownloadUnique.add(it)
                }
                checkDuplicate.add(key)
            }

            storage.userCoursesDownloaded = courseDownloadUnique
            val listProgram = storage.courseInfos

            // Only the first header's sections are walked, so each course needs at least one
            // header.
            listProgram.forEach { courseType ->
                courseType.courses.forEach { userCourse ->
                    userCourse.headers[0].sections.forEach { section ->
                        section.assets.forEach { asset ->
                            val assetDownloaded = courseDownloadUnique.firstOrNull {
                                // Matching relies on Asset's equals. A match copies the downloaded
                                // path, and no match clears download and path.
                                it == asset
                            }
                            if (assetDownloaded != null) {
                                asset.download = true
                                asset.path = assetDownloaded.path
                            } else {
                                asset.download = false
                                asset.path = ""
                            }
                            asset.isDownloading = false
                            asset.downloadProgress = 0f
                        }
                    }
                }
            }
            // The edited objects are assigned back so the changes are written to storage.
            storage.courseInfos = listProgram

            // Cleared so the cleanup runs only once.
            storage.flagCleanUpVersion63 = false
        }

        val listProgram = storage.courseInfos
        listProgram.forEach { courseType ->
            courseType.courses.forEach { userCourse ->
                userCourse.headers[0].sections.forEach { section ->
                    section.assets.forEach { asset ->
                        // Reset assets left in the downloading state
                        if (asset.isDownloading) {
                            asset.isDownloading = false
                            asset.downloadProgress = 0f
                        }
                    }
                }
            }
        }
        // Written back on every launch, even if no asset was downloading.
        storage.courseInfos = listProgram
    }

    /** Utility class for remote crash reporting. */
    inner class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Intentionally does not log anything.
        }
    }
}
