/*
 * Declares the Hilt entry point on the fragment component that Hilt_AssetsFragment casts its
 * component to, so that it can inject an AssetsFragment's members.
 */
package com.beltenix.paditraining.ui.assets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AssetsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AssetsFragment_GeneratedInjector {
  public void injectAssetsFragment(AssetsFragment assetsFragment);
}
