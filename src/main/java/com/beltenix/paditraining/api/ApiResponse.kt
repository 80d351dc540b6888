package com.beltenix.paditraining.api

import retrofit2.Response

/**
 * What a Retrofit call gave: a body, no body, or an error with its message.
 */
sealed class ApiResponse<T> {
    companion object {
        /**
         * Falls back to the class name when the throwable has no message.
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(error.message ?: error.javaClass.simpleName)

        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (!response.isSuccessful) {
                // The server's error body says more than the status line, when it has one.
                val errorBody = response.errorBody()?.string()
                // A blank error body falls back to the status message.
                return ApiErrorResponse(if (errorBody.isNullOrEmpty()) response.message() else errorBody)
            }
            val body = response.body()
            // A 204, or a success with no body, counts as empty, so ApiSuccessResponse never holds
            // a null body.
            return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
        }
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
