/*
 * Hilt fragment-component entry point whose inject method fills the injected members of the
 * BusinessCourseDetailsFragment2 passed to it.
 */
package app.peltalia.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessCourseDetailsFragment2.class
)
public interface GenericFragmentInjector {
  void inject(BusinessCourseDetailsFragment2 fragment);
}
