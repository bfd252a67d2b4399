/*
 * Connects UserInfoActivity's view fields to the widgets of its layout and sends clicks on
 * seventeen of them to the activity's single onViewClicked handler. The constructor looks up each
 * widget by resource id under a root view and stores it on the activity. For the clickable ones it
 * also keeps the View here and attaches a debouncing click listener. unbind reverses all of this:
 * it nulls the activity's twenty-six bound fields, detaches every listener and drops the held
 * views. It may be called only once per binding.
 */
package com.solvirio.and.module.common.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

/**
 * One instance belongs to one activity for as long as the binding lasts; creating it fills the
 * activity's fields, and unbind empties them again.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private UserInfoActivity target;

  /**
   * Each of these View fields is kept only so that unbind can remove the click listener attached
   * in the constructor; the non-clickable widgets have no matching field here.
   */
  private View titlebarView;

  private View layoutRightTopView;

  private View tvMeasureMasterNameView;

  private View tvMerchantTypeView;

  private View tvZoneView;

  private View tvReceiverAddressView;

  private View tvLocationView;

  private View tvIfMeasureOfflineView;

  private View tvContactView;

  private View tvContactPhoneView;

  private View tvLegalPersonNameView;

  private View tvLegalPersonPhoneView;

  private View layoutRightBottomView;

  private View tvMainServiceView;

  private View tvStorePhotoView;

  private View tvCertificateView;

  private View tvFactorySizeView;

  /**
   * Searches the whole window from its decor view, so the activity's layout must already be
   * inflated (content set) before this runs, or the first lookup throws.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below throws IllegalStateException naming the field or method if its id is absent
   * under source, so a layout missing any widget fails here at once rather than with a later
   * NullPointerException in the activity.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.titlebar, "field 'mTitlebar' and method 'onViewClicked'");
    // castView throws if the widget found is not a TitleBar, so the layout must declare that exact
    // type (or a subclass) for this id.
    target.mTitlebar = Utils.castView(view, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // The raw View is remembered separately from the typed field so unbind can still detach the
    // listener after the activity field is nulled.
    titlebarView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // through any such listener is still being handled, so a fast double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seventeen clickable widgets share this one handler, so onViewClicked must tell them
        // apart from the clickedView it receives, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    // The two container rows are bound as LinearLayout; changing their layout type requires
    // changing this class too, or the cast throws.
    view = Utils.findRequiredView(source, R.id.layout_right_top, "field 'mLayoutRightTop' and method 'onViewClicked'");
    target.mLayoutRightTop = Utils.castView(view, R.id.layout_right_top, "field 'mLayoutRightTop'", LinearLayout.class);
    layoutRightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_measure_master_name, "field 'mTvMeasureMasterName' and method 'onViewClicked'");
    target.mTvMeasureMasterName = Utils.castView(view, R.id.tv_measure_master_name, "field 'mTvMeasureMasterName'", TextView.class);
    tvMeasureMasterNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_type, "field 'mTvMerchantType' and method 'onViewClicked'");
    target.mTvMerchantType = Utils.castView(view, R.id.tv_merchant_type, "field 'mTvMerchantType'", TextView.class);
    tvMerchantTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zone, "field 'mTvZone' and method 'onViewClicked'");
    target.mTvZone = Utils.castView(view, R.id.tv_zone, "field 'mTvZone'", TextView.class);
    tvZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiver_address, "field 'mTvReceiverAddress' and method 'onViewClicked'");
    target.mTvReceiverAddress = Utils.castView(view, R.id.tv_receiver_address, "field 'mTvReceiverAddress'", TextView.class);
    tvReceiverAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_if_measure_offline, "field 'mTvIfMeasureOffline' and method 'onViewClicked'");
    target.mTvIfMeasureOffline = Utils.castView(view, R.id.tv_if_measure_offline, "field 'mTvIfMeasureOffline'", TextView.class);
    tvIfMeasureOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'mTvContact' and method 'onViewClicked'");
    target.mTvContact = Utils.castView(view, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'mTvContactPhone' and method 'onViewClicked'");
    target.mTvContactPhone = Utils.castView(view, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
    tvContactPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_legal_person_name, "field 'mTvLegalPersonName' and method 'onViewClicked'");
    target.mTvLegalPersonName = Utils.castView(view, R.id.tv_legal_person_name, "field 'mTvLegalPersonName'", TextView.class);
    tvLegalPersonNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_legal_person_phone, "field 'mTvLegalPersonPhone' and method 'onViewClicked'");
    target.mTvLegalPersonPhone = Utils.castView(view, R.id.tv_legal_person_phone, "field 'mTvLegalPersonPhone'", TextView.class);
    tvLegalPersonPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right_bottom, "field 'mLayoutRightBottom' and method 'onViewClicked'");
    target.mLayoutRightBottom = Utils.castView(view, R.id.layout_right_bottom, "field 'mLayoutRightBottom'", LinearLayout.class);
    layoutRightBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_service, "field 'mTvMainService' and method 'onViewClicked'");
    target.mTvMainService = Utils.castView(view, R.id.tv_main_service, "field 'mTvMainService'", TextView.class);
    tvMainServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_photo, "field 'mTvStorePhoto' and method 'onViewClicked'");
    target.mTvStorePhoto = Utils.castView(view, R.id.tv_store_photo, "field 'mTvStorePhoto'", TextView.class);
    tvStorePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate, "field 'mTvCertificate' and method 'onViewClicked'");
    target.mTvCertificate = Utils.castView(view, R.id.tv_certificate, "field 'mTvCertificate'", TextView.class);
    tvCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Widgets with no click handler are found and cast in one call and are not held here, since
    // unbind has no listener to remove from them.
    target.mTvLegalPersonIdentity = Utils.findRequiredViewAsType(source, R.id.tv_legal_person_identity, "field 'mTvLegalPersonIdentity'", TextView.class);
    target.mTvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'mTvNameLabel'", TextView.class);
    target.mTvTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_type_label, "field 'mTvTypeLabel'", TextView.class);
    target.mTvRegionLabel = Utils.findRequiredViewAsType(source, R.id.tv_region_label, "field 'mTvRegionLabel'", TextView.class);
    target.mTvAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_address_label, "field 'mTvAddressLabel'", TextView.class);
    target.mTvLocationLabel = Utils.findRequiredViewAsType(source, R.id.tv_location_label, "field 'mTvLocationLabel'", TextView.class);
    target.mLayoutRightBottomLabel = Utils.findRequiredViewAsType(source, R.id.layout_right_bottom_label, "field 'mLayoutRightBottomLabel'", LinearLayout.class);
    // The layout must use a Switch for this id; a different toggle widget makes the cast fail.
    target.mTvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'mTvSwitch'", Switch.class);
    // Factory size is clickable even though it comes after the plain labels; binding order affects
    // only which missing widget is reported first.
    view = Utils.findRequiredView(source, R.id.tv_factory_size, "field 'mTvFactorySize' and method 'onViewClicked'");
    target.mTvFactorySize = Utils.castView(view, R.id.tv_factory_size, "field 'mTvFactorySize'", TextView.class);
    tvFactorySizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last lookup; if any earlier lookup threw, this binding is left half-filled and is never
    // returned to the caller.
    target.mTvFactorySizeTag = Utils.findRequiredViewAsType(source, R.id.tv_factory_size_tag, "field 'mTvFactorySizeTag'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so activity code that runs after unbind and
    // touches them will throw NullPointerException.
    target.mTitlebar = null;
    target.mLayoutRightTop = null;
    target.mTvMeasureMasterName = null;
    target.mTvMerchantType = null;
    target.mTvZone = null;
    target.mTvReceiverAddress = null;
    target.mTvLocation = null;
    target.mTvIfMeasureOffline = null;
    target.mTvContact = null;
    target.mTvContactPhone = null;
    target.mTvLegalPersonName = null;
    target.mTvLegalPersonPhone = null;
    target.mLayoutRightBottom = null;
    target.mTvMainService = null;
    target.mTvStorePhoto = null;
    target.mTvCertificate = null;
    target.mTvLegalPersonIdentity = null;
    target.mTvNameLabel = null;
    target.mTvTypeLabel = null;
    target.mTvRegionLabel = null;
    target.mTvAddressLabel = null;
    target.mTvLocationLabel = null;
    target.mLayoutRightBottomLabel = null;
    target.mTvSwitch = null;
    target.mTvFactorySize = null;
    target.mTvFactorySizeTag = null;

    // Each listener holds a reference to the activity, so removing it keeps the view tree from
    // holding the activity after unbind; every view field here was set in the constructor, so none
    // is null at this point.
    titlebarView.setOnClickListener(null);
    titlebarView = null;
    layoutRightTopView.setOnClickListener(null);
    layoutRightTopView = null;
    tvMeasureMasterNameView.setOnClickListener(null);
    tvMeasureMasterNameView = null;
    tvMerchantTypeView.setOnClickListener(null);
    tvMerchantTypeView = null;
    tvZoneView.setOnClickListener(null);
    tvZoneView = null;
    tvReceiverAddressView.setOnClickListener(null);
    tvReceiverAddressView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvIfMeasureOfflineView.setOnClickListener(null);
    tvIfMeasureOfflineView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvContactPhoneView.setOnClickListener(null);
    tvContactPhoneView = null;
    tvLegalPersonNameView.setOnClickListener(null);
    tvLegalPersonNameView = null;
    tvLegalPersonPhoneView.setOnClickListener(null);
    tvLegalPersonPhoneView = null;
    layoutRightBottomView.setOnClickListener(null);
    layoutRightBottomView = null;
    tvMainServiceView.setOnClickListener(null);
    tvMainServiceView = null;
    tvStorePhotoView.setOnClickListener(null);
    tvStorePhotoView = null;
    tvCertificateView.setOnClickListener(null);
    tvCertificateView = null;
    tvFactorySizeView.setOnClickListener(null);
    tvFactorySizeView = null;
  }
}
