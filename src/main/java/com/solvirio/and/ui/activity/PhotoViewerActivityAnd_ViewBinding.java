/*
 * Attaches PhotoViewerActivityAnd to its layout, filling six view fields and sending clicks on the
 * back, delete and send buttons to the activity's onViewClicked. Each of those three clickable
 * views is looked up once, cast to its widget type and also saved in a private field. That lets
 * unbind clear their listeners separately from the activity's references. The header, bottom
 * layout and ViewPager are only stored and get no listener. After unbind the activity's fields are
 * null, and a second unbind throws.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class PhotoViewerActivityAnd_ViewBinding implements Unbinder {
  private PhotoViewerActivityAnd target;

  private View viewGalleryBack;

  private View viewGalleryDel;

  private View viewSendButton;

  public PhotoViewerActivityAnd_ViewBinding(PhotoViewerActivityAnd target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewerActivityAnd_ViewBinding(final PhotoViewerActivityAnd target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description lists both, so a
    // missing gallery_back id reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.gallery_back, "field 'galleryBack' and method 'onViewClicked'");
    // castView throws an IllegalStateException if the found view is not an ImageButton, instead of
    // letting a ClassCastException surface later.
    target.galleryBack = Utils.castView(view, R.id.gallery_back, "field 'galleryBack'", ImageButton.class);
    viewGalleryBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_del, "field 'galleryDel' and method 'onViewClicked'");
    target.galleryDel = Utils.castView(view, R.id.gallery_del, "field 'galleryDel'", ImageButton.class);
    viewGalleryDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'onViewClicked'");
    target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", Button.class);
    viewSendButton = view;
    // The back, delete and send listeners all call the same onViewClicked, so the activity
    // distinguishes them by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoViewerActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners; swapping the order would change nothing, since both
    // steps only drop references.
    target.galleryBack = null;
    target.galleryDel = null;
    target.headview = null;
    target.sendButton = null;
    target.bottomLayout = null;
    target.mViewPager = null;

    viewGalleryBack.setOnClickListener(null);
    viewGalleryBack = null;
    viewGalleryDel.setOnClickListener(null);
    viewGalleryDel = null;
    viewSendButton.setOnClickListener(null);
    viewSendButton = null;
  }
}
