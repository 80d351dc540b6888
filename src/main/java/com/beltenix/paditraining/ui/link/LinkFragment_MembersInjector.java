/*
 * Fills LinkFragment's injected fields from three providers. injectMembers first sets the network
 * handler through BaseFragment_MembersInjector, then sets the shared preferences and the
 * repository through this class's static setters. Each provider's get is called once per
 * injectMembers call, so the instance that arrives depends on how each provider is scoped.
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
public final class LinkFragment_MembersInjector implements MembersInjector<LinkFragment> {
  /**
   * Used only in injectMembers. The field it fills belongs to BaseFragment and is set through that
   * class's injector.
   */
  public final Provider<NetworkHandler> networkHandlerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Repository> repositoryProvider;

  public LinkFragment_MembersInjector(Provider<NetworkHandler> networkHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Repository> repositoryProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same as the constructor, with the same argument order. The dependency graph uses it to build
   * this injector.
   */
  public static MembersInjector<LinkFragment> create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Repository> repositoryProvider) {
    return new LinkFragment_MembersInjector(networkHandlerProvider, sharedPreferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(LinkFragment instance) {
    // The field inherited from BaseFragment is set before the fields declared in LinkFragment.
    BaseFragment_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.beltenix.paditraining.ui.link.LinkFragment.sharedPreferences")
  public static void injectSharedPreferences(LinkFragment instance,
      SharedPreferences sharedPreferences) {
    // A plain field write, so LinkFragment.sharedPreferences must be visible within this package,
    // not private.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.ui.link.LinkFragment.repository")
  public static void injectRepository(LinkFragment instance, Repository repository) {
    // Writes the field directly, so it must not be private in LinkFragment.
    instance.repository = repository;
  }
}
