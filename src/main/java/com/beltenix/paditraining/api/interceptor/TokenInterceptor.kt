/*
 * Sends each request with the stored id token as a Bearer header, and tries to recover when the
 * server answers 401 or 403. It first refreshes the tokens using the stored refresh token and the
 * token's sub claim. If that fails, it logs in again with the stored user name and password. On
 * success the new tokens are saved to Storage and the original request is sent once more. If both
 * fail, it broadcasts a restart to MainActivity and returns the first response.
 */
package com.beltenix.paditraining.api.interceptor

import android.content.Context
import android.content.Intent

import com.auth0.android.jwt.JWT
import com.beltenix.paditraining.MainActivity
import com.beltenix.paditraining.api.Swapi
import com.beltenix.paditraining.api.request.LoginRequest
import com.beltenix.paditraining.api.request.RefreshTokenRequest
import com.beltenix.paditraining.repository.Storage

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

class TokenInterceptor @Inject constructor(val context: Context, val swapi: Swapi, val storage: Storage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The lock spans the first attempt, any refresh or login, and the retry, so concurrent
        // requests wait rather than refreshing tokens in parallel.
        return synchronized(this) {
            val token = storage.idToken
            val original = chain.request()
            val request: Request.Builder = original.newBuilder()

            Timber.d("TokenInterceptor url %s", original.url.toString())

            request.addHeader(HEADER_AUTHORIZATION, "Bearer $token")

            val initialResponse = chain.proceed(request.build())

            Timber.d("initialResponse.code = %d", initialResponse.code)

            return when (initialResponse.code) {
                401, 403 -> {
                    // A blank stored token skips JWT parsing and sends an empty sub; otherwise sub
                    // is read from the token's claim.
                    val email = if (token.isBlank()) {
                        ""
                    } else {
                        JWT(token).getClaim("sub").asString()
                    }
                    val refreshToken = storage.refreshToken
                    val refreshRequest = RefreshTokenRequest(email, refreshToken, "refresh_token", "YOUR_APP_CLIENT_ID")

                    // The refresh runs blocking on the calling thread; if it throws, the first
                    // response is closed before the exception propagates.
                    val responseRefresh = initialResponse.closedOnFailure {
                        runBlocking { swapi.refreshToken(refreshRequest).execute() }
                    }

                    Timber.d("36 %d", responseRefresh.code())
                    if (responseRefresh.code() == 200) {
                        val webToken = storage.token
                        // Only values present in the body overwrite the stored token; an empty
                        // refresh token keeps the previous one for later refreshes.
                        responseRefresh.body()?.idToken?.let { webToken.idToken = it }
                        responseRefresh.body()?.accessToken?.let { webToken.accessToken = it }
                        responseRefresh.body()?.refreshToken?.takeIf { it.isNotEmpty() }?.let { webToken.refreshToken = it }

                        storage.token = webToken
                        // header() replaces any existing Authorization value, so the retry carries
                        // only the new Bearer token.
                        val newRequest = original.newBuilder()
                            .header(HEADER_AUTHORIZATION, "Bearer " + webToken.idToken)
                            .build()

                        // The failed response is closed before the request is sent again, since
                        // its result is discarded.
                        initialResponse.close()
                        chain.proceed(newRequest) //repeat endpoint request

                    } else {

                        val userName = storage.userName
                        val password = storage.password
                        val loginRequest = LoginRequest(username = userName, password = password)

                        // Login is attempted only after the refresh answered anything other than
                        // 200.
                        val responseLogin = initialResponse.closedOnFailure {
                            runBlocking { swapi.loginCall(loginRequest).execute() }
                        }

                        if (responseLogin.code() == 200) {
                            storage.token = responseLogin.body()!!
                            val newRequest = original.newBuilder()
                                .header(HEADER_AUTHORIZATION, "Bearer " + responseLogin.body()?.idToken)
                                .build()

                            initialResponse.close()
                            chain.proceed(newRequest)

                        } else {
                            // Both recovery paths failed, so the caller receives the original 401
                            // or 403 response, still open, after the broadcast.
                            context.sendBroadcast(Intent(MainActivity.ACTION_RESTART_ACTIVITY))
                            initialResponse
                        }
                    }
                }
                else -> {
                    // Every other status, including success, is returned without a retry.
                    initialResponse
                }
            }
        }
    }

    /** Runs [call]; a failure, such as a network error, closes this response before it is passed on. */
    private inline fun <T> Response.closedOnFailure(call: () -> T): T = try {
        call()
    } catch (e: Exception) {
        close()
        throw e
    }

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
    }
}
