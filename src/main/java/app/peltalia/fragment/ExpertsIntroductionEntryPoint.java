/*
 * Declares, for the fragment component, the method through which an ExpertsIntroductionFragment
 * instance receives its injected members on attach.
 */
package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.ExpertsIntroductionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ExpertsIntroductionFragment.class
)
@GeneratedEntryPoint
public interface ExpertsIntroductionEntryPoint {
  void injectFragment(ExpertsIntroductionFragment fragment);
}
