/*
 * Checks AppTranslation's override store: init loads the texts, saveTranslations stores server
 * values, and a second init, like a restart, applies what was saved. Server values replace the
 * bundled strings, except when a value equals its key. Keys the server did not send keep their
 * bundled text.
 */
package com.beltenix.paditraining.translation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.beltenix.paditraining.R
import com.beltenix.paditraining.api.response.KeyResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppTranslationTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun serverTranslationsReplaceBundledTextsAndSurviveARestart() {
        // The first init has nothing saved yet, so the bundled English text is returned.
        AppTranslation.init(context, Gson())
        assertEquals("Welcome, {first_name}!", AppTranslation.getString(R.string.WelcomeLabel))

        AppTranslation.saveTranslations(
            listOf(
                KeyResponse("WelcomeLabel", "Bienvenido, {first_name}", "false"),
                // A value equal to its key is an untranslated key: the bundled text stays.
                KeyResponse("Cancel", "Cancel", "true")
            )
        )
        // A second init reads back what was saved, as a restarted app would.
        AppTranslation.init(context, Gson())

        assertEquals("Bienvenido, {first_name}", AppTranslation.getString(R.string.WelcomeLabel))
        assertEquals("Cancel", AppTranslation.getString(R.string.Cancel))
        // Download was not among the saved translations, so its bundled text is kept.
        assertEquals("Download", AppTranslation.getString(R.string.Download))
    }
}
