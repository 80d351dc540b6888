package com.beltenix.paditraining.ui

/**
 * A LiveData value that is handled once: the first getContentIfNotHandled gives it, later calls give null.
 */
class EventWrapper<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        // Later calls, such as from an observer added after rotation, get null.
        if (handled) return null
        handled = true
        return content
    }
}
