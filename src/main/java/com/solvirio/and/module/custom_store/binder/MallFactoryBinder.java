/*
 * Binds one store row: the name, a circular front image, a scale and city line, a main-business
 * line, a three-column grid of goods thumbnails and a cooperation-status button. Tapping the row
 * opens the store detail screen for that store's id, and tapping a thumbnail opens goods details
 * for that goods id. onBind saves the item view's context in a field, and showCooperationStatus
 * reads that field for its strings, so it has to run after onBind has set it.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.FactoryListBean;
import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity;
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity;
import util.UrlUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import decoration.SpaceItemDecoration;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class MallFactoryBinder extends LwItemBinder<FactoryListBean> {

    /**
     * Set again on every bind from the bound item view; showCooperationStatus reads it to look up
     * string resources.
     */
    private Context mContext;
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_recommend_object,parent,false);
    }

    @Override
    protected void onBind(LwViewHolder holder, FactoryListBean factoryListBean) {
        mContext = holder.itemView.getContext();
        String storeId = factoryListBean.getStoreId();
        ImageView ivReplyHeader = holder.getView(R.id.iv_reply_header);
        holder.setText(R.id.tv_name,factoryListBean.getStoreName());
        ImageLoaderUtils.getInstance().loadCircleImage(mContext, ivReplyHeader, UrlUtils.publicImageUrl(factoryListBean.getStoreZhengmianImg()));
        String location = "规模：" + factoryListBean.getStoreGuimoInfo() + "  所在地区：" + factoryListBean.getStoreToCity();
        holder.setText(R.id.tv_description,location);
        holder.setText(R.id.tv_main_business,"主营业务：" + factoryListBean.getStoreZhuyingYewu());

        // A fresh image binder and adapter are made on each bind, so each row's thumbnails carry
        // their own click listener. In the else branch this binder is never registered.
        StoreImageBinder storeImageBinder = new StoreImageBinder();
        // With no goods list, the thumbnail RecyclerView is emptied, so a reused row drops the
        // previous store's thumbnails.
        if (factoryListBean.getGoodsInfoPageVOList() != null) {
            Items items = new Items(factoryListBean.getGoodsInfoPageVOList());
            LwAdapter adapter = new LwAdapter(items);
            adapter.register(FactoryListBean.GoodsInfoPageVOListBean.class,storeImageBinder);
            RecyclerView rvPic = holder.getView(R.id.rv_pic);
            // A reused row's RecyclerView keeps its decorations, so the 5dp spacing is added only
            // the first time; adding it on every bind would stack the spacing.
            if (rvPic.getItemDecorationCount() == 0) {
                rvPic.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5),0));
            }
            rvPic.setLayoutManager(new GridLayoutManager(mContext,3));
            rvPic.setAdapter(adapter);
        } else {
            ((RecyclerView) holder.getView(R.id.rv_pic)).setAdapter(null);
        }

        // The listener is set on a binder the adapter already holds, so thumbnails bound later
        // still get it.
        storeImageBinder.setOnChildClickListener(R.id.image, (holder1, view, data) -> MallGoodsDetailsActivity.start(holder1.itemView.getContext(), data.getGoodsId()));
        // storeId is read into a local before the lambda, so a tap opens the store that was bound
        // at that moment.
        holder.itemView.setOnClickListener(view -> FactoryStoreDetailActivity.start(holder.itemView.getContext(),storeId));

        showCooperationStatus(holder,factoryListBean.getStatus());
    }

    /**
     * Maps the status code to the button's background and label. An unlisted value changes
     * nothing, and the button keeps what the view last showed.
     */
    private void showCooperationStatus(LwViewHolder holder,int status) {
        switch (status) {
            // No break here, so -1 falls through to case 2 and a not-cooperating store gets the
            // same red gradient and cooperate label.
            case -1:
                // 未合作
            case 2:
                // 合作
                holder.setBackgroundRes(R.id.btn_cooperation,R.drawable.rect_gradient_ff7d71_else_ff4c3b_radius_5);
                holder.setText(R.id.btn_cooperation,mContext.getString(R.string.text_cooperation));
                break;
            case 0:
                // 合作中
                holder.setBackgroundRes(R.id.btn_cooperation,R.drawable.rect_soild_dddddd_radius_5);
                holder.setText(R.id.btn_cooperation,mContext.getString(R.string.text_in_cooperation));
                break;
            case 1:
                // 审核中
                holder.setBackgroundRes(R.id.btn_cooperation,R.drawable.rect_soild_4287f8_radius_5);
                holder.setText(R.id.btn_cooperation,mContext.getString(R.string.text_in_review));
                break;
        }
    }
}
