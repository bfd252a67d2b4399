/*
 * Shows a goods item's price information in a dialog, from the GoodsResBean passed through
 * newInstance. onCreateView reads the bean back, binds the text views and confirm button, then
 * calls setupRecyclers before bindPrices, because bindPrices writes into the recyclers and Items
 * lists that setupRecyclers creates. bindPrices takes one of two paths: the getMinPriceByType
 * results for types 0 and 1 as plain text with both grids hidden, or both grids filled by
 * buildConditionWords. Confirm notifies the inherited mConfirmLitener, when set, before
 * dismissing.
 */
package app.goods.spec;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.GoodsRankPriceAdapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.GoodsResBean;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

import util.FormatUtils;
import util.GoodsPriceUtils;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GoodsPriceRankFragment extends BaseDialog {
    public TextView leftPriceText;
    public TextView rightPriceText;
    public TextView confirmText;
    public RecyclerView leftRecycler;
    public RecyclerView rightRecycler;

    public Items leftPriceList;
    public Items rightPriceList;
    public MultiTypeAdapter leftPriceAdapter;
    public MultiTypeAdapter rightPriceAdapter;
    public GoodsResBean goodsRes;

    /**
     * Only this factory stores the "DATA" argument; a dialog built with the bare constructor has
     * null arguments and throws in onCreateView when it reads the bean.
     */
    public static GoodsPriceRankFragment newInstance(GoodsResBean goodsRes) {
        GoodsPriceRankFragment dialog = new GoodsPriceRankFragment();
        Bundle args = new Bundle();
        args.putParcelable("DATA", goodsRes);
        dialog.setArguments(args);
        return dialog;
    }

    private void onConfirmClick(View view) {
        if (mConfirmLitener != null) {
            mConfirmLitener.onClickConfirm();
        }
        dismissDialog();
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        goodsRes = getArguments().getParcelable("DATA");
        confirmText = holder.getView(R.id.tv_confirm);
        leftPriceText = holder.getView(R.id.tv_order_money_1);
        rightPriceText = holder.getView(R.id.tv_order_money_2);

        confirmText.setOnClickListener(this::onConfirmClick);

        setupRecyclers(holder, dialog);
        bindPrices();
    }

    public final void bindPrices() {
        // The first flag alone picks the path; the second only matters on the plain-text path,
        // where it decides whether the type-1 text is shown.
        boolean leftTypeExist = GoodsPriceUtils.hasMultipleTypeZeroPrice(goodsRes.getGoodsPriceVOList());
        boolean rightTypeExist = GoodsPriceUtils.hasTypeOnePrice(goodsRes.getGoodsPriceVOList());

        if (!leftTypeExist) {
            rightRecycler.setVisibility(View.GONE);
            leftRecycler.setVisibility(View.GONE);

            // Clamped at zero, so a helper result of -2.5 is shown as the formatted 0.0; the
            // type-1 value below gets no clamp.
            double leftPrice = Math.max(0.0, GoodsPriceUtils.getMinPriceByType(goodsRes.getGoodsPriceVOList(), 0));
            leftPriceText.setText(FormatUtils.getPriceStr(leftPrice));
            if (rightTypeExist) {
                rightPriceText.setVisibility(View.VISIBLE);
                double rightPrice = GoodsPriceUtils.getMinPriceByType(goodsRes.getGoodsPriceVOList(), 1);
                rightPriceText.setText(FormatUtils.getPriceStr(rightPrice));
            } else {
                rightPriceText.setVisibility(View.GONE);
            }
        } else {
            // The lists are appended to and never cleared, so a second bindPrices call would show
            // every row twice. This path leaves the text views as the layout has them and fills
            // the right grid even when no type-1 price exists.
            leftPriceList.addAll(GoodsPriceUtils.buildConditionWords(goodsRes.getGoodsPriceVOList(), 0, goodsRes.getGoodsType()));
            // Needed because the Items list was changed directly; without it the grid keeps
            // drawing its old, empty contents.
            leftPriceAdapter.notifyDataSetChanged();
            rightPriceList.addAll(GoodsPriceUtils.buildConditionWords(goodsRes.getGoodsPriceVOList(), 1, goodsRes.getGoodsType()));
            rightPriceAdapter.notifyDataSetChanged();
        }
    }

    public final void setupRecyclers(DialogViewHolder holder, BaseDialog dialog) {
        // left
        GoodsRankPriceAdapter leftRankAdapter = new GoodsRankPriceAdapter(false, getContext());
        leftRecycler = holder.getView(R.id.f_rank_price_rvLeft);
        leftPriceList = new Items();
        leftPriceAdapter = new MultiTypeAdapter(leftPriceList);
        // GoodsRankPriceBean is the only registered class, so every item added to leftPriceList
        // must be one; the right grid follows the same rule, with its binder built with true
        // instead of false.
        leftPriceAdapter.register(GoodsRankPriceBean.class, leftRankAdapter);
        leftRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        leftRecycler.setAdapter(leftPriceAdapter);
        // right
        GoodsRankPriceAdapter rightRankAdapter = new GoodsRankPriceAdapter(true, getContext());
        rightRecycler = holder.getView(R.id.f_rank_price_rvRight);
        rightPriceList = new Items();
        rightPriceAdapter = new MultiTypeAdapter(rightPriceList);
        rightPriceAdapter.register(GoodsRankPriceBean.class, rightRankAdapter);
        rightRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rightRecycler.setAdapter(rightPriceAdapter);
    }


    @Override
    public void onStart() {
        // No gravity is set here, so BaseDialog's default placement applies.
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_rank_price_dialog;
    }
}
