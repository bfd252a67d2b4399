/*
 * FragmentComponent entry point that AnswerAdvisoryListHiltBase casts its component to in order to
 * inject AnswerAdvisoryListFragment.
 */
package app.expert.injection;

import com.solvirio.and.module.expert.fragment.AnswerAdvisoryListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link com.solvirio.and.module.expert.fragment.AnswerAdvisoryListFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AnswerAdvisoryListFragment.class
)
public interface AnswerAdvisoryListInjector {
  /**
   * Injects the fragment's members; the base calls it once per fragment instance.
   */
  void injectAnswerAdvisoryListFragment(AnswerAdvisoryListFragment AnswerAdvisoryListInjectable);
}
