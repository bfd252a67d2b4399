/*
 * Shows a goods item from the bottom of the screen with its first image, title and price, lets the
 * user pick one spec from a flow-wrapped list and a quantity, and hands both to a buy callback.
 * newInstance puts the bean into the arguments bundle, and onCreateView reads it back to bind
 * every view. The description and buy callback must be set through the chained setters before the
 * view is built, while setBuyMax works only after it, since the number button is looked up there.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.ToolsGoodsDetailBean;
import com.solvirio.and.module.measure_master.binder.ToolsSpecBinder;
import com.solvirio.and.utils.LwStringHelper;
import com.solvirio.and.view.NumberButton;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.ui.dialog.DialogViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

import java.util.List;

/**
 * 测量大师弹窗
 */
public class ToolsParamDialog extends com.allavex.ui.dialog.BaseDialog {


    /**
     * Read from the arguments in onCreateView; its image list must hold at least one entry because
     * the first one is loaded unconditionally.
     */
    ToolsGoodsDetailBean mToolsGoodsDetailBean;
    List<String> parameListBeanList;


    private ToolsSpecBinder mToolsSpecBinder;
    private String param1, param2;
    /**
     * Quantity mirrored from the number button, seeded with its starting value so buying without
     * touching the button still reports it.
     */
    private int count;
    private TextView mTvBuyNow;
    private String mDescription;
    private OnBuyCallback onBuyCallback;
    private NumberButton numberButton;

    public static ToolsParamDialog newInstance(ToolsGoodsDetailBean toolsGoodsDetailBean) {
        ToolsParamDialog dialog = new ToolsParamDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", toolsGoodsDetailBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tools_param;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, com.allavex.ui.dialog.BaseDialog dialog) {
        mToolsGoodsDetailBean =  getArguments().getParcelable("data");
        parameListBeanList  = mToolsGoodsDetailBean.getSpecList();
        ImageView imageView = viewHolder.getView(R.id.iv_goods);
        ImageLoaderUtils.getInstance().loadImage(getContext(), imageView, mToolsGoodsDetailBean.getImgsList().get(0));
        viewHolder.setText(R.id.tv_name, mToolsGoodsDetailBean.getTitle());
        viewHolder.setText(R.id.tv_price, LwStringHelper.getPriceStr(mToolsGoodsDetailBean.getMoney()));
        mTvBuyNow = viewHolder.getView(R.id.tv_buy_now);
        // The description is applied only here, so it must be set before the view is created; a
        // null description leaves the button blank.
        mTvBuyNow.setText(mDescription);
        viewHolder.setOnClickListener(R.id.iv_cancel, view -> {
            if (mCancelListener != null) {
                mCancelListener.onClickCancel();
            }
            dismiss();
        });
        viewHolder.setOnClickListener(R.id.tv_buy_now, view -> {
            if (onBuyCallback != null) {
                if (parameListBeanList != null && !parameListBeanList.isEmpty()) {
                    // A spec is required only when the bean has specs; TextUtils.isEmpty treats
                    // both null and empty as unselected, and the early return keeps the dialog
                    // open.
                    if (TextUtils.isEmpty(mToolsSpecBinder.getCheckedItem())) {
                        ToastUtils.showShort("请选择规格");
                        return;
                    }
                }
                // Without specs this passes whatever the binder reports, which may be empty.
                onBuyCallback.onBuyCallback(mToolsSpecBinder.getCheckedItem(), count);
            }
            // Also reached when no callback is set, so the button still closes the dialog.
            dismiss();
        });

        // Created even when there are no specs, because the buy handler reads its checked item.
        mToolsSpecBinder = new ToolsSpecBinder();
        if (parameListBeanList != null && !parameListBeanList.isEmpty()) {
            RecyclerView rv_param1 = viewHolder.getView(R.id.rv_param1);
            FlowLayoutManager manager = new FlowLayoutManager();
            rv_param1.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5)));
            rv_param1.setLayoutManager(manager);

            Items items = new Items(parameListBeanList);
            LwAdapter adapter = new LwAdapter(items);
            adapter.register(String.class, mToolsSpecBinder);
            rv_param1.setAdapter(adapter);

            // Mirrors the current selection into tv_selected and clears it when an item is
            // unchecked.
            mToolsSpecBinder.getCheckHelper().setOnSelectListener(String.class, (bean, holder1, isChecked) -> {
                if (bean != null && isChecked) {
                    viewHolder.setText(R.id.tv_selected, bean);
                } else {
                    viewHolder.setText(R.id.tv_selected, "");
                }
            });
        } else {
            viewHolder.setVisibility(R.id.tv_param_1, false);
            viewHolder.setVisibility(R.id.rv_param1, false);
        }
        numberButton = viewHolder.getView(R.id.btn_num);
        count = numberButton.getNumber();
        // The lambda parameter shadows the field, hence this.count.
        numberButton.setOnTextChangeListener(count -> this.count = count);
    }

    /**
     * Call only after onCreateView has run, since numberButton is null before then.
     */
    public void setBuyMax(int buyMax) {
        numberButton.setBuyMax(buyMax);
    }

    public interface OnBuyCallback {
        void onBuyCallback(String param1, int count);
    }

    public ToolsParamDialog setOnBuyCallback(OnBuyCallback onBuyCallback) {
        this.onBuyCallback = onBuyCallback;
        return this;
    }

    public ToolsParamDialog setDescription(String s) {
        mDescription = s;
        return this;
    }
}
