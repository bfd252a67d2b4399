/*
 * Declares the app's Dagger Hilt component tree. SingletonC is the root, with ActivityRetainedC
 * and ServiceC below it. ActivityRetainedC is the parent of ActivityC and ViewModelC, ActivityC is
 * the parent of FragmentC and ViewC, and FragmentC is the parent of ViewWithFragmentC. A parent
 * reaches a child only through a small module that names the child in its subcomponents attribute
 * and binds the child's Builder to the generic builder interface that Hilt's component managers
 * ask for at run time. Activities and fragments receive injection because ActivityC and FragmentC
 * implement their _GeneratedInjector interfaces, while each view model is wired in two halves: a
 * KeyModule on ActivityRetainedC and a BindsModule on ViewModelC.
 */
package com.solvirio.and.base;

import com.solvirio.and.di.modules.ApiModule;
import com.solvirio.and.module.common.login.activity.RegisterDataActivity_GeneratedInjector;
import com.solvirio.and.module.common.login.presenter.RegisterDataViewModel_HiltModules;
import com.solvirio.and.module.common.user.activity.ServiceChargeActivity_GeneratedInjector;
import com.solvirio.and.module.common.user.fragment.MemberRechargeFragment_GeneratedInjector;
import com.solvirio.and.module.common.user.fragment.MineFragment2_GeneratedInjector;
import com.solvirio.and.module.common.user.presenter.MemberRechargeViewModel_HiltModules;
import com.solvirio.and.module.common.user.presenter.MineViewModel_HiltModules;
import com.solvirio.and.module.custom_store.activity.BusinessSchoolActivity_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.ActivitiesDetailsFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.AskExpertFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.BusinessAdvisoryFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.BusinessCourseDetailsFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.BusinessCourseFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.BusinessCourseIntroductionFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.BusinessMyAdvisoryFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.BusinessPayCostFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.BusinessSchoolHomeFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.CourseDirectoryFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.EditQuestionContentFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.EvaluationExpertFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.ExpertsIntroductionFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.LatestNewsFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.LatestNewsOneFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.fragment.RegistrationActivitiesFragment_GeneratedInjector;
import com.solvirio.and.module.custom_store.view_model.AskExpertViewModel_HiltModules;
import com.solvirio.and.module.custom_store.view_model.BusinessAdvisoryViewModel_HiltModules;
import com.solvirio.and.module.custom_store.view_model.BusinessCourseDetailsViewModel_HiltModules;
import com.solvirio.and.module.custom_store.view_model.BusinessCourseViewModel_HiltModules;
import com.solvirio.and.module.custom_store.view_model.BusinessMyAdvisoryViewModel_HiltModules;
import com.solvirio.and.module.custom_store.view_model.BusinessPayCostViewModel_HiltModules;
import com.solvirio.and.module.custom_store.view_model.BusinessSchoolHomeViewModel_HiltModules;
import com.solvirio.and.module.custom_store.view_model.EditQuestionContentViewModel_HiltModules;
import com.solvirio.and.module.custom_store.view_model.EvaluationExpertViewModel_HiltModules;
import com.solvirio.and.module.custom_store.view_model.ExpertsIntroductionViewModel_HiltModules;
import com.solvirio.and.module.custom_store.view_model.LatestNewsViewModel_HiltModules;
import com.solvirio.and.module.custom_store.view_model.RegistrationActivitiesViewModel_HiltModules;
import com.solvirio.and.module.distribution.ShopkeeperDistributionActivity_GeneratedInjector;
import com.solvirio.and.module.distribution.view_model.DistributionDetailsViewModel_HiltModules;
import com.solvirio.and.module.distribution.view_model.DistributionMainViewModel_HiltModules;
import com.solvirio.and.module.distribution.view_model.InviteRecordViewModel_HiltModules;
import com.solvirio.and.module.distribution.view_model.InviteShopkeeperViewModel_HiltModules;
import com.solvirio.and.module.distribution.view_model.WithdrawDepositViewModel_HiltModules;
import com.solvirio.and.module.distribution.view_model.WithdrawRecordViewModel_HiltModules;
import com.solvirio.and.module.expert.activity.CourseDetailsActivity_GeneratedInjector;
import com.solvirio.and.module.expert.activity.CourseIntroductionFragment_GeneratedInjector;
import com.solvirio.and.module.expert.activity.ExpertWorktableActivity_GeneratedInjector;
import com.solvirio.and.module.expert.fragment.AdvisoryRecordFragment_GeneratedInjector;
import com.solvirio.and.module.expert.fragment.AnswerAdvisoryFragment_GeneratedInjector;
import com.solvirio.and.module.expert.fragment.AnswerAdvisoryListFragment_GeneratedInjector;
import com.solvirio.and.module.expert.fragment.CourseRecordFragment_GeneratedInjector;
import com.solvirio.and.module.expert.fragment.ExpertWorktableFragment_GeneratedInjector;
import com.solvirio.and.module.expert.fragment.IncomeDetailsFragment_GeneratedInjector;
import com.solvirio.and.module.expert.fragment.PersonalInformationFragment_GeneratedInjector;
import com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel_HiltModules;
import com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel_HiltModules;
import com.solvirio.and.module.expert.view_model.CourseRecordViewModel_HiltModules;
import com.solvirio.and.module.expert.view_model.ExpertWorktableViewModel_HiltModules;
import com.solvirio.and.module.expert.view_model.IncomeDetailsViewModel_HiltModules;
import com.solvirio.and.module.expert.view_model.PersonalInformationViewModel_HiltModules;
import com.solvirio.and.ui.activity.MainActivity_GeneratedInjector;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components that Dagger reads; it has no
 * state or behaviour of its own.
 */
public final class MyApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, since only the nested
   * annotated types are used.
   */
  private MyApplication_HiltComponents() {}

  /**
   * Makes ActivityRetainedC a child of whichever component installs this module; SingletonC
   * installs it, so each activity-retained component is built from the singleton graph and can see
   * its bindings.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * A request for ActivityRetainedComponentBuilder is answered with ActivityRetainedC.Builder,
     * and that builder is what SingletonC hands out through its
     * ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MyApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component hangs under an activity-retained
   * component and inherits its bindings, including those from ApiModule.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
     * on ActivityRetainedC and sees it only as ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(
        MyApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a fragment's component sits under its host activity's component and
   * can use activity bindings.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this binding through the FragmentComponentBuilderEntryPoint
     * that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(
        MyApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so a view created with a fragment gets a component nested under
   * that fragment's component.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Handed out through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MyApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a plain view component sits directly under the activity and cannot
   * see any fragment's bindings.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Handed out through ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC
     * implements.
     */
    @Binds
    ViewComponentBuilder bind(
        MyApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view model components hang from the
   * activity-retained component and do not depend on one activity instance; this lets view models
   * outlive configuration changes.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Reached through the ActivityCreatorEntryPoint on ActivityC, so the Hilt view model factory
     * can build a ViewModelC whenever it creates a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(
        MyApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components hang directly from the application graph and
   * never see activity-level bindings such as those from ApiModule.
   */
  @dagger.Module(
      subcomponents = MyApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager fetches this builder through the ServiceComponentBuilderEntryPoint
     * on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(
        MyApplication_HiltComponents.ServiceC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      dagger.hilt.internal.GeneratedComponent {
  }

  /**
   * There is one instance per activity-retained lifetime. ApiModule's bindings are visible here
   * and in every descendant (activity, fragment, view and view model components), but not in
   * SingletonC or ServiceC. Each KeyModule adds its view model's key to the set
   * HiltViewModelFactory checks before it builds a class. A view model listed here also needs its
   * BindsModule in ViewModelC, and both lists name the same view models.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          AdvisoryRecordViewModel_HiltModules.KeyModule.class,
          AnswerAdvisoryViewModel_HiltModules.KeyModule.class,
          ApiModule.class,
          AskExpertViewModel_HiltModules.KeyModule.class,
          BusinessAdvisoryViewModel_HiltModules.KeyModule.class,
          BusinessCourseDetailsViewModel_HiltModules.KeyModule.class,
          BusinessCourseViewModel_HiltModules.KeyModule.class,
          BusinessMyAdvisoryViewModel_HiltModules.KeyModule.class,
          BusinessPayCostViewModel_HiltModules.KeyModule.class,
          BusinessSchoolHomeViewModel_HiltModules.KeyModule.class,
          CourseRecordViewModel_HiltModules.KeyModule.class,
          DistributionDetailsViewModel_HiltModules.KeyModule.class,
          DistributionMainViewModel_HiltModules.KeyModule.class,
          EditQuestionContentViewModel_HiltModules.KeyModule.class,
          EvaluationExpertViewModel_HiltModules.KeyModule.class,
          ExpertWorktableViewModel_HiltModules.KeyModule.class,
          ExpertsIntroductionViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IncomeDetailsViewModel_HiltModules.KeyModule.class,
          InviteRecordViewModel_HiltModules.KeyModule.class,
          InviteShopkeeperViewModel_HiltModules.KeyModule.class,
          LatestNewsViewModel_HiltModules.KeyModule.class,
          MemberRechargeViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class,
          PersonalInformationViewModel_HiltModules.KeyModule.class,
          RegisterDataViewModel_HiltModules.KeyModule.class,
          RegistrationActivitiesViewModel_HiltModules.KeyModule.class,
          WithdrawDepositViewModel_HiltModules.KeyModule.class,
          WithdrawRecordViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    // Hilt's activity-retained manager calls this builder to create the component; it declares
    // nothing beyond what ActivityRetainedComponentBuilder requires.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance is created per activity, under that activity's retained parent. The injector
   * interfaces let Dagger fill the listed activities' fields.
   * DefaultViewModelFactories.ActivityEntryPoint and the ActivityCreatorEntryPoint supply the Hilt
   * view model factory that these activities and their fragments use.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements RegisterDataActivity_GeneratedInjector,
      ServiceChargeActivity_GeneratedInjector,
      BusinessSchoolActivity_GeneratedInjector,
      ShopkeeperDistributionActivity_GeneratedInjector,
      CourseDetailsActivity_GeneratedInjector,
      ExpertWorktableActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    // ActivityComponentManager passes the activity instance to this builder through
    // ActivityComponentBuilder before calling build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Two fragments share the simple name CourseDirectoryFragment, one in custom_store.fragment and
   * one in expert.activity. Only one of their injector interfaces can be imported, so the second
   * is written fully qualified. DefaultViewModelFactories.FragmentEntryPoint gives these fragments
   * the Hilt view model factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements MemberRechargeFragment_GeneratedInjector,
      MineFragment2_GeneratedInjector,
      ActivitiesDetailsFragment_GeneratedInjector,
      AskExpertFragment_GeneratedInjector,
      BusinessAdvisoryFragment_GeneratedInjector,
      BusinessCourseDetailsFragment_GeneratedInjector,
      BusinessCourseFragment_GeneratedInjector,
      BusinessCourseIntroductionFragment_GeneratedInjector,
      BusinessMyAdvisoryFragment_GeneratedInjector,
      BusinessPayCostFragment_GeneratedInjector,
      BusinessSchoolHomeFragment_GeneratedInjector,
      CourseDirectoryFragment_GeneratedInjector,
      EditQuestionContentFragment_GeneratedInjector,
      EvaluationExpertFragment_GeneratedInjector,
      ExpertsIntroductionFragment_GeneratedInjector,
      LatestNewsFragment_GeneratedInjector,
      LatestNewsOneFragment_GeneratedInjector,
      RegistrationActivitiesFragment_GeneratedInjector,
      com.solvirio.and.module.expert.activity.CourseDirectoryFragment_GeneratedInjector,
      CourseIntroductionFragment_GeneratedInjector,
      AdvisoryRecordFragment_GeneratedInjector,
      AnswerAdvisoryFragment_GeneratedInjector,
      AnswerAdvisoryListFragment_GeneratedInjector,
      CourseRecordFragment_GeneratedInjector,
      ExpertWorktableFragment_GeneratedInjector,
      IncomeDetailsFragment_GeneratedInjector,
      PersonalInformationFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    // FragmentComponentManager passes the fragment to this builder through
    // FragmentComponentBuilder before calling build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Each BindsModule adds its view model to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. The factory looks a class up in this map only after finding its
   * key in the set from ActivityRetainedC, so a view model needs both modules to be built.
   */
  @Subcomponent(
      modules = {
          AdvisoryRecordViewModel_HiltModules.BindsModule.class,
          AnswerAdvisoryViewModel_HiltModules.BindsModule.class,
          AskExpertViewModel_HiltModules.BindsModule.class,
          BusinessAdvisoryViewModel_HiltModules.BindsModule.class,
          BusinessCourseDetailsViewModel_HiltModules.BindsModule.class,
          BusinessCourseViewModel_HiltModules.BindsModule.class,
          BusinessMyAdvisoryViewModel_HiltModules.BindsModule.class,
          BusinessPayCostViewModel_HiltModules.BindsModule.class,
          BusinessSchoolHomeViewModel_HiltModules.BindsModule.class,
          CourseRecordViewModel_HiltModules.BindsModule.class,
          DistributionDetailsViewModel_HiltModules.BindsModule.class,
          DistributionMainViewModel_HiltModules.BindsModule.class,
          EditQuestionContentViewModel_HiltModules.BindsModule.class,
          EvaluationExpertViewModel_HiltModules.BindsModule.class,
          ExpertWorktableViewModel_HiltModules.BindsModule.class,
          ExpertsIntroductionViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IncomeDetailsViewModel_HiltModules.BindsModule.class,
          InviteRecordViewModel_HiltModules.BindsModule.class,
          InviteShopkeeperViewModel_HiltModules.BindsModule.class,
          LatestNewsViewModel_HiltModules.BindsModule.class,
          MemberRechargeViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          PersonalInformationViewModel_HiltModules.BindsModule.class,
          RegisterDataViewModel_HiltModules.BindsModule.class,
          RegistrationActivitiesViewModel_HiltModules.BindsModule.class,
          WithdrawDepositViewModel_HiltModules.BindsModule.class,
          WithdrawRecordViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      dagger.hilt.internal.GeneratedComponent {
    // Takes the view model's SavedStateHandle through ViewModelComponentBuilder before build, so
    // view models built here can receive it by injection.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so views injected here see only activity, activity-retained and
   * singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * ViewComponentManager gives the view instance to this builder before building the component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Works like ViewC but sits under FragmentC, so views created with a fragment can also use that
   * fragment's bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * ViewComponentManager gives this builder the view instance, and the fragment component it
     * hangs from is the one whose builder module created it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Sits directly under SingletonC with no modules and no service injector interfaces, so it
   * offers only what the singleton graph already provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      dagger.hilt.internal.GeneratedComponent {
    /**
     * ServiceComponentManager gives the service instance to this builder before building the
     * component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
