// Stand-in for the telemetry SDK 1.x: the RUM monitor registry and the global attributes, kept in memory.
package com.datadog.android.rum

import okhttp3.Interceptor
import okhttp3.Response

class RumMonitor private constructor() {
    class Builder {
        fun build() = RumMonitor()
    }
}

object GlobalRum {
    private var monitor: RumMonitor? = null
    private val attributes = mutableMapOf<String, Any?>()

    /**
     * Null before registration; the SDK gives a no-op monitor instead.
     */
    @JvmStatic
    fun get(): RumMonitor? = monitor

    @JvmStatic
    @Synchronized
    fun registerIfAbsent(monitor: RumMonitor): Boolean {
        if (this.monitor != null) return false
        this.monitor = monitor
        return true
    }

    @JvmStatic
    @Synchronized
    fun addAttribute(key: String, value: Any?) {
        attributes[key] = value
    }

    @JvmStatic
    @Synchronized
    fun getAttribute(key: String): Any? = attributes[key]
}

/** Passes the call on unchanged. */
class RumInterceptor(val traceSamplingRate: Float = 20f) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
