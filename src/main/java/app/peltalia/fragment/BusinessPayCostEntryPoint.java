/*
 * Declares, for the fragment component, the method through which a BusinessPayCostFragment
 * instance receives its injected members.
 */
package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.BusinessPayCostFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = BusinessPayCostFragment.class
)
@GeneratedEntryPoint
public interface BusinessPayCostEntryPoint {
  void injectFragment(BusinessPayCostFragment fragment);
}
