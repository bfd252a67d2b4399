/*
 * Entry point installed in FragmentComponent; CourseRecordHiltBase casts to it to inject
 * CourseRecordFragment.
 */
package app.expert.injection;

import com.solvirio.and.module.expert.fragment.CourseRecordFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link com.solvirio.and.module.expert.fragment.CourseRecordFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CourseRecordFragment.class
)
public interface CourseRecordInjector {
  /**
   * Injects the fragment's members; the base calls it once per instance.
   */
  void injectCourseRecordFragment(CourseRecordFragment CourseRecordInjectable);
}
