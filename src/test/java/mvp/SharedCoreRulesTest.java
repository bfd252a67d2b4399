package mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.allavex.common.base.BasePresenter;
import com.blankj.utilcode.util.Utils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.events.RxBus;
import app.model.IntHolder;
import chat.ChatStateEvent;
import ed.BaseView;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import observer.BaseObserver;
import result.ActivityResult2;
import result.ActivityResultRequest;

/** The shared rules the screens rest on: presenter lifetime, request errors, bus delivery, results. */
@RunWith(RobolectricTestRunner.class)
public class SharedCoreRulesTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
    }

    static class View implements BaseView {
        int hidden;

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            hidden++;
        }
    }

    @Test
    public void detachHidesLoadingCancelsRequestsAndDropsTheView() {
        BasePresenter<View> presenter = new BasePresenter<>();
        View view = new View();
        presenter.attachV(view);
        Disposable request = PublishSubject.create().subscribe();
        presenter.put(request);

        presenter.detachV();

        assertEquals(1, view.hidden);
        assertTrue(request.isDisposed());
        assertNull(presenter.getV());
    }

    @Test
    public void failedRequestReportsItsMessageAndOfflineRequestIsCancelled() {
        List<String> failures = new ArrayList<>();
        BaseObserver<String> observer = new BaseObserver<String>(app) {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailure(String message) {
                failures.add(message);
            }
        };
        observer.onError(new ConnectException());
        assertEquals("连接失败", failures.get(0));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Disposable request = PublishSubject.create().subscribe();
        observer.onSubscribe(request);
        assertTrue(request.isDisposed());
    }

    @Test
    public void busDeliversByTypeUntilTheTagIsDisposed() throws Exception {
        Object tag = new Object();
        List<Integer> codes = new ArrayList<>();
        RxBus.getInstance().with(tag).ofType(ChatStateEvent.class).subscribe(e -> codes.add(e.getCode()));

        RxBus.getInstance().post(new ChatStateEvent(1));
        RxBus.getInstance().post(new IntHolder(5));
        RxBus.getDefault().dispose(tag);
        RxBus.getInstance().post(new ChatStateEvent(2));

        assertEquals(List.of(1), codes);
    }

    @Test
    public void startedScreenResultReachesTheCaller() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<ActivityResult2> results = new ArrayList<>();
        Intent intent = new Intent(activity, Activity.class);
        new ActivityResultRequest(activity).start(intent).subscribe(results::add);

        ShadowActivity shadow = shadowOf(activity);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("id", "7"));

        assertEquals(Activity.RESULT_OK, results.get(0).getResultCode());
        assertEquals("7", results.get(0).getData().getStringExtra("id"));
    }
}
