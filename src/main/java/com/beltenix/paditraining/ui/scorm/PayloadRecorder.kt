package com.beltenix.paditraining.ui.scorm

import android.webkit.JavascriptInterface
import java.util.concurrent.ConcurrentHashMap

/**
 * The player's "recorder" (assets/override.js): before the page sends a request, it records the request's body here
 * under its method, and the fragment takes it when it answers the request.
 */
class PayloadRecorder {
    /**
     * Written from the WebView's JavaScript thread and read from the fragment, hence the
     * concurrent map.
     */
    private val payloads = ConcurrentHashMap<String, String>()

    @JavascriptInterface
    fun recordPayload(method: String, payload: String) {
        // Keys are upper-cased, so "post" and "POST" meet. A newer body replaces one that hasn't
        // been taken yet.
        payloads[method.uppercase()] = payload
    }

    /** The body last recorded for [method], once: it is taken, not copied. */
    fun getPayload(method: String): String? = payloads.remove(method.uppercase())
}
