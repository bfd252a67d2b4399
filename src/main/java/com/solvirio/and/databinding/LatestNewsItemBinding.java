/*
 * Binding base for a news list item layout: it exposes the image view, stores one bindable
 * NewsArticleBean, and offers inflate and bind factories for that layout. A subclass implements
 * setNews and fills the item's views from the stored article. The overloads without a component
 * use DataBindingUtil's default component; the overloads that take a component are deprecated.
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.bean.NewsArticleBean;

public abstract class LatestNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsImage;

  /**
   * Holds the article last passed to setNews; getNews returns it and it is null until then.
   */
  @Bindable
  protected NewsArticleBean mNews;

  /**
   * The image view comes pre-located by the subclass; it is the only view this base exposes.
   */
  protected LatestNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsImage = ivNewsImage;
  }

  public abstract void setNews(@Nullable NewsArticleBean News);

  @Nullable
  public NewsArticleBean getNews() {
    return mNews;
  }

  @NonNull
  public static LatestNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LatestNewsItemBinding>inflateInternal(inflater, R.layout.latest_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static LatestNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, suited to callers that add the view themselves.
    return ViewDataBinding.<LatestNewsItemBinding>inflateInternal(inflater, R.layout.latest_news_item, null, false, component);
  }

  public static LatestNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base lookup returns for this layout id.
    return (LatestNewsItemBinding)bind(component, view, R.layout.latest_news_item);
  }
}
