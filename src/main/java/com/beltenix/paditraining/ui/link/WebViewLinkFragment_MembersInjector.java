/*
 * Fills WebViewLinkFragment's injected fields from three providers. injectMembers sets the network
 * handler through BaseFragment_MembersInjector, then assigns the shared preferences and the
 * repository with the static setters below. A value is taken from each provider once per
 * injectMembers call, so whether fragments share an object depends on each provider's scope.
 */
package com.beltenix.paditraining.ui.link;

import android.content.SharedPreferences;

import com.beltenix.paditraining.platform.NetworkHandler;
import com.beltenix.paditraining.repository.Repository;
import com.beltenix.paditraining.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewLinkFragment_MembersInjector implements MembersInjector<WebViewLinkFragment> {
  /**
   * Read only by injectMembers. The handler field lives in BaseFragment and is written by that
   * class's injector.
   */
  public final Provider<NetworkHandler> networkHandlerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Repository> repositoryProvider;

  public WebViewLinkFragment_MembersInjector(Provider<NetworkHandler> networkHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Repository> repositoryProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds the same injector as the constructor, with the providers in the same order.
   */
  public static MembersInjector<WebViewLinkFragment> create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Repository> repositoryProvider) {
    return new WebViewLinkFragment_MembersInjector(networkHandlerProvider, sharedPreferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(WebViewLinkFragment instance) {
    // The inherited BaseFragment field comes first, then the two fields declared in
    // WebViewLinkFragment.
    BaseFragment_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.beltenix.paditraining.ui.link.WebViewLinkFragment.sharedPreferences")
  public static void injectSharedPreferences(WebViewLinkFragment instance,
      SharedPreferences sharedPreferences) {
    // Assigned directly, so WebViewLinkFragment.sharedPreferences must be reachable from this
    // package.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.ui.link.WebViewLinkFragment.repository")
  public static void injectRepository(WebViewLinkFragment instance, Repository repository) {
    // Direct assignment, so the repository field cannot be private.
    instance.repository = repository;
  }
}
