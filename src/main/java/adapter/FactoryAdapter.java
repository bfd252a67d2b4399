/*
 * Lists factories with an image, name, city and scale line, and main business. Tapping the image
 * opens the mall details screen and passes the store id and name in a Bundle.
 */
package adapter;

import com.solvirio.and.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.FactoryBean;
import com.solvirio.and.ui.activity.mall.MallDetailsActivityAnd;
import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import util.ActivityNavigator;

import java.util.List;

public class FactoryAdapter extends BaseQuickAdapter<FactoryBean, BaseViewHolder> {
    public FactoryAdapter(int layoutResId, @Nullable List<FactoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final FactoryBean item) {
        ImageView iconIv = helper.getView(R.id.iv_image);
        // The stored value is only a file name. It is appended to a fixed public image base path
        // to form the full URL.
        String resultImg = "https://file.tailorapp.example/public/imgs/" + item.getStoreZhengmianImg();
        Glide.with(mContext).load(resultImg).into(iconIv);
        helper.setText(R.id.tv_factory_name, item.getStoreName());
        // City and scale share one text view and are separated by full-width spaces.
        helper.setText(R.id.tv_factory_scale, item.getStoreToCity() + "　　　工厂规模:" + item.getStoreGuimo());
        helper.setText(R.id.tv_desc, item.getStoreZhuyingYewu());

        helper.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("gystoreId", item.getStoreId());
                bundle.putString("storeName", item.getStoreName());
                // The cast needs the adapter to be built with an Activity as its context. The keys
                // gystoreId and storeName are the names under which the details screen receives
                // the values.
                ActivityNavigator.startActivityWithBundle((Activity) mContext, MallDetailsActivityAnd.class, bundle);
            }
        });
    }
}
