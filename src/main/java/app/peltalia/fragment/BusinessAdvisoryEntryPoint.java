/*
 * Declares, for the fragment component, the method through which a BusinessAdvisoryFragment
 * instance receives its injected members.
 */
package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.BusinessAdvisoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = BusinessAdvisoryFragment.class
)
@GeneratedEntryPoint
public interface BusinessAdvisoryEntryPoint {
  void injectFragment(BusinessAdvisoryFragment fragment);
}
