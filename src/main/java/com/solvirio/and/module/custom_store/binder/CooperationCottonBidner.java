/*
 * Binds a selectable goods row with its first image, a title, a store label and a price text, and
 * lets a single-choice base class drive the radio button through check and unCheck. The price text
 * is built from the tier list and the item's money field.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseSingleCheckBinder;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.GoodsResBean;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class CooperationCottonBidner extends BaseSingleCheckBinder<GoodsResBean> {

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_cotton_list, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GoodsResBean data) {
        // The base class's bind runs first, before any field is written.
        super.onBind(holder, data);
        ImageView ivCotton=holder.getView(R.id.iv_cotton);
        // Only the first image is loaded. With no images a null load clears the view and drops a
        // load still pending from its previous item.
        if (data.getImgsList()!=null && !data.getImgsList().isEmpty()) {
            ImageLoaderUtils.getInstance().loadImage(holder.getView().getContext(),ivCotton,data.getImgsList().get(0));
        } else {
            ImageLoaderUtils.getInstance().loadImage(holder.getView().getContext(),ivCotton,null);
        }
        holder.setText(R.id.tv_cotton_title,data.getTitle());
        holder.setText(R.id.tv_from_cottoner,"来自:"+data.getStoreName());
        // A null tier list leaves tv_cotton_length as it was. With several tiers the label runs
        // from the lowest tier to the highest, e.g. 30, 25 and 40 give "25.0-40.0" plus the unit
        // suffix, since joining doubles into a string keeps the ".0".
        if(data.getGoodsPriceVOList()!=null){
            if(data.getGoodsPriceVOList().size()>1){
                double lowPrice=data.getGoodsPriceVOList().get(0).getPrice();
                double highPrice=data.getGoodsPriceVOList().get(0).getPrice();
                for(GoodsRankPriceBean bean:data.getGoodsPriceVOList()){
                    lowPrice=Math.min(bean.getPrice(),lowPrice);
                    highPrice=Math.max(bean.getPrice(),highPrice);
                }
                holder.setText(R.id.tv_cotton_length,lowPrice+"-"+highPrice+"元/米");
            }else{
                if(data.getGoodsPriceVOList().size()==1){
                    // A single tier is paired with money: tier 50 above money 30 gives
                    // "30.0-50.0", and money of 0 or less shows the tier alone; a tier at or below
                    // money goes first, e.g. 20 and 30 give "20.0-30.0", and equal values repeat
                    // as "30.0-30.0".
                    if(data.getGoodsPriceVOList().get(0).getPrice()>data.getMoney()){
                        if(data.getMoney()>0){
                            holder.setText(R.id.tv_cotton_length,data.getMoney()+"-"+data.getGoodsPriceVOList().get(0).getPrice()+"元/米");
                        }else {
                            holder.setText(R.id.tv_cotton_length,data.getGoodsPriceVOList().get(0).getPrice()+"元/米");
                        }
                    }else {
                        holder.setText(R.id.tv_cotton_length,data.getGoodsPriceVOList().get(0).getPrice()+"-"+data.getMoney()+"元/米");
                    }
                }else {
                    // An empty tier list falls back to the money value alone.
                    holder.setText(R.id.tv_cotton_length,data.getMoney()+"元/米");
                }

            }
        }

    }

    @Override
    protected Class<GoodsResBean> getClassName() {
        // Tells the base class which item type it handles.
        return GoodsResBean.class;
    }

    @Override
    public void check(GoodsResBean d, LwViewHolder viewHolder) {
        // Only the radio button's checked state reflects selection.
        viewHolder.setChecked(R.id.rb_cotton, true);
    }

    @Override
    public void unCheck(GoodsResBean d, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.rb_cotton, false);
    }

    @Override
    protected int getCheckViewId() {
        // The row's root view id is what the base class is given for check handling.
        return R.id.rootView;
    }
}
