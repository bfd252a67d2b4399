/*
 * Looks up the cart screen's views from an activity's view hierarchy, stores them in the
 * activity's fields and routes taps on the delete and settle text views to the activity's
 * onViewClicked. The constructor must run before the activity reads those fields. unbind undoes
 * every assignment and listener exactly once, and a second call throws.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallGoodsCartActivity_ViewBinding implements Unbinder {
  private MallGoodsCartActivity target;

  /**
   * Kept only so unbind can detach the delete view's click listener; viewf9b does the same for the
   * settle view.
   */
  private View view8d8;

  private View viewf9b;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the first lookup throws.
   */
  public MallGoodsCartActivity_ViewBinding(MallGoodsCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallGoodsCartActivity_ViewBinding(final MallGoodsCartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in its message, if the
    // id is absent or the view has a different type.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.totalPriceText = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'totalPriceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'deleteText' and method 'onViewClicked'");
    target.deleteText = Utils.castView(view, R.id.tv_delete, "field 'deleteText'", TextView.class);
    view8d8 = view;
    // Both taps go to the same onViewClicked, which gets the tapped view and must tell the two
    // apart by its id; the debouncing wrapper ignores further debounced taps until the main thread
    // runs the re-enable it posts after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settle, "field 'settleText' and method 'onViewClicked'");
    target.settleText = Utils.castView(view, R.id.tv_settle, "field 'settleText'", TextView.class);
    viewf9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_carts, "field 'cartRecyclerView'", RecyclerViewForEmpty.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallGoodsCartActivity target = this.target;
    // Clearing this.target first makes a repeated call fail at once instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.totalPriceText = null;
    target.deleteText = null;
    target.settleText = null;
    target.cartRecyclerView = null;
    target.refreshLayout = null;

    // Each listener captures the activity, so leaving it attached would keep the activity
    // reachable through the view.
    view8d8.setOnClickListener(null);
    view8d8 = null;
    viewf9b.setOnClickListener(null);
    viewf9b = null;
  }
}
