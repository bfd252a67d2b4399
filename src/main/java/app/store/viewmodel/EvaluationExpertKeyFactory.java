/*
 * Dagger factory whose get() calls the module's key provider and passes the result through
 * checkNotNullFromProvides, which throws on null.
 */
package app.store.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EvaluationExpertKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideEvaluationExpertKey();
  }

  public static String provideEvaluationExpertKey() {
    return Preconditions.checkNotNullFromProvides(EvaluationExpertKeyModule.provideEvaluationExpertKey());
  }
}
