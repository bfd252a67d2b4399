/*
 * Application base that owns the root dependency graph and injects the running application from it
 * during startup.
 */
package app.core;

import android.app.Application;

import com.solvirio.and.base.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseApplication extends Application
        implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs when the manager first needs the component, and it gives the graph this
   * application as its context.
   */
  public final ApplicationComponentManager applicationComponentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return AppComponentImpl.
                      builder()
                      .applicationContextModule(new ApplicationContextModule(HiltBaseApplication.this))
                      .build();
            }
          });

  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injecting before super.onCreate sets the fields before later startup code runs, and the cast
   * throws if the running application is not a MyApplication.
   */
  @Override
  public void onCreate() {
    ((ApplicationInjector) generatedComponent())
        .inject((MyApplication) UnsafeCasts.<HiltBaseApplication>unsafeCast(this));
    super.onCreate();
  }
}
