/*
 * Binds GoodsResBean rows for a goods management list. pageMode and shelfState, set through
 * setModes, decide labels, visible controls and the price display; editMode adds a checkbox to
 * each row. Selection is kept in each item's choices flag. Two host-supplied LiveData values,
 * selectedCount and selectAllState, are kept in step as boxes are ticked or select-all changes.
 * selectedCount must be supplied through setSelectedCountObserver before either can fire.
 * getCheckedGoodsIds gathers ticked ids and, while doing so, sets hasUnavailableGoods.
 */
package app.adapter2;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.solvirio.and.R;
import com.solvirio.and.bean.FabricSpecBean;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.GoodsResBean;

import java.util.List;
import java.util.stream.Collectors;

import util.FormatUtils;
import util.GoodsPriceUtils;
import util.UrlUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import com.solvirio.and.widget.RoundBackgroundColorSpan;

public class GoodsSelectAdapter extends BaseRecyclerAdapter<GoodsResBean> {

    /**
     * When true, convert shows the checkbox and hides goods_label. Change it through setEditMode
     * so every row rebinds.
     */
    public boolean editMode;
    public MutableLiveData<Integer> selectedCount;
    public MutableLiveData<Boolean> selectAllState;
    // 防止 selectAllState 主动回调 触发selectedCount
    public boolean ignoreSelectAll;
    /**
     * Values 3 and 4 show the rank grid, and 1 and 2 the lowest fabric price. Values above 4 add
     * the store line and the match control. Value 2 also changes the unavailable messages and the
     * delete label.
     */
    public int pageMode;
    /**
     * A value of 1 gives rows the cover, unavailable checks and the 上架 label. Any other value
     * shows 下架 and hides cover and delete.
     */
    public int shelfState;

    /**
     * Only getCheckedGoodsIds writes this. It is true when any ticked item had isNotOtherOut false
     * during that call.
     */
    public boolean hasUnavailableGoods;

    /**
     * Precondition: setSelectedCountObserver has already run, because the observer writes
     * selectedCount.
     */
    public void bindSelectAll(MutableLiveData<Boolean> selectAllState, LifecycleOwner lifecycleOwner, RecyclerView view) {
        this.selectAllState = selectAllState;
        selectAllState.observe(lifecycleOwner, checked -> {
            if (ignoreSelectAll) {
                ignoreSelectAll = false;
                return;
            }
            // A toggle that arrives while RecyclerView is computing layout is ignored, since the
            // adapter may not be notified at that point.
            if (view.isComputingLayout()) {
                return;
            }
            List<GoodsResBean> list = getGoodsList();
            list.forEach(bean -> bean.setChoices(checked));
            // Selecting all sets the count to the whole list size, so 7 rows give 7. Clearing
            // gives 0.
            selectedCount.setValue(checked ? list.size() : 0);
            getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_factory_match_goods, parent, false);
    }

    /**
     * Both price views are hidden first so a recycled row starts blank, and each case shows only
     * what it needs. Modes outside 1 to 4 show the formatted getMoney.
     */
    public final void bindPrice(BaseViewHolder holder, GoodsResBean item) {
        List<FabricSpecBean> fabricSpecVOList = item.getFabricSpecVOList();
        holder.setVisible(R.id.maxPrice, false);
        holder.setVisible(R.id.rv, false);
        switch (pageMode) {
            case 4:
            case 3:
                bindRankGrid(holder, item);
                break;
            case 1:
            case 2:
                holder.setVisible(R.id.maxPrice, true);
                String price = GoodsPriceUtils.getMinFabricPriceStr(fabricSpecVOList, item.getMoney());
                holder.setText(R.id.maxPrice, price);
                break;
            default:
                holder.setVisible(R.id.maxPrice, true);
                holder.setText(R.id.maxPrice, FormatUtils.getPriceStr(item.getMoney()));
        }
    }

    /**
     * Each bind builds a fresh MultiTypeAdapter and 3-column grid for the nested list. The grid
     * shows only for goods with shop type 2 where hasMultipleTypeZeroPrice holds. Otherwise the
     * larger of money and the lowest tier price is shown, so money 20 with lowest tier 18 shows
     * 20.
     */
    public final void bindRankGrid(BaseViewHolder holder, GoodsResBean item) {
        RecyclerView rv = holder.getView(R.id.rv);
        Items mItems = new Items();
        MultiTypeAdapter adapter = new MultiTypeAdapter(mItems);
        GoodsRankPriceAdapter itemAdapter = new GoodsRankPriceAdapter(false, holder.getItemView().getContext());
        rv.setLayoutManager(new GridLayoutManager(holder.getItemView().getContext(), 3));
        adapter.register(GoodsRankPriceBean.class, itemAdapter);
        rv.setAdapter(adapter);
        TextView tvPrice = holder.getView(R.id.maxPrice);
        boolean hasPrice = item.getGoodsShopType() == 2 &&
                GoodsPriceUtils.hasMultipleTypeZeroPrice(item.getGoodsPriceVOList());
        if (hasPrice) {
            mItems.addAll(GoodsPriceUtils.buildConditionWords(item.getGoodsPriceVOList(), 0, item.getGoodsType()));
            adapter.notifyDataSetChanged();
            rv.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            tvPrice.setVisibility(View.VISIBLE);
            double price = Math.max(item.getMoney(), GoodsPriceUtils.getMinPrice(item.getGoodsPriceVOList()));
            tvPrice.setText(FormatUtils.getPriceStr(price));
        }
    }


    /**
     * 获取 选中商品列表 id
     *
     * @return id 列表
     */
    public List<String> getCheckedGoodsIds() {
        // The flag is reset before the stream so it reflects only this call's ticked items.
        // getGoodsId raises it inside map.
        hasUnavailableGoods = false;
        return getGoodsList().stream()
                .filter(GoodsResBean::isChoices)
                .map(this::getGoodsId)
                .collect(Collectors.toList());
    }

    /**
     * This runs as a side effect inside the stream's map. It only ever raises hasUnavailableGoods,
     * never lowers it.
     */
    private String getGoodsId(GoodsResBean gre) {
        if (!gre.isNotOtherOut) {
            hasUnavailableGoods = true;
        }
        return gre.getGoodsId();
    }

    public final List<GoodsResBean> getGoodsList() {
        return (List<GoodsResBean>) getAdapter().getItems();
    }

    public final void bindCheckBox(BaseViewHolder holder, GoodsResBean item) {
        CheckBox checkBox = holder.getView(R.id.checkBox);
        // The listener is cleared before setChecked so restoring a recycled box's state doesn't
        // fire the listener bound for a previous item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChoices());
        if (editMode) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setChoices(isChecked);
                // 取消勾选某项时 同时取消全选
                if (!isChecked && selectAllState.getValue()) {
                    ignoreSelectAll = true;
                    selectAllState.setValue(false);
                }
                // The count is recomputed over all items on each change, rather than adjusted by
                // one.
                long count = getGoodsList().stream()
                        .filter(GoodsResBean::isChoices)
                        .count();
                selectedCount.setValue((int) count);
            });
            holder.setVisible(R.id.goods_label, false);
        } else {
            checkBox.setVisibility(View.GONE);
            holder.setVisible(R.id.goods_label, true);
        }
    }


    @Override
    public void convert(BaseViewHolder holder, GoodsResBean item) {
        final TextView tvShelfState = holder.getView(R.id.goods_shelf);
        List<GoodsRankPriceBean> goodsPriceVOList = item.getGoodsPriceVOList();

        // constraint starts hidden. Only the manager-disabled branches below show it.
        holder.getView(R.id.constraint).setVisibility(View.GONE);
        // For shelf state 1, each bind first marks the item unavailable and shows the cover. Only
        // the last branch clears both, and it is reached only when no manager or parent case
        // matched. An item with managerStatus 1 and goodsStatus 1 therefore stays unavailable.
        if (shelfState == 1) {
            item.isNotOtherOut = false;
            holder.getView(R.id.view_cover).setVisibility(View.VISIBLE);
            // The parent checks apply only in pageMode 2. The parent-removed message leaves
            // constraint hidden.
            if (item.getParentGoodsStatus() == 1 && pageMode == 2) {
                holder.setText(R.id.unavailable, "该关联商品工厂方已下架，如需上架请联系合作工厂");
            } else if (item.getParentManagerStatus() == 1 && pageMode == 2) {
                holder.setText(R.id.unavailable, "该商品被管理员禁用下架，请修改后重新上架");
                holder.getView(R.id.constraint).setVisibility(View.VISIBLE);
            } else if (item.getManagerStatus() == 1) {
                holder.getView(R.id.constraint).setVisibility(View.VISIBLE);
                holder.setText(R.id.unavailable, "该商品被管理员禁用下架，请修改后重新上架");
            } else if (item.getGoodsStatus() == 1 || item.getStatus() == 1) {
                holder.getView(R.id.view_cover).setVisibility(View.GONE);
                item.isNotOtherOut = true;
            }
            tvShelfState.setText("上架");


        } else {
            // In other shelf states isNotOtherOut keeps whatever value the item already had.
            tvShelfState.setText("下架");
            holder.getView(R.id.view_cover).setVisibility(View.GONE);
            holder.getView(R.id.goods_del).setVisibility(View.GONE);
        }

        // Above mode 4, delete and its divider appear only for shelf state 1.
        if (pageMode > 4) {
            holder.setVisible(R.id.match, GoodsPriceUtils.hasTypeOnePrice(goodsPriceVOList));
            holder.getView(R.id.tv_check_goods).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getStoreName())) {
                holder.setText(R.id.store, "来自工厂:" + item.getStoreName());
                holder.setVisible(R.id.store, true);
            } else {
                holder.setVisible(R.id.store, false);
            }
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
            tvShelfState.setVisibility(View.VISIBLE);
            holder.getView(R.id.goods_num).setVisibility(View.VISIBLE);
            holder.getView(R.id.goods_volume).setVisibility(View.VISIBLE);
            holder.getView(R.id.goods_praise).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_horizontal2).setVisibility(View.GONE);
            holder.getView(R.id.view).setVisibility(shelfState == 1 ? View.VISIBLE : View.GONE);
            holder.getView(R.id.goods_del).setVisibility(shelfState == 1 ? View.VISIBLE : View.GONE);
        } else {
            holder.getView(R.id.match).setVisibility(View.GONE);
            holder.getView(R.id.store).setVisibility(View.GONE);
            holder.getView(R.id.tv_check_goods).setVisibility(View.VISIBLE);
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
            tvShelfState.setVisibility(View.VISIBLE);
            holder.getView(R.id.goods_num).setVisibility(View.VISIBLE);
            holder.getView(R.id.goods_volume).setVisibility(View.VISIBLE);
            holder.getView(R.id.goods_praise).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_horizontal2).setVisibility(View.VISIBLE);
            // The delete control reads 取消关联 only for shelf state 1 in pageMode 2, and 删除
            // otherwise.
            holder.setText(R.id.goods_del, shelfState == 1 && pageMode == 2 ? "取消关联" : "删除");
        }

        SpannableStringBuilder spanName = new SpannableStringBuilder();
        // Goods with shop type 2 get a 定制 span placed before the title.
        if (item.getGoodsShopType() == 2) {
            RoundBackgroundColorSpan.setSpan(spanName, "定制");
        }
        spanName.append(item.getTitle());
        holder.setText(R.id.goods_name, spanName);
        holder.setText(R.id.tv_count, holder.getItemView().getContext().getString(R.string.fmt_sale_num, item.getSales()));
        ImageView imageView = holder.getView(R.id.goods_imageview);
        if (item.getImgsList() != null && !item.getImgsList().isEmpty()) {
            ImageLoader.getInstance().loadWithFallback(holder.getItemView().getContext(), imageView,
                    UrlUtils.goodsImageUrl(item.getImgsList().get(0)));
        } else {
            ImageLoader.getInstance().loadWithFallback(holder.getItemView().getContext(), imageView, null);
        }
        holder.setVisible(R.id.layout_check_price, GoodsPriceUtils.hasTypeOnePrice(goodsPriceVOList));
        // This runs after the pageMode branches, so match ends up visible whenever hasTypeOnePrice
        // holds, in every pageMode.
        holder.setVisible(R.id.match, GoodsPriceUtils.hasTypeOnePrice(goodsPriceVOList));
        bindPrice(holder, item);
        bindCheckBox(holder, item);
        // Available items get red shelf text. Others get gray text and lose any click listener on
        // it.
        if (item.isNotOtherOut) {
            tvShelfState.setTextColor(tvShelfState.getContext().getColor(R.color.red));
        } else {
            tvShelfState.setOnClickListener(null);
            tvShelfState.setTextColor(tvShelfState.getContext().getColor(R.color.text_gray_8395A7));
        }
    }


    /**
     * Must be called before any checkbox change or select-all toggle, because both call setValue
     * on this field.
     */
    public void setSelectedCountObserver(MutableLiveData<Integer> selectedCount) {
        this.selectedCount = selectedCount;

    }


    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // All rows rebind so every checkbox picks up the new visibility.
        getAdapter().notifyDataSetChanged();
    }


    /**
     * No refresh happens here. The new modes apply on the next bind.
     */
    public void setModes(int pageMode, int shelfState) {
        this.pageMode = pageMode;
        this.shelfState = shelfState;
    }


}
