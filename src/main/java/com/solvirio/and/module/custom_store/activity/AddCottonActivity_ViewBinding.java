/*
 * Binds AddCottonActivity's views to its fields and routes taps on the finish button to the
 * activity's no-argument onViewClicked(). The one-argument constructor searches the window's decor
 * view, so it finds the views only after the activity has set its content view. The two-argument
 * constructor accepts any root that contains all eleven ids. unbind() clears the eleven fields and
 * the single listener, and throws if it is called twice.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

public class AddCottonActivity_ViewBinding implements Unbinder {
    private AddCottonActivity target;

    /**
     * Keeps the finish button so unbind() can detach its listener after mBtnFinish has been
     * cleared.
     */
    private View btnFinishClickView;

    public AddCottonActivity_ViewBinding(AddCottonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddCottonActivity_ViewBinding(final AddCottonActivity target, View source) {
        this.target = target;

        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mTvCottonDesc = Utils.findRequiredViewAsType(source, R.id.tv_cotton_desc, "field 'mTvCottonDesc'", TextView.class);
        target.mEtGoodsTitle = Utils.findRequiredViewAsType(source, R.id.et_goods_title, "field 'mEtGoodsTitle'", EditText.class);
        target.mEtGoodsDesc = Utils.findRequiredViewAsType(source, R.id.et_goods_desc, "field 'mEtGoodsDesc'", EditText.class);
        target.mLayoutCottonDetail = Utils.findRequiredViewAsType(source, R.id.layout_cotton_detail, "field 'mLayoutCottonDetail'", ConstraintLayout.class);
        // A missing btn_finish, or one that is not a Button, throws IllegalStateException here,
        // before the views after it are bound.
        View view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
        target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
        btnFinishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is not passed on; this handler has the finish button as its
                // single source.
                target.onViewClicked();
            }
        });
        target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
        target.mTvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'mTvGoodsDesc'", TextView.class);
        // The view at iv_pic must be a PictureDragView; a plain image view there would fail the
        // type check and abort binding.
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", PictureDragView.class);
        target.mLayoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'mLayoutPic'", LinearLayout.class);
        target.mEtGoodsId = Utils.findRequiredViewAsType(source, R.id.et_goods_id, "field 'mEtGoodsId'", EditText.class);
    }

    @Override
    public void unbind() {
        AddCottonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mTvCottonDesc = null;
        target.mEtGoodsTitle = null;
        target.mEtGoodsDesc = null;
        target.mLayoutCottonDetail = null;
        target.mBtnFinish = null;
        target.mTvGoodsTitle = null;
        target.mTvGoodsDesc = null;
        target.mIvPic = null;
        target.mLayoutPic = null;
        target.mEtGoodsId = null;

        btnFinishClickView.setOnClickListener(null);
        btnFinishClickView = null;
    }
}
