package app.core;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module that declares {@link ActivitySubcomponent} as a subcomponent.
 */
@dagger.Module(
    subcomponents = ActivitySubcomponent.class
)
@DisableInstallInCheck
public interface ActivitySubcomponentModule {
}
