/*
 * Binds ChangeGoodsPictureActivityAnd's title, large-picture image, RecyclerView and picture
 * container, and sends taps on the save and back views to onViewClicked instead of onClick. Both
 * listeners are debounced. unbind, allowed once, clears the five fields and then both listeners.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ChangeGoodsPictureActivityAnd_ViewBinding implements Unbinder {
  private ChangeGoodsPictureActivityAnd target;

  private View tvSaveView;

  private View ivBackView;

  public ChangeGoodsPictureActivityAnd_ViewBinding(ChangeGoodsPictureActivityAnd target) {
    // Uses the decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeGoodsPictureActivityAnd_ViewBinding(final ChangeGoodsPictureActivityAnd target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBigPic = Utils.findRequiredViewAsType(source, R.id.iv_bigPic, "field 'ivBigPic'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.allBigPic = Utils.findRequiredViewAsType(source, R.id.all_bigPic, "field 'allBigPic'", AutoLinearLayout.class);
    // tv_save becomes both the tvSave field and a click source; onViewClicked receives the tapped
    // view and must branch on its id to separate save from back.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back view needs no field, only a listener, so it is kept in ivBackView alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeGoodsPictureActivityAnd target = this.target;
    // A second unbind call throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBigPic = null;
    target.recyclerView = null;
    target.allBigPic = null;
    target.tvSave = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
