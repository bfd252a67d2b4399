package com.solvirio.and.module.common.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

/**
 * Binds three views and no click handlers, so unbind has no listeners to remove. The title bar id
 * here is title_bar, not titlebar.
 */
public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;
  
  public WebviewActivity_ViewBinding(WebviewActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;
    target.mTitleBar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.webView = Utils.<WebView>findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mProgressBar = Utils.<ProgressBar>findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
  }
  
  /**
   * A second call throws because target is already null.
   */
  public void unbind() {
    WebviewActivity webviewActivity = this.target;
    if (webviewActivity != null) {
      this.target = null;
      webviewActivity.mTitleBar = null;
      webviewActivity.webView = null;
      webviewActivity.mProgressBar = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
