package com.beltenix.paditraining.di;

import com.beltenix.paditraining.api.TranslationApi;

import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Factory for the TranslationApi binding, built on the no-auth builder.
 */
@DaggerGenerated
public final class AppModule_ProvideLanguageApiFactory {
  private AppModule_ProvideLanguageApiFactory() {
  }

  /** Proxies {@link AppModule#provideLanguageApi}. */
  public static TranslationApi provideLanguageApi(AppModule instance, Retrofit.Builder retrofitBuilder) {
    // The API is created from the given builder. A null result fails here at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageApi(retrofitBuilder));
  }
}
