/*
 * Shows a bottom-anchored list of goods parameters. Each parameter is a name and value pair added
 * as an item to a RightLabelText widget with 16dp padding on each side. The list travels as a
 * parcelable array list in the arguments and is read back in onCreateView, and the close icon only
 * dismisses.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;

import com.solvirio.and.R;
import com.solvirio.and.bean.ParameListBean;
import com.solvirio.and.widget.RightLabelText;
import com.solvirio.and.widget.RightLabelText.LabelItem;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsParamDialog extends BaseDialog {

    /**
     * Replaced in onCreateView by whatever the arguments hold under "paramList", which can be
     * null.
     */
    public List<ParameListBean> mParameListBeanList=new ArrayList<>();

    public static GoodsParamDialog getInstance(List<ParameListBean> parameListBeanList){
        GoodsParamDialog goodsSpecDialog=new GoodsParamDialog();
        Bundle bundle = new Bundle();
        // The cast succeeds only when the caller's list really is an ArrayList. Any other List
        // implementation throws ClassCastException here.
        bundle.putParcelableArrayList("paramList", (ArrayList<? extends Parcelable>) parameListBeanList);
        goodsSpecDialog.setArguments(bundle);
        return goodsSpecDialog;
    }
    /**
     * Android recreates fragments through a public no-argument constructor, which is why the data
     * travels in the arguments Bundle.
     */
    public GoodsParamDialog(){

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_goods_spec;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog dialog) {
        mParameListBeanList=getArguments().getParcelableArrayList("paramList");
        RightLabelText rightLabelText = viewHolder.getView(R.id.rightLabel);
        int padding = SizeUtils.dp2px(16);
        rightLabelText.setPaddingHorizontal(padding);
        rightLabelText.setPaddingVertial(padding);
        // A null list leaves the widget with no items.
        if (mParameListBeanList!=null){
            for (int i = 0; i < mParameListBeanList.size(); i++) {
                LabelItem item = new LabelItem(mParameListBeanList.get(i).getName(), mParameListBeanList.get(i).getValue());
                rightLabelText.addItem(item);
            }
        }
        viewHolder.setOnClickListener(R.id.iv_close, view -> {
            dismiss();
        });
    }
}
