/*
 * Hilt qualifier marking the OkHttpClient binding that carries basic auth.
 */
package com.beltenix.paditraining.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BasicAuthInterceptorOkHttpClient
