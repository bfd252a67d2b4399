package app.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

import app.customized.ViewModelBindingModule;
import app.customized.ViewModelMapModule;
import app.di.ViewModelModule;
import app.di.distribution.DistributionDetailsBindingModule;
import app.di.distribution.DistributionMainBindingModule;
import app.di.distribution.InviteRecordBindingModule;
import app.di.distribution.InviteShopkeeperBindingModule;
import app.di.distribution.WithdrawDepositBindingModule;
import app.di.distribution.WithdrawRecordBindingModule;
import app.expert.di.AdvisoryRecordViewModelModule;
import app.expert.di.AnswerAdvisoryViewModelModule;
import app.expert.di.CourseRecordViewModelModule;
import app.expert.di.ExpertWorktableViewModelModule;
import app.expert.di.IncomeDetailsViewModelModule;
import app.expert.di.PersonalInformationViewModelModule;
import app.store.viewmodel.AskExpertBindingModule;
import app.store.viewmodel.BusinessAdvisoryBindingModule;
import app.store.viewmodel.BusinessCourseBindingModule;
import app.store.viewmodel.BusinessCourseDetailsBindingModule;
import app.store.viewmodel.BusinessMyAdvisoryBindingModule;
import app.store.viewmodel.BusinessPayCostBindingModule;
import app.store.viewmodel.BusinessSchoolHomeBindingModule;
import app.store.viewmodel.EditQuestionContentBindingModule;
import app.store.viewmodel.EvaluationExpertBindingModule;
import app.store.viewmodel.ExpertsIntroductionBindingModule;
import app.store.viewmodel.FactoryGoodsListBindingModule;
import app.store.viewmodel.LatestNewsBindingModule;
import app.store.viewmodel.RegistrationActivitiesBindingModule;

/**
 * The Hilt ViewModel factory creates one of these for each ViewModel it builds, and
 * view-model-scoped bindings live as long as that ViewModel. The listed modules supply the map of
 * ViewModel providers that the factory reads through ViewModelFactoriesEntryPoint. Each ViewModel
 * keyed in ActivityRetainedSubcomponent needs its provider here, or the factory fails when asked
 * for it.
 */
@Subcomponent(modules = {
  AdvisoryRecordViewModelModule.class,
  AnswerAdvisoryViewModelModule.class,
  AskExpertBindingModule.class,
  BusinessAdvisoryBindingModule.class,
  BusinessCourseDetailsBindingModule.class,
  BusinessCourseBindingModule.class,
  BusinessMyAdvisoryBindingModule.class,
  BusinessPayCostBindingModule.class,
  BusinessSchoolHomeBindingModule.class,
  CourseRecordViewModelModule.class,
  DistributionDetailsBindingModule.class,
  DistributionMainBindingModule.class,
  EditQuestionContentBindingModule.class,
  EvaluationExpertBindingModule.class,
  ExpertWorktableViewModelModule.class,
  ExpertsIntroductionBindingModule.class,
  FactoryGoodsListBindingModule.class,
  HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
  IncomeDetailsViewModelModule.class,
  InviteRecordBindingModule.class,
  InviteShopkeeperBindingModule.class,
  LatestNewsBindingModule.class,
  ViewModelBindingModule.class,
  ViewModelMapModule.class,
  PersonalInformationViewModelModule.class,
  ViewModelModule.class,
  RegistrationActivitiesBindingModule.class,
  WithdrawDepositBindingModule.class,
  WithdrawRecordBindingModule.class
})
@ViewModelScoped
public abstract class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
}
