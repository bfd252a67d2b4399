/*
 * Binds each store row of a list with its logo, name, a scale and region line, main business, a
 * status badge and a three-column grid of the store's goods. convert runs for each row and first
 * caches the row's Context in the shared context field. bindGoodsGrid and bindStatus then read
 * that field, so they must only run after convert has set it. Tapping the row opens the store
 * detail screen with the store id, and tapping a goods image in the grid opens that goods' detail
 * screen.
 */
package app.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.FactoryListBean;
import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity;
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.image.ImageLoader;

import util.UrlUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import decoration.SpaceItemDecoration;

public class FactoryListAdapter extends BaseRecyclerAdapter<FactoryListBean> {
    /**
     * Overwritten on every bind from the row's view, and null until the first convert call.
     */
    public Context context;

    /**
     * Child-click handler for the image of each grid cell; it starts the goods detail screen with
     * the tapped item's goods id and ignores the clicked view.
     */
    public static void openGoodsDetail(BaseViewHolder holder, View v, FactoryListBean.GoodsInfoPageVOListBean item) {
        MallGoodsDetailsActivity.start(holder.itemView.getContext(), item.getGoodsId());
    }

    /**
     * Row click handler; it opens the store detail screen from the holder's own context.
     */
    public static void openStoreDetail(BaseViewHolder holder, String storeId, View v) {
        FactoryStoreDetailActivity.start(holder.itemView.getContext(), storeId);
    }

    /**
     * Builds a new MultiTypeAdapter on every bind, with a GoodsImageAdapter registered for goods
     * entries, and installs it on the row's nested three-column grid.
     */
    public final void bindGoodsGrid(BaseViewHolder holder, List<FactoryListBean.GoodsInfoPageVOListBean> list) {
        Items items = new Items();
        MultiTypeAdapter delegate = new MultiTypeAdapter(items);
        GoodsImageAdapter adapter = new GoodsImageAdapter();
        delegate.register(FactoryListBean.GoodsInfoPageVOListBean.class, adapter);
        RecyclerView recyclerView = holder.getView(R.id.rv_explosive);
        // The nested RecyclerView is recycled along with its row, so the spacing decoration is
        // added only once; adding it on every bind would stack the 5dp gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5.0F), 0));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(delegate);
        // items is the list the delegate was built on, so filling it here sets what the grid
        // shows.
        items.clear();
        items.addAll(list);
        adapter.addChildClickListener(com.solvirio.and.R.id.image, FactoryListAdapter::openGoodsDetail);
    }

    @Override
    public void convert(BaseViewHolder holder, FactoryListBean bean) {
        context = holder.itemView.getContext();
        String storeId = bean.getStoreId();
        ImageView logoImage = holder.getView(R.id.iv_icon);
        holder.setText(R.id.tv_title, bean.getStoreName());
        String logoUrl = UrlUtils.publicImageUrl(bean.getStoreZhengmianImg());
        ImageLoader.getInstance().load(context, logoImage, logoUrl);
        String storeToCity = bean.getStoreToCity();
        String cityText = TextUtils.isEmpty(storeToCity) ? "" :
                String.format("所在地区：%s", storeToCity);
        String storeGuimoInfo = bean.getStoreGuimoInfo();
        // The trailing two tabs keep scale and region apart; scale "200" with city "X" gives
        // "规模：200\t\t所在地区：X", while an empty scale leaves only the region part and two empty
        // values give an empty line.
        String scaleText = TextUtils.isEmpty(storeGuimoInfo) ? "" :
                String.format("规模：%s\t\t", storeGuimoInfo);
        String infoText = scaleText + cityText;
        holder.setText(com.solvirio.and.R.id.tv_description, infoText);
        String ywText = "主营业务：" + bean.getStoreZhuyingYewu();
        holder.setText(R.id.tv_address, ywText);
        // storeId is captured at bind time, so the click opens the store that this row shows now.
        holder.itemView.setOnClickListener(e -> openStoreDetail(holder, storeId, e));
        int status = bean.getStatus();
        bindStatus(holder, status);
        // A null goods list leaves the grid empty.
        if (bean.getGoodsInfoPageVOList() != null) {
            bindGoodsGrid(holder, bean.getGoodsInfoPageVOList());
        } else {
            ((RecyclerView) holder.getView(R.id.rv_explosive)).setAdapter(null);
        }
    }

    /**
     * 0 uses the fa_wait image and string, 1 the fa_pass pair, and -1 and 2 the fa_refuse pair.
     * Any other value leaves iv_status as it was. The context field is read here, so convert must
     * have set it.
     */
    public final void bindStatus(BaseViewHolder holder, int status) {
        switch (status) {
            case 0:
                holder.setImageResource(R.id.iv_status, R.drawable.iv_fa_wait);
                holder.getView(R.id.iv_status).setContentDescription(context.getString(R.string.fa_wait));
                break;
            case 1:
                holder.setImageResource(R.id.iv_status, R.drawable.iv_fa_pass);
                holder.getView(R.id.iv_status).setContentDescription(context.getString(R.string.fa_pass));
                break;
            // -1 is shown as refused, like 2
            case -1:
            case 2:
                holder.setImageResource(R.id.iv_status, R.drawable.iv_fa_refuse);
                holder.getView(R.id.iv_status).setContentDescription(context.getString(R.string.fa_refuse));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return inflater.inflate(R.layout.item_provider, container, false);
    }
}
