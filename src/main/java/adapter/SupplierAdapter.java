package adapter;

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
        ImageView iconIv = (ImageView) helper.getView(2131297059);
        // The stored front image value is appended to the fixed public image path.
        String resultImg = "https://file.tailorapp.example/public/imgs/" + item.getStoreZhengmianImg();
        Glide.with(mContext).load(resultImg).into(iconIv);
        helper.setText(2131298051, item.getStoreName());
        // City and factory scale are separated by three full-width spaces.
        helper.setText(2131298052, item.getStoreCityName() + "　　　工厂规模:" + item.getStoreGuimo());
        helper.setText(2131298050, item.getStoreZhuYingYewu());
        helper.addOnClickListener(2131298011);
    }
}
