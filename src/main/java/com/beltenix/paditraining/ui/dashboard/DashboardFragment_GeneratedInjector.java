/*
 * Declares the Hilt entry point that Hilt_DashboardFragment casts its fragment component to, so
 * that it can inject a DashboardFragment's members.
 */
package com.beltenix.paditraining.ui.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardFragment_GeneratedInjector {
  public void injectDashboardFragment(DashboardFragment dashboardFragment);
}
