/*
 * The constructor registers a listener that calls inject once the activity's context becomes
 * available. inject gets the component through componentManager, which builds its manager on first
 * use, and injects the activity into it. getDefaultViewModelProviderFactory wraps the base
 * factory, so view models the activity obtains go through Hilt.
 */
package com.solvirio.and.module.custom_store.activity;

import androidx.lifecycle.ViewModelProvider;

import app.cart.ui.CartActivityEntryPoint;
import app.core.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FactoryGoodsListActivity2 (an @AndroidEntryPoint): injects it through its activity
 * component once a context is available, and gives its view models Hilt's factory.
 */
public abstract class Hilt_FactoryGoodsListActivity2 extends BaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_FactoryGoodsListActivity2() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under componentLock keeps two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The flag makes repeat calls do nothing, so members are injected at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((CartActivityEntryPoint) generatedComponent()).inject(UnsafeCasts.<FactoryGoodsListActivity2>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
