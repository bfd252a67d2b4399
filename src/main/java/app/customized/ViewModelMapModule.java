/*
 * Hilt module for the view-model component that declares no bindings at all.
 */
package app.customized;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewModelMapModule {

}
