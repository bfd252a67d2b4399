/*
 * Dagger factory whose get() calls the module's registration-activities key provider and passes
 * the result through checkNotNullFromProvides, which throws on null.
 */
package app.store.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RegistrationActivitiesKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideRegistrationActivitiesKey();
  }

  public static String provideRegistrationActivitiesKey() {
    return Preconditions.checkNotNullFromProvides(RegistrationActivitiesKeyModule.provideRegistrationActivitiesKey());
  }
}
