// Stand-in for the telemetry SDK 1.x: the consent values.
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
