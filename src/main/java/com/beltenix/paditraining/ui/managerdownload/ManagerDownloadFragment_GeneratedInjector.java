package com.beltenix.paditraining.ui.managerdownload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated Code - Do Not Edit */
@OriginatingElement(
    topLevelClass = ManagerDownloadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManagerDownloadFragment_GeneratedInjector {
  void injectManagerDownloadFragment(ManagerDownloadFragment managerDownloadFragment);
}
