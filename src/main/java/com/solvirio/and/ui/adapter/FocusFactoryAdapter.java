/*
 * Binds a followed-factory row: the image, name, city and scale, and main business. Tapping the
 * image opens the mall details screen for that store.
 */
package com.solvirio.and.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.FactoryBean;
import com.solvirio.and.ui.activity.mall.MallDetailsActivityAnd;
import com.solvirio.and.utils.IntentUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FocusFactoryAdapter extends BaseQuickAdapter<FactoryBean, BaseViewHolder> {
    public FocusFactoryAdapter(int layoutResId, @Nullable List<FactoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FactoryBean item) {
        // The image URL is a fixed remote path prefix followed by the store's stored image name.
        Glide.with(mContext).load("https://files.example/public/imgs/" + item.getStoreZhengmianImg()).into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_factory_name, item.getStoreName());
        // Full-width spaces separate the city from the scale label on a single line.
        helper.setText(R.id.tv_factory_scale, item.getStoreToCity() + "　　　工厂规模:" + item.getStoreGuimo());
        helper.setText(R.id.tv_desc, item.getStoreZhuyingYewu());
        // The store id goes into the bundle under "gystoreId" and the store name under
        // "storeName". mContext is cast to Activity, so the adapter must be attached in an
        // Activity context, or the cast throws ClassCastException.
        helper.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("gystoreId", item.getStoreId());
                bundle.putString("storeName", item.getStoreName());
                IntentUtils.setIntent((Activity) mContext, MallDetailsActivityAnd.class, bundle);
            }
        });
    }
}
