/*
 * Hilt entry point installed in the fragment component; AdvisoryRecordHiltBase casts its generated
 * component to this interface to inject the fragment.
 */
package app.expert.injection;

import com.solvirio.and.module.expert.fragment.AdvisoryRecordFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link com.solvirio.and.module.expert.fragment.AdvisoryRecordFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AdvisoryRecordFragment.class
)
public interface AdvisoryRecordInjector {
  /**
   * Fills the fragment's injected members; the base's flag limits this to one call per instance.
   */
  void injectAdvisoryRecordFragment(AdvisoryRecordFragment AdvisoryRecordInjectable);
}
