/*
 * Adds three headers to each request that passes through before sending it on: the stored
 * affiliate id, Basic credentials from Storage, and Cache-Control max-age=0.
 */
package com.beltenix.paditraining.api.interceptor

import com.beltenix.paditraining.Utils
import com.beltenix.paditraining.repository.Storage

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

@Suppress("unused")
class BasicAuthInterceptor @Inject constructor(private val storage: Storage) : Interceptor {

    /**
     * The lock covers chain.proceed as well, so requests through one instance run one at a time.
     */
    override fun intercept(chain: Interceptor.Chain): Response = synchronized(this) {
    
        val original = chain.request()
        val newRequestBuilder = original.newBuilder()
        val affiliateId = storage.affiliateID
        // The stored credential goes through Utils.removeQuotesAndUnescape before it follows the
        // Basic prefix.
        val authString: String = Utils.removeQuotesAndUnescape(storage.basicAuth)
        
        Timber.d("BasicAuthInterceptor url %s", original.url.toString())
    
        newRequestBuilder.addHeader(HEADER_AFFILIATE_ID, affiliateId)
        newRequestBuilder.addHeader(HEADER_CACHE_CONTROL, "max-age=0")
        newRequestBuilder.addHeader(HEADER_AUTHORIZATION, "Basic $authString")
        
        chain.proceed(newRequestBuilder.build())
    }

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_CACHE_CONTROL = "Cache-Control"
        const val HEADER_AFFILIATE_ID = "PADI-Affiliate-Id"
    }
}
