/*
 * Shows a bottom sheet for a fabric goods item passed as a parcelable argument: its name, first
 * image, price, a quantity stepper and a flow of selectable spec chips. onCreateView builds one
 * FabricSpecBean list from three sources in order: the fabric spec list, the plain spec name list,
 * and a JSON array string from getGoodsSpec. It then gives every entry the goods image and, where
 * needed, the goods price. initEvent wires the stepper and the chip selection so that a selected
 * chip updates the header image, the price and the selected label. The quantity is held in mBuyNum
 * and put back on the stepper after each selection.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.FabricSpecBean;
import com.solvirio.and.bean.SelfGoodsBean;
import com.solvirio.and.module.custom_store.binder.GoodsCottonSpecBinder;
import com.solvirio.and.utils.GoodsPriceHelper;
import com.solvirio.and.utils.LwStringHelper;
import com.solvirio.and.view.NumberButton;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

import java.util.Optional;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 布料 商品规格
 */
public class GoodsCottonSpecDialog extends BaseDialog {
    private SelfGoodsBean mSelfGoodsBean;
    private ImageView mIvSpecImg;
    private GoodsCottonSpecBinder mGoodsCottonSpecBinder;
    private NumberButton mNumberButton;
    private String mName;
    private String mImgUrl;
    /**
     * This list is only cleared and appended to, never reassigned, so it is never null when items
     * are built from it.
     */
    private List<FabricSpecBean> mSpecList = new ArrayList<>();
    /**
     * Starts at 1 and follows every stepper change once initEvent has run.
     */
    private int mBuyNum = 1;

    public static GoodsCottonSpecDialog newInstance(SelfGoodsBean selfGoodsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", selfGoodsBean);
        GoodsCottonSpecDialog dialog = new GoodsCottonSpecDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_dialog_goods_spec;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog dialog) {
        mSelfGoodsBean = getArguments().getParcelable("data");
        mName = mSelfGoodsBean.getGoodsMaxLengthTitle();
        if (mSelfGoodsBean.getImgsList() != null && !mSelfGoodsBean.getImgsList().isEmpty()) {
            // When the goods has no images, mImgUrl stays null and that null is what is passed to
            // loadImage.
            mImgUrl = mSelfGoodsBean.getImgsList().get(0);
        }
        viewHolder.setText(R.id.tv_goods_name, mName);
        mIvSpecImg = viewHolder.getView(R.id.iv_goods);
        ImageLoaderUtils.getInstance().loadImage(getContext(), mIvSpecImg, mImgUrl);

        mNumberButton = viewHolder.getView(R.id.btn_num);
        mNumberButton.setCurrentNumber(mBuyNum);

        // Clearing first means a repeated onCreateView rebuilds the chips instead of stacking
        // duplicates.
        mSpecList.clear();
        if (mSelfGoodsBean.getFabricSpecVOList() != null && !mSelfGoodsBean.getFabricSpecVOList().isEmpty()) {
            mSpecList.addAll(mSelfGoodsBean.getFabricSpecVOList());
            // Fabric specs drive the price text, with the goods price passed along. Without them
            // the goods money is formatted directly: for example, 12.5 becomes "¥" followed by
            // LwStringHelper's format of 12.5.
            viewHolder.setText(R.id.tv_price, GoodsPriceHelper.getSpecPriceStr(mSpecList, mSelfGoodsBean.getGoodsMoney()));
        } else {
            viewHolder.setText(R.id.tv_price, String.format("¥%s", LwStringHelper.doubleFormat(mSelfGoodsBean.getGoodsMoney())));
        }
        // Plain spec names become entries with num "1" and no price of their own. The fill loop
        // below gives them the goods price.
        if (mSelfGoodsBean.getGoodsSpecList() != null && !mSelfGoodsBean.getGoodsSpecList().isEmpty()) {
            for (String specName : mSelfGoodsBean.getGoodsSpecList()) {
                FabricSpecBean specBean = new FabricSpecBean();
                specBean.setName(specName);
                specBean.setNum("1");
                mSpecList.add(specBean);
            }
        }
        List<String> goodsSpecList = new ArrayList<>();

        // Only a non-empty string that contains "[" is parsed, as a JSON string array. For
        // example, ["Red","Blue"] adds two entries; any other string adds none.
        if (!TextUtils.isEmpty(mSelfGoodsBean.getGoodsSpec()) && mSelfGoodsBean.getGoodsSpec().contains("[")) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            goodsSpecList = gson.fromJson(mSelfGoodsBean.getGoodsSpec(), type);
        }
        // Gson's result is checked for null before its names are appended.
        if (goodsSpecList != null && !goodsSpecList.isEmpty()) {


            for (String routeSpec : goodsSpecList) {
                FabricSpecBean specBean = new FabricSpecBean();
                specBean.setName(routeSpec);
                specBean.setNum("1");
                mSpecList.add(specBean);
            }
        }
        // Entries get the first image only when images exist. An entry priced
        // zero or below takes the goods price either way.
        if (!mSpecList.isEmpty()) {
            //对规格图片进行展示
            for (FabricSpecBean specBean : mSpecList) {
                // Every entry, whichever source it came from, gets the same first image, which
                // selecting a chip then reloads.
                if (mSelfGoodsBean.getImgsList() != null && !mSelfGoodsBean.getImgsList().isEmpty()) {
                    specBean.setGoodsImgList(mSelfGoodsBean.getImgsList().get(0));
                }
                if (specBean.getPrice() <= 0) {
                    specBean.setPrice(mSelfGoodsBean.getGoodsMoney());
                }
            }
        }

        Items items = new Items();
        if (mSpecList != null && mSpecList.size() > 0) {
            // Items keep the list's order: fabric specs, then plain spec names, then the parsed
            // JSON names.
            items.addAll(mSpecList);
        }
        if (Optional.ofNullable(mSelfGoodsBean.getImgsList()).filter(images -> images.size() > 0)
                .isPresent()) {
            ImageLoaderUtils.getInstance().loadImage(getContext(),mIvSpecImg,mSelfGoodsBean.getImgsList().get(0));
        }
        LwAdapter adapter = new LwAdapter(items);
        // Kept in a field because initEvent reaches its check helper to listen for chip selection.
        mGoodsCottonSpecBinder = new GoodsCottonSpecBinder();
        adapter.register(FabricSpecBean.class, mGoodsCottonSpecBinder);
        RecyclerView rvSpec = viewHolder.getView(R.id.rv_spec);
        FlowLayoutManager manager = new FlowLayoutManager();
        // FlowLayoutManager wraps chips onto new rows, and the decoration spaces them by 5dp
        // converted to pixels.
        rvSpec.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5)));
        rvSpec.setLayoutManager(manager);
        rvSpec.setAdapter(adapter);
        // With no entries, the spec label and the divider are hidden, leaving only the name, price
        // and quantity.
        viewHolder.setVisibility(R.id.tv_spec_label, items.size() > 0);
        viewHolder.setVisibility(R.id.view_line, items.size() > 0);
        // Must run last, because it uses mNumberButton and mGoodsCottonSpecBinder, which are
        // assigned above.
        initEvent(viewHolder);
    }

    private void initEvent(DialogViewHolder viewHolder) {
        mNumberButton.setOnTextChangeListener(value -> mBuyNum = value);
        mGoodsCottonSpecBinder.getCheckHelper().setOnSelectListener(FabricSpecBean.class, (t, holder, isSelect) -> {
            // Deselection is ignored, so the header keeps the image and price of the last selected
            // entry.
            if (!isSelect) {
                return;
            }
            mIvSpecImg = viewHolder.getView(R.id.iv_goods);
            ImageLoaderUtils.getInstance().loadImage(getContext(), mIvSpecImg, t.getGoodsImgList());
            // Shows the entry's own price. For example, an entry priced 0 with goods money 30
            // shows 30, because the fill loop gave it that value.
            viewHolder.setText(R.id.tv_price, String.format("¥%s", LwStringHelper.doubleFormat(t.getPrice())));
            viewHolder.setText(R.id.tv_spec, String.format("已选：%s", t.getName()));
            //重置购买数量
            mNumberButton.setCurrentNumber(mBuyNum);
        });
        // Closing only dismisses.
        viewHolder.setOnClickListener(R.id.iv_close, view -> dismiss());
    }
}
