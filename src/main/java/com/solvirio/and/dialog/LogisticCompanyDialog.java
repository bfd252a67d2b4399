/*
 * Bottom-anchored picker that lists logistic companies and reports the one tapped. newInstance
 * puts the list into the arguments under "company", and onCreateView reads it back. The view
 * creation then wraps the list in Items, registers CompanyBinder for the rows, and shows them in a
 * vertical RecyclerView. Tapping a row passes that bean to the optional callback and dismisses the
 * dialog, so each opening yields at most one selection. Close dismisses without calling back.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.LogisticCompanyBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LogisticCompanyDialog extends BaseDialog {

    List<LogisticCompanyBean> companyBeanList;
    private OnSelectCallBackc onSelectCallBackc;


    public LogisticCompanyDialog() {
    }

    public static LogisticCompanyDialog newInstance(List<LogisticCompanyBean> companyBeanList) {
        LogisticCompanyDialog fragment = new LogisticCompanyDialog();
        Bundle bundle = new Bundle();
        // The cast means the caller must pass an ArrayList. Any other List implementation throws
        // ClassCastException here, before the dialog exists.
        bundle.putParcelableArrayList("company", (ArrayList<? extends Parcelable>) companyBeanList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_logistic;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {

        // The key must match the one used in newInstance. A dialog made with the plain constructor
        // has no arguments, so this read fails.
        companyBeanList = getArguments().getParcelableArrayList("company");

        CompanyBinder normalBinder = new CompanyBinder();
        Items items = new Items(companyBeanList);
        LwAdapter lwAdapter = new LwAdapter(items);
        lwAdapter.register(LogisticCompanyBean.class, normalBinder);

        RecyclerView recyclerView = holder.getView(R.id.rv_company);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(lwAdapter);

        holder.setOnClickListener(R.id.iv_close, v -> dismiss());
        // The listener is attached after the adapter is set. This works because it only runs on a
        // tap, which reads onSelectCallbackc at that moment.
        normalBinder.setOnItemClickListener((holder1, item) -> {
            if (onSelectCallBackc != null) onSelectCallBackc.onLogistic(item);

            dismiss();
        });


    }


    public LogisticCompanyDialog setOnSelectCallBackc(OnSelectCallBackc onSelectCallBackc) {
        this.onSelectCallBackc = onSelectCallBackc;
        return this;
    }

    public interface OnSelectCallBackc {
        void onLogistic(LogisticCompanyBean logisticCompanyBean);
    }


    /**
     * Static, so it holds no reference to the dialog. Click handling comes from the base binder's
     * setOnItemClickListener, which the dialog wires up.
     */
    public static class CompanyBinder extends LwItemBinder<LogisticCompanyBean> {

        @Override
        protected View getView(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(R.layout.item_company, parent, false);
        }

        @Override
        protected void onBind(LwViewHolder holder, LogisticCompanyBean item) {
            // Only the company name is shown. Other fields of the bean reach the caller through
            // the click callback.
            holder.setText(R.id.tv_company, item.getExpressCompanyName());

        }
    }


}
