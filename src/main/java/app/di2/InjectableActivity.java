/*
 * Base activity that lazily builds a Hilt activity component manager and uses it to inject
 * ShopkeeperDistributionActivity. The constructor registers a context-available listener, so
 * injection runs when the activity's context first becomes available. The activity also supplies
 * Hilt's default view model factory, built around the superclass factory.
 */
package app.di2;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.solvirio.and.module.distribution.ShopkeeperDistributionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    /**
     * Together with lock, this forms double-checked locking, so only one manager is created even
     * if the first calls happen at the same time. Volatile makes the assigned reference visible to
     * other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object lock = new Object();

    /**
     * Guard that keeps inject to at most one run per instance, even if the listener fires again.
     */
    public boolean injected = false;

    public InjectableActivity() {
        super();
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ShopkeeperActivityEntryPoint entryPoint = (ShopkeeperActivityEntryPoint) generatedComponent();
            // The cast is unchecked and assumes the concrete instance is a
            // ShopkeeperDistributionActivity.
            ShopkeeperDistributionActivity sdAct = UnsafeCasts.<ShopkeeperDistributionActivity>unsafeCast(this);
            entryPoint.inject(sdAct);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate for Hilt's activity-level view model
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
