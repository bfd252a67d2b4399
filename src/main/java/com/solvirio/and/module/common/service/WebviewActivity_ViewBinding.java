/*
 * Binds a WebviewActivity's title bar, web view and progress bar by id, failing at construction if
 * any of them is missing or of the wrong type, and clears them in unbind, which throws if called
 * twice.
 */
package com.solvirio.and.module.common.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;
  
  /**
   * Uses the window's decor view as the search root, so the activity's content must be in place
   * first.
   */
  public WebviewActivity_ViewBinding(WebviewActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;
    target.titleBar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.<WebView>findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.<ProgressBar>findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }
  
  public void unbind() {
    WebviewActivity webviewActivity = this.target;
    if (webviewActivity != null) {
      this.target = null;
      webviewActivity.titleBar = null;
      webviewActivity.webView = null;
      webviewActivity.progressBar = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
