package app.core;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module that declares {@link ViewSubcomponent} as a subcomponent.
 */
@dagger.Module(
    subcomponents = ViewSubcomponent.class
)
@DisableInstallInCheck
public interface ViewSubcomponentModule {
}
