package com.beltenix.paditraining

import android.os.Looper
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.beltenix.paditraining.vo.Token
import com.google.gson.Gson
import java.net.BindException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** The server stand-in (stubs/server) on the port of BuildConfig's URLs, started once for the test JVM. */
object TestServer {
    /**
     * The app talks to this address, so the port must match BuildConfig's URLs.
     */
    private const val BASE = "http://127.0.0.1:8089"

    /** Starts the server if no test started it yet, and makes it forget what earlier tests sent. */
    fun reset() {
        // A second start on the taken port throws BindException, which is taken to mean the server
        // already runs.
        try {
            // The stub.data system property must be set; it names the data folder the server
            // answers from.
            StubServer(8089, Paths.get(System.getProperty("stub.data"))).start()
        } catch (alreadyRunning: BindException) {
        }
        // Reset is sent every time, whether or not the server was started now, so each test begins
        // from the same state.
        post("/stub/reset", "")
    }

    /**
     * The seconds are sent as plain text.
     */
    fun setTokenLifetime(seconds: Long) = post("/stub/token-lifetime", seconds.toString())

    /** Signs in over HTTP, as the auth API answers the app: the Token JSON. */
    fun signIn(email: String, password: String): String =
        post("/auth/api/login", """{"username":"$email","password":"$password","clientId":"test"}""")

    /** What the app sent: SCORM commits and activity records, as JSON. */
    fun records(): String = URL("$BASE/stub/records").readText()

    private fun post(path: String, body: String): String {
        val connection = URL(BASE + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Any answer but 200 fails the test here rather than in a later assertion.
        check(connection.responseCode == 200)
        return connection.inputStream.bufferedReader().readText()
    }
}

/**
 * Stores a sign-in as the sign-in screen does (token and basic credentials) after starting the server afresh, then
 * opens the main screen. Close the controller after the test, so answers still on their way from the server reach no
 * later test's screen.
 */
fun openMainScreen(email: String = "diver@example.com", password: String = "OpenWater1!"): ActivityController<MainActivity> {
    TestServer.reset()
    val storage = ApplicationProvider.getApplicationContext<PadiTrainingApplication>().storage
    storage.token = Gson().fromJson(TestServer.signIn(email, password), Token::class.java)
    // The basic credentials are "email:password" in Base64, kept on one line by NO_WRAP.
    storage.basicAuth = Base64.encodeToString("$email:$password".toByteArray(), Base64.NO_WRAP)
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** The screen the activity's navigation host shows. */
fun FragmentActivity.currentFragment(): Fragment? =
    (supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** Runs the main looper until [condition] holds. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Draining runs the tasks due now but does not advance the looper's clock; only real time
        // bounds the wait.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        // The sleep gives background threads time to post their results.
        Thread.sleep(10)
    }
}

/** Observes [liveData] while the main looper runs, until a value passes [done]; gives that value. */
fun <T> awaitValue(liveData: LiveData<T>, timeoutMs: Long = 10_000, done: (T) -> Boolean): T {
    var latest: T? = null
    // Only the latest value after each drain is checked against done.
    val observer = Observer<T> { latest = it }
    liveData.observeForever(observer)
    val end = System.currentTimeMillis() + timeoutMs
    try {
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            latest?.let { if (done(it)) return it }
            // The failure message shows the last value seen, or null if none came.
            check(System.currentTimeMillis() < end) { "no final value; last: $latest" }
            Thread.sleep(10)
        }
    } finally {
        // The observer is removed on success and on timeout alike.
        liveData.removeObserver(observer)
    }
}
