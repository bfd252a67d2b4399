/*
 * Hilt entry point installed in FragmentComponent, through which code holding the fragment
 * component can inject an ExpertWorktableFragment.
 */
package app.expert.injection;

import com.solvirio.and.module.expert.fragment.ExpertWorktableFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link com.solvirio.and.module.expert.fragment.ExpertWorktableFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExpertWorktableFragment.class
)
public interface ExpertWorktableInjector {
  /**
   * Takes the fragment instance and fills in its injected members.
   */
  void injectExpertWorktableFragment(ExpertWorktableFragment ExpertWorktableInjectable);
}
