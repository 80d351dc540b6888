/*
 * Declares the tree of Dagger components behind Hilt injection in this app, from the singleton
 * root down to view components. SingletonC is the root, built from AppModule, the application
 * context, worker factory and SyncAllWorker modules. Each parent includes a builder module whose
 * subcomponents attribute links a child: SingletonC to ActivityRetainedC and ServiceC,
 * ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC
 * to ViewWithFragmentC. Each component implements the generated injector interfaces of the classes
 * it injects, so component managers can cast it to the injector they need.
 */
package com.beltenix.paditraining;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.beltenix.paditraining.di.AppModule;
import com.beltenix.paditraining.platform.DownloadService_GeneratedInjector;
import com.beltenix.paditraining.platform.SyncAllWorker_HiltModule;
import com.beltenix.paditraining.ui.assets.AssetsFragment_GeneratedInjector;
import com.beltenix.paditraining.ui.assets.AssetsViewModel_HiltModules;
import com.beltenix.paditraining.ui.dashboard.DashboardFragment_GeneratedInjector;
import com.beltenix.paditraining.ui.dashboard.DashboardViewModel_HiltModules;
import com.beltenix.paditraining.ui.link.LinkFragment_GeneratedInjector;
import com.beltenix.paditraining.ui.link.WebViewLinkFragment_GeneratedInjector;
import com.beltenix.paditraining.ui.login.LoginFragment_GeneratedInjector;
import com.beltenix.paditraining.ui.login.LoginViewModel_HiltModules;
import com.beltenix.paditraining.ui.managerdownload.ManagerDownloadFragment_GeneratedInjector;
import com.beltenix.paditraining.ui.managerdownload.ManagerDownloadViewModel_HiltModules;
import com.beltenix.paditraining.ui.scorm.SCORMFragment_GeneratedInjector;
import com.beltenix.paditraining.ui.scorm.SCORMViewModel_HiltModules;
import com.beltenix.paditraining.ui.splash.SplashFragment_GeneratedInjector;
import com.beltenix.paditraining.ui.splash.SplashViewModel_HiltModules;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Serves only as a holder; Dagger processes the nested types.
 */
public final class PadiTrainingApplication_HiltComponents {
  /**
   * Leaf component for views created with a fragment context; it installs no modules and is linked
   * from FragmentC through ViewWithFragmentCBuilderModule.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Fragment component that implements all eight fragment injectors, so any of those fragments can
   * cast the same component to its own injector. Its module makes ViewWithFragmentC its child, and
   * the builder entry point lets the view component manager reach that child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AssetsFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      LinkFragment_GeneratedInjector,
      WebViewLinkFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ManagerDownloadFragment_GeneratedInjector,
      SCORMFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Component for views whose context is an activity; it has no modules and no children, and
   * ActivityC links to it through ViewCBuilderModule.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * ViewModel component holding the BindsModule of each Hilt ViewModel; these six name the same
   * ViewModels as the six KeyModules in ActivityRetainedC. The factories entry point lets
   * HiltViewModelFactory read the ViewModel bindings from this component.
   */
  @Subcomponent(
      modules = {
          AssetsViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          ManagerDownloadViewModel_HiltModules.BindsModule.class,
          SCORMViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Activity component shared by MainActivity and SplashActivity, whose Hilt_ base classes cast it
   * to their generated injectors. Its modules supply activity bindings and the default ViewModel
   * factories and make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Lets activity-level code build a ViewModelC; the link to that subcomponent comes from
    // ViewModelCBuilderModule in the parent ActivityRetainedC.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The qualifier picks out the set of ViewModel keys, which the KeyModules listed in
    // ActivityRetainedC contribute.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();
  }

  /**
   * Component that survives an activity's configuration changes; it carries the ViewModel key
   * modules and the retained lifecycle module, and its builder modules make ActivityC and
   * ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          AssetsViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ManagerDownloadViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SCORMViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Service component that implements DownloadService's injector; ServiceCBuilderModule in
   * SingletonC links it to the root.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements DownloadService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }

  /**
   * Root component with Singleton scope, created by Hilt_PadiTrainingApplication through its
   * generated builder. Its entry points let the application inject itself and let the
   * activity-retained and service component managers ask it for builders.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          SyncAllWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements PadiTrainingApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Builder modules carry no bindings; each subcomponents attribute only tells Dagger which child
   * the including component may build.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }
}
