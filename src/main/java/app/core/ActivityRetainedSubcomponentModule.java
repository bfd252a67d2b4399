package app.core;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module that declares {@link ActivityRetainedSubcomponent} as a subcomponent.
 */
@dagger.Module(
    subcomponents = ActivityRetainedSubcomponent.class
)
@DisableInstallInCheck
public interface ActivityRetainedSubcomponentModule {
}
