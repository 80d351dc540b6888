package com.beltenix.paditraining.di;

import com.beltenix.paditraining.api.LearningApi;

import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Factory for the LearningApi binding, built on the token builder.
 */
@DaggerGenerated
public final class AppModule_ProvideLearningApiFactory {
  private AppModule_ProvideLearningApiFactory() {
  }

  /** Proxies {@link AppModule#provideLearningApi}. */
  public static LearningApi provideLearningApi(AppModule instance, Retrofit.Builder retrofitBuilder) {
    // The API is created from the given builder. A null result fails here at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideLearningApi(retrofitBuilder));
  }
}
