/*
 * Hilt qualifier marking the Retrofit.Builder binding that uses token auth.
 */
package com.beltenix.paditraining.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TokenInterceptorRetrofitBuilder
