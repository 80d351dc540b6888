/*
 * Makes SCORMViewModel available to Hilt's view model lookup. BindsModule puts it into a map under
 * its class name within the view model component, and KeyModule adds the same name to a key set
 * within the activity-retained component.
 */
package com.beltenix.paditraining.ui.scorm;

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
    topLevelClass = SCORMViewModel.class
)
public final class SCORMViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.beltenix.paditraining.ui.scorm.SCORMViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SCORMViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on BindsModule.binds exactly; a mismatch would leave the key
      // and the map entry unrelated.
      return "com.beltenix.paditraining.ui.scorm.SCORMViewModel";
    }
  }
}
