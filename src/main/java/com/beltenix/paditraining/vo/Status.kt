package com.beltenix.paditraining.vo

/**
 * The state of a [Resource]: loaded, failed, or still loading.
 */
enum class Status {
    SUCCESS,
    ERROR,
    /**
     * A loading Resource may already carry data worth showing meanwhile.
     */
    LOADING
}
