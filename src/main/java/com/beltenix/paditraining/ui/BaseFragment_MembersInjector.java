/*
 * Fills the networkHandler field of a BaseFragment from a Dagger Provider. create wraps a provider
 * in an injector, and injectMembers asks that provider for an instance on each call and passes it
 * to injectNetworkHandler, which assigns the field directly. The static setter can also be called
 * on its own, so injectors for subclasses can set this inherited field without holding an instance
 * of this class.
 */
package com.beltenix.paditraining.ui;

import androidx.databinding.ViewDataBinding;

import com.beltenix.paditraining.platform.NetworkHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<VB extends ViewDataBinding> implements MembersInjector<BaseFragment<VB>> {
  public final Provider<NetworkHandler> networkHandlerProvider;

  public BaseFragment_MembersInjector(Provider<NetworkHandler> networkHandlerProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
  }

  public static <VB extends ViewDataBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<NetworkHandler> networkHandlerProvider) {
    return new BaseFragment_MembersInjector<VB>(networkHandlerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    // get() runs on every injection, so whether fragments share one handler depends on the
    // provider's scope, not on this class.
    injectNetworkHandler(instance, networkHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beltenix.paditraining.ui.BaseFragment.networkHandler")
  public static <VB extends ViewDataBinding> void injectNetworkHandler(BaseFragment<VB> instance,
      NetworkHandler networkHandler) {
    instance.networkHandler = networkHandler;
  }
}
