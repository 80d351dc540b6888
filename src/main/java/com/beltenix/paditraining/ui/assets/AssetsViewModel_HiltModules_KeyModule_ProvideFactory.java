/*
 * Supplies the KeyModule class-name string to Dagger as a Factory<String>. get and the static
 * provide both delegate to KeyModule.provide and pass its value through Dagger's non-null check
 * for @Provides results.
 */
package com.beltenix.paditraining.ui.assets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AssetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssetsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory. It has no state, so every create call returns this same object.
   */
  public static final class InstanceHolder {
    public static final AssetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
