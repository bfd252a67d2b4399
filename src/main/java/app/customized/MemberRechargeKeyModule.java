package app.customized;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the view model's class name to Hilt's set of view model keys.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class MemberRechargeKeyModule {

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideMemberRechargeKey() {
    // Hilt matches this string against view model class names, so renaming or moving the class
    // requires updating it.
    return "com.solvirio.and.module.common.user.presenter.MemberRechargeViewModel";
  }
}
