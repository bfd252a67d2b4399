/*
 * Adds this view model's fully qualified name string to Hilt's view-model key set multibinding in
 * the activity-retained component, so Hilt can recognise it.
 */
package app.store.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ExpertsIntroductionKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideExpertsIntroductionKey() {
    return "com.solvirio.and.module.custom_store.view_model.ExpertsIntroductionViewModel";
  }
}
