/*
 * Binds three views of a SelectCottonDialog by id in the constructor and sets them to null in
 * unbind, which may run only once. It installs no click listeners.
 */
package com.solvirio.and.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class SelectCottonDialog_ViewBinding implements Unbinder {
  private SelectCottonDialog target;

  @UiThread
  public SelectCottonDialog_ViewBinding(SelectCottonDialog target, View view) {
        this.target = target;
        // mViewPlace is bound as a plain View, so its type is not checked; the other two lookups
        // check for TextView and ImageView.
        target.mViewPlace = Utils.findRequiredView(view, R.id.view_place, "field 'mViewPlace'");
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    }


  @Override
  @CallSuper
  public void unbind() {
    SelectCottonDialog target = this.target;
    // Throws on a second call, because this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

        target.mViewPlace = null;
        target.mTvTitle = null;
        target.mIvClose = null;

  }

}
