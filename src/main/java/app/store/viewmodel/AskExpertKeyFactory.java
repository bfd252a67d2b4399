/*
 * Dagger factory whose get() delegates to the module's key provider, failing through
 * checkNotNullFromProvides if it returns null.
 */
package app.store.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AskExpertKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAskExpertKey();
  }

  public static String provideAskExpertKey() {
    return Preconditions.checkNotNullFromProvides(AskExpertKeyModule.provideAskExpertKey());
  }
}
