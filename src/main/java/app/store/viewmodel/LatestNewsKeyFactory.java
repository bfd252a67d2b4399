/*
 * Dagger factory whose get() delegates to the module's key provider, failing through
 * checkNotNullFromProvides if it returns null.
 */
package app.store.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LatestNewsKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLatestNewsKey();
  }

  public static String provideLatestNewsKey() {
    return Preconditions.checkNotNullFromProvides(LatestNewsKeyModule.provideLatestNewsKey());
  }
}
