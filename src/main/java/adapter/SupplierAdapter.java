/*
 * Lists suppliers with a front image, name, city and scale line, and main business. The image URL
 * is a fixed public base path plus the stored file name. The cancel view is registered as a child
 * click, so the owning screen handles its taps through the adapter's child click listener.
 */
package adapter;

import com.solvirio.and.R;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.Supplier;
import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SupplierAdapter extends BaseQuickAdapter<Supplier, BaseViewHolder> {
    public SupplierAdapter(int layoutResId, @Nullable List<Supplier> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Supplier item) {
        ImageView iconIv = helper.getView(R.id.iv_image);
        String resultImg = "https://file.tailorapp.example/public/imgs/" + item.getStoreZhengmianImg();
        Glide.with(mContext).load(resultImg).into(iconIv);
        helper.setText(R.id.tv_companyName, item.getStoreName());
        // City and scale share one view and are separated by full-width spaces.
        helper.setText(R.id.tv_companyScale, item.getStoreCityName() + "　　　工厂规模:" + item.getStoreGuimo());
        helper.setText(R.id.tv_companyDesc, item.getStoreZhuYingYewu());
        helper.addOnClickListener(R.id.tv_cancel);
    }
}
