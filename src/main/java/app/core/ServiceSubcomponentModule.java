package app.core;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module that declares {@link ServiceSubcomponent} as a subcomponent.
 */
@dagger.Module(
    subcomponents = ServiceSubcomponent.class
)
@DisableInstallInCheck
public interface ServiceSubcomponentModule {
}
