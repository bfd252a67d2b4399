/*
 * Binds a store row the same way as the factory row, except that the scale and city labels are
 * left out when their values are empty. The thumbnail grid always gets a new adapter, with an
 * empty list when the store has no goods. onBind stores the context in a field that
 * showCooperationStatus reads for its strings.
 */
package com.solvirio.and.module.custom_store.binder;

import android.content.Context;
import android.text.TextUtils;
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

import java.util.Collections;
import java.util.List;

public class MallMaterialBinder extends LwItemBinder<FactoryListBean> {

    /**
     * Set on each bind from the item view and read by showCooperationStatus for string lookups.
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
        String storeToCity = factoryListBean.getStoreToCity();
        // Each label appears only when its value is non-empty, and the scale part ends with two
        // tabs as a separator. Example: scale "50人" with no city gives "规模：50人\t\t".
        String cityStr = TextUtils.isEmpty(storeToCity) ? "" : String.format("所在地区：%s", storeToCity);
        String storeGuimoInfo = factoryListBean.getStoreGuimoInfo();
        String guiModelStr = TextUtils.isEmpty(storeGuimoInfo) ? "" : String.format("规模：%s\t\t", storeGuimoInfo);
        String location = guiModelStr + cityStr;
        holder.setText(R.id.tv_description,location);
        holder.setText(R.id.tv_main_business,"主营业务：" + factoryListBean.getStoreZhuyingYewu());
        holder.itemView.setOnClickListener(view -> FactoryStoreDetailActivity.start(holder.itemView.getContext(),storeId));

        showCooperationStatus(holder,factoryListBean.getStatus());

        // A null goods list becomes an empty list, so a reused row's grid is still reset and the
        // previous store's thumbnails disappear.
        if (factoryListBean.getGoodsInfoPageVOList() != null) {
            List<FactoryListBean.GoodsInfoPageVOListBean> goodsList = factoryListBean.getGoodsInfoPageVOList();
            initRecyclerView(holder, goodsList);
        } else {
            initRecyclerView(holder, Collections.emptyList());
        }
    }

    /**
     * Attaches an adapter over an empty Items and fills it afterwards with the given goods, in
     * list order.
     */
    private void initRecyclerView(LwViewHolder holder, List<FactoryListBean.GoodsInfoPageVOListBean> item) {
        Items items = new Items();
        LwAdapter adapter = new LwAdapter(items);
        StoreImageBinder imageBinder = new StoreImageBinder();
        adapter.register(FactoryListBean.GoodsInfoPageVOListBean.class, imageBinder);
        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        // The RecyclerView keeps its decorations across reuse, so the 5dp spacing is added only
        // once.
        if (rvPic.getItemDecorationCount() == 0) {
            rvPic.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5),0));
        }
        // Three thumbnails per row.
        rvPic.setLayoutManager(new GridLayoutManager(mContext,3));
        rvPic.setAdapter(adapter);
        items.clear();
        items.addAll(item);
        // The listener is set on a binder the adapter already holds, so it applies when the
        // thumbnails are bound.
        imageBinder.setOnChildClickListener(R.id.image, (holder1, view, data) -> MallGoodsDetailsActivity.start(holder1.itemView.getContext(), data.getGoodsId()));
    }

    /**
     * Same status mapping as the factory row: -1 falls through to 2 (cooperate), 0 means in
     * cooperation, 1 means in review, and any other value leaves the button unchanged.
     */
    private void showCooperationStatus(LwViewHolder holder,int status) {
        switch (status) {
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
