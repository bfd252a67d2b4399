package app.di.distribution;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

// Adds the view model's class name to Hilt's set of view model keys
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class WithdrawDepositKeyModule {
    /**
     * The string must equal the view model's fully qualified class name. Moving or renaming the
     * class needs this updated.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideWithdrawDepositKey() {
        return "com.solvirio.and.module.distribution.view_model.WithdrawDepositViewModel";
    }
}
