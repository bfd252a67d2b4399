/*
 * Dagger factory that supplies the view-model key string from RegisterViewModelKeyModule, failing
 * fast through checkNotNullFromProvides if the provider returns null.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RegisterViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideRegisterViewModelKey();
  }

  public static String provideRegisterViewModelKey() {
    return Preconditions.checkNotNullFromProvides(RegisterViewModelKeyModule.provideRegisterViewModelKey());
  }
}
