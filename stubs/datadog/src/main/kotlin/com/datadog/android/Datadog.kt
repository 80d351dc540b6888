// Stand-in for the telemetry SDK 1.x (not served at that version): Datadog keeps its settings and the user info in
// memory; nothing is sent anywhere.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    var credentials: Credentials? = null
        private set
    var configuration: Configuration? = null
        private set
    var trackingConsent: TrackingConsent? = null
        private set
    var verbosity: Int = Int.MAX_VALUE
        private set
    var userInfo: Map<String, String?> = emptyMap()
        private set

    val isInitialized: Boolean
        get() = credentials != null

    @JvmStatic
    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, trackingConsent: TrackingConsent) {
        // A second call overwrites these; the SDK keeps the first and warns.
        this.credentials = credentials
        this.configuration = configuration
        this.trackingConsent = trackingConsent
    }

    @JvmStatic
    fun setVerbosity(level: Int) {
        verbosity = level
    }

    @JvmStatic
    fun setUserInfo(id: String? = null, name: String? = null, email: String? = null) {
        userInfo = mapOf("id" to id, "name" to name, "email" to email)
    }
}
