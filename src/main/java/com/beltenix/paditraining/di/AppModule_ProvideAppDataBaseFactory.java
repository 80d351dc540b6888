package com.beltenix.paditraining.di;

import android.content.Context;

import com.beltenix.paditraining.db.AppDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Factory for the AppDataBase binding, the Room database of recorded activity.
 */
@DaggerGenerated
public final class AppModule_ProvideAppDataBaseFactory {
  /**
   * Holds only the static proxy and is never instantiated.
   */
  private AppModule_ProvideAppDataBaseFactory() {
  }

  /** Proxies {@link AppModule#provideAppDataBase}. */
  public static AppDataBase provideAppDataBase(AppModule instance, Context context) {
    // A null from the provider fails here at injection, so no consumer gets a null database.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataBase(context));
  }
}
