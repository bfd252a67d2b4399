/*
 * Declares the injection method that Hilt's activity component provides for ServiceChargeActivity.
 */
package app.servicecharge.hilt;

import com.solvirio.and.module.common.user.activity.ServiceChargeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ServiceChargeActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ServiceChargeEntryPoint {
    // HiltServiceChargeActivity.inject() calls this with itself cast to ServiceChargeActivity.
    void inject(ServiceChargeActivity activity);
}
