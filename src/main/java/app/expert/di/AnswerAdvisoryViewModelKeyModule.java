/*
 * Hilt module in the activity-retained component that adds the AnswerAdvisoryViewModel class name
 * to the HiltViewModelMap key set, which Hilt uses to recognise its ViewModels.
 */
package app.expert.di;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class AnswerAdvisoryViewModelKeyModule {

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    return "com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel";
  }
}
