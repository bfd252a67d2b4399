package modules;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Module of the activity-retained component; the repositories it holds are built by their
 * constructors, so it declares no bindings.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class RetainedModule {
    private RetainedModule() {
    }
}
