/*
 * Acts as the landing screen after the guide. initData clears the first-launch flag, subscribes to
 * ChatStateEvent on RxBus, and starts SDK setup. It either initializes the SDK at once or shows a
 * privacy dialog whose agreement callback does it. bindViews routes three buttons through one
 * click handler: one opens AssignActivity, one opens LoginActivity, and one reopens the privacy
 * dialog. A ChatStateEvent with code 0 schedules the host activity to close.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.solvirio.and.R;
import com.solvirio.and.base.SdkInitializer;
import com.solvirio.and.module.common.login.activity.AssignActivity;
import com.solvirio.and.module.common.login.activity.LoginActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.utils.AppDataUtils;

import app.core.BaseMvpFragment;
import app.events.RxBus;

import chat.ChatStateEvent;

import mvp.Presenter;

import rx.SchedulerUtils;

import androidx.startup.AppInitializer;

import util.ActivityNavigator;
import util.SpUtils;

public class WelcomeFragment extends BaseMvpFragment {
    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // Writes isFirstIn as false in the app_constant store every time initData runs.
        SpUtils.getInstance("app_constant").putBoolean2("isFirstIn", false);

        // Events are handled by onResultReceived, and stream errors are shown as a toast by
        // showError.
        RxBus.getInstance().with(this).ofType(ChatStateEvent.class).schedule(SchedulerUtils.scheduler()).subscribe(event -> onResultReceived(event), throwable -> showError(throwable));

        // SDK setup only runs once the privacy terms have been accepted
        if (AppDataUtils.isPrivacyAgreed()) {
            initSdk(requireContext());
        } else {
            showPrivacyDialog();
        }
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        bindClickListeners();
    }

    // A zero state closes the host activity after three seconds
    private void onResultReceived(ChatStateEvent event) throws Exception {
        if (event.getCode() == 0) {
            Context context = getContext();
            if (context != null) {
                // The delayed task runs on the main looper 3000 ms later, so the fragment may be
                // detached by then.
                new Handler(context.getMainLooper()).postDelayed(() -> closeHost(), 3000L);
            }
        }
    }

    private void closeHost() {
        // getActivity returns null once the fragment is detached, and then nothing is finished.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Shows the throwable's message as a short toast.
     */
    public static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public final void initSdk(Context context) {
        // androidx.startup runs SdkInitializer and its dependencies once and caches the result, so
        // reaching this from both the agreed path and the dialog callback does not repeat setup.
        AppInitializer.getInstance(context).initializeComponent(SdkInitializer.class);
    }

    public final void bindClickListeners() {
        rootView.findViewById(R.id.button2).setOnClickListener(
                v -> onViewClicked(v));
        rootView.findViewById(R.id.button).setOnClickListener(
                v -> onViewClicked(v));
        rootView.findViewById(R.id.button3).setOnClickListener(
                v -> onViewClicked(v));
    }

    public final void showPrivacyDialog() {
        PrivacyFragment dialog = new PrivacyFragment();
        // Back presses and outside touches cannot dismiss the dialog, so the user must respond
        // through its own controls.
        dialog.setCancelable(false);
        dialog.setOnAgreed(context -> initSdk(context));
        dialog.show(getParentFragmentManager(), "隐私");
    }

    /**
     * button opens AssignActivity, button2 opens LoginActivity and button3 shows the privacy
     * dialog again. Any other id is ignored.
     */
    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.button) {
            if (id != R.id.button2) {
                if (id == R.id.button3) {
                    showPrivacyDialog();
                }
            } else {
                ActivityNavigator.startActivity(getActivity(), LoginActivity.class);
            }
        } else {
            ActivityNavigator.startActivity(getActivity(), AssignActivity.class);
        }
    }
}
