/*
 * Entry point in FragmentComponent that PersonalInformationHiltBase casts to in order to inject
 * PersonalInformationFragment.
 */
package app.expert.injection;

import com.solvirio.and.module.expert.fragment.PersonalInformationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link com.solvirio.and.module.expert.fragment.PersonalInformationFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PersonalInformationFragment.class
)
public interface PersonalInformationInjector {
  /**
   * Injects the fragment's members; the base makes this call once per instance.
   */
  void injectPersonalInformationFragment(PersonalInformationFragment PersonalInformationInjectable);
}
