/*
 * Dagger factory; get() delegates to the module's key provider and passes its value through
 * checkNotNullFromProvides, which throws on null.
 */
package app.store.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BusinessCourseKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBusinessCourseKey();
  }

  public static String provideBusinessCourseKey() {
    return Preconditions.checkNotNullFromProvides(BusinessCourseKeyModule.provideBusinessCourseKey());
  }
}
