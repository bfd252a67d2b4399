/*
 * Connects ShopAddressActivityAnd to its layout. The back view, the finish view and the
 * arl_myMessage layout are each stored in an activity field and send clicks to onClick. The city
 * text and the address EditText are only stored. The three clickable views are also held in
 * private fields, so unbind can detach their listeners after clearing the activity's five fields.
 * unbind throws if it is called twice.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopAddressActivityAnd_ViewBinding implements Unbinder {
  private ShopAddressActivityAnd target;

  private View viewIvBack;

  private View viewTvFinish;

  private View viewArlMyMessage;

  public ShopAddressActivityAnd_ViewBinding(ShopAddressActivityAnd target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddressActivityAnd_ViewBinding(final ShopAddressActivityAnd target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method together because this one view feeds both;
    // the lookup throws if iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.tv_finish, "field 'finish'", TextView.class);
    viewTvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_myMessage, "field 'tvName' and method 'onClick'");
    // The view at arl_myMessage is cast to AutoRelativeLayout and stored in tvName; castView
    // throws if the layout declares another type there.
    target.tvName = Utils.castView(view, R.id.arl_myMessage, "field 'tvName'", AutoRelativeLayout.class);
    viewArlMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cityName = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'cityName'", TextView.class);
    // tv_address must be an EditText for this cast to pass, even though it gets no listener here.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    ShopAddressActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.finish = null;
    target.tvName = null;
    target.cityName = null;
    target.tvAddress = null;

    // Each of the three clickable views drops its listener, ending the reference that its
    // anonymous class holds on the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
    viewArlMyMessage.setOnClickListener(null);
    viewArlMyMessage = null;
  }
}
