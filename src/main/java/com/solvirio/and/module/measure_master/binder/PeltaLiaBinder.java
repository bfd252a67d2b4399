/*
 * Binds one store, factory or fabric supplier entry into a shared list row. The layout depends on
 * two inputs: mType, compared by string to the list constants, and the item's status code 0, 1 or
 * 2. The type decides which buttons and texts appear and which detail screen a row click opens.
 * The status decides the apply button's label and colour and, for factory and supplier lists, the
 * result text and the optional action link.
 */
package com.solvirio.and.module.measure_master.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.activity.FactoryDetailActivity;
import com.solvirio.and.module.measure_master.activity.PeltaLiaDetailActivity;
import com.solvirio.and.module.measure_master.bean.GetPeltaLiaListResBean;
import util.UrlUtils;
import com.blankj.utilcode.util.StringUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

/**
 * 审核状态  0已加入 1审核中 2已拒绝
 */
public class PeltaLiaBinder extends LwItemBinder<GetPeltaLiaListResBean> {

    /**
     * Passed on to PeltaLiaDetailActivity when an item in a store or join list is clicked.
     */
    private Fragment fragment;
    /**
     * 定制店、工厂合作、面料商合作、加盟列表
     */
    private String mType;
    //加盟详情
    public String JOIN_DETAIL = "JOIN_DETAIL";
    /**
     * These are the values mType is matched against. Any other mType takes the fallback branches:
     * apply button hidden, detail shown, PeltaLiaDetailActivity on click, and the city and sales
     * text.
     */
    private String STORE_LIST = "STORE_LIST";
    private String COTTON_LIST = "COTTON_LIST";
    private String FACTORY_LIST = "FACTORY_LIST";
    private int mJoinType;

    /**
     * mType and mJoinType are fixed for the binder's lifetime, so one binder instance serves one
     * kind of list.
     */
    public PeltaLiaBinder(Fragment fragment, String mType, int mJoinType) {
        this.fragment = fragment;
        this.mType = mType;
        this.mJoinType = mJoinType;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_join_store_list, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GetPeltaLiaListResBean item) {
        // tv_check is reset first; only the supplier and factory branches further down set it
        // again, for status 0 and for the refused case.
        holder.setGone(R.id.tv_check, false);

        Context context = holder.getView().getContext();
        Button btnJoin = holder.getView(R.id.btn_apply_join);
        /**
         * 仅定制店列表展示申请加盟按钮
         */
        if (StringUtils.equals(mType, STORE_LIST)) {
            holder.getView(R.id.btn_apply_join).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.btn_apply_join).setVisibility(View.GONE);
        }

        /**
         *  未加盟的加盟详情不展示   查看详情
         */
        if (StringUtils.equals(mType, STORE_LIST) || StringUtils.equals(mType, JOIN_DETAIL)) {
            // For store and join-detail lists, only status 2 shows tv_detail, and no later step
            // changes that for these types.
            if (item.getStatus() != 2) {
                holder.getView(R.id.tv_detail).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
            }
        } else {//合作列表不需要判断
            holder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
        }


        // The listener is set again on every bind so that it captures the current item. Factory
        // and cotton items open FactoryDetailActivity with a title for each list. Every other type
        // opens PeltaLiaDetailActivity with 0.
        holder.getView().setOnClickListener(v -> {
            if (StringUtils.equals(mType, FACTORY_LIST)) {
                FactoryDetailActivity.launch(holder.getView().getContext(), item.getStoreId(), item.getStoreStoreId(),"工厂合作详情");
            } else if (StringUtils.equals(mType, COTTON_LIST)) {
                FactoryDetailActivity.launch(holder.getView().getContext(), item.getStoreId(), item.getStoreStoreId(),"面料商合作详情");
            } else {
                // 0已加入  1审核中 2拒绝
                PeltaLiaDetailActivity.startStoreDetail(fragment, 0, context, item.getStoreId(),
                        item.getStoreToCity(), item.getStoreMonthlySales(), item.getStoreStoreId());
            }
        });

        /**
         * 加盟按钮的状态
         *
         */
        if ((item.getStatus() == 0)) {
            holder.setText(R.id.btn_apply_join, "已入驻");
            holder.setBackgroundColor(R.id.btn_apply_join, context.getResources().getColor(R.color.and_blue_448bf5));
            btnJoin.setEnabled(false);
        } else if ((item.getStatus() == 1)) {
            holder.setText(R.id.btn_apply_join, "正在审核");
            holder.setBackgroundColor(R.id.btn_apply_join, context.getResources().getColor(R.color.common_grey_cccccc));
            btnJoin.setEnabled(false);
        } else if ((item.getStatus() == 2)) {
            holder.setText(R.id.btn_apply_join, "审核被拒");
            holder.setBackgroundColor(R.id.btn_apply_join, context.getResources().getColor(R.color.common_grey_444));
            btnJoin.setEnabled(false);
        }


        // The location line uses the address with spaces turned into hyphens, so "A B" becomes
        // "A-B". It falls back to the city when the address is null or empty. For types other than
        // supplier and factory, this text is replaced further down.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(item.getStoreAddress())) {
            sb.append("所在地：");
            sb.append(item.getStoreAddress().replace(" ", "-"));
        } else {
            sb.append("所在地：");
            sb.append(item.getStoreToCity());
        }
        holder.setText(R.id.tv_store_detail, sb.toString());

        ImageView ivShop = holder.getView(R.id.iv_shop);
        ImageLoaderUtils.getInstance().loadImage(context, ivShop, UrlUtils.publicImageUrl(item.getStoreZhengmianImg()));
        holder.setText(R.id.tv_store_order_num, item.getStoreName());

        TextView tvDetail = holder.getView(R.id.tv_detail);
        // For the supplier list the contact line is hidden. Status 0 disables the result text and
        // shows an end-cooperation link in red, and 1 shows a waiting message. Anything else
        // counts as refused and shows a view-reason link in the primary colour.
        if (StringUtils.equals(mType, COTTON_LIST)) {
            holder.getView(R.id.tv_contact_phone).setVisibility(View.GONE);
            if (item.getStatus() == 0) {//审核通过
                holder.setText(R.id.tv_detail, "申请结果：合作中");
                tvDetail.setEnabled(false);
                holder.setGone(R.id.tv_check, true);
                holder.setText(R.id.tv_check, "解除合作");
                holder.setTextColor(R.id.tv_check, ContextCompat.getColor(context, R.color.red_FA574E));
            } else if (item.getStatus() == 1) {//审核中
                holder.setText(R.id.tv_detail, "申请结果：等待审核中，请稍后......");
                tvDetail.setEnabled(false);
            } else {//审核失败
                holder.setText(R.id.tv_detail, "审核不通过，请重新提交审核   查看原因");
                holder.setGone(R.id.tv_check, true);
                holder.setText(R.id.tv_check, "查看原因");
                holder.setTextColor(R.id.tv_check, ContextCompat.getColor(context, R.color.colorPrimary));
            }
        } else if (StringUtils.equals(mType, FACTORY_LIST)) {
            // The factory list reuses the contact line for the factory scale and always shows the
            // result text. Its statuses map as in the supplier branch, with slightly different
            // wording for the refused case.
            holder.getView(R.id.tv_contact_phone).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_contact_phone, "工厂规模：" + item.getStoreGuimoInfo());
            holder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
            if (item.getStatus() == 0) {//审核通过
                holder.setText(R.id.tv_detail, "申请结果：合作中");
                tvDetail.setEnabled(false);
                holder.setGone(R.id.tv_check, true);
                holder.setText(R.id.tv_check, "解除合作");
                holder.setTextColor(R.id.tv_check, ContextCompat.getColor(context, R.color.red_FA574E));
            } else if (item.getStatus() == 1) {//审核中
                holder.setText(R.id.tv_detail, "申请结果：等待审核中，请稍后......");
                tvDetail.setEnabled(false);
            } else {//审核失败
                holder.setText(R.id.tv_detail, "申请结果：审核不通过，请重新提交审核");
                holder.setGone(R.id.tv_check, true);
                holder.setText(R.id.tv_check, "查看原因");
                holder.setTextColor(R.id.tv_check, ContextCompat.getColor(context, R.color.colorPrimary));
            }
        } else {
            // Store and join lists replace the location line set above with the city and monthly
            // sales, so city X with 30 sales gives "X | 月销 30".
            holder.getView(R.id.tv_store_detail).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_store_detail, item.getStoreToCity() + " | 月销 " + item.getStoreMonthlySales());
        }
        holder.setText(R.id.tv_store_description, "主营业务：" + item.getStoreZhuyingYewu());
    }
}
