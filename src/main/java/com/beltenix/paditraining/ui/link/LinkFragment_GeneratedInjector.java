/*
 * Entry point installed in the fragment component. Hilt_LinkFragment.inject casts that component
 * to this type and calls injectLinkFragment to fill LinkFragment's fields.
 */
package com.beltenix.paditraining.ui.link;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LinkFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LinkFragment_GeneratedInjector {
  void injectLinkFragment(LinkFragment linkFragment);
}
