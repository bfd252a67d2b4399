/*
 * Shows one picture per FactoryListBean.GoodsInfoPageVOListBean row. onCreateView inflates
 * whatever layout the public layoutRes field names. convert sends up to the first three entries of
 * the item's image list to the row's single ImageView.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.FactoryListBean;

import app.image.ImageLoader;

import util.UrlUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class GoodsImageAdapter extends BaseRecyclerAdapter<FactoryListBean.GoodsInfoPageVOListBean> {

    /**
     * Callers can swap the row layout here before rows are created. Any layout used must contain a
     * view with id image.
     */
    public int layoutRes = R.layout.item_main_match_goods;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(layoutRes, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, FactoryListBean.GoodsInfoPageVOListBean item) {
        ImageView img = holder.getView(com.solvirio.and.R.id.image);
        // A null load first clears the picture a reused row showed, since a null list loads nothing.
        ImageLoader.getInstance().loadWithFallback(holder.itemView.getContext(), img, null);
        if (item.getImgsList() != null) {
            // The count is capped at three, so a five-image list loads indices 0, 1 and 2. All
            // three loads target the same ImageView, one after another.
            int len = item.getImgsList().size() > 3 ? 3 : item.getImgsList().size();
            for (int i = 0; i < len; i++) {
                ImageLoader.getInstance().loadWithFallback(holder.itemView.getContext(),
                        img, UrlUtils.goodsImageUrl(item.getImgsList().get(i)));
            }
        }
    }
}
