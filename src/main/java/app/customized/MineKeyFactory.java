/*
 * Dagger factory supplying the key string from MineKeyModule through a null check; get simply
 * delegates to the static provider.
 */
package app.customized;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMineKey();
  }

  public static String provideMineKey() {
    return Preconditions.checkNotNullFromProvides(MineKeyModule.provideMineKey());
  }
}
