/*
 * Lets the user pick a spec, a quantity and a buy type of 0 or 1, shows the matching price, then
 * reports the choice to a listener. onCreate reads the bean from the arguments, keeps only the
 * non-empty spec strings, takes the first image and sets hasPriceTiers; onCreateView, which runs
 * after it, builds the views and labels from that state and wires the listeners. The listeners
 * share quantity, buyType and selectedSpec, and each change re-renders prices through formatPrice.
 * Confirm applies the spec rule, computes the price with the same helper used for display, reports
 * it and dismisses.
 */
package app.goods.spec;

import com.blankj.utilcode.util.SizeUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsDetailsBean;
import com.solvirio.and.view.NumberButton;
import com.solvirio.and.widget.FlowLayoutManager;
import com.blankj.utilcode.util.ToastUtils;

import app.adapter2.TextItemAdapter;
import app.core.BaseSingleTypeBinder;
import app.image.ImageLoader;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

import util.FormatUtils;
import util.GoodsPriceUtils;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecFragment extends BaseDialog {
    public List<String> specList = new ArrayList<>();
    public GoodsDetailsBean goodsBean;
    public OnSpecSelectedListener listener;

    public RecyclerView recyclerView;
    public TextView selectedSpecText;
    public TextView priceText;

    public NumberButton numberButton;

    public RadioGroup processingRadioGroup;
    public ImageView imageView;
    public RadioButton processingRadio;
    public RadioButton rawRadio;

    public String selectedSpec;
    public boolean hasPriceTiers = false;
    public String goodsImageUrl;
    public String goodsTitle;
    public int quantity = 1;
    /**
     * 0 is set by the rbBGBL radio and 1 by rbLLJG, as onTypeChecked maps them; formatPrice takes
     * the same two values.
     */
    public int buyType = 0;


    public interface OnSpecSelectedListener {
        /**
         * spec may be null, since confirm lets an empty choice through when there are no specs or
         * buyType is 1.
         */
        void onSpecConfirmed(String spec, int quantity, int buyType, double price);
    }

    public static GoodsSpecFragment newInstance(GoodsDetailsBean goodsDetailsBean, int buyType) {
        GoodsSpecFragment dialog = new GoodsSpecFragment();
        Bundle args = new Bundle();
        args.putParcelable("goodsDetailsBean", goodsDetailsBean);
        args.putInt("buyType", buyType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        recyclerView = holder.getView(R.id.f_goods_spec_rvSpec);
        priceText = holder.getView(R.id.f_goods_spec_tvPriceSum);
        selectedSpecText = holder.getView(R.id.f_goods_spec_tvSelectedTip);
        numberButton = holder.getView(R.id.f_goods_spec_numberBtn);
        processingRadioGroup = holder.getView(R.id.f_goods_spec_rgType);
        imageView = holder.getView(R.id.iv_img);
        processingRadio = holder.getView(R.id.f_goods_spec_rbLLJG);
        rawRadio = holder.getView(R.id.f_goods_spec_rbBGBL);

        numberButton.setBuyMax(999);
        ImageView goodsPicImage = holder.getView(R.id.f_goods_spec_ivGoodsPic);
        ImageLoader.getInstance().loadWithFallback(getContext(), goodsPicImage, goodsImageUrl);
        holder.setText(R.id.f_goods_spec_tvGoodsName, goodsTitle);

        // The spec container, tag and list are hidden together when onCreate kept no non-empty
        // spec.
        setSpecVisibility(holder, specList != null && !specList.isEmpty());
        priceText.setText(formatPrice(buyType));
        // Each radio shows its own type's price at the current quantity, which is why
        // onQuantityChanged recomputes both labels.
        processingRadio.setText(String.format("来料加工\t%s", formatPrice(1)));
        rawRadio.setText(String.format("包工包料\t%s", formatPrice(0)));

        setupSpecList();
        bindProcessingOption(holder);

        holder.setOnClickListener(R.id.f_goods_spec_tvConfirm, this::onConfirmClick);
        imageView.setOnClickListener(this::onCloseClick);
        processingRadioGroup.setOnCheckedChangeListener(this::onTypeChecked);
        numberButton.setOnTextChangeListener(this::onQuantityChanged);
    }

    public final void setSpecVisibility(DialogViewHolder holder, boolean hasSpecs) {
        holder.setVisibility(com.solvirio.and.R.id.layout, hasSpecs);
        holder.setVisibility(R.id.tv_cotton_spec_tag, hasSpecs);
        holder.setVisibility(R.id.f_goods_spec_rvSpec, hasSpecs);
    }


    public final void bindProcessingOption(DialogViewHolder holder) {
        holder.setVisibility(R.id.f_goods_spec_rbLLJG, hasPriceTiers);
        holder.setText(R.id.f_goods_spec_tvQuestion, hasPriceTiers
                ? "本商品支持来料加工"
                : "本商品不支持来料加工");
    }

    /**
     * Reads the quantity field instead of a parameter, so callers must update quantity first, as
     * onQuantityChanged does; with quantity 3 and buyTypeValue 1 the helper receives goodsMoney,
     * the price list, 1 and 3.
     */
    public final String formatPrice(int buyTypeValue) {
        return FormatUtils.getPriceStr(
                GoodsPriceUtils.getPriceForQuantity(
                        goodsBean.getGoodsMoney(),
                        goodsBean.getGoodsPriceVOList(),
                        buyTypeValue,
                        quantity));
    }



    public final void setupSpecList() {
        BaseSingleTypeBinder<String> adapter = new TextItemAdapter();
        adapter.getDelegate().setOnSelected(String.class, this::applySpecSelection);
        // A deselect event writes the deselected spec back as the choice, so it never clears
        // selectedSpec; only applySpecSelection clears it, when its flag is false.
        adapter.getDelegate().setOnDeselected(String.class, this::forceSpecSelection);

        Items data = new Items();
        if (specList !=null && !specList.isEmpty()) {
            data.addAll(specList);
        }
        MultiTypeAdapter multiAdapter = new MultiTypeAdapter(data);
        multiAdapter.register(String.class, adapter);

        FlowLayoutManager manager = new FlowLayoutManager();
        // 5dp of spacing between items, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new FlowLayoutManager.SpaceItemDecoration(SizeUtils.dp2px(5f)));

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(multiAdapter);
    }



    private void applySpecSelection(String spec, RecyclerView.ViewHolder holder, boolean selected) {
        if (selected) {
            selectedSpecText.setText(String.format("已选：%s", spec));
            selectedSpec = spec;
        } else {
            selectedSpec = null;
        }
    }

    private void forceSpecSelection(String spec, RecyclerView.ViewHolder holder, boolean selected) {
        selectedSpecText.setText(String.format("已选：%s", spec));
        selectedSpec = spec;
    }

    private void onTypeChecked(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the group is cleared, leaves buyType as it was, though the
        // price is still re-rendered.
        if (checkedId == R.id.f_goods_spec_rbBGBL) {
            buyType = 0;
        } else if (checkedId == R.id.f_goods_spec_rbLLJG) {
            buyType = 1;
        }
        // The radio labels are left alone here because they depend only on quantity.
        priceText.setText(formatPrice(buyType));
    }

    private void onQuantityChanged(int value) {
        quantity = value;
        priceText.setText(formatPrice(buyType));
        processingRadio.setText(String.format("来料加工\t%s", formatPrice(1)));
        rawRadio.setText(String.format("包工包料\t%s", formatPrice(0)));
    }

    private void onConfirmClick(View view) {
        // A spec is required only when specs exist and buyType is 0. For example, with specs "A"
        // and "B" and none picked, type 0 shows the toast, while type 1 passes a null spec to the
        // listener.
        if (TextUtils.isEmpty(selectedSpec) && specList != null && !specList.isEmpty() && buyType == 0) {
            ToastUtils.showShort("请选择规格");
            return;
        }
        // Recomputed rather than read back from priceText, so the reported number is the helper's
        // exact value.
        double price = GoodsPriceUtils.getPriceForQuantity(goodsBean.getGoodsMoney(), goodsBean.getGoodsPriceVOList(), buyType, quantity);
        if (listener != null) {
            listener.onSpecConfirmed(selectedSpec, quantity, buyType, price);
        }
        dismissDialog();
    }


    private void onCloseClick(View view) {
        dismissDialog();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments goodsBean stays null and onCreateView throws at its first formatPrice,
        // so the dialog must come from newInstance with a non-null bean.
        if (getArguments() != null) {
            goodsBean = getArguments().getParcelable("goodsDetailsBean");
            getArguments().getInt("buyType");
            // Cleared before filling so a repeated onCreate does not append a second copy of the
            // specs.
            specList.clear();
            if (goodsBean.getGoodsSpecList() != null) {
                for (String spec : goodsBean.getGoodsSpecList()) {
                    if (!TextUtils.isEmpty(spec)) {
                        specList.add(spec);
                    }
                }
            }
            goodsTitle = goodsBean.getGoodsMaxLengthTitle();
            // goodsImageUrl stays null when the bean has no images.
            if (goodsBean.getImgsList() != null && !goodsBean.getImgsList().isEmpty()) {
                goodsImageUrl = goodsBean.getImgsList().get(0);
            }
            // Controls whether the rbLLJG radio is shown and which notice bindProcessingOption
            // writes.
            hasPriceTiers = GoodsPriceUtils.hasTypeOnePrice(goodsBean.getGoodsPriceVOList());
        }
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    /**
     * Returns this for chaining, e.g. newInstance(bean, 0).setOnSpecSelectedListener(l); with no
     * listener set, confirm only dismisses.
     */
    public GoodsSpecFragment setOnSpecSelectedListener(OnSpecSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_goods_spec_dialog;
    }

    public void onInsetChanged(int value) {

    }
}
