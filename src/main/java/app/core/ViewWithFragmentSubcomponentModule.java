package app.core;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module that declares {@link ViewWithFragmentSubcomponent} as a subcomponent.
 */
@dagger.Module(
    subcomponents = ViewWithFragmentSubcomponent.class
)
@DisableInstallInCheck
public interface ViewWithFragmentSubcomponentModule {
}
