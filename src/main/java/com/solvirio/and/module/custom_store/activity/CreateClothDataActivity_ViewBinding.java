/*
 * Connects the eleven views of the cloth-data creation screen to fields of
 * CreateClothDataActivity, and later clears them. The one-argument constructor looks each view up
 * under the window's decor view; the two-argument constructor searches under any root it is given.
 * Each lookup throws an exception naming the field if the ID is absent or the view has another
 * type. unbind may run only once. Afterwards the fields are null and the binding no longer
 * references the activity.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CircleImageView;
import com.allavex.ui.view.TitleBar;

public class CreateClothDataActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; null means the bindings were already cleared.
   */
  private CreateClothDataActivity target;

  public CreateClothDataActivity_ViewBinding(CreateClothDataActivity target) {
    // The decor view is the root of the whole window, so it must already contain the layout,
    // meaning setContentView has to run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public CreateClothDataActivity_ViewBinding(CreateClothDataActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mIvCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'mIvCustomer'", CircleImageView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    target.mClPersonData = Utils.findRequiredViewAsType(source, R.id.cl_person_data, "field 'mClPersonData'", ConstraintLayout.class);
    target.mTvDataTag = Utils.findRequiredViewAsType(source, R.id.tv_data_tag, "field 'mTvDataTag'", TextView.class);
    target.mTvDataOrigin = Utils.findRequiredViewAsType(source, R.id.tv_data_origin, "field 'mTvDataOrigin'", TextView.class);
    target.mTvDataCreate = Utils.findRequiredViewAsType(source, R.id.tv_data_create, "field 'mTvDataCreate'", TextView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnEnsureSave = Utils.findRequiredViewAsType(source, R.id.btn_ensure_save, "field 'mBtnEnsureSave'", Button.class);
  }

  @Override
  public void unbind() {
    CreateClothDataActivity target = this.target;
    // A second unbind call throws here rather than doing nothing, so callers must track whether
    // they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be collected even if this binding object outlives
    // it.
    this.target = null;

    // Nulling each field releases the views the activity would otherwise keep pointing at; no
    // listeners were set here, so nothing else needs undoing.
    target.mTitlebar = null;
    target.mIvCustomer = null;
    target.mTvCustomerName = null;
    target.mTvPersonInfo = null;
    target.mClPersonData = null;
    target.mTvDataTag = null;
    target.mTvDataOrigin = null;
    target.mTvDataCreate = null;
    target.mLlData = null;
    target.mRecyclerView = null;
    target.mBtnEnsureSave = null;
  }
}
