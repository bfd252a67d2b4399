/*
 * Binds ChooseCategoryActivityAnd's title, category input and RecyclerView, and routes back and
 * search taps to its onClick through debounced listeners. unbind, valid once, clears the three
 * fields and both listeners.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class ChooseCategoryActivityAnd_ViewBinding implements Unbinder {
  private ChooseCategoryActivityAnd target;

  private View ivBackView;

  private View tvSearchView;

  public ChooseCategoryActivityAnd_ViewBinding(ChooseCategoryActivityAnd target) {
    // Searches from the decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCategoryActivityAnd_ViewBinding(final ChooseCategoryActivityAnd target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view with id et_cate must be an EditText or this lookup throws IllegalStateException.
    target.etCate = Utils.findRequiredViewAsType(source, R.id.et_cate, "field 'etCate'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The search view has no field; both it and the back view call the same onClick, which must
    // branch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCategoryActivityAnd target = this.target;
    // target is nulled here, so a repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etCate = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops their hold on the activity, so the views stop calling into it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
