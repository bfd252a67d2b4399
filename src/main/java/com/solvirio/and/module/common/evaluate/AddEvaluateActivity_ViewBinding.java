/*
 * Binds AddEvaluateActivity to its layout: the constructors find the title bar, list and button by
 * id and store them in the activity's fields, and unbind() clears them again. The one-argument
 * constructor searches the window's decor view, so the activity must have set its content view
 * first, or the lookups throw.
 */
package com.solvirio.and.module.common.evaluate;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class AddEvaluateActivity_ViewBinding implements Unbinder {
  private AddEvaluateActivity target;

  public AddEvaluateActivity_ViewBinding(AddEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEvaluateActivity_ViewBinding(AddEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    AddEvaluateActivity target = this.target;
    // target is nulled below, so a second unbind() always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.recyclerView = null;
    target.button = null;
  }
}
