/*
 * Builds the app's object graph as a tree of nested scopes. One singleton scope is made from the
 * application context, and activity-retained, activity, fragment, view, ViewModel and service
 * scopes are made below it on demand. Each child builder and scope keeps references to its parents
 * and reaches singletons only through the singleton scope's provider fields, so all scopes share
 * one Storage, Repository, database, HTTP stack and preferences. Singleton providers are built
 * once on first get() and pull their own dependencies lazily from other provider fields, all of
 * which are assigned before any get() can run. FileHelper and each ViewModel are not cached and
 * are built fresh on every request.
 */
package com.beltenix.paditraining;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.beltenix.paditraining.api.LearningApi;
import com.beltenix.paditraining.api.OfflineLearningApi;
import com.beltenix.paditraining.api.Swapi;
import com.beltenix.paditraining.api.TranslationApi;
import com.beltenix.paditraining.api.UtilsApi;
import com.beltenix.paditraining.api.interceptor.BasicAuthInterceptor;
import com.beltenix.paditraining.api.interceptor.TokenInterceptor;
import com.beltenix.paditraining.db.AppDataBase;
import com.beltenix.paditraining.di.AppModule;
import com.beltenix.paditraining.di.AppModule_ProvideAppDataBaseFactory;
import com.beltenix.paditraining.di.AppModule_ProvideBasicAuthOkHttpClientFactory;
import com.beltenix.paditraining.di.AppModule_ProvideBasicAuthRetrofitBuilderFactory;
import com.beltenix.paditraining.di.AppModule_ProvideContextFactory;
import com.beltenix.paditraining.di.AppModule_ProvideGsonFactory;
import com.beltenix.paditraining.di.AppModule_ProvideLanguageApiFactory;
import com.beltenix.paditraining.di.AppModule_ProvideLearningApiFactory;
import com.beltenix.paditraining.di.AppModule_ProvideNoAuthRetrofitBuilderFactory;
import com.beltenix.paditraining.di.AppModule_ProvideOfflineLearningApiFactory;
import com.beltenix.paditraining.di.AppModule_ProvideRepositoryFactory;
import com.beltenix.paditraining.di.AppModule_ProvideSharedPreferencesFactory;
import com.beltenix.paditraining.di.AppModule_ProvideStorageFactory;
import com.beltenix.paditraining.di.AppModule_ProvideSwagApiFactory;
import com.beltenix.paditraining.di.AppModule_ProvideTokenOkHttpClientFactory;
import com.beltenix.paditraining.di.AppModule_ProvideTokenRetrofitBuilderFactory;
import com.beltenix.paditraining.di.AppModule_ProvideUtilsApiFactory;
import com.beltenix.paditraining.platform.DownloadService;
import com.beltenix.paditraining.platform.DownloadService_MembersInjector;
import com.beltenix.paditraining.platform.NetworkHandler;
import com.beltenix.paditraining.platform.SyncAllWorker;
import com.beltenix.paditraining.platform.SyncAllWorker_AssistedFactory;
import com.beltenix.paditraining.repository.Repository;
import com.beltenix.paditraining.repository.Storage;
import com.beltenix.paditraining.ui.BaseFragment_MembersInjector;
import com.beltenix.paditraining.ui.assets.AssetsFragment;
import com.beltenix.paditraining.ui.assets.AssetsViewModel;
import com.beltenix.paditraining.ui.assets.AssetsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltenix.paditraining.ui.dashboard.DashboardFragment;
import com.beltenix.paditraining.ui.dashboard.DashboardFragment_MembersInjector;
import com.beltenix.paditraining.ui.dashboard.DashboardViewModel;
import com.beltenix.paditraining.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltenix.paditraining.ui.link.LinkFragment;
import com.beltenix.paditraining.ui.link.LinkFragment_MembersInjector;
import com.beltenix.paditraining.ui.link.WebViewLinkFragment;
import com.beltenix.paditraining.ui.link.WebViewLinkFragment_MembersInjector;
import com.beltenix.paditraining.ui.login.LoginFragment;
import com.beltenix.paditraining.ui.login.LoginViewModel;
import com.beltenix.paditraining.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltenix.paditraining.ui.managerdownload.ManagerDownloadFragment;
import com.beltenix.paditraining.ui.managerdownload.ManagerDownloadViewModel;
import com.beltenix.paditraining.ui.managerdownload.ManagerDownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltenix.paditraining.ui.scorm.SCORMFragment;
import com.beltenix.paditraining.ui.scorm.SCORMFragment_MembersInjector;
import com.beltenix.paditraining.ui.scorm.SCORMViewModel;
import com.beltenix.paditraining.ui.scorm.SCORMViewModel_HiltModules_KeyModule_ProvideFactory;
import com.beltenix.paditraining.ui.splash.SplashFragment;
import com.beltenix.paditraining.ui.splash.SplashViewModel;
import com.beltenix.paditraining.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * builder() is the only way to construct the graph. The singleton scope it yields is the root:
 * every child scope's builder is obtained from it, either directly or through the retained and
 * activity scopes.
 */
@DaggerGenerated
public final class DaggerPadiTrainingApplication_HiltComponents_SingletonC {
  /**
   * Returns a new, empty Builder on each call; builders share nothing until build() runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setters may be called in any order and more than once, and the last value wins. Each
   * successful build() returns a new singleton scope with its own caches, so two builds give two
   * independent graphs.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    /**
     * Optional: if it is left null, build() replaces it with a default instance.
     */
    public AppModule appModule;

    /**
     * A null argument throws here rather than being stored, so a null can't quietly fall back to
     * the default module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The null check still runs, so passing null throws even though the argument is otherwise
      // discarded.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // As in the method above, the only effect of this call is the exception thrown for a null
      // argument.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public PadiTrainingApplication_HiltComponents.SingletonC build() {
      // Only the app module has a fallback. The default is stored in the builder, so a second
      // build() reuses that same module instance.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The context module has no default, so build() fails here if applicationContextModule(...)
      // was never called. The check runs before any provider exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(appModule, applicationContextModule);
    }
  }

  /**
   * Needs no inputs, so build() can be called straight away. Each call gives a new retained scope
   * with its own lifecycle object, linked to the one singleton scope passed in.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public final ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
  }

  /**
   * Carries the singleton and retained parents into the activity scope it builds. The activity
   * must be supplied before build().
   */
  public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      // If activity(...) was not called first, build() fails here. The returned scope is linked to
      // the same two parents this builder received.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }
  }

  /**
   * Carries all three ancestors, so the new fragment scope can reach singletons and the activity's
   * ViewModel factory.
   */
  public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public Fragment fragment;

    public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      // fragment(...) must come before build(). The new scope gets the same three ancestors as
      // this builder.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }
  }

  /**
   * Builds the scope for views inside a fragment. That scope offers no bindings of its own, so
   * only the view is recorded, and only so build() can require it.
   */
  public static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public View view;

    public ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      // view(...) is required before build(), which returns an empty view scope.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl();
    }
  }

  /**
   * Same contract as the fragment-view builder above, but for views under an activity: view(...)
   * must be set before build().
   */
  public static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public View view;

    public ViewComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl();
    }
  }

  /**
   * Builds one ViewModel scope. It keeps the singleton parent, from which every ViewModel's
   * dependencies come.
   */
  public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // Both inputs are required. The handle is checked first, so when both are missing the error
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }
  }

  /**
   * Only the singleton parent is needed, because a service scope has no activity above it.
   */
  public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public final SingletonComponentImpl singletonComponentImpl;

    public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      // service(...) must be set first. The scope returned can inject DownloadService.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonComponentImpl);
    }
  }

  /**
   * No view bindings are declared, so these two scope types are empty and exist only so the view
   * builders above have something to return.
   */
  public static final class ViewWithFragmentComponentImpl extends PadiTrainingApplication_HiltComponents.ViewWithFragmentC {
  }

  public static final class ViewComponentImpl extends PadiTrainingApplication_HiltComponents.ViewC {
  }

  /**
   * Supplies the ViewModel factory for its activity and that activity's fragments, and injects
   * MainActivity. The fragment and view builders it hands out carry this scope as their parent.
   */
  public static final class ActivityComponentImpl extends PadiTrainingApplication_HiltComponents.ActivityC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Assigned by a field initializer, which runs before the constructor body. Child builders can
     * therefore be given this scope under the same name used in every nested class.
     */
    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Nothing is cached here: each call builds a new factory from a freshly built key set and a
     * new ViewModel-scope builder tied to this activity's parents. Repeated calls return distinct
     * but equivalent factories.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public final void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Rebuilt on every call from the six key modules, one for each ViewModel that has a provider
     * in ViewModelComponentImpl. Adding a ViewModel means adding its key here, plus a map entry
     * and a switch case there.
     */
    @Override
    public final Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(6).add(AssetsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ManagerDownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SCORMViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Each call returns a new, unset builder. The caller must supply the handle and the lifecycle
     * before build().
     */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Fragments built from here treat this scope as their activity scope, so their ViewModel
     * factory comes from getHiltInternalFactoryFactory above.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * The three values don't depend on each other, so their order doesn't matter. Storage is
     * fetched twice, but the cached provider returns the same instance, so the FileHelper and the
     * storage field share one Storage.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSharedPreferences(instance, singletonComponentImpl.provideSharedPreferencesProvider.get());
      // FileHelper is not cached: each injected activity gets its own FileHelper built around the
      // shared Storage.
      MainActivity_MembersInjector.injectFileHelper(instance, new FileHelper(singletonComponentImpl.storageProvider.get()));
      MainActivity_MembersInjector.injectStorage(instance, singletonComponentImpl.storageProvider.get());
      return instance;
    }
  }

  /**
   * Sets each fragment type's fields from singletons, and hands ViewModel creation to the parent
   * activity scope.
   */
  public static final class FragmentComponentImpl extends PadiTrainingApplication_HiltComponents.FragmentC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Delegating gives fragments and their activity one source for the ViewModel keys and builder,
     * so both resolve the same six ViewModels.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each public inject method forwards to a private helper that sets the fields and returns the
     * same instance it was given.
     */
    @Override
    public final void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public final void injectManagerDownloadFragment(ManagerDownloadFragment managerDownloadFragment) {
      injectManagerDownloadFragment2(managerDownloadFragment);
    }

    @Override
    public final void injectAssetsFragment(AssetsFragment assetsFragment) {
      injectAssetsFragment2(assetsFragment);
    }

    @Override
    public final void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public final void injectSCORMFragment(SCORMFragment sCORMFragment) {
      injectSCORMFragment2(sCORMFragment);
    }

    @Override
    public final void injectLinkFragment(LinkFragment linkFragment) {
      injectLinkFragment2(linkFragment);
    }

    @Override
    public final void injectWebViewLinkFragment(WebViewLinkFragment webViewLinkFragment) {
      injectWebViewLinkFragment2(webViewLinkFragment);
    }

    @Override
    public final void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    /**
     * The Splash, ManagerDownload, Assets and Login fragments receive only the NetworkHandler from
     * the shared base injector. Every helper below starts with that same call.
     */
    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      BaseFragment_MembersInjector.injectNetworkHandler(instance, singletonComponentImpl.networkHandlerProvider.get());
      return instance;
    }

    private ManagerDownloadFragment injectManagerDownloadFragment2(ManagerDownloadFragment instance) {
      BaseFragment_MembersInjector.injectNetworkHandler(instance, singletonComponentImpl.networkHandlerProvider.get());
      return instance;
    }

    private AssetsFragment injectAssetsFragment2(AssetsFragment instance) {
      BaseFragment_MembersInjector.injectNetworkHandler(instance, singletonComponentImpl.networkHandlerProvider.get());
      return instance;
    }

    /**
     * Adds preferences and Storage on top of the NetworkHandler. All three are singletons, so
     * every DashboardFragment sees the same instances that MainActivity gets.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectNetworkHandler(instance, singletonComponentImpl.networkHandlerProvider.get());
      DashboardFragment_MembersInjector.injectSharedPreferences(instance, singletonComponentImpl.provideSharedPreferencesProvider.get());
      DashboardFragment_MembersInjector.injectStorage(instance, singletonComponentImpl.storageProvider.get());
      return instance;
    }

    /**
     * SCORMFragment takes the widest set: repository, storage, a new FileHelper, the basic-auth
     * offline API and the database. Injecting it therefore builds those singletons, with their
     * HTTP and database chains, if they don't exist yet.
     */
    private SCORMFragment injectSCORMFragment2(SCORMFragment instance) {
      BaseFragment_MembersInjector.injectNetworkHandler(instance, singletonComponentImpl.networkHandlerProvider.get());
      SCORMFragment_MembersInjector.injectRepository(instance, singletonComponentImpl.repositoryProvider.get());
      SCORMFragment_MembersInjector.injectStorage(instance, singletonComponentImpl.storageProvider.get());
      // Storage is reached here through the activity scope's parent. That is the same singleton
      // scope, so this is the identical cached instance.
      SCORMFragment_MembersInjector.injectFileHelper(instance, new FileHelper(activityComponentImpl.singletonComponentImpl.storageProvider.get()));
      SCORMFragment_MembersInjector.injectOfflineLearningApi(instance, singletonComponentImpl.offlineLearningApiProvider.get());
      SCORMFragment_MembersInjector.injectAppDataBase(instance, singletonComponentImpl.provideAppDataBaseProvider.get());
      return instance;
    }

    /**
     * LinkFragment and WebViewLinkFragment receive identical sets: NetworkHandler, preferences and
     * Repository.
     */
    private LinkFragment injectLinkFragment2(LinkFragment instance) {
      BaseFragment_MembersInjector.injectNetworkHandler(instance, singletonComponentImpl.networkHandlerProvider.get());
      LinkFragment_MembersInjector.injectSharedPreferences(instance, singletonComponentImpl.provideSharedPreferencesProvider.get());
      LinkFragment_MembersInjector.injectRepository(instance, singletonComponentImpl.repositoryProvider.get());
      return instance;
    }

    private WebViewLinkFragment injectWebViewLinkFragment2(WebViewLinkFragment instance) {
      BaseFragment_MembersInjector.injectNetworkHandler(instance, singletonComponentImpl.networkHandlerProvider.get());
      WebViewLinkFragment_MembersInjector.injectSharedPreferences(instance, singletonComponentImpl.provideSharedPreferencesProvider.get());
      WebViewLinkFragment_MembersInjector.injectRepository(instance, singletonComponentImpl.repositoryProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectNetworkHandler(instance, singletonComponentImpl.networkHandlerProvider.get());
      return instance;
    }
  }

  /**
   * A ViewModel scope is made for each ViewModel creation. It exposes a map from ViewModel class
   * name to a provider that builds a new instance on every get().
   */
  public static final class ViewModelComponentImpl extends PadiTrainingApplication_HiltComponents.ViewModelC {
    public final SingletonComponentImpl singletonComponentImpl;

    public Provider<AssetsViewModel> assetsViewModelProvider;

    public Provider<DashboardViewModel> dashboardViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<ManagerDownloadViewModel> managerDownloadViewModelProvider;

    public Provider<SCORMViewModel> sCORMViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;

      // initialize() runs during construction, so getHiltViewModelMap never sees a null provider.
      initialize();

    }

    /**
     * These providers are not wrapped in DoubleCheck, so each get() constructs a new ViewModel.
     * Ids 0 to 5 must match the cases in SwitchingProvider.get() below.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.assetsViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 0);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 1);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 2);
      this.managerDownloadViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 3);
      this.sCORMViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 4);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 5);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilt on every call, with six entries keyed by fully qualified class name. The raw casts
      // let typed providers stand in as Provider<ViewModel>, which holds because every case
      // returns a ViewModel subclass. For example, the LoginViewModel key finds provider id 2, and
      // each get() on it returns a new LoginViewModel.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(6).put("com.beltenix.paditraining.ui.assets.AssetsViewModel", ((Provider) assetsViewModelProvider)).put("com.beltenix.paditraining.ui.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.beltenix.paditraining.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.beltenix.paditraining.ui.managerdownload.ManagerDownloadViewModel", ((Provider) managerDownloadViewModelProvider)).put("com.beltenix.paditraining.ui.scorm.SCORMViewModel", ((Provider) sCORMViewModelProvider)).put("com.beltenix.paditraining.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).build();
    }

    /**
     * One class serves all six ViewModels: the id fixed at construction selects the switch branch,
     * so no separate class is needed per binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Dependencies are read from the singleton providers at call time, so they are built on
        // first use if needed. Only the ViewModel itself and any FileHelper are new per call.
        switch (id) {
          case 0: // com.beltenix.paditraining.ui.assets.AssetsViewModel 
          // Gets the shared Storage, a FileHelper around that same Storage, and the Repository. If
          // the Repository doesn't exist yet, this fetch builds the whole network chain behind it.
          return (T) new AssetsViewModel(singletonComponentImpl.storageProvider.get(), new FileHelper(viewModelComponentImpl.singletonComponentImpl.storageProvider.get()), singletonComponentImpl.repositoryProvider.get());

          case 1: // com.beltenix.paditraining.ui.dashboard.DashboardViewModel 
          return (T) new DashboardViewModel(singletonComponentImpl.repositoryProvider.get(), singletonComponentImpl.storageProvider.get());

          case 2: // com.beltenix.paditraining.ui.login.LoginViewModel 
          return (T) new LoginViewModel(singletonComponentImpl.repositoryProvider.get(), singletonComponentImpl.storageProvider.get(), singletonComponentImpl.provideSharedPreferencesProvider.get(), new FileHelper(viewModelComponentImpl.singletonComponentImpl.storageProvider.get()));

          case 3: // com.beltenix.paditraining.ui.managerdownload.ManagerDownloadViewModel 
          return (T) new ManagerDownloadViewModel(singletonComponentImpl.storageProvider.get(), new FileHelper(viewModelComponentImpl.singletonComponentImpl.storageProvider.get()));

          case 4: // com.beltenix.paditraining.ui.scorm.SCORMViewModel 
          // SCORMViewModel takes no dependencies.
          return (T) new SCORMViewModel();

          case 5: // com.beltenix.paditraining.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(singletonComponentImpl.storageProvider.get(), singletonComponentImpl.repositoryProvider.get());

          // Unreachable while initialize() uses only ids 0 to 5. A new id without a matching case
          // fails here on first get(), not at construction.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds one lifecycle object and creates activity-scope builders beneath itself.
   */
  public static final class ActivityRetainedComponentImpl extends PadiTrainingApplication_HiltComponents.ActivityRetainedC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps the first lifecycle object, so getActivityRetainedLifecycle returns that
      // same object for this scope's whole life, while each retained scope has its own.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * This scope has a single binding, so unlike the other switching providers it needs no id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Injects only DownloadService, with the Repository, Storage and a new FileHelper.
   */
  public static final class ServiceComponentImpl extends PadiTrainingApplication_HiltComponents.ServiceC {
    public final SingletonComponentImpl singletonComponentImpl;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public final void injectDownloadService(DownloadService downloadService) {
      injectDownloadService2(downloadService);
    }

    /**
     * Storage comes from the cached provider both times, so the FileHelper and the storage field
     * share one instance, and the order of these calls does not matter.
     */
    private DownloadService injectDownloadService2(DownloadService instance) {
      DownloadService_MembersInjector.injectRepository(instance, singletonComponentImpl.repositoryProvider.get());
      DownloadService_MembersInjector.injectStorage(instance, singletonComponentImpl.storageProvider.get());
      DownloadService_MembersInjector.injectFileHelper(instance, new FileHelper(singletonComponentImpl.storageProvider.get()));
      return instance;
    }
  }

  /**
   * Holds the two modules and one provider field per singleton binding. Every other scope reaches
   * shared objects through these fields.
   */
  public static final class SingletonComponentImpl extends PadiTrainingApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final AppModule appModule;

    /**
     * Set by a field initializer, which runs before the constructor body, so initialize() can
     * already pass it to each SwitchingProvider.
     */
    public final SingletonComponentImpl singletonComponentImpl = this;

    public Provider<Storage> storageProvider;

    public Provider<Context> provideContextProvider;

    public Provider<SharedPreferences> provideSharedPreferencesProvider;

    public Provider<Gson> provideGsonProvider;

    public Provider<NetworkHandler> networkHandlerProvider;

    public Provider<AppDataBase> provideAppDataBaseProvider;

    /**
     * There are two OkHttpClient bindings: this one is built with a BasicAuthInterceptor, the
     * token one below with a TokenInterceptor. Both have the same type, so callers pick by field.
     */
    public Provider<OkHttpClient> provideBasicAuthOkHttpClientProvider;

    /**
     * Three Retrofit builders share one type: basic-auth (here), token and no-auth. Which API is
     * built on which builder is fixed in SwitchingProvider.get().
     */
    public Provider<Retrofit.Builder> provideBasicAuthRetrofitBuilderProvider;

    public Provider<SyncAllWorker_AssistedFactory> syncAllWorkerFactoryProvider;

    public Provider<AppExecutors> appExecutorsProvider;

    public Provider<Swapi> swapiProvider;

    public Provider<OkHttpClient> provideTokenOkHttpClientProvider;

    public Provider<Retrofit.Builder> provideTokenRetrofitBuilderProvider;

    public Provider<LearningApi> learningApiProvider;

    public Provider<TranslationApi> translationApiProvider;

    public Provider<UtilsApi> utilsApiProvider;

    public Provider<Repository> repositoryProvider;

    public Provider<Retrofit.Builder> provideNoAuthRetrofitBuilderProvider;

    public Provider<OfflineLearningApi> offlineLearningApiProvider;

    /**
     * The modules are stored before initialize(), though providers read them only when get() runs,
     * which can't happen before this constructor returns.
     */
    public SingletonComponentImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appModuleParam, applicationContextModuleParam);

    }

    /**
     * Each field gets a SwitchingProvider whose id names its switch case. The assignment order
     * differs from the ids and doesn't matter, because no get() runs here and each provider reads
     * the other fields only when it is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck makes each binding a singleton: the first get() builds it, and later calls
      // from any thread return that same instance.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonComponentImpl, 2));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonComponentImpl, 1));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonComponentImpl, 3));
      this.storageProvider = DoubleCheck.provider(new SwitchingProvider<Storage>(singletonComponentImpl, 0));
      this.networkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkHandler>(singletonComponentImpl, 5));
      this.provideAppDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDataBase>(singletonComponentImpl, 6));
      this.provideBasicAuthOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponentImpl, 9));
      this.provideBasicAuthRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonComponentImpl, 8));
      this.offlineLearningApiProvider = DoubleCheck.provider(new SwitchingProvider<OfflineLearningApi>(singletonComponentImpl, 7));
      // SingleCheck also caches, but without locking, so two threads racing on the first call may
      // each build a factory. The anonymous factory keeps no state of its own beyond the link to
      // this scope.
      this.syncAllWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncAllWorker_AssistedFactory>(singletonComponentImpl, 4));
      this.appExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<AppExecutors>(singletonComponentImpl, 11));
      this.provideNoAuthRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonComponentImpl, 13));
      this.swapiProvider = DoubleCheck.provider(new SwitchingProvider<Swapi>(singletonComponentImpl, 12));
      this.provideTokenOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponentImpl, 16));
      this.provideTokenRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonComponentImpl, 15));
      this.learningApiProvider = DoubleCheck.provider(new SwitchingProvider<LearningApi>(singletonComponentImpl, 14));
      this.translationApiProvider = DoubleCheck.provider(new SwitchingProvider<TranslationApi>(singletonComponentImpl, 17));
      this.utilsApiProvider = DoubleCheck.provider(new SwitchingProvider<UtilsApi>(singletonComponentImpl, 18));
      // Repository is assigned last but built lazily. Its first get() pulls in Context,
      // AppExecutors, Swapi, LearningApi, OfflineLearningApi, TranslationApi, UtilsApi, Storage
      // and NetworkHandler, each built once.
      this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<Repository>(singletonComponentImpl, 10));
    }

    @Override
    public final void injectPadiTrainingApplication(PadiTrainingApplication padiTrainingApplication) {
      injectPadiTrainingApplication2(padiTrainingApplication);
    }

    /**
     * An empty set gives no value for this library flag, so the library's default behavior
     * applies.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(singletonComponentImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(singletonComponentImpl);
    }

    /**
     * Storage and Gson come from the same caches every other scope uses.
     */
    private PadiTrainingApplication injectPadiTrainingApplication2(
        PadiTrainingApplication instance) {
      PadiTrainingApplication_MembersInjector.injectStorage(instance, storageProvider.get());
      PadiTrainingApplication_MembersInjector.injectGson(instance, provideGsonProvider.get());
      // Each call makes a new worker factory from a new one-entry map. Only the SyncAllWorker
      // class name is mapped, to the cached assisted factory. The raw Map cast lets that typed
      // provider fill the generic type the library expects.
      PadiTrainingApplication_MembersInjector.injectWorkerFactory(instance, WorkerFactoryModule_ProvideFactoryFactory.provideFactory((Map) Collections.singletonMap("com.beltenix.paditraining.platform.SyncAllWorker", syncAllWorkerFactoryProvider)));
      return instance;
    }

    /**
     * One class serves all nineteen singleton bindings, ids 0 to 18, selected by the switch.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Each case asks other provider fields for its inputs, so dependencies are built on
        // demand. On a first Storage request, case 0 needs SharedPreferences (case 1), which needs
        // Context (case 2, from the Application), and then Gson (case 3); all four are then
        // cached.
        switch (id) {
          case 0: // com.beltenix.paditraining.repository.Storage 
          return (T) AppModule_ProvideStorageFactory.provideStorage(singletonComponentImpl.appModule, singletonComponentImpl.provideSharedPreferencesProvider.get(), singletonComponentImpl.provideGsonProvider.get());

          case 1: // android.content.SharedPreferences 
          return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonComponentImpl.appModule, singletonComponentImpl.provideContextProvider.get());

          case 2: // android.content.Context 
          // Context is built here through AppModule from the context module's Application.
          // NetworkHandler in case 5 takes its context straight from the context module instead.
          return (T) AppModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 3: // com.google.gson.Gson 
          return (T) AppModule_ProvideGsonFactory.provideGson(singletonComponentImpl.appModule);

          case 4: // com.beltenix.paditraining.platform.SyncAllWorker_AssistedFactory 
          // The factory itself is cheap. Its create() fetches the NetworkHandler, database and
          // offline API only when a worker is made, and each call returns a new SyncAllWorker with
          // the caller's context and parameters.
          return (T) new SyncAllWorker_AssistedFactory() {
            @Override
            public final SyncAllWorker create(Context context, WorkerParameters workerParams) {
              return new SyncAllWorker(context,workerParams,singletonComponentImpl.networkHandlerProvider.get(),singletonComponentImpl.provideAppDataBaseProvider.get(),singletonComponentImpl.offlineLearningApiProvider.get());
            }
          };

          case 5: // com.beltenix.paditraining.platform.NetworkHandler 
          return (T) new NetworkHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 6: // com.beltenix.paditraining.db.AppDataBase 
          return (T) AppModule_ProvideAppDataBaseFactory.provideAppDataBase(singletonComponentImpl.appModule, singletonComponentImpl.provideContextProvider.get());

          case 7: // com.beltenix.paditraining.api.OfflineLearningApi 
          return (T) AppModule_ProvideOfflineLearningApiFactory.provideOfflineLearningApi(singletonComponentImpl.appModule, singletonComponentImpl.provideBasicAuthRetrofitBuilderProvider.get());

          case 8: // retrofit2.Retrofit.Builder 
          return (T) AppModule_ProvideBasicAuthRetrofitBuilderFactory.provideBasicAuthRetrofitBuilder(singletonComponentImpl.appModule, singletonComponentImpl.provideGsonProvider.get(), singletonComponentImpl.provideBasicAuthOkHttpClientProvider.get());

          case 9: // okhttp3.OkHttpClient 
          // This case runs only on the first get() of its DoubleCheck provider, so the interceptor
          // is built once. It holds the shared Storage.
          return (T) AppModule_ProvideBasicAuthOkHttpClientFactory.provideBasicAuthOkHttpClient(singletonComponentImpl.appModule, new BasicAuthInterceptor(singletonComponentImpl.storageProvider.get()));

          case 10: // com.beltenix.paditraining.repository.Repository 
          return (T) AppModule_ProvideRepositoryFactory.provideRepository(singletonComponentImpl.appModule, singletonComponentImpl.provideContextProvider.get(), singletonComponentImpl.appExecutorsProvider.get(), singletonComponentImpl.swapiProvider.get(), singletonComponentImpl.learningApiProvider.get(), singletonComponentImpl.offlineLearningApiProvider.get(), singletonComponentImpl.translationApiProvider.get(), singletonComponentImpl.utilsApiProvider.get(), singletonComponentImpl.storageProvider.get(), singletonComponentImpl.networkHandlerProvider.get());

          case 11: // com.beltenix.paditraining.AppExecutors 
          // AppExecutors has no dependencies.
          return (T) new AppExecutors();

          case 12: // com.beltenix.paditraining.api.Swapi 
          // Swapi, and the APIs in cases 17 and 18, all use the no-auth builder from case 13,
          // which needs only Gson. Requesting them never triggers case 9 or case 16.
          return (T) AppModule_ProvideSwagApiFactory.provideSwagApi(singletonComponentImpl.appModule, singletonComponentImpl.provideNoAuthRetrofitBuilderProvider.get());

          case 13: // retrofit2.Retrofit.Builder 
          return (T) AppModule_ProvideNoAuthRetrofitBuilderFactory.provideNoAuthRetrofitBuilder(singletonComponentImpl.appModule, singletonComponentImpl.provideGsonProvider.get());

          case 14: // com.beltenix.paditraining.api.LearningApi 
          return (T) AppModule_ProvideLearningApiFactory.provideLearningApi(singletonComponentImpl.appModule, singletonComponentImpl.provideTokenRetrofitBuilderProvider.get());

          case 15: // retrofit2.Retrofit.Builder 
          return (T) AppModule_ProvideTokenRetrofitBuilderFactory.provideTokenRetrofitBuilder(singletonComponentImpl.appModule, singletonComponentImpl.provideGsonProvider.get(), singletonComponentImpl.provideTokenOkHttpClientProvider.get());

          case 16: // okhttp3.OkHttpClient 
          // This is the token chain: case 14 needs builder 15, which needs this client, whose
          // TokenInterceptor takes Context, Swapi and Storage. A first LearningApi request
          // therefore also builds Swapi and its no-auth builder (cases 12 and 13).
          return (T) AppModule_ProvideTokenOkHttpClientFactory.provideTokenOkHttpClient(singletonComponentImpl.appModule, new TokenInterceptor(singletonComponentImpl.provideContextProvider.get(), singletonComponentImpl.swapiProvider.get(), singletonComponentImpl.storageProvider.get()));

          case 17: // com.beltenix.paditraining.api.TranslationApi 
          return (T) AppModule_ProvideLanguageApiFactory.provideLanguageApi(singletonComponentImpl.appModule, singletonComponentImpl.provideNoAuthRetrofitBuilderProvider.get());

          case 18: // com.beltenix.paditraining.api.UtilsApi 
          return (T) AppModule_ProvideUtilsApiFactory.provideUtilsApi(singletonComponentImpl.appModule, singletonComponentImpl.provideNoAuthRetrofitBuilderProvider.get());

          // Unreachable while initialize() uses only ids 0 to 18. An unmatched id fails here on
          // first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
