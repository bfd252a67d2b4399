/*
 * Declares, for the fragment component, the method through which a BusinessMyAdvisoryFragment
 * instance receives its injected members.
 */
package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.BusinessMyAdvisoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = BusinessMyAdvisoryFragment.class
)
@GeneratedEntryPoint
public interface BusinessMyAdvisoryEntryPoint {
  void injectFragment(BusinessMyAdvisoryFragment fragment);
}
