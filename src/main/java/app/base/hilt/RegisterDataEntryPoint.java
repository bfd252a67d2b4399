/*
 * Entry point installed in the activity component; BaseHiltActivity casts the generated component
 * to it and calls its method to inject a RegisterDataActivity.
 */
package app.base.hilt;

import com.solvirio.and.module.common.login.activity.RegisterDataActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RegisterDataActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterDataEntryPoint {
    void injectRegisterData(RegisterDataActivity activity);
}
