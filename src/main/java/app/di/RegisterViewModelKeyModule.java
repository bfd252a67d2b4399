/*
 * Hilt module in the activity-retained component that adds one fully qualified view-model class
 * name to Hilt's view-model key set through set multibinding.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class RegisterViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideRegisterViewModelKey() {
    return "com.solvirio.and.module.common.login.presenter.RegisterDataViewModel";
  }
}
