/*
 * Binds one business-school entry with a rounded cover image and a title. A "new" badge appears
 * only on the first adapter position. Publish type 0 shows a description and a dated line. Every
 * other type hides both and shows a sign-up view instead.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.BusinessSchoolBean;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class BusinessSchoolBinder extends LwItemBinder<BusinessSchoolBean> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_business_school, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, BusinessSchoolBean data) {
        Context context = holder.itemView.getContext();
        ImageView iv = holder.getView(R.id.iv_header);
        // The corner radius is converted from 4dp to pixels for the current screen density.
        ImageLoaderUtils.getInstance().loadRoundedImage(context,
                iv,
                data.getPublishImgUrl(),
                SizeUtils.dp2px(4));
        holder.setText(R.id.tv_title, data.getPublishTitle());
        // Only position 0 gets the badge, so it follows list order rather than any date.
        holder.setGone(R.id.tv_new, holder.getAdapterPosition() == 0);

        int type = data.getPublishType();
        // Each branch sets every toggled view, so recycled rows cannot keep visibility from the
        // other type.
        if (type == 0) {
            holder.setText(R.id.tv_desc, data.getPublishDesc());
            holder.setGone(R.id.tv_desc, true);
            holder.setText(R.id.tv_time, String.format("发布日期：%s", data.getCreateTime()));
            holder.setGone(R.id.tv_time, true);
            holder.setGone(R.id.tv_sign_up, false);
        } else {
            holder.setGone(R.id.tv_sign_up, true);
            holder.setGone(R.id.tv_desc, false);
            holder.setGone(R.id.tv_time, false);
        }
    }
}
