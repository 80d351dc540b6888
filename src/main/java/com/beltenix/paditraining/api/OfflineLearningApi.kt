package com.beltenix.paditraining.api

import androidx.lifecycle.LiveData
import com.beltenix.paditraining.api.request.RecordActivityRequest
import com.beltenix.paditraining.vo.OnlineAsset
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The learning API (BuildConfig.LEARNING_URL) with basic auth: the online assets of KD7 courses and their transcript
 * updates.
 */
interface OfflineLearningApi {
    /**
     * The culture picks the language of the listed assets.
     */
    @GET("offline/courses")
    fun getOnlineCourses(@Query("culture") culture: String): LiveData<ApiResponse<List<OnlineAsset>>>

    /**
     * A plain Call, outside the LiveData adapter, so the caller can run it synchronously and read
     * the raw body.
     */
    @POST("offline/activity/{registrationId}")
    fun recordActivity(
        @Path("registrationId") registrationID: String,
        @Body request: RecordActivityRequest
    ): Call<ResponseBody>
}
