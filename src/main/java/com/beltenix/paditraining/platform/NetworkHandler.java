/*
 * Hilt singleton that asks ConnectivityManager for the active network on every call, so answers
 * are never cached.
 */
package com.beltenix.paditraining.platform;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells whether the device is online.
 */
@Singleton
public class NetworkHandler {
  /**
   * The application context, so the singleton keeps no activity alive.
   */
  private final Context context;

  @Inject
  public NetworkHandler(@ApplicationContext Context context) {
    this.context = context;
  }

  public boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no active network this is null, which counts as offline.
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnected();
  }
}
