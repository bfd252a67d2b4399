/*
 * Renders order requests: title, requirements, delivery time, invoice flag, quantity, expected
 * unit price range, and an image whose URL is cut out of a longer stored string. The commit button
 * is registered as a child click for the owning screen to handle.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.LTOrder;
import com.bumptech.glide.Glide;
import com.solvirio.and.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LTOrderAdapter extends BaseQuickAdapter<LTOrder, BaseViewHolder> {

    public LTOrderAdapter(int layoutResId, @Nullable List<LTOrder> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LTOrder item) {
        helper.setText(R.id.tv_order, item.getPersonNeedTitle());
        helper.setText(R.id.tv_order_requirements, item.getPersonNeedDesc());
        helper.setText(R.id.tv_handoverTime, "交货时间:" + item.getJiaohuoDate());
        // The invoice text is shown only when the flag is 1.
        if (item.getPersonNeedFaPiao() == 1) {
            helper.setText(R.id.tv_needs, "需要发票");
        } else {
            helper.setText(R.id.tv_needs, "");
        }
        helper.setText(R.id.tv_needSum, "x" + item.getPersonNeedNum());
        // Minimum and maximum are joined with a hyphen exactly as the getters return them, with no
        // formatting.
        helper.setText(R.id.tv_price, "期望单价范围¥" + item.getPersonNeedMinMoney() + "-" + item.getPersonNeedMaxMoney());

        String oldImg = item.getPersonNeedImgs();
        String startStr = "http";
        String endStr = "jpg";
        int index1 = oldImg == null ? -1 : oldImg.indexOf(startStr);
        int index2 = oldImg == null ? -1 : oldImg.indexOf(endStr);
        //长度不一样截取下标就发生变化
        String resultImg = null;
        // If either marker is missing, or the first "jpg" comes before the first "http", resultImg
        // stays null.
        if (index1 >= 0 && index2 >= index1) {
            resultImg = oldImg.substring(index1, index2) + "jpg";
        }

        Glide.with(mContext).load(resultImg).into((ImageView) helper.getView(R.id.image));
        helper.addOnClickListener(R.id.tv_commit);
    }
}
