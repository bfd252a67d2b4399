/*
 * Wires Hilt field injection into activities by hand. The constructor registers a
 * context-available listener that calls injectActivity. That method takes the generated component
 * from the lazily built ActivityComponentManager, casts it to RegisterDataEntryPoint and injects
 * the activity, but only once and only when the activity is a RegisterDataActivity. The manager is
 * created at most once under componentLock and is then shared by generatedComponent. The default
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package app.base.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.solvirio.and.module.common.login.activity.RegisterDataActivity;

import app.core.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * hilt Activity基类
 */

public abstract class BaseHiltActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked null check in componentManager sees a manager that another
     * thread has fully published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectActivity so that a repeated context-available callback does not inject a second
     * time.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        registerOnContextListener();
    }

    public final void registerOnContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * 创建当前Activity的组件管理器
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * 注入当前Activity，只执行一次
     */
    public void injectActivity() {
        if (!injected && this instanceof RegisterDataActivity) {
            injected = true;
            ((RegisterDataEntryPoint) generatedComponent())
                    .injectRegisterData((RegisterDataActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    /**
     * 返回生成的Hilt组件
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
