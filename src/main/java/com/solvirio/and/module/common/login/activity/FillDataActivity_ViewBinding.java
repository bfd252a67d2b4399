/*
 * Looks up the views of FillDataActivity into twenty-seven fields. Three of them, the city, next
 * and factory-size views, get debounced click listeners that all forward to onViewClicked. Five
 * lookups return plain Views with no type check, and the rest are cast to TextView, EditText,
 * Switch, RelativeLayout or TitleBar. unbind nulls every field, then removes the three listeners
 * through references the binding keeps for that purpose.
 */
package com.solvirio.and.module.common.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

@SuppressWarnings("ALL")
public class FillDataActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which then refuses a second call.
   */
  private FillDataActivity target;

  /**
   * This field and the two View fields below are held only so unbind can remove their listeners.
   */
  private View etCityView;

  private View tvNextView;

  private View tvFactorySizeView;

  public FillDataActivity_ViewBinding(FillDataActivity target) {
    // Relies on the activity's content view already being set, because lookups search from the
    // window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and the first missing id or mismatched class throws, leaving every
   * later field unassigned.
   */
  public FillDataActivity_ViewBinding(final FillDataActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvIdentityInfo = Utils.findRequiredViewAsType(source, R.id.tv_identity_info, "field 'mTvIdentityInfo'", TextView.class);
    target.mEtType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'mEtType'", EditText.class);
    // Cast to TextView, not EditText, and made clickable, so taps on the city view reach
    // onViewClicked just as taps on the next and factory-size views do.
    view = Utils.findRequiredView(source, R.id.et_city, "field 'mEtCity' and method 'onViewClicked'");
    target.mEtCity = Utils.castView(view, R.id.et_city, "field 'mEtCity'", TextView.class);
    etCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mEtAddress'", EditText.class);
    target.mEtIdcardNo = Utils.findRequiredViewAsType(source, R.id.et_idcard_no, "field 'mEtIdcardNo'", EditText.class);
    // Fetched without a class check, so any View under this id is accepted. The same holds for the
    // other line fields.
    target.mLineIdcardNo = Utils.findRequiredView(source, R.id.line_idcard_no, "field 'mLineIdcardNo'");
    target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'mEtContactName'", EditText.class);
    target.mLineContactName = Utils.findRequiredView(source, R.id.line_contact_name, "field 'mLineContactName'");
    target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContactPhone'", EditText.class);
    target.mLineContactPhone = Utils.findRequiredView(source, R.id.line_contact_phone, "field 'mLineContactPhone'");
    // The view under tv_switch must be a Switch, or the cast fails and construction throws.
    target.mTvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'mTvSwitch'", Switch.class);
    target.mRlDoor = Utils.findRequiredViewAsType(source, R.id.rl_door, "field 'mRlDoor'", RelativeLayout.class);
    target.mLineDoor = Utils.findRequiredView(source, R.id.line_door, "field 'mLineDoor'");
    target.mLinePlantSize = Utils.findRequiredView(source, R.id.line_plant_size, "field 'mLinePlantSize'");
    target.mTvDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.tv_description_label, "field 'mTvDescriptionLabel'", TextView.class);
    target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'mEtDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    // Debounced: a tap that comes before the listener re-enables itself on the main thread is
    // dropped, so a double tap on next runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_factory_size, "field 'mTvFactorySize' and method 'onViewClicked'");
    target.mTvFactorySize = Utils.castView(view, R.id.tv_factory_size, "field 'mTvFactorySize'", TextView.class);
    tvFactorySizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label lookups come after the three listeners are attached, so a failure from here on
    // throws with those listeners already in place.
    target.mTvTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_type_label, "field 'mTvTypeLabel'", TextView.class);
    target.mTvCityLabel = Utils.findRequiredViewAsType(source, R.id.tv_city_label, "field 'mTvCityLabel'", TextView.class);
    target.mTvAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_address_label, "field 'mTvAddressLabel'", TextView.class);
    target.mTvIdcardNoLabel = Utils.findRequiredViewAsType(source, R.id.tv_idcard_no_label, "field 'mTvIdcardNoLabel'", TextView.class);
    target.mTvContactNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_contact_name_label, "field 'mTvContactNameLabel'", TextView.class);
    target.mTvContactPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_label, "field 'mTvContactPhoneLabel'", TextView.class);
    target.mTvDoorLabel = Utils.findRequiredViewAsType(source, R.id.tv_door_label, "field 'mTvDoorLabel'", TextView.class);
    target.mTvFactorySizeLabel = Utils.findRequiredViewAsType(source, R.id.tv_factory_size_label, "field 'mTvFactorySizeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    FillDataActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds no views, so any handler that runs later and reads these
    // fields gets null.
    target.mTitlebar = null;
    target.mTvIdentityInfo = null;
    target.mEtType = null;
    target.mEtCity = null;
    target.mEtAddress = null;
    target.mEtIdcardNo = null;
    target.mLineIdcardNo = null;
    target.mEtContactName = null;
    target.mLineContactName = null;
    target.mEtContactPhone = null;
    target.mLineContactPhone = null;
    target.mTvSwitch = null;
    target.mRlDoor = null;
    target.mLineDoor = null;
    target.mLinePlantSize = null;
    target.mTvDescriptionLabel = null;
    target.mEtDescription = null;
    target.mTvNext = null;
    target.mTvFactorySize = null;
    target.mTvTypeLabel = null;
    target.mTvCityLabel = null;
    target.mTvAddressLabel = null;
    target.mTvIdcardNoLabel = null;
    target.mTvContactNameLabel = null;
    target.mTvContactPhoneLabel = null;
    target.mTvDoorLabel = null;
    target.mTvFactorySizeLabel = null;

    // The views are reached through the binding's own fields because the activity's were nulled
    // above. Removing each listener releases the activity that the listener captured.
    etCityView.setOnClickListener(null);
    etCityView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvFactorySizeView.setOnClickListener(null);
    tvFactorySizeView = null;
  }
}
