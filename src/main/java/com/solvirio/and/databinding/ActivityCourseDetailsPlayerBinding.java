/*
 * Abstract binding for the activity_course_details_player layout with eight view fields and a
 * single bindable show flag. setShow is abstract, so the concrete subclass stores the flag and
 * schedules rebinding, while getShow only reads it. All inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the non-deprecated ones
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCourseDetailsPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View mc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * False until setShow runs.
   */
  @Bindable
  protected boolean mShow;

  /**
   * Views arrive already located by the subclass, in this parameter order; the other three
   * arguments go to ViewDataBinding.
   */
  protected ActivityCourseDetailsPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, View mc, ProgressBar progressBar, TabLayout tabLayout,
      ImageView videoImage, FrameLayout videoLayout, VideoView videoView, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mc = mc;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.videoImage = videoImage;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.viewPager2 = viewPager2;
  }

  /**
   * ActivityCourseDetailsPlayerBindingImpl sets dirty bit 0x1 and requests a rebind, which drives
   * tabLayout and viewPager2 visibility.
   */
  public abstract void setShow(boolean Show);

  public boolean getShow() {
    return mShow;
  }

  @NonNull
  public static ActivityCourseDetailsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path taking an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailsPlayerBinding>inflateInternal(inflater, R.layout.activity_course_details_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is neither attached nor given
   * parent layout params.
   */
  @NonNull
  public static ActivityCourseDetailsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailsPlayerBinding>inflateInternal(inflater, R.layout.activity_course_details_player, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout with the default component.
   */
  public static ActivityCourseDetailsPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailsPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCourseDetailsPlayerBinding)bind(component, view, R.layout.activity_course_details_player);
  }
}
