/*
 * Binds a change-phone screen's title bar, labels, two layout views, phone and code inputs, a
 * countdown code button and a submit button into the activity. Clicks from the two buttons go to
 * onViewClicked. Lookups run in a fixed order, and the first missing or mistyped view throws,
 * which leaves later fields unset. unbind nulls all nine activity fields, then detaches the two
 * listeners through the separately held views.
 */
package com.solvirio.and.module.common.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CountDownButton;
import com.allavex.ui.view.TitleBar;

public class UserChangePhoneActivity_ViewBinding implements Unbinder {
  private UserChangePhoneActivity target;
  private View countDownView;
  private View btnConfirmView;

  public UserChangePhoneActivity_ViewBinding(UserChangePhoneActivity target) {
    // The decor view must already contain this layout, so this constructor runs after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public UserChangePhoneActivity_ViewBinding(UserChangePhoneActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tv_change_phone_tag, "field 'tipText'", TextView.class);
    target.mTvPhoneFront = Utils.findRequiredViewAsType(source, R.id.tv_phone_front, "field 'mTvPhoneFront'", TextView.class);
    // phoneLayout and codeLayout are bound as plain View, so any view type at these ids is accepted.
    target.phoneLayout = Utils.findRequiredView(source, R.id.view_line, "field 'phoneLayout'");
    target.codeLayout = Utils.findRequiredView(source, R.id.view, "field 'codeLayout'");
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.et_enter_verify_code, "field 'codeInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.countDown, "field 'codeButton' and method 'onViewClicked'");
    // castView checks that the found view is a CountDownButton; any other view type at countDown
    // throws here, with the field name in the message.
    target.codeButton = Utils.castView(view, R.id.countDown, "field 'codeButton'", CountDownButton.class);
    countDownView = view;
    // Clicks on the code button and the submit button reach the same method, so onViewClicked must
    // use the passed view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.btn_confirm, "field 'submitButton'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the field is nulled before the views are cleared, a second unbind throws at the
    // check above.
    this.target = null;

    target.mTitlebar = null;
    target.tipText = null;
    target.mTvPhoneFront = null;
    target.phoneLayout = null;
    target.codeLayout = null;
    target.codeInput = null;
    target.phoneInput = null;
    target.codeButton = null;
    target.submitButton = null;

    // Listener removal uses the stored views, since target.codeButton was nulled above.
    countDownView.setOnClickListener(null);
    countDownView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
