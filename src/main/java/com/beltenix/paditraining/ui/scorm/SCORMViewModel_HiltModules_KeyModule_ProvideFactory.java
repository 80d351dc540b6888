/*
 * Wraps SCORMViewModel_HiltModules.KeyModule.provide as a Factory of String so Dagger can supply
 * the view model's key. The factory is stateless and shared through InstanceHolder.
 */
package com.beltenix.paditraining.ui.scorm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SCORMViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SCORMViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, which the constant literal it returns rules out.
    return Preconditions.checkNotNullFromProvides(SCORMViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SCORMViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SCORMViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
