package com.beltenix.paditraining.api

import androidx.lifecycle.LiveData
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Downloads from absolute URLs (the course hero images).
 */
interface UtilsApi {
    @Streaming
    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): LiveData<ApiResponse<ResponseBody>>
}
