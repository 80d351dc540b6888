package com.beltenix.paditraining.util

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class Event<out T>(private val content: T) {

    private var handled = false

    /**
     * Only the first call returns the content and later calls return null, so each event is
     * consumed once.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled)
            null
        else {
            handled = true
            content
        }
    }

    val hasBeenHandled: Boolean
        get() = handled

    // use if the event has multiple recipients and we want to use the content
    fun peekContent(): T = content
}
