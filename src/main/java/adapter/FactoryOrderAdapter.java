package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.FactoryOrder;
import com.bumptech.glide.Glide;
import com.solvirio.and.R;
import com.zhy.autolayout.AutoLinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FactoryOrderAdapter extends BaseQuickAdapter<FactoryOrder, BaseViewHolder> {
    public FactoryOrderAdapter(int layoutResId, @Nullable List<FactoryOrder> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FactoryOrder item) {
        //工厂名称
        helper.setText(2131298448, item.getStorePayStoreName());
        //根据不同状态显示不同的底部按钮
        final AutoLinearLayout operationLl = helper.getView(2131296415);
        // Only one of these two buttons is visible at a time, chosen by the status below.
        TextView operationFirstTv = helper.getView(2131298441);
        final TextView operationSecondTv = helper.getView(2131298148);

        // Status 1 shows only the second button and status 2 only the first. Statuses 3, 7 and any
        // other hide the whole bar and leave each button's own visibility as it was. The fields
        // after the switch read only the first order detail, so that list must be non-empty.
        switch (item.getStoreOrderStatus()) {
            case 1:
                helper.setText(2131298449, "未付款");
                operationLl.setVisibility(View.VISIBLE);
                operationFirstTv.setVisibility(View.GONE);
                operationSecondTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.setText(2131298449, "待生产,待发货");
                operationLl.setVisibility(View.VISIBLE);
                operationFirstTv.setVisibility(View.VISIBLE);
                operationSecondTv.setVisibility(View.GONE);
                break;
            case 3:
                helper.setText(2131298449, "待收货");
                operationLl.setVisibility(View.GONE);
                break;
            case 7:
                helper.setText(2131298449, "交易成功");
                operationLl.setVisibility(View.GONE);
                break;
            // Unknown statuses show an empty status text.
            default:
                helper.setText(2131298449, "");
                operationLl.setVisibility(View.GONE);
                break;
        }

        //产品名称
        helper.setText(2131298201, item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailGoodsTitle());
        //价格
        helper.setText(2131298199, "¥" + item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailDanjiaMoney());
        //数量
        helper.setText(2131298197, "x" + item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailNum());
        //日期
        helper.setText(2131298210, item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailCreateDate());
        //总件数
        helper.setText(2131298494, "共" + item.getStoreOrderSumNum() + "件商品");
        //实付款
        helper.setText(2131297938, "¥" + item.getStoreOrderShijiPayMoney());

        //商品图片
        Glide.with(mContext).load(item.getStoreOrderDetailVOS().get(0).getStoreOrderDetailGoodsImg()).into(((ImageView) helper.getView(R.id.image)));


        //点击事件
        helper.addOnClickListener(2131298441);
        helper.addOnClickListener(2131298148);

    }
}
