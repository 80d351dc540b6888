/*
 * Runs SyncAllWorker the way WorkManager runs it and checks what reaches TestServer and what stays
 * in the activity table. Before each test, signIn stores a token and Basic credentials in
 * app.storage and empties the table. Each test then inserts ActivityEntity rows, calls sync() and
 * reads back the rows with recorded() and the server's log with TestServer.records(). All DAO
 * calls go through the io executor and are awaited with get(), so every insert has finished before
 * the worker is enqueued.
 */
package com.beltenix.paditraining.platform

import android.content.Context
import android.net.ConnectivityManager
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.beltenix.paditraining.PadiTrainingApplication
import com.beltenix.paditraining.TestServer
import com.beltenix.paditraining.db.ActivityEntity
import com.beltenix.paditraining.db.AppDataBase
import com.beltenix.paditraining.vo.Token
import com.beltenix.paditraining.waitUntil
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SyncAllWorker as WorkManager runs it, through the HiltWorkerFactory the Application configures. */
@RunWith(RobolectricTestRunner::class)
class SyncAllWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<PadiTrainingApplication>()
    private val dao = AppDataBase.getDatabase(app).activityDao()
    /**
     * The one thread on which every DAO call runs; each submit is followed by get(), so the test
     * thread blocks until the call has finished.
     */
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun signIn() {
        TestServer.reset()
        // The token is parsed from the JSON body that TestServer.signIn returns, so the worker's
        // requests carry a token the server issued.
        app.storage.token = Gson().fromJson(TestServer.signIn("diver@example.com", "OpenWater1!"), Token::class.java)
        // Base64 of "user:password" without line breaks (NO_WRAP), the form a Basic authorization
        // value needs.
        app.storage.basicAuth = Base64.encodeToString("diver@example.com:OpenWater1!".toByteArray(), Base64.NO_WRAP)
        // Deletes the rows earlier tests may have left, so each test starts with an empty activity
        // table.
        io.submit(Callable { dao.getAll().forEach { dao.delete(it) } }).get()
    }

    private fun sync() {
        // A fresh one-time request each call; its id is what the wait below polls.
        val request = OneTimeWorkRequestBuilder<SyncAllWorker>().build()
        WorkManager.getInstance(app).enqueue(request)
        // Only SUCCEEDED ends the wait, so the offline test also expects the worker to finish
        // successfully while it keeps its row.
        waitUntil { WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state == WorkInfo.State.SUCCEEDED }
    }

    /**
     * Reads the table on the io thread and returns the rows as the worker left them.
     */
    private fun recorded() = io.submit(Callable { dao.getAll() }).get()

    @Test
    fun aKd7RecordIsSentAsATranscriptUpdateThenDeleted() {
        val payload = """{"cmi.completion_status":"passed","cmi.score.raw":"88","cmi.total_time":"PT12M"}"""
        io.submit(Callable { dao.insert(ActivityEntity("AOW-KD7-deep", "KD7", payload)) }).get()
        sync()
        // An empty table after the sync shows the worker deleted the row once it had been sent.
        assertTrue(recorded().isEmpty())
        val records = TestServer.records()
        assertTrue(records, records.contains("AOW-KD7-deep"))
        // A "passed" status is sent as completed, with its success status.
        assertTrue(records, records.contains("completed") && records.contains("successStatus"))
    }

    @Test
    fun aPlpRecordIsPostedAsTheJsonItsPercentEncodedPayloadHolds() {
        // The payload is stored percent-encoded, as the PLP player records it.
        val payload = "%7b%22cmi.completion_status%22%3a%22completed%22%2c%22registration%22%3a%22OWD-PLP-kd1%22%7d"
        io.submit(Callable { dao.insert(ActivityEntity("OWD-PLP-kd1", "PLP", payload)) }).get()
        sync()
        assertTrue(recorded().isEmpty())
        // records() is a JSON array; single() requires exactly one request, and its "body" string
        // is what the worker posted.
        val body = JsonParser.parseString(TestServer.records()).asJsonArray.single().asJsonObject["body"].asString
        // The expected body is the payload percent-decoded, sent unchanged otherwise.
        assertEquals("""{"cmi.completion_status":"completed","registration":"OWD-PLP-kd1"}""", body)
    }

    @Test
    fun nothingRecordedSendsNothingAndOfflineRecordsStay() {
        sync()
        // With no rows, the worker sends nothing at all.
        assertEquals("[]", TestServer.records())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric then reports no active network, which the worker reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        io.submit(Callable { dao.insert(ActivityEntity("OWD-PLP-kd1", "PLP", """{"cmi.completion_status":"incomplete"}""")) }).get()
        sync()
        // The offline row is kept for a later sync, and no request reaches the server.
        assertEquals(1, recorded().size)
        assertEquals("[]", TestServer.records())
    }
}
