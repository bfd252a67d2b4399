/*
 * Lists the goods attached to a discount and builds their price text. getPriceText picks the price
 * source in a fixed order: a non-empty tiered price list first, then a non-empty fabric spec list,
 * then the plain getMoneyX price. The two range helpers turn a list into either one price or a
 * "min - max" range. convert puts that text in each row with the first image, the title and the
 * description.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GetDiscountDetailResBean;
import com.solvirio.and.bean.GoodsRankPriceBean;

import java.util.List;

import app.image.ImageLoader;
import util.FormatUtils;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class DiscountGoodsAdapter extends BaseRecyclerAdapter<GetDiscountDetailResBean.CouponGoodsVOListBean> {


    /**
     * Returns "¥0.0" for a null bean. For example, with no tiers and specs priced 30 and 45 the
     * spec range is shown; any tier present means the specs are ignored.
     */
    public static String getPriceText(final GetDiscountDetailResBean.CouponGoodsVOListBean goodsBean) {
        if (goodsBean == null) {
            return "¥0.0";
        }
        final List<GoodsRankPriceBean> rankingPriceList = goodsBean.getGoodsPriceVOList();
        final List<GetDiscountDetailResBean.CouponGoodsVOListBean.FabricSpecVOListBean> fabricSpecPriceList = goodsBean.getFabricSpecVOList();
        if (rankingPriceList == null || rankingPriceList.isEmpty()) {

            if (fabricSpecPriceList == null || fabricSpecPriceList.isEmpty()) {
                //无阶梯无规格，使用普通价格
                return FormatUtils.getPriceStr(goodsBean.getMoneyX());
            } else {
                //无阶梯有规格，要展示最大规格最小规格
                return formatFabricPriceRange(fabricSpecPriceList);
            }
        } else {
            //有阶梯，展示阶梯
            return formatRankPriceRange(rankingPriceList);
        }
    }

    public static String formatFabricPriceRange(final List<GetDiscountDetailResBean.CouponGoodsVOListBean.FabricSpecVOListBean> fabricSpecVOList) {
        String text = "¥0.0";
        if (fabricSpecVOList == null || fabricSpecVOList.isEmpty()) {
            return text;
        }
        // Both bounds start from the first element, so the loop only widens them. Equal bounds
        // collapse to one price: prices 20, 20 give the single form, while 20, 35 give the range
        // form.
        double minPrice = fabricSpecVOList.get(0).getPrice();
        double maxPrice = fabricSpecVOList.get(0).getPrice();

        for (GetDiscountDetailResBean.CouponGoodsVOListBean.FabricSpecVOListBean item : fabricSpecVOList) {
            minPrice = Math.min(item.getPrice(), minPrice);
            maxPrice = Math.max(item.getPrice(), maxPrice);
        }

        if (minPrice == maxPrice) {
            text = String.format("¥%s", FormatUtils.doubleFormat(minPrice));
        } else {
            text = String.format("¥%s - %s", FormatUtils.doubleFormat(minPrice), FormatUtils.doubleFormat(maxPrice));
        }
        return text;
    }

    public static String formatRankPriceRange(final List<GoodsRankPriceBean> rankingPriceList) {
        String text = "¥0.0";
        if (rankingPriceList == null || rankingPriceList.isEmpty()) {
            return text;
        }
        // The bounds start at the extremes and the loop narrows them. The two checks after the
        // loop replace a bound still at its start value, so a max left at Double.MIN_VALUE becomes
        // equal to min and the single-price form results.
        double max = Double.MIN_VALUE;
        double min = Double.MAX_VALUE;

        for (GoodsRankPriceBean item : rankingPriceList) {
            min = Math.min(item.getPrice(), min);
            max = Math.max(item.getPrice(), max);
        }

        if (min == Double.MAX_VALUE) {
            min = 0;
        }
        if (max == Double.MIN_VALUE) {
            max = min;
        }

        if (min == max) {
            text = String.format("¥%s", FormatUtils.doubleFormat(min));
        } else {
            text = String.format("¥%s - %s", FormatUtils.doubleFormat(min), FormatUtils.doubleFormat(max));
        }
        return text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_tools_shop, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, GetDiscountDetailResBean.CouponGoodsVOListBean bean) {
        ImageView imageView = holder.getView(com.solvirio.and.R.id.iv_pic);

        ImageLoader.getInstance()
                .loadWithFallback(holder.getItemView().getContext(), imageView, bean.getImgsList().get(0));

        holder.setText(R.id.tv_name, bean.getGoodsMaxLengthTitle());
        holder.setText(R.id.tv_price, getPriceText(bean));
        holder.setText(R.id.tv_sold, "¥" + bean.getDescriX());
    }
}
