/*
 * Entry point installed in the fragment component. Hilt_WebViewLinkFragment.inject casts its
 * component to this type and calls injectWebViewLinkFragment on the fragment.
 */
package com.beltenix.paditraining.ui.link;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WebViewLinkFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WebViewLinkFragment_GeneratedInjector {
  void injectWebViewLinkFragment(WebViewLinkFragment webViewLinkFragment);
}
