/*
 * A single Robolectric test that starts the app from its launcher intent and saves what the first
 * screen shows, as text and as an image. Running the looper for three seconds in 100 ms steps,
 * with short real sleeps, lets background answers arrive before the screen is read.
 */
package com.beltenix.paditraining

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the server stand-in, launches the manifest's launcher activity, lets the main
 * looper run until the screen settles, and writes what the screen shows to target/screen.txt (the texts of the
 * visible views) and target/screen.png (the window, drawn with Robolectric's native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        TestServer.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The launcher activity is looked up from the manifest, so the test follows whatever
        // activity the manifest marks as the entry point.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep gives worker threads time to post results that the next idle then
            // runs.
            Thread.sleep(20)
        }

        val out = File("target").apply { mkdirs() }
        val window = activity.window.decorView
        File(out, "screen.txt").writeText(visibleTexts(window).joinToString("\n", postfix = "\n"))
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activityClass.simpleName}: ${File(out, "screen.txt").absolutePath}, ${File(out, "screen.png").absolutePath}")
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // A text view with blank text reports its hint instead, so empty input fields still show
        // what they ask for; one with neither adds nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
