/*
 * Creates SCORMViewModel, which takes no dependencies. The factory therefore holds no state, and a
 * single instance from the nested holder serves every create call.
 */
package com.beltenix.paditraining.ui.scorm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SCORMViewModel_Factory implements Factory<SCORMViewModel> {
  @Override
  public SCORMViewModel get() {
    return newInstance();
  }

  public static SCORMViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new object on each call; only the factory itself is shared.
   */
  public static SCORMViewModel newInstance() {
    return new SCORMViewModel();
  }

  public static final class InstanceHolder {
    public static final SCORMViewModel_Factory INSTANCE = new SCORMViewModel_Factory();
  }
}
