/*
 * Declares, for the fragment component, the method through which an EvaluationExpertFragment
 * instance receives its injected members.
 */
package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.EvaluationExpertFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = EvaluationExpertFragment.class
)
@GeneratedEntryPoint
public interface EvaluationExpertEntryPoint {
  void injectFragment(EvaluationExpertFragment fragment);
}
