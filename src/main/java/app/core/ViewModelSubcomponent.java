/*
 * Builds the per-ViewModel dependency scope, created under ActivityRetainedSubcomponent through
 * ViewModelSubcomponentModule. ViewModel dependencies can therefore use retained and application
 * bindings but nothing from an activity or fragment graph. Objects marked ViewModelScoped are
 * shared by one ViewModel's dependencies. Through ViewModelFactoriesEntryPoint, the ViewModel
 * factory asks this graph for the ViewModel providers that its modules contribute.
 */
package app.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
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
import app.store.viewmodel.EmptyViewModelModuleA;
import app.store.viewmodel.EmptyViewModelModuleB;
import app.store.viewmodel.EmptyViewModelModuleC;
import app.store.viewmodel.EmptyViewModelModuleD;
import app.store.viewmodel.EmptyViewModelModuleE;
import app.store.viewmodel.EmptyViewModelModuleF;
import app.store.viewmodel.EmptyViewModelModuleG;
import app.store.viewmodel.EmptyViewModelModuleH;
import app.store.viewmodel.EmptyViewModelModuleI;
import app.store.viewmodel.EmptyViewModelModuleJ;
import app.store.viewmodel.EmptyViewModelModuleK;
import app.store.viewmodel.EmptyViewModelModuleL;
import app.store.viewmodel.EmptyViewModelModuleM;

/**
 * Dagger ignores the order of this list. HiltWrapper_HiltViewModelFactory_ViewModelModule supplies
 * the factory-side bindings, and the other app modules, the EmptyViewModelModule series included,
 * each add whatever bindings they declare. Any non-multibound type that is bound twice stops the
 * graph from building.
 */
@Subcomponent(modules = {
  AdvisoryRecordViewModelModule.class,
  AnswerAdvisoryViewModelModule.class,
  EmptyViewModelModuleA.class,
  EmptyViewModelModuleB.class,
  EmptyViewModelModuleD.class,
  EmptyViewModelModuleC.class,
  EmptyViewModelModuleE.class,
  EmptyViewModelModuleF.class,
  EmptyViewModelModuleG.class,
  CourseRecordViewModelModule.class,
  DistributionDetailsBindingModule.class,
  DistributionMainBindingModule.class,
  EmptyViewModelModuleH.class,
  EmptyViewModelModuleI.class,
  ExpertWorktableViewModelModule.class,
  EmptyViewModelModuleJ.class,
  EmptyViewModelModuleK.class,
  HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
  IncomeDetailsViewModelModule.class,
  InviteRecordBindingModule.class,
  InviteShopkeeperBindingModule.class,
  EmptyViewModelModuleL.class,
  ViewModelBindingModule.class,
  ViewModelMapModule.class,
  PersonalInformationViewModelModule.class,
  ViewModelModule.class,
  EmptyViewModelModuleM.class,
  WithdrawDepositBindingModule.class,
  WithdrawRecordBindingModule.class
})
@ViewModelScoped
public abstract class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  // Each graph built from this builder backs only the ViewModel it was created for, so
  // ViewModelScoped objects are not shared between ViewModels.
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
