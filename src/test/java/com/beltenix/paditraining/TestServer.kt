package com.beltenix.paditraining

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.net.BindException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The server stand-in (stubs/server) on the port of BuildConfig's URLs, started once for the test JVM. */
object TestServer {
    private const val BASE = "http://127.0.0.1:8089"

    /** Starts the server if no test started it yet, and makes it forget what earlier tests sent. */
    fun reset() {
        try {
            StubServer(8089, Paths.get(System.getProperty("stub.data"))).start()
        } catch (alreadyRunning: BindException) {
        }
        post("/stub/reset", "")
    }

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
        check(connection.responseCode == 200)
        return connection.inputStream.bufferedReader().readText()
    }
}

/** Runs the main looper until [condition] holds. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(10)
    }
}

/** Observes [liveData] while the main looper runs, until a value passes [done]; gives that value. */
fun <T> awaitValue(liveData: LiveData<T>, timeoutMs: Long = 10_000, done: (T) -> Boolean): T {
    var latest: T? = null
    val observer = Observer<T> { latest = it }
    liveData.observeForever(observer)
    val end = System.currentTimeMillis() + timeoutMs
    try {
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            latest?.let { if (done(it)) return it }
            check(System.currentTimeMillis() < end) { "no final value; last: $latest" }
            Thread.sleep(10)
        }
    } finally {
        liveData.removeObserver(observer)
    }
}
