/*
 * Dagger factory supplying the key string from MemberRechargeKeyModule, with a null check; get
 * delegates to the static provider method.
 */
package app.customized;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MemberRechargeKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMemberRechargeKey();
  }

  public static String provideMemberRechargeKey() {
    return Preconditions.checkNotNullFromProvides(MemberRechargeKeyModule.provideMemberRechargeKey());
  }
}
