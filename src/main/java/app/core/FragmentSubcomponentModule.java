package app.core;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module that declares {@link FragmentSubcomponent} as a subcomponent.
 */
@dagger.Module(
    subcomponents = FragmentSubcomponent.class
)
@DisableInstallInCheck
public interface FragmentSubcomponentModule {
}
