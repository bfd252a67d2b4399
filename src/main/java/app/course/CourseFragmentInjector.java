/*
 * Installed in the fragment component, so injectCourseDetailFragment fills CourseDetailFragment's
 * fields from the fragment-level bindings.
 */
package app.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseFragmentInjector {
  void injectCourseDetailFragment(CourseDetailFragment fragment);
}
