/*
 * Creates one ActivityComponentManager lazily and uses its component, cast to ChatEntryPoint, to
 * inject MainActivity. The injected flag lets injection run at most once, even if inject() is
 * called again. The default ViewModel factory is wrapped so that view models come from Hilt's
 * activity factory.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import chat.ChatEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.solvirio.and.base.BaseActivity;

import mvp.BasePresenter2;

/**
 * Hilt's base of MainActivity: injects it through the activity component (ChatEntryPoint) once its
 * context is available.
 */
public abstract class Hilt_MainActivity extends BaseActivity<BasePresenter2> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Fires during the activity's creation, so injected fields are set before code
                // after super.onCreate uses them.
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
        // Double-checked locking: the volatile field and the lock make concurrent first calls
        // create only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a reentrant call returns at once.
            injected = true;
            ((ChatEntryPoint) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
