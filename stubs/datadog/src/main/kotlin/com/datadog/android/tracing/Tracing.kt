// Stand-in for the telemetry SDK 1.x: the tracer is OpenTracing's no-op tracer, and the tracing interceptor passes
// each call on unchanged.
package com.datadog.android.tracing

import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory
import okhttp3.Interceptor
import okhttp3.Response

class AndroidTracer private constructor() {
    class Builder {
        fun build(): Tracer = NoopTracerFactory.create()
    }
}

class TracingInterceptor(val traceSamplingRate: Float = 20f) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
