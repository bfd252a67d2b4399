/*
 * Base activity that owns one presenter, built lazily, and runs page setup through a fixed chain
 * of empty hook methods. onCreate reads extras, may switch to full screen, and sets the layout
 * only when getLayoutId is positive. It then calls the view hooks, the data hooks, the listener
 * and event hooks, and finally loadData, onPageReady and initOthers. Every resume calls
 * loadOnResume and then onResume2. onDestroy detaches the presenter before the activity is torn
 * down.
 */
package mvp;

import android.os.Bundle;
import android.view.Menu;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import ed.BaseView;

/**
 * Base screen with one presenter made by newP. onCreate sets the layout and then runs the hooks
 * in three steps: the views (initView and the like), initData, then the listeners and events;
 * loadData and onPageReady come last. Subclasses override only the hooks they need.
 */
public abstract class BaseMvpActivity<P extends BasePresenter2> extends AppCompatActivity implements BaseView {
    /**
     * Built on the first getP call rather than in onCreate, and set back to null in onDestroy.
     */
    private P p;

    /**
     * May return null; getP then keeps returning null and calls newP again on every call.
     */
    public abstract P newP();

    /**
     * Made on first use and attached to this screen; null for a screen without presenter.
     */
    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
            if (p != null) {
                // Attached once, right after it is created, so the presenter's view is this
                // screen.
                p.attachV(this);
            }
        }
        return p;
    }

    /**
     * Returns the same presenter as getP; presenter() below does the same.
     */
    public P getPresenter() {
        return getP();
    }

    public P presenter() {
        return getP();
    }

    /**
     * A value of 0 or less means onCreate calls no setContentView.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * A value of 0 or less means no menu is inflated.
     */
    public int getMenuId() {
        return 0;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initExtras();
        initExtra();
        // The window flag is set and tranDecorView runs before the layout is attached.
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            tranDecorView();
        }
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // The hooks run strictly in this order and are all empty here, so a subclass that
        // overrides several finds its views built before initData and its data loaded before any
        // listener or event hook.
        preparePage();
        initView(savedInstanceState);
        initPage(savedInstanceState);
        initialize(savedInstanceState);
        onInit(savedInstanceState);
        initActivity(savedInstanceState);
        onInitView(savedInstanceState);
        initViews(savedInstanceState);
        onCreateContent(savedInstanceState);
        initContent(savedInstanceState);
        // Both initData overloads run, the one taking the Bundle first.
        initData(savedInstanceState);
        initData();
        initWidget();
        initView();
        initViewsAfter();
        // The listener and event hooks follow the data hooks, so views and data are ready when
        // they bind.
        initListener();
        initListeners();
        bindListeners();
        registerListeners();
        bindEvent();
        bindEvents();
        initEvent();
        initEvents();
        subscribeEvents();
        registerEventBus();
        // loadData runs after every binding hook, so the listeners are already set when its
        // results arrive.
        loadData();
        onPageReady();
        initOthers();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuId() > 0) {
            getMenuInflater().inflate(getMenuId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one that follows onCreate.
        loadOnResume();
        onResume2();
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy and then dropped, so the presenter stops referring to
        // this screen.
        if (p != null) {
            p.detachV();
            p = null;
        }
        super.onDestroy();
    }

    /**
     * No loading view here; the app's base screens show one.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Lets the content run under a transparent status bar; used by full-screen pages.
     */
    public void tranDecorView() {
    }

    public void initExtras() {
    }

    public void initExtra() {
    }

    public void preparePage() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initPage(Bundle savedInstanceState) {
    }

    public void initialize(Bundle savedInstanceState) {
    }

    public void onInit(Bundle savedInstanceState) {
    }

    public void initActivity(Bundle savedInstanceState) {
    }

    public void onInitView(Bundle savedInstanceState) {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void onCreateContent(Bundle savedInstanceState) {
    }

    public void initContent(Bundle savedInstanceState) {
    }

    public void initWidget() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initView() {
    }

    /**
     * onCreate does not call this, and neither does onResume; a subclass must call it itself.
     */
    public void loadPayInfo() {
    }

    /**
     * Unlike initPage(Bundle), this overload is not called from onCreate.
     */
    public void initPage() {
    }

    public void initViewsAfter() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void registerListeners() {
    }

    public void bindEvent() {
    }

    public void bindEvents() {
    }

    public void initEvent() {
    }

    public void initEvents() {
    }

    public void subscribeEvents() {
    }

    public void registerEventBus() {
    }

    public void loadData() {
    }

    /**
     * No lifecycle method here calls refresh.
     */
    public void refresh() {
    }

    public void onPageReady() {
    }

    public void initOthers() {
    }

    public void loadOnResume() {
    }

    public void onResume2() {
    }

    /**
     * Defaults for the page options; this class does not read any of these itself.
     */
    public boolean hasTitleBar() {
        return true;
    }

    public boolean isTitleBarEnabled() {
        return true;
    }

    public boolean usesTitleBar() {
        return true;
    }

    public boolean usesBaseLayout() {
        return true;
    }

    public boolean isBackEnabled() {
        return true;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean useWhiteStatusBar() {
        return false;
    }

    public boolean useDefaultStatusBar() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean isSwipeEnabled() {
        return false;
    }
}
