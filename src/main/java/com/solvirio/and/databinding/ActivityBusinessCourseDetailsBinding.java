/*
 * Abstract binding for the activity_business_course_details layout, exposing nine views as final
 * fields and two bindable variables, a BsCourseVO and a show flag. The setters are abstract, so
 * the concrete subclass stores the values and schedules rebinding, while the getters only return
 * the protected fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id, and the non-deprecated ones just add
 * DataBindingUtil.getDefaultComponent().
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
import com.solvirio.and.bean.BsCourseVO;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBusinessCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton btnToPay;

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
   * Last course passed to setCourseVO; it is null until set, and getCourseVO returns it as stored.
   */
  @Bindable
  protected BsCourseVO mCourseVO;

  /**
   * Java default false until setShow runs.
   */
  @Bindable
  protected boolean mShow;

  /**
   * Receives views already located by the subclass, in this fixed parameter order, and hands the
   * component, root and local field count to ViewDataBinding.
   */
  protected ActivityBusinessCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, MaterialButton btnToPay, View mc,
      ProgressBar progressBar, TabLayout tabLayout, ImageView videoImage, FrameLayout videoLayout,
      VideoView videoView, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnToPay = btnToPay;
    this.mc = mc;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.videoImage = videoImage;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.viewPager2 = viewPager2;
  }

  /**
   * ActivityBusinessCourseDetailsBindingImpl stores the value, marks it dirty and requests a
   * rebind, so views update on the next binding pass.
   */
  public abstract void setCourseVO(@Nullable BsCourseVO CourseVO);

  public abstract void setShow(boolean Show);

  public boolean getShow() {
    return mShow;
  }

  @Nullable
  public BsCourseVO getCourseVO() {
    return mCourseVO;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityBusinessCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_business_course_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityBusinessCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_business_course_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout, wraps it with the default component instead of
   * inflating again.
   */
  public static ActivityBusinessCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCourseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessCourseDetailsBinding)bind(component, view, R.layout.activity_business_course_details);
  }
}
