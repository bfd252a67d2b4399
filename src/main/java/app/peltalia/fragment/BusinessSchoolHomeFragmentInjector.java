/*
 * Hilt entry point in the fragment component. HiltSchoolHomeFragmentBase casts its generated
 * component to this interface and calls inject to fill a BusinessSchoolHomeFragment's injected
 * members.
 */
package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.BusinessSchoolHomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessSchoolHomeFragment.class
)
public interface BusinessSchoolHomeFragmentInjector {
  void inject(BusinessSchoolHomeFragment fragment);
}
