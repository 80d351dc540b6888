/*
 * Hilt module in the singleton component that wires app-wide objects: the application context,
 * preferences, one Gson, the Room database, storage, the Retrofit service interfaces and the
 * repository. Every HTTP stack starts from the same OkHttp recipe of timeouts and Datadog hooks,
 * and then at most one auth interceptor is appended. Qualifier annotations keep three
 * Retrofit.Builder bindings apart: basic auth, token auth, and an unqualified one with no auth.
 * Each API binding picks one of these builders and sets its base URL, and the repository receives
 * all five APIs.
 */
package com.beltenix.paditraining.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.datadog.android.DatadogEventListener
import com.datadog.android.DatadogInterceptor
import com.datadog.android.rum.RumInterceptor
import com.datadog.android.tracing.TracingInterceptor
import com.beltenix.paditraining.AppExecutors
import com.beltenix.paditraining.BuildConfig
import com.beltenix.paditraining.api.GsonDateDeSerializer
import com.beltenix.paditraining.api.LearningApi
import com.beltenix.paditraining.api.OfflineLearningApi
import com.beltenix.paditraining.api.Swapi
import com.beltenix.paditraining.api.TranslationApi
import com.beltenix.paditraining.api.UtilsApi
import com.beltenix.paditraining.api.interceptor.BasicAuthInterceptor
import com.beltenix.paditraining.api.interceptor.TokenInterceptor
import com.beltenix.paditraining.db.AppDataBase
import com.beltenix.paditraining.platform.NetworkHandler
import com.beltenix.paditraining.platform.StorageImp
import com.beltenix.paditraining.repository.Repository
import com.beltenix.paditraining.repository.RepositoryIpm
import com.beltenix.paditraining.repository.Storage
import com.beltenix.paditraining.util.LiveDataCallAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Plain helpers rather than bindings: each call builds new objects, so every provider gets its
     * own OkHttp and Retrofit builder to extend.
     */
    companion object {

        fun createBaseOkHttpClientBuilder(): OkHttpClient.Builder {
            return OkHttpClient().newBuilder().apply {
                // Timeout values come from BuildConfig and are read as seconds.
                connectTimeout(BuildConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                readTimeout(BuildConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                writeTimeout(BuildConfig.WRITE_TIMEOUT, TimeUnit.SECONDS)

                // Add Datadog interceptor for RUM
                addInterceptor(RumInterceptor(traceSamplingRate = 100f))
                // Application interceptors run in the order they are added, so the Datadog ones
                // see each request before the auth interceptor that providers append later. This
                // network interceptor runs on the wire instead and sees the final request with its
                // auth header. A rate of 100 traces every request.
                addNetworkInterceptor(TracingInterceptor(traceSamplingRate = 100f))

                // Intercept Datadog logs
                addInterceptor(DatadogInterceptor())

                // Add Datadog OkHttp event listener
                eventListenerFactory(DatadogEventListener.Factory())
            }
        }

        /**
         * Uses the injected Gson for request and response bodies and adds
         * LiveDataCallAdapterFactory; the client and base URL are left for callers to set.
         */
        fun getBaseRetrofitBuilder(gson: Gson): Retrofit.Builder {
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
        }

    }

    /**
     * The application context outlives any activity, so singletons that hold it do not keep a
     * screen alive.
     */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application.applicationContext

    @Singleton
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // Private preferences file named PadiTraining, which StorageImp reads and writes through.
        return context.getSharedPreferences("PadiTraining", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Date fields go through GsonDateDeSerializer; this same Gson feeds both the Retrofit
        // converters and StorageImp, so both parse dates the same way.
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, GsonDateDeSerializer())
            .create()
    }

    @Singleton
    @Provides
    fun provideAppDataBase(context: Context): AppDataBase {
        // Defers to the database's own companion singleton.
        return AppDataBase.getDatabase(context)
    }

    @Singleton
    @Provides
    fun provideStorage(sharedPreferences: SharedPreferences, gson: Gson): Storage {
        return StorageImp(sharedPreferences, gson)
    }

    // Region - Basic auth

    @BasicAuthInterceptorOkHttpClient
    @Singleton
    @Provides
    fun provideBasicAuthOkHttpClient(
        basicAuthInterceptor: BasicAuthInterceptor
    ): OkHttpClient {
        // Base stack plus BasicAuthInterceptor, appended after the Datadog application
        // interceptors.
        return createBaseOkHttpClientBuilder().apply {
            addInterceptor(basicAuthInterceptor) // Basic authorisation
        }.build()
    }

    @BasicAuthInterceptorRetrofitBuilder
    @Singleton
    @Provides
    fun provideBasicAuthRetrofitBuilder(
        gson: Gson,
        @BasicAuthInterceptorOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit.Builder {
        // Retrofit.Builder is mutable, and this one is a singleton shared by every consumer of the
        // qualifier.
        return getBaseRetrofitBuilder(gson).client(okHttpClient)
    }

    @Singleton
    @Provides
    fun provideOfflineLearningApi(
        @BasicAuthInterceptorRetrofitBuilder retrofitBuilder: Retrofit.Builder
    ): OfflineLearningApi {
        // baseUrl sets the URL on the shared builder itself, and build then captures it.
        val retrofit = retrofitBuilder.baseUrl(BuildConfig.LEARNING_URL).build()
        return retrofit.create(OfflineLearningApi::class.java)
    }

    // endregion

    // Region - Token auth
    @TokenInterceptorOkHttpClient
    @Singleton
    @Provides
    fun provideTokenOkHttpClient(
        tokenInterceptor: TokenInterceptor
    ): OkHttpClient {
        // Same base stack, with TokenInterceptor in place of basic auth.
        return createBaseOkHttpClientBuilder().apply {
            addInterceptor(tokenInterceptor) // Token authorisation
        }.build()
    }

    @TokenInterceptorRetrofitBuilder
    @Singleton
    @Provides
    fun provideTokenRetrofitBuilder(
        gson: Gson,
        @TokenInterceptorOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit.Builder {
        return getBaseRetrofitBuilder(gson).client(okHttpClient)
    }

    @Singleton
    @Provides
    fun provideLearningApi(
        @TokenInterceptorRetrofitBuilder retrofitBuilder: Retrofit.Builder
    ): LearningApi {
        // Uses the same LEARNING_URL as OfflineLearningApi; the two differ only in the auth
        // interceptor on their clients.
        val retrofit = retrofitBuilder.baseUrl(BuildConfig.LEARNING_URL).build()
        return retrofit.create(LearningApi::class.java)
    }

    // endregion


    // Region - No auth
    @Singleton
    @Provides
    fun provideNoAuthRetrofitBuilder(gson: Gson): Retrofit.Builder {
        // This is the unqualified Retrofit.Builder binding: a base client with no auth
        // interceptor, used by the three providers below.
        return getBaseRetrofitBuilder(gson).client(createBaseOkHttpClientBuilder().build())
    }

    @Singleton
    @Provides
    fun provideSwagApi(retrofitBuilder: Retrofit.Builder): Swapi {
        // Three APIs share this builder; each sets its base URL right before build, so every
        // Retrofit keeps its own URL.
        val retrofit = retrofitBuilder.baseUrl(BuildConfig.COGNITO_URL).build()
        return retrofit.create(Swapi::class.java)
    }

    @Singleton
    @Provides
    fun provideLanguageApi(retrofitBuilder: Retrofit.Builder): TranslationApi {
        val retrofit = retrofitBuilder.baseUrl(BuildConfig.TRANSLATION_URL).build()
        return retrofit.create(TranslationApi::class.java)
    }

    @Singleton
    @Provides
    fun provideUtilsApi(retrofitBuilder: Retrofit.Builder): UtilsApi {
        // Relative paths in UtilsApi resolve against this loopback address.
        val retrofit = retrofitBuilder.baseUrl("http://127.0.0.1").build()
        return retrofit.create(UtilsApi::class.java)
    }
    // endregion

    @Singleton
    @Provides
    fun provideRepository(
        context: Context,
        appExecutors: AppExecutors,
        swapi: Swapi,
        learningApi: LearningApi,
        offlineLearningApi: OfflineLearningApi,
        translationApi: TranslationApi,
        utilsApi: UtilsApi,
        storage: Storage,
        networkHandler: NetworkHandler
    ): Repository {
        // The arguments are positional, so their order must match RepositoryIpm's constructor.
        return RepositoryIpm(
            context,
            appExecutors,
            swapi,
            learningApi,
            offlineLearningApi,
            translationApi,
            utilsApi,
            storage,
            networkHandler
        )
    }
}
