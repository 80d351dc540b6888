/*
 * Hilt entry point on the service component that Hilt_DownloadService casts its component to, so
 * it can fill a DownloadService's injected fields.
 */
package com.beltenix.paditraining.platform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = DownloadService.class
)
public interface DownloadService_GeneratedInjector {
  void injectDownloadService(DownloadService downloadService);
}
