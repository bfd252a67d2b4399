/*
 * Installed in the fragment component, which implements it; injectRegistrationActivitiesFragment
 * fills RegistrationActivitiesFragment's injected fields from that fragment's component.
 */
package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.RegistrationActivitiesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Names the class this entry point was generated for.
 */
@OriginatingElement(
    topLevelClass = RegistrationActivitiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeltaLiaFragmentEntryPoint {
  void injectRegistrationActivitiesFragment(RegistrationActivitiesFragment fragment);
}
