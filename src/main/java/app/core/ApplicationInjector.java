package app.core;

import com.solvirio.and.base.MyApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject the application.
 */
@OriginatingElement(
    topLevelClass = MyApplication.class
)
@InstallIn({
  // Installed in the singleton component, so AppComponent exposes inject and the application's
  // component can be cast to this type.
  SingletonComponent.class
})
@GeneratedEntryPoint
public interface ApplicationInjector {
  /**
   * Injects the {@link MyApplication} instance.
   */
  void inject(MyApplication app);
}
