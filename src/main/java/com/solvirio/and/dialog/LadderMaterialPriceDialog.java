/*
 * Shows a product's price breakdown from a GoodsResBean passed in through the fragment arguments.
 * When the view is created, the bean is read back, the confirm button is wired, two three-column
 * grids are built, and then displayRankPrice fills them. If the product supports ladder pricing,
 * both grids are filled with price tiers. Otherwise the grids are hidden and single minimum prices
 * are written into text views. Confirm notifies the confirm listener if one is set and always
 * dismisses.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.module.custom_store.binder.GoodsPriceBinder;
import com.solvirio.and.utils.GoodsPriceHelper;
import com.solvirio.and.utils.LwStringHelper;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class LadderMaterialPriceDialog extends BaseDialog {

    public static final String PARAM_DATA = "DATA";
    GoodsResBean mGoodsResBean;
    private RecyclerView mRvPrice;

    private Items mItemsPrice;
    private LwAdapter lwAdapter;
    private TextView mTvConfirm;
    private TextView mTvAllPackagePrice;
    private TextView mTvSelfMaterialPrice;
    private RecyclerView mRvMaterialPrice;

    private Items mItemsMaterial;
    private LwAdapter lwAdapterMaterial;

    /**
     * This is the way to construct the dialog, because onCreateView reads the bean from the
     * arguments under PARAM_DATA. A dialog built with the plain constructor has no arguments, so
     * that read fails.
     */
    public static LadderMaterialPriceDialog getInstance(GoodsResBean goodsResBean) {
        LadderMaterialPriceDialog fragment = new LadderMaterialPriceDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM_DATA, goodsResBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ladder_material;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        // The bean is re-read on every view creation. It is filled before displayRankPrice runs,
        // because that method reads it.
        mGoodsResBean = getArguments().getParcelable(PARAM_DATA);


        mTvConfirm = holder.getView(R.id.tv_confirm);
        mTvAllPackagePrice = holder.getView(R.id.tv_all_package_price);
        mTvSelfMaterialPrice = holder.getView(R.id.tv_self_material_price);
        mTvConfirm.setOnClickListener(v -> {
            if (mConfirmLitener != null) {
                mConfirmLitener.onClickConfirm();
            }
            dismiss();
        });
        // The order matters: displayRankPrice adds to mItemsPrice and mItemsMaterial and notifies
        // their adapters, so those must already exist.
        initRecyclerView(holder, dialog);
        displayRankPrice();
    }

    private void initRecyclerView(DialogViewHolder holder, BaseDialog dialog) {
        // The same binder class is used for both grids. The false flag goes to the first grid and
        // the true flag to the material grid, matching the 0 and 1 tier arguments used in
        // displayRankPrice.
        GoodsPriceBinder cover = new GoodsPriceBinder(false,getContext());
        mRvPrice = holder.getView(R.id.rv_with_worker);
        mItemsPrice = new Items();
        lwAdapter = new LwAdapter(mItemsPrice);
        lwAdapter.register(GoodsRankPriceBean.class, cover);
        mRvPrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvPrice.setAdapter(lwAdapter);

        GoodsPriceBinder material = new GoodsPriceBinder(true,getContext());
        mRvMaterialPrice = holder.getView(R.id.rv_without_worker);
        // A fresh Items is made on each view creation. Because of this, the addAll calls in
        // displayRankPrice do not pile onto tiers left over from an earlier view.
        mItemsMaterial = new Items();
        lwAdapterMaterial = new LwAdapter(mItemsMaterial);
        lwAdapterMaterial.register(GoodsRankPriceBean.class, material);
        mRvMaterialPrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvMaterialPrice.setAdapter(lwAdapterMaterial);
    }

    /**
     * 显示阶梯价格
     */
    private void displayRankPrice() {
        // Both flags come from the same price list. The incoming-material flag is only consulted
        // when ladder pricing is not supported.
        boolean supportRankPrice = GoodsPriceHelper.isSupportRankPrice(mGoodsResBean.getGoodsPriceVOList());
        boolean supportIncomingMaterial = GoodsPriceHelper.isSupportIncomingMaterial(mGoodsResBean.getGoodsPriceVOList());

        // On the ladder path, the two price text views are left untouched, so they keep whatever
        // the layout shows.
        if (supportRankPrice) {
            mItemsPrice.addAll(GoodsPriceHelper.getGoodsPriceRanks(mGoodsResBean.getGoodsPriceVOList(), 0,
                    mGoodsResBean.getGoodsType()));
            lwAdapter.notifyDataSetChanged();
            mItemsMaterial.addAll(GoodsPriceHelper.getGoodsPriceRanks(mGoodsResBean.getGoodsPriceVOList(), 1
                    , mGoodsResBean.getGoodsType()));
            lwAdapterMaterial.notifyDataSetChanged();
        } else {
            // The grids are hidden because there are no tiers to show. Only the summary text views
            // carry prices on this path.
            mRvMaterialPrice.setVisibility(View.GONE);
            mRvPrice.setVisibility(View.GONE);

            double allPackagePrice = GoodsPriceHelper.getMinPrice(mGoodsResBean.getGoodsPriceVOList(), 0);
            // The minimum for argument 0 is clamped at zero. For example, a result of -1 displays
            // as the price string for 0.
            allPackagePrice = Math.max(0, allPackagePrice);
            mTvAllPackagePrice.setText(LwStringHelper.getPriceStr(allPackagePrice));

            if (supportIncomingMaterial){
                mTvSelfMaterialPrice.setVisibility(View.VISIBLE);
                // Unlike the package price, this minimum is not clamped, so a negative value would
                // be shown as is.
                double selfMaterialPrice = GoodsPriceHelper.getMinPrice(mGoodsResBean.getGoodsPriceVOList(), 1);
                mTvSelfMaterialPrice.setText(LwStringHelper.getPriceStr(selfMaterialPrice));
            }else{
                mTvSelfMaterialPrice.setVisibility(View.GONE);
            }

        }
    }

}
