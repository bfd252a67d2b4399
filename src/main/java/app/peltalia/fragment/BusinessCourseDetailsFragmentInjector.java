/*
 * Hilt entry point installed in the fragment component. The component implements inject, so
 * HiltCourseDetailsFragmentBase can cast its generated component to this interface and fill a
 * BusinessCourseDetailsFragment's injected members.
 */
package app.peltalia.fragment;

import com.solvirio.and.module.custom_store.fragment.BusinessCourseDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BusinessCourseDetailsFragment.class
)
public interface BusinessCourseDetailsFragmentInjector {
  void inject(BusinessCourseDetailsFragment fragment);
}
