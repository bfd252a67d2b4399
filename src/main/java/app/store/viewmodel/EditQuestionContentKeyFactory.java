/*
 * Dagger factory whose get() delegates to the module's key provider and passes the result through
 * checkNotNullFromProvides, which throws on null.
 */
package app.store.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EditQuestionContentKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideEditQuestionContentKey();
  }

  public static String provideEditQuestionContentKey() {
    return Preconditions.checkNotNullFromProvides(EditQuestionContentKeyModule.provideEditQuestionContentKey());
  }
}
