/*
 * Hilt plumbing for the expert worktable screen, on top of the MVP base. The constructor registers
 * a context listener that calls injectActivity once a context exists. That asks the lazily built
 * component to inject the concrete activity, at most once. View models go through Hilt's factory.
 */
package course;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import mvp.BaseMvpActivity;
import mvp.BasePresenter2;
import app.course.CourseActivityEntryPoint;
import com.solvirio.and.module.expert.activity.ExpertWorktableActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ExpertWorktableActivity: injects it through its component once a context is available; the page hooks (subscribeEvents) come from BaseMvpActivity.
 */
public abstract class BusinessAdvisoryComponent extends BaseMvpActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection if the context listener fires again.
     */
    public boolean injected = false;

    public BusinessAdvisoryComponent() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field means concurrent callers share one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void injectActivity() {
        // The flag is set before injecting. The cast assumes this object is an
        // ExpertWorktableActivity, which this entry point injects.
        if (!injected) {
            injected = true;
            ((CourseActivityEntryPoint) generatedComponent()).injectExpertWorktableActivity(UnsafeCasts.<ExpertWorktableActivity>unsafeCast(this));
        }
    }

    /** These screens have no presenter. */
    @Override
    public BasePresenter2 newP() {
        // A subclass that needs a presenter has to override this.
        return null;
    }

    @Override
    public final Object generatedComponent() {
        // The component comes from the manager, so this also builds the manager on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the one Hilt falls back on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
