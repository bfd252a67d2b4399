/*
 * Builds the dependency scope that lives across an activity's configuration changes and sits
 * between the application graph and each activity and ViewModel graph. AppComponent reaches it
 * through ActivityRetainedSubcomponentModule and hands out its Builder. Once built, it supplies
 * builders for ActivitySubcomponent and ViewModelSubcomponent, which are declared through the two
 * modules in its list. Objects marked ActivityRetainedScoped are created once per instance of this
 * component and shared by every activity graph and ViewModel graph created under it.
 */
package app.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

import app.customized.MemberRechargeKeyModule;
import app.customized.MineKeyModule;
import app.di.RegisterViewModelKeyModule;
import app.di.distribution.DistributionDetailsKeyModule;
import app.di.distribution.DistributionMainKeyModule;
import app.di.distribution.InviteRecordKeyModule;
import app.di.distribution.InviteShopkeeperKeyModule;
import app.di.distribution.WithdrawDepositKeyModule;
import app.di.distribution.WithdrawRecordKeyModule;
import app.expert.di.AdvisoryRecordViewModelKeyModule;
import app.expert.di.AnswerAdvisoryViewModelKeyModule;
import app.expert.di.CourseRecordViewModelKeyModule;
import app.expert.di.ExpertWorktableViewModelKeyModule;
import app.expert.di.IncomeDetailsViewModelKeyModule;
import app.expert.di.PersonalInformationViewModelKeyModule;
import app.store.viewmodel.AskExpertKeyModule;
import app.store.viewmodel.BusinessAdvisoryKeyModule;
import app.store.viewmodel.BusinessCourseDetailsKeyModule;
import app.store.viewmodel.BusinessCourseKeyModule;
import app.store.viewmodel.BusinessMyAdvisoryKeyModule;
import app.store.viewmodel.BusinessPayCostKeyModule;
import app.store.viewmodel.BusinessSchoolHomeKeyModule;
import app.store.viewmodel.EditQuestionContentKeyModule;
import app.store.viewmodel.EvaluationExpertKeyModule;
import app.store.viewmodel.ExpertsIntroductionKeyModule;
import app.store.viewmodel.FactoryGoodsListKeyModule;
import app.store.viewmodel.LatestNewsKeyModule;
import app.store.viewmodel.RegistrationActivitiesKeyModule;
import modules.RetainedModule;

/**
 * Dagger treats this module list as a set, so its order has no effect, but a type that two of
 * these modules bind outside a multibinding stops the graph from building.
 * ActivitySubcomponentModule and ViewModelSubcomponentModule are what make the activity and
 * ViewModel graphs children of this one, so removing either cuts those graphs off from the
 * bindings listed here.
 */
@Subcomponent(modules = {
  RetainedModule.class, AdvisoryRecordViewModelKeyModule.class,
        AnswerAdvisoryViewModelKeyModule.class, AskExpertKeyModule.class,
        BusinessAdvisoryKeyModule.class, BusinessCourseDetailsKeyModule.class,
        BusinessCourseKeyModule.class, BusinessMyAdvisoryKeyModule.class,
        BusinessPayCostKeyModule.class, BusinessSchoolHomeKeyModule.class,
        CourseRecordViewModelKeyModule.class, DistributionDetailsKeyModule.class,
        DistributionMainKeyModule.class, EditQuestionContentKeyModule.class,
        EvaluationExpertKeyModule.class, ExpertWorktableViewModelKeyModule.class,
        ExpertsIntroductionKeyModule.class, FactoryGoodsListKeyModule.class,
  HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        IncomeDetailsViewModelKeyModule.class, InviteRecordKeyModule.class,
        InviteShopkeeperKeyModule.class, LatestNewsKeyModule.class,
  MemberRechargeKeyModule.class, MineKeyModule.class,
  ActivitySubcomponentModule.class,
  ViewModelSubcomponentModule.class, PersonalInformationViewModelKeyModule.class,
        RegisterViewModelKeyModule.class, RegistrationActivitiesKeyModule.class,
        WithdrawDepositKeyModule.class, WithdrawRecordKeyModule.class
})
@ActivityRetainedScoped
public abstract class ActivityRetainedSubcomponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  // AppComponent exposes this builder through the retained-component builder entry point it
  // implements. The builder declares nothing of its own, so whatever
  // ActivityRetainedComponentBuilder declares is all a caller must supply before build.
  @Subcomponent.Builder
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
