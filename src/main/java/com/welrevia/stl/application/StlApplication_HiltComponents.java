/*
 * Declares the Dagger component tree that Hilt uses for the whole app, from one app-wide root down
 * to per-service, per-activity, per-view-model, per-fragment and per-view children. Each child is
 * attached to its parent through a small module whose subcomponents attribute names the child and
 * whose @Binds method exposes the child's Builder as the matching Hilt builder interface. A
 * binding is visible in the component whose module list contains its module and in every component
 * below it, never above. Injection reaches app types by each component extending the matching
 * injector interfaces, so moving a module or injector changes what each class can receive.
 */
package com.welrevia.stl.application;

import com.welrevia.stl.common.BaseActivity_GeneratedInjector;
import com.welrevia.stl.di.ApiModule;
import com.welrevia.stl.di.DatabaseModule;
import com.welrevia.stl.di.RepositoryModule;
import com.welrevia.stl.di.ResourceModule;
import com.welrevia.stl.di.StorageModule;
import com.welrevia.stl.ui.account.AccountFragment_GeneratedInjector;
import com.welrevia.stl.ui.account.AccountViewModel_HiltModules;
import com.welrevia.stl.ui.credits.CreditsFragment_GeneratedInjector;
import com.welrevia.stl.ui.credits.CreditsModule;
import com.welrevia.stl.ui.credits.CreditsViewModel_HiltModules;
import com.welrevia.stl.ui.credits_request.CreditsRequestFragment_GeneratedInjector;
import com.welrevia.stl.ui.credits_request.CreditsRequestViewModel_HiltModules;
import com.welrevia.stl.ui.credits_requests_history.CreditsRequestsHistoryFragment_GeneratedInjector;
import com.welrevia.stl.ui.credits_requests_history.CreditsRequestsHistoryModule;
import com.welrevia.stl.ui.credits_requests_history.CreditsRequestsHistoryViewModel_HiltModules;
import com.welrevia.stl.ui.dashboard.DashboardFragment_GeneratedInjector;
import com.welrevia.stl.ui.dashboard.DashboardModule;
import com.welrevia.stl.ui.dashboard.DashboardViewModel_HiltModules;
import com.welrevia.stl.ui.draw.DrawFragment_GeneratedInjector;
import com.welrevia.stl.ui.draw.DrawModule;
import com.welrevia.stl.ui.draw.DrawViewModel_HiltModules;
import com.welrevia.stl.ui.draw_import.DrawImportFragment_GeneratedInjector;
import com.welrevia.stl.ui.draw_import.DrawImportViewModel_HiltModules;
import com.welrevia.stl.ui.login.LoginFragment_GeneratedInjector;
import com.welrevia.stl.ui.login.LoginViewModel_HiltModules;
import com.welrevia.stl.ui.main.MainViewModel_HiltModules;
import com.welrevia.stl.ui.receipt.ReceiptFragment_GeneratedInjector;
import com.welrevia.stl.ui.receipt.ReceiptViewModel_HiltModules;
import com.welrevia.stl.ui.results.ResultsFragment_GeneratedInjector;
import com.welrevia.stl.ui.results.ResultsModule;
import com.welrevia.stl.ui.results.ResultsViewModel_HiltModules;
import com.welrevia.stl.ui.transactiondetails.TransactionDetailsFragment_GeneratedInjector;
import com.welrevia.stl.ui.transactiondetails.TransactionDetailsModule;
import com.welrevia.stl.ui.transactiondetails.TransactionDetailsViewModel_HiltModules;
import com.welrevia.stl.ui.transactions.TransactionFragment_GeneratedInjector;
import com.welrevia.stl.ui.transactions.TransactionModule;
import com.welrevia.stl.ui.transactions.TransactionViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types only; the private constructor below keeps it
 * from being instantiated.
 */
public final class StlApplication_HiltComponents {
  private StlApplication_HiltComponents() {
  }

  /**
   * Root of the tree: the API, database, repository, resource, storage and feature modules listed
   * here give bindings that every activity, fragment, view model, view and service below can use.
   * The two builder modules in this list make the activity-retained and service components its
   * direct children.
   */
  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          CreditsModule.class,
          CreditsRequestsHistoryModule.class,
          DashboardModule.class,
          DatabaseModule.class,
          DrawModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RepositoryModule.class,
          ResourceModule.class,
          ResultsModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          StorageModule.class,
          TransactionDetailsModule.class,
          TransactionModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements StlApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed only in SingletonC, which makes ServiceC a direct child of the root, so services see
   * app-wide bindings and nothing from the activity branch.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets code that asks for the Hilt ServiceComponentBuilder receive ServiceC's builder without
     * knowing the concrete component type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC's builder under the Hilt builder interface, which SingletonC also
     * offers through the activity-retained builder entry point it extends.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Lives across configuration changes of one activity and parents both ActivityC and ViewModelC.
   * It holds the KeyModule of each view model while ViewModelC holds the BindsModule; all 13 view
   * models listed here appear in both lists, and a new one should be added to both.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          CreditsRequestViewModel_HiltModules.KeyModule.class,
          CreditsRequestsHistoryViewModel_HiltModules.KeyModule.class,
          CreditsViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DrawImportViewModel_HiltModules.KeyModule.class,
          DrawViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ReceiptViewModel_HiltModules.KeyModule.class,
          ResultsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          TransactionDetailsViewModel_HiltModules.KeyModule.class,
          TransactionViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that the activity-retained builder entry point on SingletonC leads to.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built as a child of the retained
   * component and can use its bindings plus all app-wide ones.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the concrete ActivityC builder to the Hilt ActivityComponentBuilder type that the
     * activity builder entry point on ActivityRetainedC leads to.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-activity component; through BaseActivity_GeneratedInjector it injects BaseActivity, and
   * through the two builder modules listed here it parents FragmentC and ViewC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder reached through ActivityComponentManager's builder entry point on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view models are children of the
   * retained component: they can use retained and app-wide bindings but cannot see anything bound
   * only in an activity, fragment or view.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps the ViewModelC builder to the Hilt ViewModelComponentBuilder type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Built for each view model the Hilt factory creates; the BindsModule entries provide the view
   * models themselves, and HiltViewModelFactory.ViewModelFactoriesEntryPoint lets the factory read
   * them from this component.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          CreditsRequestViewModel_HiltModules.BindsModule.class,
          CreditsRequestsHistoryViewModel_HiltModules.BindsModule.class,
          CreditsViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DrawImportViewModel_HiltModules.BindsModule.class,
          DrawViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ReceiptViewModel_HiltModules.BindsModule.class,
          ResultsViewModel_HiltModules.BindsModule.class,
          TransactionDetailsViewModel_HiltModules.BindsModule.class,
          TransactionViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC, reached through the ViewModelComponentBuilder bound above.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so each fragment component is a child of its host activity's
   * component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's builder under the Hilt FragmentComponentBuilder interface that the
     * fragment builder entry point on ActivityC leads to.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Per-fragment component; each *Fragment_GeneratedInjector it extends lets it inject one of the
   * 12 listed fragments, and its only module makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AccountFragment_GeneratedInjector,
      CreditsFragment_GeneratedInjector,
      CreditsRequestFragment_GeneratedInjector,
      CreditsRequestsHistoryFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      DrawFragment_GeneratedInjector,
      DrawImportFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ReceiptFragment_GeneratedInjector,
      ResultsFragment_GeneratedInjector,
      TransactionDetailsFragment_GeneratedInjector,
      TransactionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder reached through FragmentComponentManager's entry point on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, so views built inside a fragment get fragment, activity, retained
   * and app-wide bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC's builder to the Hilt ViewWithFragmentComponentBuilder type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component rather than of any
   * fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the ViewC builder to the Hilt ViewComponentBuilder type that ViewComponentManager's
     * entry point on ActivityC leads to.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Leaf component with no modules of its own; everything it provides comes from FragmentC and the
   * components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder reached through the builder entry point on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Leaf for views attached to an activity; it has no modules, so its bindings come from ActivityC
   * and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder behind the ViewComponentBuilder binding in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Leaf under the root with no modules, so a service can use app-wide bindings only.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder reached through ServiceComponentManager's builder entry point on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
