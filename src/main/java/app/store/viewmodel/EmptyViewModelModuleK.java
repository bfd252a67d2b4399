/*
 * Hilt module installed in the view-model component that declares no bindings.
 */
package app.store.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class EmptyViewModelModuleK {
}
