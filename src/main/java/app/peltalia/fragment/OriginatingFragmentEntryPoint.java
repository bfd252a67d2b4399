/*
 * Gives Hilt's fragment component an injectOriginatingFragment method, through which a
 * CourseDetailFragment gets its injected members.
 */
package app.peltalia.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OriginatingFragmentEntryPoint {
  void injectOriginatingFragment(CourseDetailFragment fragment);
}
