/*
 * Adapts a Retrofit Call into a LiveData that starts the request when first observed and posts an
 * ApiResponse built from either the response or the thrown failure. The request is enqueued at
 * most once, however often the LiveData turns active again.
 */
package com.beltenix.paditraining.util

import androidx.lifecycle.LiveData
import com.beltenix.paditraining.api.ApiResponse
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit adapter that converts the Call into a LiveData of ApiResponse.
 */
class LiveDataCallAdapter<R>(
    private val responseType: Type
) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    /**
     * Retrofit uses this type to choose the body converter.
     */
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                // The flag flips only on the first activation, so later activations keep the
                // posted result rather than enqueuing the same Call twice.
                if(started.compareAndSet(false, true)) {
                    val self = this
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            self.postValue(ApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            self.postValue(ApiResponse.create(throwable))
                        }
                    })
                }
            }
        }
    }
}
