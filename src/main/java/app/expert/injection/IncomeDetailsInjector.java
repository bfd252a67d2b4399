/*
 * FragmentComponent entry point used by IncomeDetailsHiltBase to inject IncomeDetailsFragment.
 */
package app.expert.injection;

import com.solvirio.and.module.expert.fragment.IncomeDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link com.solvirio.and.module.expert.fragment.IncomeDetailsFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IncomeDetailsFragment.class
)
public interface IncomeDetailsInjector {
  /**
   * Fills the fragment's injected members; the base calls it at most once per instance.
   */
  void injectIncomeDetailsFragment(IncomeDetailsFragment IncomeDetailsInjectable);
}
