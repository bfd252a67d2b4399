/*
 * Shows a web page in a WebView whose URL comes from the "PARAM_URL" intent extra, with an
 * optional "PARAM_TITLE" for the title bar. The static starters build that intent, and
 * startCustomerService composes a customer-service URL from stored store and location data.
 * initView binds the views, then initData adds a scheme to the URL if needed, applies settings and
 * both clients, and loads the page. The chrome client copies the page title and load progress into
 * the title bar and progress bar. The view client shows and hides the progress bar and cancels
 * loads with certificate errors. Back from the title bar, back key or system back first walks the
 * WebView history.
 */
package com.solvirio.and.module.common.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

import ui.dialog.ConfirmDialog;
import mvp.BasePresenter2;

public class WebviewActivity extends BaseActivity {
    /**
     * Assigned in bindViews and null before that; onDestroy sets webView back to null.
     */
    public WebView webView;
    public TitleBar titleBar;
    public ProgressBar progressBar;

    /**
     * shouldOverrideUrlLoading defers to the default, which returns false, so links load inside
     * this WebView.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // Cancelling aborts the load on any certificate error instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            // These callbacks guard for null in case they fire when the views are not bound.
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    };


    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The JsResult is confirmed straight away, so page script continues without waiting
            // for the dialog; returning true stops the WebView's own alert dialog.
            ConfirmDialog.newInstance().setReminderText(message).show(WebviewActivity.this);
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A page title arriving after initData replaces any title set from PARAM_TITLE.
            if (titleBar != null) {
                titleBar.setTitleText(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (progressBar != null) {
                // WebView reports progress from 0 to 100, which the bar shows directly.
                progressBar.setProgress(progress);
            }
        }
    };

    public static void startCustomerService(Context context, String toWhere) {
        // A null note is replaced with a default label before being sent.
        if (toWhere == null) {
            toWhere = "联系客服";
        }
        // Each value goes through Uri.encode, so spaces, "&" or "=" in stored data cannot break
        // the query string. No title extra is set, so the title bar shows the page title.
        String url = "https://xiaokefu.com.cn/s/YOUR_KEFU_ID" +
                "?city=" + Uri.encode(AppDataUtils.getCity()) +
                "&province="  + Uri.encode(AppDataUtils.getProvince()) +
                "&address="  + Uri.encode(AppDataUtils.getArea()) +
                "&mobile=" + Uri.encode(AppDataUtils.getStoreStoreAccountPhone()) +
                "&source=" + Uri.encode(AppDataUtils.getStoreJingyingTypeName()) +
                "&nickName=" + Uri.encode(AppDataUtils.getStoreName()) +
                "&avatarUrl=" + Uri.encode(AppDataUtils.getStoreMenmianImg()) +
                "&openid=" + Uri.encode(AppDataUtils.getStoreAccountId()) +
                "&note=" + Uri.encode(toWhere);

        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("PARAM_URL", url);
        ActivityUtils.startActivity(intent);
    }

    public static void startUrl(Context context, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("PARAM_URL", url);
        ActivityUtils.startActivity(intent);


    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public BasePresenter2 newP() {
        // Returns null because this screen uses no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String mUrl = intent.getStringExtra("PARAM_URL");
        String title = intent.getStringExtra("PARAM_TITLE");
        if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
            mUrl = "http://" + mUrl;
        }
        // Settings and clients are applied before loadUrl so the first load already uses them.
        configureWebView(webView);
        webView.loadUrl(mUrl);
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitleText(title);
        }
        // The title bar's back button walks history like the back key but calls finish when
        // history is empty.
        titleBar.setLeftClickListener(() -> {
            goBackOrFinish();
        });
    }

    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindViews();
    }

    public final void bindViews() {
        progressBar = findViewById(R.id.progress_bar);
        titleBar = findViewById(R.id.title_bar);
        webView = findViewById(R.id.web_view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView, and nulling it lets the null checks elsewhere skip it
        // afterwards.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 改写物理按键——返回的逻辑
        if ((webView.canGoBack()) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // Returning true consumes the back key; with no history the key goes to the default
            // handling.
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // 兼容http和https混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Wide viewport plus overview mode fits the page width to the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        // A fixed text zoom of 100 keeps text at page size whatever the system font scale is.
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Lets the WebView load file: URLs from device storage.
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
    }

}
