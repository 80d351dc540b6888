/*
 * Exposes KeyModule.provide as a Dagger Factory of the view model's key string, with one shared,
 * stateless instance held in the nested holder class.
 */
package com.beltenix.paditraining.ui.managerdownload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ManagerDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManagerDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the module method returns null. The method returns a constant
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(ManagerDownloadViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ManagerDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagerDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
