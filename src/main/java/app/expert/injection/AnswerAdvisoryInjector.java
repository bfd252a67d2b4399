/*
 * Entry point in FragmentComponent; AnswerAdvisoryHiltBase casts the generated component to this
 * type to inject AnswerAdvisoryFragment.
 */
package app.expert.injection;

import com.solvirio.and.module.expert.fragment.AnswerAdvisoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link com.solvirio.and.module.expert.fragment.AnswerAdvisoryFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AnswerAdvisoryFragment.class
)
public interface AnswerAdvisoryInjector {
  /**
   * Populates the fragment's injected members, called once per instance by the base.
   */
  void injectAnswerAdvisoryFragment(AnswerAdvisoryFragment AnswerAdvisoryInjectable);
}
