/*
 * Retrofit declarations for the learning endpoints. Each call returns LiveData<ApiResponse<...>>,
 * which LiveDataCallAdapterFactory builds, so callers observe a body, an empty result or an error
 * message instead of catching exceptions.
 */
package com.beltenix.paditraining.api

import androidx.lifecycle.LiveData
import com.beltenix.paditraining.api.response.GetAssetsResponse
import com.beltenix.paditraining.api.response.GetCourseDetailsResponse
import com.beltenix.paditraining.api.response.GetEntitlementsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The learning API (BuildConfig.LEARNING_URL), with the user's bearer token.
 */
interface LearningApi {
    @GET("entitlements/{affiliateId}")
    fun getEntitlements(@Path("affiliateId") affiliateID: String): LiveData<ApiResponse<GetEntitlementsResponse>>

    /**
     * The courseId argument fills the {packageId} segment of the path.
     */
    @GET("courses/{packageId}/details")
    fun getCourseDetails(
        @Path("packageId") courseId: String,
        @Query("platform") platform: String
    ): LiveData<ApiResponse<GetCourseDetailsResponse>>

    /**
     * Same path parameter as getCourseDetails. includeAssets goes into the query as "true" or
     * "false".
     */
    @GET("courses/{packageId}/assets")
    fun getAssets(
        @Path("packageId") courseId: String,
        @Query("platform") platform: String,
        @Query("culture") culture: String,
        @Query("includeAssets") includeAssets: Boolean
    ): LiveData<ApiResponse<GetAssetsResponse>>
}
