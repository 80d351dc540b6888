/*
 * Retrofit call-adapter factory that handles only methods returning LiveData<ApiResponse<T>>. It
 * extracts T and hands it to LiveDataCallAdapter.
 */
package com.beltenix.paditraining.util

import androidx.lifecycle.LiveData
import com.beltenix.paditraining.api.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts calls declared as LiveData<ApiResponse<T>>; any other return type (a plain Call) is left to Retrofit.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Retrofit asks each factory for each method; null means this factory declines it.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        // A raw LiveData without a type argument fails this cast.
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Any LiveData of something else throws IllegalArgumentException when Retrofit resolves
        // the method.
        require(getRawType(responseType) == ApiResponse::class.java && responseType is ParameterizedType) {
            "LiveData must hold an ApiResponse<T>"
        }
        // Example: LiveData<ApiResponse<Token>> gives ApiResponse<Token>, so Token is the body
        // type passed on.
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, responseType))
    }
}
