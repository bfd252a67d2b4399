/*
 * Injects the activity's dependencies once, as soon as its context is available, through a lazily
 * created ActivityComponentManager. The constructor registers the context listener. inject() casts
 * the component to ServiceChargeEntryPoint and this instance to ServiceChargeActivity, so the
 * concrete activity must be that class. Default ViewModel creation is routed through Hilt's
 * activity factory.
 */
package app.servicecharge.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;

import com.solvirio.and.module.common.user.activity.ServiceChargeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltServiceChargeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    // Hilt 生成的组件管理器，在 componentManager() 中进行初始化
    public volatile ActivityComponentManager componentManagerInstance;

    /**
     * This lock guards only the first creation of componentManagerInstance.
     */
    public final Object lock = new Object();
    /**
     * The flag is set before the inject call, so repeated context callbacks do nothing.
     */
    public boolean injected = false;

    public HiltServiceChargeActivity() {
        // Registering in the constructor means androidx dispatches the listener during onCreate,
        // so fields are injected before subclass onCreate code uses them.
        addInjectListener();
    }

    public final void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets this unlocked check see a fully built manager. The second check
        // inside the lock stops two threads from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * The manager is bound to this activity instance and created at most once by
     * componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ServiceChargeEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // 由 Hilt 包装默认的 ViewModel 工厂
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in, so Hilt's factory wraps it instead of replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
