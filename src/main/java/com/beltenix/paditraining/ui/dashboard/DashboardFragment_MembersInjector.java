/*
 * Fills a DashboardFragment's injected fields from three Dagger providers. create only wraps the
 * providers. injectMembers resolves each one at injection time and sets the inherited
 * networkHandler through BaseFragment_MembersInjector's static setter. It then sets
 * sharedPreferences and storage through this class's own static setters, and each setter assigns
 * its field directly.
 */
package com.beltenix.paditraining.ui.dashboard;

import android.content.SharedPreferences;

import com.beltenix.paditraining.platform.NetworkHandler;
import com.beltenix.paditraining.repository.Storage;
import com.beltenix.paditraining.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  public final Provider<NetworkHandler> networkHandlerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Storage> storageProvider;

  public DashboardFragment_MembersInjector(Provider<NetworkHandler> networkHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Storage> storageProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Storage> storageProvider) {
    return new DashboardFragment_MembersInjector(networkHandlerProvider, sharedPreferencesProvider, storageProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // The base-class field is set by reusing the parent injector's static method, so no second
    // injector instance is needed.
    BaseFragment_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // Fields are assigned one after another. If this provider throws, networkHandler and
    // sharedPreferences are already set on the fragment.
    injectStorage(instance, storageProvider.get());
  }

  @InjectedFieldSignature("com.beltenix.paditraining.ui.dashboard.DashboardFragment.sharedPreferences")
  public static void injectSharedPreferences(DashboardFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.ui.dashboard.DashboardFragment.storage")
  public static void injectStorage(DashboardFragment instance, Storage storage) {
    instance.storage = storage;
  }
}
