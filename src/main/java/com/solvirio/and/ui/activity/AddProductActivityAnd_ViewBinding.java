/*
 * Connects the product-entry layout to AddProductActivityAnd: twenty-seven views go into the
 * activity's fields, and taps on five views go to its single onClick. The constructor looks up
 * each view by id under the source view and casts it to the declared widget class. It also keeps a
 * private reference to every clickable view so unbind can detach that view's listener later.
 * unbind reverses the work once: it clears the activity's view fields, then removes the five
 * listeners.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.solvirio.and.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddProductActivityAnd_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private AddProductActivityAnd target;

  /**
   * Kept only so unbind can remove this view's click listener; the other View fields below do the
   * same for their views.
   */
  private View ivChoosePicView;

  private View arlCategoryView;

  private View arlPropertyView;

  private View tvCompleteView;

  private View ivBackView;

  public AddProductActivityAnd_ViewBinding(AddProductActivityAnd target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddProductActivityAnd_ViewBinding(final AddProductActivityAnd target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same looked-up instance
    // is cast into the field and given the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choosePic, "field 'ivChoosePic' and method 'onClick'");
    target.ivChoosePic = Utils.castView(view, R.id.iv_choosePic, "field 'ivChoosePic'", ImageView.class);
    ivChoosePicView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier debounced tap is still
    // pending on the main thread, so a fast double tap reaches onClick once; all five views call
    // the same onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivBigPic = Utils.findRequiredViewAsType(source, R.id.iv_bigPic, "field 'ivBigPic'", ImageView.class);
    target.mNinePhotoLayout = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mNinePhotoLayout'", BGASortableNinePhotoLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arl_category, "field 'arlCategory' and method 'onClick'");
    target.arlCategory = Utils.castView(view, R.id.arl_category, "field 'arlCategory'", AutoRelativeLayout.class);
    arlCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.arlPrice = Utils.findRequiredViewAsType(source, R.id.arl_price, "field 'arlPrice'", AutoRelativeLayout.class);
    target.etEnd = Utils.findRequiredViewAsType(source, R.id.et_end, "field 'etEnd'", EditText.class);
    target.tvPcy = Utils.findRequiredViewAsType(source, R.id.tv_pcy, "field 'tvPcy'", TextView.class);
    target.etStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'etStart'", EditText.class);
    target.arlPeriod = Utils.findRequiredViewAsType(source, R.id.arl_period, "field 'arlPeriod'", AutoRelativeLayout.class);
    target.tvEndTag = Utils.findRequiredViewAsType(source, R.id.tv_endTag, "field 'tvEndTag'", TextView.class);
    target.tvNumberEnd = Utils.findRequiredViewAsType(source, R.id.tv_numberEnd, "field 'tvNumberEnd'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.arlNumber = Utils.findRequiredViewAsType(source, R.id.arl_number, "field 'arlNumber'", AutoRelativeLayout.class);
    target.tvGroupPriceEnd = Utils.findRequiredViewAsType(source, R.id.tv_groupPriceEnd, "field 'tvGroupPriceEnd'", TextView.class);
    target.etGroupPrice = Utils.findRequiredViewAsType(source, R.id.et_groupPrice, "field 'etGroupPrice'", EditText.class);
    target.arlGroupPrice = Utils.findRequiredViewAsType(source, R.id.arl_groupPrice, "field 'arlGroupPrice'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.arl_property, "field 'arlProperty' and method 'onClick'");
    target.arlProperty = Utils.castView(view, R.id.arl_property, "field 'arlProperty'", AutoRelativeLayout.class);
    arlPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.arlPointOfOrigin = Utils.findRequiredViewAsType(source, R.id.arl_pointOfOrigin, "field 'arlPointOfOrigin'", AutoRelativeLayout.class);
    target.allBigPic = Utils.findRequiredViewAsType(source, R.id.all_bigPic, "field 'allBigPic'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tvCate'", TextView.class);
    // The EditText with id et_des goes into tvDes, and the view with id textdes goes into tipDes;
    // layout edits must keep these pairings.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'tvDes'", EditText.class);
    target.tipDes = Utils.findRequiredViewAsType(source, R.id.textdes, "field 'tipDes'", TextView.class);
    // The back view gets only a listener and no activity field, so ivBackView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddProductActivityAnd target = this.target;
    // The first run nulls target, so a repeat call throws here instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the views be collected even if the activity
    // object outlives its layout.
    target.tvTitle = null;
    target.ivChoosePic = null;
    target.ivBigPic = null;
    target.mNinePhotoLayout = null;
    target.etTitle = null;
    target.textView = null;
    target.arlCategory = null;
    target.etPrice = null;
    target.arlPrice = null;
    target.etEnd = null;
    target.tvPcy = null;
    target.etStart = null;
    target.arlPeriod = null;
    target.tvEndTag = null;
    target.tvNumberEnd = null;
    target.etNumber = null;
    target.arlNumber = null;
    target.tvGroupPriceEnd = null;
    target.etGroupPrice = null;
    target.arlGroupPrice = null;
    target.arlProperty = null;
    target.arlPointOfOrigin = null;
    target.allBigPic = null;
    target.tvComplete = null;
    target.tvCate = null;
    target.tvDes = null;
    target.tipDes = null;

    // Each anonymous listener holds the captured activity, so removing it stops the views from
    // calling into the activity after unbinding.
    ivChoosePicView.setOnClickListener(null);
    ivChoosePicView = null;
    arlCategoryView.setOnClickListener(null);
    arlCategoryView = null;
    arlPropertyView.setOnClickListener(null);
    arlPropertyView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
