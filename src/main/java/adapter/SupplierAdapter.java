package adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.Supplier;
import com.bumptech.glide.Glide;

import da.b_2;
import da.d_2;

import java.util.List;

public class SupplierAdapter extends b_2<Supplier, d_2> {
    public SupplierAdapter(int layoutResId, @Nullable List<Supplier> data) {
        super(layoutResId, data);
    }

    @Override
    public void u(d_2 helper, Supplier item) {
        ImageView iconIv = (ImageView) helper.e(2131297059);
        // The stored front image value is appended to the fixed public image path.
        String resultImg = "https://file.tailorapp.example/public/imgs/" + item.getStoreZhengmianImg();
        Glide.u(w).w(resultImg).w0(iconIv);
        helper.j(2131298051, item.getStoreName());
        // City and factory scale are separated by three full-width spaces.
        helper.j(2131298052, item.getStoreCityName() + "　　　工厂规模:" + item.getStoreGuimo());
        helper.j(2131298050, item.getStoreZhuYingYewu());
        helper.c(2131298011);
    }
}
