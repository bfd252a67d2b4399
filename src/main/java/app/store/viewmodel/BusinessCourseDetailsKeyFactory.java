/*
 * Dagger factory whose get() calls the module's course-details key provider and passes it through
 * checkNotNullFromProvides, which throws on null.
 */
package app.store.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BusinessCourseDetailsKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBusinessCourseDetailsKey();
  }

  public static String provideBusinessCourseDetailsKey() {
    return Preconditions.checkNotNullFromProvides(BusinessCourseDetailsKeyModule.provideBusinessCourseDetailsKey());
  }
}
