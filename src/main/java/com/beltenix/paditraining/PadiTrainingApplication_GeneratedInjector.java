/*
 * Entry point in the singleton component; SingletonC implements it, and
 * Hilt_PadiTrainingApplication casts its component to it to inject the application's fields once.
 */
package com.beltenix.paditraining;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PadiTrainingApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PadiTrainingApplication_GeneratedInjector {
  void injectPadiTrainingApplication(PadiTrainingApplication padiTrainingApplication);
}
