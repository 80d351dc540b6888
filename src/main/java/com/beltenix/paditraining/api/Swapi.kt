/*
 * Retrofit declarations for user check, login and token refresh. Login and refresh each come in
 * two forms on the same endpoint: a LiveData form for observers and a Call form that runs
 * synchronously.
 */
package com.beltenix.paditraining.api

import androidx.lifecycle.LiveData
import com.beltenix.paditraining.api.request.CheckUserRequest
import com.beltenix.paditraining.api.request.LoginRequest
import com.beltenix.paditraining.api.request.RefreshTokenRequest
import com.beltenix.paditraining.vo.CheckUser
import com.beltenix.paditraining.vo.Token
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The auth API (BuildConfig.COGNITO_URL). The Call forms are for TokenInterceptor, which runs them synchronously.
 */
interface Swapi {
    @POST("users/check")
    fun checkUser(@Body request: CheckUserRequest): LiveData<ApiResponse<CheckUser>>

    @POST("login")
    fun login(@Body request: LoginRequest): LiveData<ApiResponse<Token>>

    /**
     * Same request as login. Because it returns a plain Call, LiveDataCallAdapterFactory declines
     * it and Retrofit's default adapter handles it.
     */
    @POST("login")
    fun loginCall(@Body request: LoginRequest): Call<Token>

    @POST("token/refresh")
    fun refreshTokenLiveData(@Body request: RefreshTokenRequest): LiveData<ApiResponse<Token>>

    /**
     * The Call twin of refreshTokenLiveData, hitting the same endpoint.
     */
    @POST("token/refresh")
    fun refreshToken(@Body request: RefreshTokenRequest): Call<Token>
}
