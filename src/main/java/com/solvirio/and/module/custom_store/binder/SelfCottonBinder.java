/*
 * Binds fabric items as rows with an image and a name in a single-choice list handled by
 * BaseSingleCheckBinder. onBind runs the base binding first, then fills the row and passes false
 * to setGone for the source and length labels. check and unCheck set the row's radio button, and
 * getCheckViewId hands the row root to the base class as the view tied to checking.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseSingleCheckBinder;
import com.solvirio.and.bean.CottonListResBean;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class SelfCottonBinder extends BaseSingleCheckBinder<CottonListResBean> {


    @Override
    protected View getView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_cotton_list, viewGroup, false);
    }

    @Override
    protected void onBind(@NonNull LwViewHolder lwViewHolder, @NonNull CottonListResBean data) {
        // The base binding runs first, before the row content is written.
        super.onBind(lwViewHolder, data);
        ImageView ivCotton = lwViewHolder.getView(R.id.iv_cotton);
        // Loads the image with no null or empty check, so what happens then depends on the image
        // loader.
        ImageLoaderUtils.getInstance().loadImage(lwViewHolder.getView().getContext(), ivCotton, data.getImg());
        lwViewHolder.setText(R.id.tv_cotton_title, data.getName());
        // Both extra labels get false on every bind, whatever the data holds.
        lwViewHolder.setGone(R.id.tv_from_cottoner, false);
        lwViewHolder.setGone(R.id.tv_cotton_length, false);
    }

    @Override
    protected Class<CottonListResBean> getClassName() {
        return CottonListResBean.class;
    }

    @Override
    public void check(CottonListResBean d, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_cotton, true);
    }

    @Override
    public void unCheck(CottonListResBean d, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_cotton, false);
    }

    @Override
    protected int getCheckViewId() {
        return R.id.rootView;
    }

    /**
     * An item click passes an id and a head image URL through this callback.
     */
    public interface OnClickCallback {
        void onItemClick(String id, String headUrl);
    }
}
