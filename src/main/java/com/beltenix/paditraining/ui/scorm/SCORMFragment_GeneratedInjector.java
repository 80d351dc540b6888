package com.beltenix.paditraining.ui.scorm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated Code - Do Not Edit */
@OriginatingElement(
    topLevelClass = SCORMFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SCORMFragment_GeneratedInjector {
  void injectSCORMFragment(SCORMFragment scormFragment);
}
