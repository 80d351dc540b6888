package com.beltenix.paditraining.vo

/**
 * A value with its loading state; an error carries a message and may keep the data it had.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /** With no arguments: an answer that came back without a body. */
        fun <T> error(msg: String = "Empty response", data: T? = null): Resource<T> = Resource(Status.ERROR, data, msg)

        /**
         * Loading may carry data already at hand, so a screen can show it while the answer is
         * awaited.
         */
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
