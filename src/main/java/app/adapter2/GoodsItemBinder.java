package app.adapter2;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsResBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import com.solvirio.and.widget.RoundBackgroundColorSpan;
import util.GoodsPriceUtils;

/**
 * Binds one GoodsResBean into an item_home_goods row: first image, description, minimum price and
 * title.
 */
public class GoodsItemBinder extends BaseRecyclerAdapter<GoodsResBean> {

    @Override
    public void convert(BaseViewHolder holder, GoodsResBean item) {

        ImageView iv = holder.getView(com.solvirio.and.R.id.iv_pic);
        // Only the first image is loaded. With a null or empty list the ImageView is cleared to
        // the default goods icon, so a reused row drops the previous goods' picture.
        if (item.getImgsList() != null && item.getImgsList().size() > 0) {
            Glide.with(holder.itemView.getContext())
                    .load(item.getImgsList().get(0))
                    .apply(
                            new RequestOptions()
                                    .error(com.solvirio.and.R.mipmap.icon_default_goods)
                                    .centerCrop()
                                    .placeholder(com.solvirio.and.R.mipmap.icon_default_goods)
                                    .priority(Priority.NORMAL)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(iv);
        } else {
            Glide.with(holder.itemView.getContext()).clear(iv);
            iv.setImageResource(com.solvirio.and.R.mipmap.icon_default_goods);
        }


        holder.setText(R.id.item_home_goods_tv_descri, item.getDescri());
        holder.setText(R.id.tv_goods_price, GoodsPriceUtils.getMinPriceStr(item));

        // A SpannableStringBuilder lets text added through RoundBackgroundColorSpan.setSpan carry spans. Only shop type
        // 2 gets that prefix, placed ahead of the plain title.
        SpannableStringBuilder name = new SpannableStringBuilder();
        if(item.getGoodsShopType() == 2)
        {
            RoundBackgroundColorSpan.setSpan(name,"定制");
        }
        name.append(item.getTitle());
        holder.setText(R.id.tv_title, name);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_home_goods, viewGroup, false);

    }

}
