package app.core;

import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Module that declares {@link ViewModelSubcomponent} as a subcomponent.
 */
@dagger.Module(
    subcomponents = ViewModelSubcomponent.class
)
@DisableInstallInCheck
public interface ViewModelSubcomponentModule {
}
