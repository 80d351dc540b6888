// Stand-in for the telemetry SDK 1.x: the credentials and the configuration, kept as given.
package com.datadog.android.core.configuration

import com.datadog.android.rum.tracking.ViewTrackingStrategy

data class Credentials(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String?,
    val serviceName: String? = null
)

data class Configuration(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val telemetrySampleRate: Float,
    val firstPartyHosts: List<String>,
    val viewTrackingStrategy: ViewTrackingStrategy?,
    val trackInteractions: Boolean,
    val longTaskThresholdMs: Long
) {
    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var telemetrySampleRate = 20f
        private var firstPartyHosts = emptyList<String>()
        private var viewTrackingStrategy: ViewTrackingStrategy? = null
        private var trackInteractions = false
        private var longTaskThresholdMs = 0L

        fun sampleTelemetry(sampleRate: Float) = apply { telemetrySampleRate = sampleRate }
        fun setFirstPartyHosts(hosts: List<String>) = apply { firstPartyHosts = hosts }
        /**
         * These RUM settings are kept even when rumEnabled is false, whereas the 1.x SDK builder
         * ignores them and logs an error when RUM was not enabled in its constructor.
         */
        fun useViewTrackingStrategy(strategy: ViewTrackingStrategy) = apply { viewTrackingStrategy = strategy }
        fun trackInteractions() = apply { trackInteractions = true }
        fun trackLongTasks(longTaskThresholdMs: Long) = apply { this.longTaskThresholdMs = longTaskThresholdMs }

        fun build() = Configuration(
            logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, telemetrySampleRate, firstPartyHosts,
            viewTrackingStrategy, trackInteractions, longTaskThresholdMs
        )
    }
}
