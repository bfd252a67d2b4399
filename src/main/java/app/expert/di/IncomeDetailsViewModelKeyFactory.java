/*
 * Dagger factory for the IncomeDetailsViewModel key: get delegates to the static provider, which
 * returns the module's string and throws if it is null.
 */
package app.expert.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IncomeDetailsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(IncomeDetailsViewModelKeyModule.provideViewModelKey());
  }
}
