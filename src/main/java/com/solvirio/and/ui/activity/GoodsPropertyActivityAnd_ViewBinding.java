/*
 * Connects the GoodsPropertyActivityAnd title, RecyclerView and SmartRefreshLayout to the
 * activity, and sends clicks from the back icon and the complete view to its onClick. unbind
 * clears those three fields and both listeners, and throws if it runs twice.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsPropertyActivityAnd_ViewBinding implements Unbinder {
  private GoodsPropertyActivityAnd target;

  private View ivBackView;

  private View tvCompleteView;

  public GoodsPropertyActivityAnd_ViewBinding(GoodsPropertyActivityAnd target) {
    // The decor view is the search root, so the layout must be in place before this call.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsPropertyActivityAnd_ViewBinding(final GoodsPropertyActivityAnd target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // Neither clickable view has a field in the activity; ivBackView and tvCompleteView exist only
    // so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // onClick gets the clicked View and must use its id to tell the complete action from back.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsPropertyActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefresh = null;

    // Listeners are removed here because the activity fields above never held these two views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
