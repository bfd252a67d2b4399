/*
 * Binds the payment screen: price text, order info layout, title bar, a WeChat row and an Alipay
 * row each made of an icon, a radio button and the surrounding row layout, and the pay button.
 * Both radio buttons, both rows and the pay button report clicks to the activity's one
 * onViewClicked handler, so tapping a row or its radio button reaches the same method with
 * different views. The five clickable views are also held here so unbind can detach their
 * listeners after nulling the ten activity fields.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class MasterPayActivity_ViewBinding implements Unbinder {
  private MasterPayActivity target;

  /**
   * One field per clickable view, five in all, mirroring the listener setup so each one can be
   * cleared in unbind.
   */
  private View rbWechatView;

  private View rlWechatView;

  private View rbAlipayView;

  private View rlAlipayView;

  private View btnPayView;

  public MasterPayActivity_ViewBinding(MasterPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterPayActivity_ViewBinding(final MasterPayActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLlOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'mLlOrderInfo'", LinearLayout.class);
    // The icons are bound as plain fields; only the radio buttons, rows and pay button receive
    // listeners.
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    View view;
    // Setting a click listener leaves RadioButton's own checking intact:
    // CompoundButton.performClick checks the button before the listener runs, so onViewClicked
    // sees it already checked.
    view = Utils.findRequiredView(source, R.id.rb_wechat, "field 'mRbWechat' and method 'onViewClicked'");
    target.mRbWechat = Utils.castView(view, R.id.rb_wechat, "field 'mRbWechat'", RadioButton.class);
    rbWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on the row outside its radio button arrives through this listener instead, with the
    // row view passed, so the handler gets rl_wechat rather than rb_wechat.
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'mRlWechat' and method 'onViewClicked'");
    target.mRlWechat = Utils.castView(view, R.id.rl_wechat, "field 'mRlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_alipay, "field 'mRbAlipay' and method 'onViewClicked'");
    target.mRbAlipay = Utils.castView(view, R.id.rb_alipay, "field 'mRbAlipay'", RadioButton.class);
    rbAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'mRlAlipay' and method 'onViewClicked'");
    target.mRlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'mRlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button is the last lookup; if it is missing, the earlier fields and listeners stay
    // set even though construction fails.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MasterPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws before any listener is touched again.
    this.target = null;

    target.mTitlebar = null;
    target.mTvPrice = null;
    target.mLlOrderInfo = null;
    target.mIvWechat = null;
    target.mRbWechat = null;
    target.mRlWechat = null;
    target.mIvAlipay = null;
    target.mRbAlipay = null;
    target.mRlAlipay = null;
    target.mBtnPay = null;

    // Every saved view has its listener removed, because each anonymous listener holds the final
    // target.
    rbWechatView.setOnClickListener(null);
    rbWechatView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rbAlipayView.setOnClickListener(null);
    rbAlipayView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
