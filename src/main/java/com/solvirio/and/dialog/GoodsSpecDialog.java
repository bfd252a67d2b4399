/*
 * Lets the user pick a spec name, a quantity of up to 999 and a process type (0 for labour and
 * materials, 1 for incoming material), then reports them together with the computed unit price.
 * onCreate reads the goods bean and works out, once, the non-empty spec names, the title, the
 * first image and whether incoming-material processing is supported. onCreateView binds the views,
 * fills in the price texts and wires the listeners. Every price label is recomputed through
 * GoodsPriceHelper when the process type or the quantity changes, since that helper takes both as
 * inputs.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsDetailsBean;
import com.solvirio.and.module.custom_store.binder.GoodsSpecBinder;
import com.solvirio.and.utils.GoodsPriceHelper;
import com.solvirio.and.utils.LwStringHelper;
import com.solvirio.and.view.NumberButton;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品规格
 */
public class GoodsSpecDialog extends BaseDialog {
    private NumberButton mNumberButton;
    private RecyclerView mRvSpec;
    private ImageView mIvClose;
    private TextView mTvPrice;
    private TextView mTvSelect;
    private RadioGroup mRbGoodsType;
    private RadioButton mRbSelfMaterial;
    private RadioButton mRbAllPackage;
    private GoodsDetailsBean mGoodsDetailsBean;
    private OnSelectSpecCallback onSelectSpecCallback;

    private List<String> mSpecList = new ArrayList<>();
    private int mBuyType;
    //商品名
    private String mGoodsName;
    //首张图片
    private String mGoodsImg;
    //是否支持来料加工
    private boolean mSupportProcess = false;
    //购买数量
    private int mCount = 1;
    //加工类型 0 包工包料 1 来料加工
    private int mProcessType = 0;

    //当前选择的规格
    private String mSelectSpecName;

    private double mPrice;


    public static GoodsSpecDialog newInstance(GoodsDetailsBean goodsDetailsBean, int buyType) {
        GoodsSpecDialog dialog = new GoodsSpecDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("goodsDetailsBean", goodsDetailsBean);
        bundle.putInt("buyType",buyType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_spec;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGoodsDetailsBean = getArguments().getParcelable("goodsDetailsBean");
            mBuyType=getArguments().getInt("buyType");
            // Clearing first keeps a repeated onCreate from duplicating specs. Null or empty names
            // are dropped, so ["S", "", "M"] yields S and M.
            mSpecList.clear();
            if (mGoodsDetailsBean.getGoodsSpecList() != null) {
                for (String spec : mGoodsDetailsBean.getGoodsSpecList()) {
                    if (!TextUtils.isEmpty(spec)) {
                        mSpecList.add(spec);
                    }
                }
            }
            mGoodsName = mGoodsDetailsBean.getGoodsMaxLengthTitle();
            if (mGoodsDetailsBean.getImgsList() != null && !mGoodsDetailsBean.getImgsList().isEmpty()) {
                mGoodsImg = mGoodsDetailsBean.getImgsList().get(0);
            }

            // Worked out once here. It decides whether the incoming-material radio button and its
            // tag text are shown.
            mSupportProcess = GoodsPriceHelper.isSupportIncomingMaterial(mGoodsDetailsBean.getGoodsPriceVOList());
        }
    }

    /**
     * A call made after onCreate wins. A call made before onCreate is overwritten by the argument
     * value.
     */
    public void setBuyType(int buyType){
        mBuyType=buyType;
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog dialog) {
        mRvSpec = (RecyclerView) viewHolder.getView(R.id.rv_spec);
        mTvPrice = (TextView) viewHolder.getView(R.id.tv_price);
        mTvSelect = (TextView) viewHolder.getView(R.id.tv_selected);
        mNumberButton = (NumberButton) viewHolder.getView(R.id.btn_num);
        mRbGoodsType = (RadioGroup) viewHolder.getView(R.id.rg_type);
        mIvClose = (ImageView) viewHolder.getView(R.id.iv_close);
        mRbSelfMaterial = (RadioButton) viewHolder.getView(R.id.rb_process);
        mRbAllPackage = (RadioButton) viewHolder.getView(R.id.rb_undertake);

        mNumberButton.setBuyMax(999);
        //设置信息
        ImageLoaderUtils.getInstance().loadImage(getContext(), (ImageView) viewHolder.getView(R.id.iv_goods), mGoodsImg);
        viewHolder.setText(R.id.tv_name, mGoodsName);
        // The spec area is hidden when no non-empty spec name exists.
        displaySpecView(viewHolder, mSpecList != null && !mSpecList.isEmpty());
        // The first price uses process type 0 at quantity 1. Each radio label shows the price for
        // its own process type at the current quantity.
        mTvPrice.setText(getCurrSelectUnitPrice(mProcessType));
        mRbSelfMaterial.setText(String.format("来料加工\t%s", getCurrSelectUnitPrice(1)));
        mRbAllPackage.setText(String.format("包工包料\t%s", getCurrSelectUnitPrice(0)));
        //初始化recyclerview
        initRecyclerView();
        //显示是否支持来料加工
        displaySupportProcess(viewHolder);
        //bind listener
        viewHolder.setOnClickListener(R.id.btn_confirm, view -> {
            // A spec is required only when specs exist and the process type is 0. With type 1, or
            // with no specs, the dialog confirms with mSelectSpecName possibly null.
            if (TextUtils.isEmpty(mSelectSpecName) && mSpecList != null && !mSpecList.isEmpty() && mProcessType == 0) {
                ToastUtils.showShort("请选择规格");
                return;
            }
            // Recomputed at confirmation time from the current process type and count, so the
            // reported price matches the last values the user chose.
            double goodsPrice = GoodsPriceHelper.getCurrSelectUnitPrice(mGoodsDetailsBean.getGoodsMoney(),
                    mGoodsDetailsBean.getGoodsPriceVOList(), mProcessType, mCount);
            if (onSelectSpecCallback != null) {
                onSelectSpecCallback.onSelectSpec(mSelectSpecName, mCount, mProcessType,goodsPrice);
            }

            dismiss();
        });

        mIvClose.setOnClickListener(view -> {
            dismiss();
        });
        // Any other checked id leaves mProcessType as it was, but the price label is refreshed
        // either way.
        mRbGoodsType.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.rb_undertake) {
                mProcessType = 0;

            } else if (id == R.id.rb_process) {
                mProcessType = 1;

            }
            mTvPrice.setText(getCurrSelectUnitPrice(mProcessType));
        });
        // A quantity change refreshes all three labels, because the unit price is computed from
        // the count.
        mNumberButton.setOnTextChangeListener(value -> {
            mCount = value;
            mTvPrice.setText(getCurrSelectUnitPrice(mProcessType));
            mRbSelfMaterial.setText(String.format("来料加工\t%s", getCurrSelectUnitPrice(1)));
            mRbAllPackage.setText(String.format("包工包料\t%s", getCurrSelectUnitPrice(0)));
        });
    }

    /**
     * Formats GoodsPriceHelper's unit price for the given process type at the current mCount. It
     * reads mGoodsDetailsBean, which onCreate fills from the arguments.
     */
    private String getCurrSelectUnitPrice(int processType) {
        return LwStringHelper.getPriceStr(GoodsPriceHelper.getCurrSelectUnitPrice(mGoodsDetailsBean.getGoodsMoney(),
                mGoodsDetailsBean.getGoodsPriceVOList(), processType, mCount));
    }

    /**
     * When incoming material is unsupported, its radio button is hidden, so the radio group offers
     * only process type 0.
     */
    private void displaySupportProcess(DialogViewHolder viewHolder) {
        viewHolder.setVisibility(R.id.rb_process, mSupportProcess);
        viewHolder.setText(R.id.tv_process_tag, mSupportProcess ? "本商品支持来料加工" : "本商品不支持来料加工");
    }

    private void displaySpecView(DialogViewHolder viewHolder, boolean display) {
        viewHolder.setVisibility(R.id.layout, display);
        viewHolder.setVisibility(R.id.tv_cotton_spec_tag, display);
        viewHolder.setVisibility(R.id.rv_spec, display);
    }

    private void initRecyclerView() {
        GoodsSpecBinder binder = new GoodsSpecBinder();
        // Checking a chip sets both the label and mSelectSpecName. Unchecking clears only the name
        // and leaves the label text, so the confirm check relies on mSelectSpecName, not on the
        // label.
        binder.getCheckHelper().setOnSelectListener(String.class, (data, holder, isChecked) -> {
            if (isChecked) {
                mTvSelect.setText(String.format("已选：%s", data));
                mSelectSpecName = data;
            } else {
                mSelectSpecName = null;
            }
        });
        // A second hook on the same check helper, which also writes the label and the selected
        // name whenever the helper reports a selection.
        binder.getCheckHelper().setOnSelected(String.class, (data, holder, isSelect) -> {
            mTvSelect.setText(String.format("已选：%s", data));
            mSelectSpecName = data;
        });

        Items items = new Items();
        if (mSpecList != null && !mSpecList.isEmpty()) {
            items.addAll(mSpecList);
        }

        LwAdapter adapter = new LwAdapter(items);
        adapter.register(String.class, binder);

        FlowLayoutManager manager = new FlowLayoutManager();
        // The decoration adds 5dp of spacing, converted to pixels, between the flowed spec chips.
        mRvSpec.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5)));
        mRvSpec.setLayoutManager(manager);
        mRvSpec.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    /**
     * Returns this so it can be chained after newInstance, and only the last callback set is kept.
     */
    public GoodsSpecDialog setOnSelectSpecCallback(OnSelectSpecCallback onSelectSpecCallback) {
        this.onSelectSpecCallback = onSelectSpecCallback;
        return this;
    }

    /**
     * The price passed along is the unit price from GoodsPriceHelper for the chosen process type
     * and count.
     */
    public interface OnSelectSpecCallback {
        /**
         * 选择商品规格
         *
         * @param spec        当前选择的规格
         * @param count       当前选择的数量
         * @param processType 当前选择的加工方式 0是包工包料，1是来料加工
         */
        void onSelectSpec(String spec, int count, int processType,double price);
    }
}
