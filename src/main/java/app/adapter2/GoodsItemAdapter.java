/*
 * Binds GoodsResBean items to the e-commerce goods row as a single-type binder. convert fills in
 * the first image, title, store name and a per-metre price text. onSelected and onDeselected
 * toggle the selected state of the group view. getItemClass tells the base binder which item class
 * this binder handles.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.BaseSingleTypeBinder;
import app.image.ImageLoader;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.GoodsResBean;

import recycler.BaseViewHolder;

/**
 * 商品列表
 */
public class GoodsItemAdapter extends BaseSingleTypeBinder<GoodsResBean> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_fragment_e_commerce_goods, parent, false);
    }

    @Override
    public void onSelected(GoodsResBean item, BaseViewHolder holder) {
        holder.setSelected(R.id.group, true);

    }

    @Override
    public void convert(BaseViewHolder holder, GoodsResBean item) {
        super.convert(holder, item);
        ImageView image = holder.getView(R.id.image_iv);
        // An absent or empty image list passes null to the loader rather than indexing into the
        // list.
        if (item.getImgsList() != null && !item.getImgsList().isEmpty()) {
            ImageLoader.getInstance().loadWithFallback(holder.getItemView().getContext(), image, item.getImgsList().get(0));
        } else {
            ImageLoader.getInstance().loadWithFallback(holder.getItemView().getContext(), image, null);
        }
        holder.setText(R.id.goods_name_tv,item.getTitle());
        holder.setText(R.id.category_tv,"来自:"+item.getStoreName());
        // When the price list is null, price_tv is not set at all.
        if (item.getGoodsPriceVOList() != null) {
            // With two or more tiers, the text spans the lowest to the highest tier price and
            // ignores getMoney. Tiers 8, 12 and 10 give "8.0-12.0元/米", since doubles concatenate
            // with a decimal.
            if (item.getGoodsPriceVOList().size() > 1) {
                double min = item.getGoodsPriceVOList().get(0).getPrice();
                double max = item.getGoodsPriceVOList().get(0).getPrice();
                for (GoodsRankPriceBean r : item.getGoodsPriceVOList()) {
                    min = Math.min(r.getPrice(), min);
                    max = Math.max(r.getPrice(), max);
                }
                holder.setText(R.id.price_tv,min+"-"+max+"元/米");
            } else if (item.getGoodsPriceVOList().size() == 1) {
                if(item.getGoodsPriceVOList().get(0).getPrice()>item.getMoney()){
                    if(item.getMoney()>0){
                        holder.setText(R.id.price_tv,item.getMoney()+"-"+item.getGoodsPriceVOList().get(0).getPrice()+"元/米");
                    }else {
                        holder.setText(R.id.price_tv,item.getGoodsPriceVOList().get(0).getPrice()+"元/米");
                    }
                }else {
                    holder.setText(R.id.price_tv,item.getGoodsPriceVOList().get(0).getPrice()+"-"+item.getMoney()+"元/米");
                }
            } else  {
                holder.setText(R.id.price_tv,item.getMoney()+"元/米");
            }
        }
    }

    @Override
    public void onDeselected(GoodsResBean item, BaseViewHolder holder) {
        holder.setSelected(R.id.group, false);
    }

    @Override
    public Class<GoodsResBean> getItemClass() {
        return GoodsResBean.class;
    }
}
