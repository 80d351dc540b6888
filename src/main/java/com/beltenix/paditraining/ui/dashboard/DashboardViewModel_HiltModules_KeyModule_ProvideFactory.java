/*
 * Exposes the dashboard KeyModule's class-name string as a Factory<String> for the key-set
 * binding. get and provide both call KeyModule.provide and run the result through Dagger's
 * non-null check for @Provides methods.
 */
package com.beltenix.paditraining.ui.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder for the single shared factory. It carries no state, so create can hand out the
   * same object every time.
   */
  public static final class InstanceHolder {
    public static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
