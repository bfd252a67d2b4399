/*
 * Hilt's activity component implements this interface, and calling injectBusinessSchoolActivity
 * fills that activity's injected fields.
 */
package app.cart.ui;

import com.solvirio.and.module.custom_store.activity.BusinessSchoolActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Links the entry point to the class it was generated for.
 */
@OriginatingElement(
    topLevelClass = BusinessSchoolActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CartEntryPoint {
  void injectBusinessSchoolActivity(BusinessSchoolActivity activity);
}
