/*
 * Builds the per-fragment dependency scope under ActivitySubcomponent, reached through
 * FragmentSubcomponentModule, so fragment dependencies can draw on activity, retained and
 * application bindings. Objects marked FragmentScoped are shared within one fragment's graph. Its
 * only child is the view-with-fragment scope declared through ViewWithFragmentSubcomponentModule.
 * Implementing the long list of app injector and entry-point interfaces makes each method they
 * declare callable on this component.
 */
package app.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

import app.mine.screen.FragmentInjector;
import app.mine.screen.MemberRechargeFragmentInjector;

import app.peltalia.fragment.ActivitiesDetailsEntryPoint;
import app.peltalia.fragment.AskExpertEntryPoint;
import app.peltalia.fragment.BusinessAdvisoryEntryPoint;
import app.peltalia.fragment.BusinessCourseDetailsFragmentInjector;
import app.peltalia.fragment.BusinessCourseEntryPoint;
import app.peltalia.fragment.BusinessMyAdvisoryEntryPoint;
import app.peltalia.fragment.BusinessPayCostEntryPoint;
import app.peltalia.fragment.BusinessSchoolHomeFragmentInjector;
import app.peltalia.fragment.PeltaLiaFragmentEntryPoint;
import app.peltalia.fragment.EditQuestionContentEntryPoint;
import app.peltalia.fragment.EvaluationExpertEntryPoint;
import app.peltalia.fragment.ExpertsIntroductionEntryPoint;
import app.peltalia.fragment.GenericFragmentInjector;
import app.peltalia.fragment.LatestNewsEntryPoint;
import app.peltalia.fragment.LatestNewsOneEntryPoint;
import app.peltalia.fragment.OriginatingFragmentEntryPoint;

import app.course.CourseFragmentEntryPoint;
import app.course.CourseFragmentInjector;

import app.expert.injection.AdvisoryRecordInjector;
import app.expert.injection.AnswerAdvisoryInjector;
import app.expert.injection.AnswerAdvisoryListInjector;
import app.expert.injection.CourseRecordInjector;
import app.expert.injection.ExpertWorktableInjector;
import app.expert.injection.IncomeDetailsInjector;
import app.expert.injection.PersonalInformationInjector;

/**
 * A fragment that needs this graph is added by adding its interface to this list. All of the
 * interfaces are merged into one class, so two interfaces that declare a method with the same name
 * and parameters must agree on its return type.
 */
@Subcomponent(modules = {
  ViewWithFragmentSubcomponentModule.class
})
@FragmentScoped
public abstract class FragmentSubcomponent implements MemberRechargeFragmentInjector,
        FragmentInjector, ActivitiesDetailsEntryPoint, AskExpertEntryPoint,
        BusinessAdvisoryEntryPoint, BusinessCourseDetailsFragmentInjector,
        BusinessCourseEntryPoint, OriginatingFragmentEntryPoint,
        BusinessMyAdvisoryEntryPoint, BusinessPayCostEntryPoint,
        BusinessSchoolHomeFragmentInjector, GenericFragmentInjector,
        EditQuestionContentEntryPoint, EvaluationExpertEntryPoint,
        ExpertsIntroductionEntryPoint, LatestNewsEntryPoint, LatestNewsOneEntryPoint,
        PeltaLiaFragmentEntryPoint,
        CourseFragmentEntryPoint,
        CourseFragmentInjector
        , AdvisoryRecordInjector, AnswerAdvisoryInjector, AnswerAdvisoryListInjector,
        CourseRecordInjector, ExpertWorktableInjector, IncomeDetailsInjector,
        PersonalInformationInjector
    ,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  // FragmentComponentManager obtains this builder through the FragmentComponentBuilderEntryPoint
  // that ActivitySubcomponent implements.
  @Subcomponent.Builder
  public interface Builder extends FragmentComponentBuilder {
  }
}
