/*
 * Each test builds one shared building block directly, feeds it input by hand and asserts on what
 * comes out; no screen of the app is started. setUp gives Utils the Robolectric application before
 * every test. sentJsonPost is the harness of the two interceptor tests. A real OkHttpClient runs
 * the interceptor under check, then a second interceptor records the request and answers 200
 * without any network. The assertions therefore see exactly what the interceptor passed on.
 */
package mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.allavex.common.net.CommonParamInterceptor;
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
import app.sign.RequestSigner;
import chat.ChatStateEvent;
import ed.BaseView;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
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

    /**
     * Counts hideLoading calls, so a test can check that the presenter hid the loading state
     * exactly once.
     */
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
        // Nothing ever completes this subject, so the subscription can only become disposed
        // through the presenter.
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
        // Called by hand with a ConnectException, whose own message is null. The assert expects
        // the observer's fixed text for this exception instead.
        observer.onError(new ConnectException());
        assertEquals("连接失败", failures.get(0));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From here on the shadow reports no active network. The observer is expected to dispose a
        // request at onSubscribe, as the next lines check.
        shadowOf(cm).setActiveNetworkInfo(null);
        Disposable request = PublishSubject.create().subscribe();
        observer.onSubscribe(request);
        assertTrue(request.isDisposed());
    }

    @Test
    public void busDeliversByTypeUntilTheTagIsDisposed() throws Exception {
        // The tag groups the subscription below, so that dispose(tag) can end it later.
        Object tag = new Object();
        List<Integer> codes = new ArrayList<>();
        // ofType filters by class, so the IntHolder posted below never reaches the list.
        RxBus.getInstance().with(tag).ofType(ChatStateEvent.class).subscribe(e -> codes.add(e.getCode()));

        RxBus.getInstance().post(new ChatStateEvent(1));
        RxBus.getInstance().post(new IntHolder(5));
        // The subscription was made through getInstance, so this dispose through getDefault is
        // expected to reach the same tag.
        RxBus.getDefault().dispose(tag);
        RxBus.getInstance().post(new ChatStateEvent(2));

        // Trace: event 1 is added, the IntHolder is filtered out, the tag is disposed and event 2
        // is dropped, leaving [1].
        assertEquals(List.of(1), codes);
    }

    @Test
    public void startedScreenResultReachesTheCaller() {
        // setup() takes the activity through create, start and resume, so it is live when
        // ActivityResultRequest is given it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<ActivityResult2> results = new ArrayList<>();
        Intent intent = new Intent(activity, Activity.class);
        new ActivityResultRequest(activity).start(intent).subscribe(results::add);

        ShadowActivity shadow = shadowOf(activity);
        // The started intent is taken back from the shadow, because receiveResult matches the
        // request code by that intent.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        // Delivers result OK with extra id=7 as if the started screen had finished; the target
        // activity itself never runs.
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("id", "7"));

        assertEquals(Activity.RESULT_OK, results.get(0).getResultCode());
        assertEquals("7", results.get(0).getData().getStringExtra("id"));
    }

    /** The request that leaves the interceptor for a POST of a JSON body. */
    private static Request sentJsonPost(Interceptor interceptor) throws Exception {
        // A one-element array lets the lambda pass the captured request out, since a lambda can
        // only capture effectively final locals.
        Request[] sent = new Request[1];
        // Interceptors run in the order added, so this one sees the request after the interceptor
        // under check has rewritten it. Returning a response here ends the chain, so nothing
        // reaches the network.
        new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(chain -> {
            sent[0] = chain.request();
            // OkHttp's Response.Builder refuses to build without request, protocol, code and
            // message. The body is empty because only the request matters.
            return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build();
        }).build().newCall(new Request.Builder().url("http://127.0.0.1/auth/x")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"id\":7}")).build()).execute();
        return sent[0];
    }

    @Test
    public void signedJsonPostKeepsItsBody() throws Exception {
        // The signer must leave the JSON body byte for byte and add dataSign to the URL's query.
        Request sent = sentJsonPost(new RequestSigner());
        Buffer body = new Buffer();
        // writeTo copies the body into a buffer, so it can be read back as UTF-8 text.
        sent.body().writeTo(body);
        assertEquals("{\"id\":7}", body.readUtf8());
        assertNotNull(sent.url().queryParameter("dataSign"));
    }

    @Test
    public void commonParamsKeepAJsonPostsBody() throws Exception {
        Request sent = sentJsonPost(new CommonParamInterceptor());
        Buffer body = new Buffer();
        sent.body().writeTo(body);
        assertEquals("{\"id\":7}", body.readUtf8());
        // This interceptor too is expected to put dataSign in the query string, not in the JSON
        // body.
        assertNotNull(sent.url().queryParameter("dataSign"));
    }
}
