/*
 * Shows tiered price rows, each with a yen-prefixed price and its condition text. The isSelect
 * flag passed to the constructor picks the palette for every row. When it is set, both lines use
 * white text; otherwise the price is red and the condition text blue. Colours are resolved from
 * the context given to the constructor rather than from each row's view.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsRankPriceBean;

import resources.ColorHelper;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class GoodsRankPriceAdapter extends BaseRecyclerAdapter<GoodsRankPriceBean> {
    public boolean isSelect;
    public Context context;

    public GoodsRankPriceAdapter(boolean isSelect,Context context) {
        this.isSelect = isSelect;
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsRankPriceBean model) {
        if (!isSelect){
            holder.setTextColor(R.id.goods_money,ColorHelper.getColor(context,R.color.color_FF4B4B));
            holder.setTextColor(R.id.tv_rank_condition,ColorHelper.getColor(context,R.color.color_6EA0D8));
        }else {
            //赋值白色
            holder.setTextColor(R.id.goods_money,ColorHelper.getColor(context,com.solvirio.and.R.color.white));
            holder.setTextColor(R.id.tv_rank_condition,ColorHelper.getColor(context,com.solvirio.and.R.color.white));
        }
        // The price is concatenated exactly as getPrice returns it, with no decimal formatting.
        holder.setText(R.id.goods_money, "¥"+model.getPrice());
        holder.setText(R.id.tv_rank_condition, model.getConditionWord());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_goods_rank_price,parent,false);
    }
}
