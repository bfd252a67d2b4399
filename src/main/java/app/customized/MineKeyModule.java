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
public final class MineKeyModule {

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideMineKey() {
    // Must equal the view model's fully qualified class name, because Hilt looks view models up by
    // it.
    return "com.solvirio.and.module.common.user.presenter.MineViewModel";
  }
}
