/*
 * Root dependency graph of the application, holding the bindings of ApplicationModule and the
 * application context, and parent of the activity-retained and service scopes. HiltBaseApplication
 * builds it with an ApplicationContextModule wrapping itself, and ApplicationInjector's inject
 * method fills MyApplication's fields from it.
 */
package app.core;

import dagger.Component;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import com.solvirio.and.di.modules.ApplicationModule;

@Component(
  modules = {
    ApplicationContextModule.class,
    ActivityRetainedSubcomponentModule.class,
    ServiceSubcomponentModule.class,
    ApplicationModule.class
  }
)
public abstract class AppComponent implements ApplicationInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
    , ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent, GeneratedComponent {
}
