/*
 * Builds a centred dialog with a title, a list area and sure and cancel buttons. getInstance
 * stores the goods list and a type string in the fragment arguments. setTitle keeps the title in a
 * field that onCreateView shows once, when the view is created. setOnClickCallback keeps a
 * callback whose onItemClick receives an old and a new cotton value.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsResBean;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.ui.dialog.DialogViewHolder;

import java.util.ArrayList;

public class CottonDialog extends com.allavex.ui.dialog.BaseDialog {

    private TextView mTvTitle;
    private String mTitle;

    public static CottonDialog getInstance(ArrayList<GoodsResBean> goodsResBeanArrayList, String type) {
        CottonDialog dialog = new CottonDialog();
        Bundle bundle = new Bundle();
        // The list is stored as a Parcelable array list, so GoodsResBean has to be Parcelable for
        // the bundle to hold it.
        bundle.putParcelableArrayList("goodsResBeanArrayList", goodsResBeanArrayList);
        bundle.putString("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.CENTER);
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cotton;
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, com.allavex.ui.dialog.BaseDialog dialog) {
        TextView tvSure = viewHolder.getView(R.id.tv_sure);
        TextView tvCancel = viewHolder.getView(R.id.tv_cancel);
        mTvTitle = viewHolder.getView(R.id.tv_dialog_title);
        // setTitle must come before the view is built, because the text is copied into the
        // TextView only here.
        mTvTitle.setText(mTitle);
        Items items = new Items();
        LwAdapter adapter = new LwAdapter(items);
        RecyclerView rvCotton = viewHolder.getView(R.id.rv_cotton);

        // Cancel calls the base dialog's cancel listener only when one is set, then dismisses in
        // every case.
        tvCancel.setOnClickListener(v -> {
            if (mCancelListener != null) {
                mCancelListener.onClickCancel();
            }
            dismiss();
        });
    }

    /**
     * Returns this so the call can be chained with setTitle after getInstance.
     */
    public CottonDialog setOnClickCallback(OnClickCallback onClickCallback) {
         this.onClickCallback = onClickCallback;
         return this;
    }

    public interface OnClickCallback {
        /**
         * Receives the previous and the newly chosen cotton values as strings.
         */
        void onItemClick(String oldCotton, String newCotton);
    }

    private OnClickCallback onClickCallback;

    public CottonDialog setTitle(String title) {
        mTitle = title;
        return this;
    }
}
