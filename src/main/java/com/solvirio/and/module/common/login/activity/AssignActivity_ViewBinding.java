/*
 * Wires AssignActivity to its layout. The constructor looks up views by id and stores eight of
 * them in the activity's fields. It attaches debounced click listeners to six views, and each
 * listener forwards to target.onClick. Between construction and unbind the binding holds the
 * activity and the six clickable views as its own state. unbind reverses both steps and works only
 * once, so it must come after construction.
 */
package com.solvirio.and.module.common.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CountDownButton;
import com.zhy.autolayout.AutoRelativeLayout;

@SuppressWarnings("ALL")
public class AssignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released and makes a second
   * unbind throw.
   */
  private AssignActivity target;

  /**
   * Kept only so unbind can detach this view's listener, and the five View fields below serve the
   * same purpose for their views.
   */
  private View ivBackView;

  private View countDownView;

  private View tvAssignView;

  private View tvLoginView;

  private View tvCompleteInfoView;

  private View tvProtocolsView;

  public AssignActivity_ViewBinding(AssignActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. A missing id or a view of the
   * wrong class throws, and the quoted description names the field or method affected.
   */
  public AssignActivity_ViewBinding(final AssignActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    ivBackView = view;
    // Debounced: a second click that arrives before the listener re-enables itself on the main
    // thread is dropped, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.countDown, "field 'btn_get_code' and method 'onClick'");
    target.btn_get_code = Utils.castView(view, R.id.countDown, "field 'btn_get_code'", CountDownButton.class);
    countDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_assign_container, "field 'll_input'", LinearLayout.class);
    target.rl_success = Utils.findRequiredViewAsType(source, R.id.arl_assignSuc1, "field 'rl_success'", AutoRelativeLayout.class);
    target.tipAgree = Utils.findRequiredViewAsType(source, R.id.tip_agree, "field 'tipAgree'", TextView.class);
    // Bound for clicks only, with no activity field. Since every click source here calls the same
    // onClick, that method has to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    tvAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeInfo, "method 'onClick'");
    tvCompleteInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Xieyi, "method 'onClick'");
    tvProtocolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssignActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so a re-entrant or later unbind fails the
    // check above while this call continues with its local copy.
    this.target = null;

    // After unbind the activity no longer holds these views, and any code that reads these fields
    // gets null.
    target.tv_title = null;
    target.back = null;
    target.et_phone = null;
    target.et_code = null;
    target.btn_get_code = null;
    target.ll_input = null;
    target.rl_success = null;
    target.tipAgree = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, which
    // the view could otherwise keep alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    countDownView.setOnClickListener(null);
    countDownView = null;
    tvAssignView.setOnClickListener(null);
    tvAssignView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvCompleteInfoView.setOnClickListener(null);
    tvCompleteInfoView = null;
    tvProtocolsView.setOnClickListener(null);
    tvProtocolsView = null;
  }
}
