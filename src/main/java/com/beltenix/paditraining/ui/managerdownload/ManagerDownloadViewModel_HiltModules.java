/*
 * Registers ManagerDownloadViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a map keyed by its class name in the view model component.
 * KeyModule adds that same name to a key set in the activity-retained component.
 */
package com.beltenix.paditraining.ui.managerdownload;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ManagerDownloadViewModel.class
)
public final class ManagerDownloadViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.beltenix.paditraining.ui.managerdownload.ManagerDownloadViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ManagerDownloadViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal matches the StringKey on BindsModule.binds, which links the key-set entry to
      // the map entry.
      return "com.beltenix.paditraining.ui.managerdownload.ManagerDownloadViewModel";
    }
  }
}
