/*
 * Connects the EvaluateActivityAnd layout's title, avatar, name, star rating, text input, label
 * and list views to the activity's fields. Clicks on the back icon and the commit view both go to
 * the activity's single onClick. unbind clears those fields and listeners, and throws if it is
 * called a second time.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CircleImageView;
import com.solvirio.and.view.RatingBar;

public class EvaluateActivityAnd_ViewBinding implements Unbinder {
  private EvaluateActivityAnd target;

  private View ivBackView;

  private View tvCommitView;

  public EvaluateActivityAnd_ViewBinding(EvaluateActivityAnd target) {
    // Needs the content view to be set already, because every lookup starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivityAnd_ViewBinding(final EvaluateActivityAnd target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The casts check the project's own CircleImageView and RatingBar types, so a layout that uses
    // a different widget class for these ids makes construction throw.
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_commit is looked up only for its click; tvCommitView is the only reference that lets
    // unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateActivityAnd target = this.target;
    // target doubles as the bound flag, so unbind works once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.civIcon = null;
    target.tvName = null;
    target.starBar = null;
    target.etContent = null;
    target.textView = null;
    target.recyclerView = null;

    // Detaching the listeners drops the references from these views to the activity captured by
    // the anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
