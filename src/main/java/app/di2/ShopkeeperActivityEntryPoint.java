/*
 * Entry point installed in the activity component, whose inject method does member injection into
 * ShopkeeperDistributionActivity. InjectableActivity gets it by casting its generated component.
 */
package app.di2;

import com.solvirio.and.module.distribution.ShopkeeperDistributionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShopkeeperDistributionActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ShopkeeperActivityEntryPoint {
    void inject(ShopkeeperDistributionActivity activity);
}
