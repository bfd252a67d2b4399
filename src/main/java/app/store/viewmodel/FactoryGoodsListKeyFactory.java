/*
 * Dagger factory whose get() calls the module's key provider and passes the result through
 * checkNotNullFromProvides, which throws on null.
 */
package app.store.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FactoryGoodsListKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideFactoryGoodsListKey();
  }

  public static String provideFactoryGoodsListKey() {
    return Preconditions.checkNotNullFromProvides(FactoryGoodsListKeyModule.provideFactoryGoodsListKey());
  }
}
