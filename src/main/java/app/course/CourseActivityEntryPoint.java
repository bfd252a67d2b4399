/*
 * Installed in the activity component, which implements it; injectExpertWorktableActivity fills
 * ExpertWorktableActivity's injected fields from that component.
 */
package app.course;

import com.solvirio.and.module.expert.activity.ExpertWorktableActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Names the class this entry point was generated for.
 */
@OriginatingElement(
    topLevelClass = ExpertWorktableActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseActivityEntryPoint {
  void injectExpertWorktableActivity(ExpertWorktableActivity activity);
}
