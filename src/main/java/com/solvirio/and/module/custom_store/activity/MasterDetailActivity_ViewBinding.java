/*
 * Binds the master-detail screen's views into the activity and routes clicks on the phone,
 * location, qualification tag and the two bottom buttons to the activity's onViewClicked. Those
 * five views are kept in private fields so unbind can detach their listeners after the activity's
 * own references are cleared. The constructor must complete before the activity touches a bound
 * field, and unbind must be called only once.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class MasterDetailActivity_ViewBinding implements Unbinder {
  private MasterDetailActivity target;

  /**
   * The phone view, kept so unbind can still clear its listener; the next four fields hold the
   * other clickable views for the same reason.
   */
  private View phoneView;

  private View locationView;

  private View qualificationTagView;

  private View okView;

  private View noView;

  /**
   * Looks views up from the decor view, so the content view must already be set or the first
   * lookup throws.
   */
  public MasterDetailActivity_ViewBinding(MasterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops at the first missing or mistyped view, with the earlier fields already assigned.
   */
  public MasterDetailActivity_ViewBinding(final MasterDetailActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.mViewBlank = Utils.findRequiredView(source, R.id.view_blank, "field 'mViewBlank'");
    target.mIvMaster = Utils.findRequiredViewAsType(source, R.id.iv_master, "field 'mIvMaster'", ImageView.class);
    target.mTvStoreOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_store_order_num, "field 'mTvStoreOrderNum'", TextView.class);
    target.mTvStoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_store_detail, "field 'mTvStoreDetail'", TextView.class);
    target.mTvServiceDescription = Utils.findRequiredViewAsType(source, R.id.tv_service_description, "field 'mTvServiceDescription'", TextView.class);
    View view;
    // The description names the click method as well because this view both fills a field and gets
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so the activity has to branch on the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qualification_tag, "field 'mTvQualificationTag' and method 'onViewClicked'");
    target.mTvQualificationTag = Utils.castView(view, R.id.tv_qualification_tag, "field 'mTvQualificationTag'", TextView.class);
    qualificationTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCooperationStatusTag = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_status_tag, "field 'mTvCooperationStatusTag'", TextView.class);
    // The ok and no buttons follow the same find, cast, remember and listen steps as the text
    // views above.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'mBtnNo' and method 'onViewClicked'");
    target.mBtnNo = Utils.castView(view, R.id.btn_no, "field 'mBtnNo'", Button.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding order matters only for which fields are already set if a lookup throws; the title
    // bar is bound after the buttons here.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvJoinReason = Utils.findRequiredViewAsType(source, R.id.tv_join_reason, "field 'mTvJoinReason'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mLlBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'mLlBottomBtn'", LinearLayout.class);
  }

  /**
   * Nulls the target first so a repeated call throws, then clears the sixteen activity fields and
   * the five listeners.
   */
  @Override
  public void unbind() {
    MasterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBlank = null;
    target.mIvMaster = null;
    target.mTvStoreOrderNum = null;
    target.mTvStoreDetail = null;
    target.mTvServiceDescription = null;
    target.mTvPhone = null;
    target.mTvLocation = null;
    target.mTvQualificationTag = null;
    target.mTvCooperationStatusTag = null;
    target.mBtnOk = null;
    target.mBtnNo = null;
    target.mTitlebar = null;
    target.mTvStatus = null;
    target.mTvJoinReason = null;
    target.mScrollView = null;
    target.mLlBottomBtn = null;

    // Removing the listeners matters because each one captures the activity and would otherwise
    // keep it reachable from its view.
    phoneView.setOnClickListener(null);
    phoneView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    qualificationTagView.setOnClickListener(null);
    qualificationTagView = null;
    okView.setOnClickListener(null);
    okView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
