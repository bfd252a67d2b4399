/*
 * Installed in the activity component, which implements it; injectCourseDetailsActivity fills
 * CourseDetailsActivity's injected fields.
 */
package app.course;

import com.solvirio.and.module.expert.activity.CourseDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Names the class this entry point serves.
 */
@OriginatingElement(
    topLevelClass = CourseDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseEntryPoint {
  void injectCourseDetailsActivity(CourseDetailsActivity activity);
}
