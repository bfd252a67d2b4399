/*
 * Lets the user search goods by keyword and hands the chosen list back to the caller. newInstance
 * stores the caller's earlier selection in the arguments. onCreateView reads that selection, binds
 * the views, builds a MultiTypeAdapter that draws SpecialGoodsBean rows with SpecialGoodsAdapter,
 * and passes the selection to that adapter. It then runs a first search at once. Each search
 * replaces the shown items. Only the latest request is held in disposable, and it is disposed
 * before a new search, on confirm, on cancel and when the view is destroyed.
 */
package com.solvirio.and.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.SpecialGoodsAdapter;
import app.network.StoreApiRepository;
import com.solvirio.and.R;
import com.solvirio.and.bean.SpecialGoodsBean;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.allavex.common.base.BasicResponse;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

import java.util.ArrayList;
import java.util.List;

import util.ToastUtils2;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import io.reactivex.disposables.Disposable;

/**
 * 搜索并选择商品的Dialog
 */
public class SpecialGoodsDialog extends BaseDialog {

    public RecyclerView recyclerView;
    public CleanableEditView searchEdit;
    public TextView searchButton;
    public TextView confirmButton;
    public TextView cancelButton;

    public SpecialGoodsAdapter goodsAdapter;
    public OnSelectListener listener;
    public MultiTypeAdapter adapter;

    public Items items;
    public List<SpecialGoodsBean> selectedBeans = new ArrayList<>();
    public Disposable disposable;

    /**
     * The list must be an ArrayList at runtime, or the cast throws ClassCastException, and its
     * elements must be Parcelable to go into the Bundle.
     */
    public static SpecialGoodsDialog newInstance(List<SpecialGoodsBean> selectedBean) {
        SpecialGoodsDialog dialog = new SpecialGoodsDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selectedBean", (ArrayList<? extends Parcelable>) selectedBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_special_goods;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        // Relies on the arguments set by newInstance. This replaces the field's initial empty list
        // before initAdapter hands it to goodsAdapter.
        selectedBeans = getArguments().getParcelableArrayList("selectedBean");
        recyclerView = holder.getView(R.id.recyclerView);
        searchEdit = holder.getView(R.id.et_search);
        searchButton = holder.getView(R.id.tv_search);
        confirmButton = holder.getView(R.id.tv_confirm);
        cancelButton = holder.getView(R.id.tv_cancel);

        // initAdapter must run before search, because showResults writes into items and adapter,
        // which are created there.
        initAdapter();
        search();

        searchEdit.setOnKeyListener(this::onSearchKey);
        searchButton.setOnClickListener(this::onSearchClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);

    }

    /**
     * Searches only on ACTION_DOWN, so one Enter press gives one request and not two. Returning
     * false leaves the key event unconsumed, so the edit view still gets its default handling.
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(searchEdit);
            search();
        }
        return false;
    }

    private void onSearchClick(View v) {
        search();
    }

    /**
     * Disposing first stops a late search result from reaching showResults after the dialog is
     * closed.
     */
    private void onConfirmClick(View v) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (listener != null) {
            List<SpecialGoodsBean> list = new ArrayList<>();
            // Each item from getDelegateItems is cast to SpecialGoodsBean, so any other type would
            // throw ClassCastException here.
            for (Object item : goodsAdapter.getDelegateItems()) {
                list.add((SpecialGoodsBean) item);
            }
            listener.onSelected(list);
        }

        dismiss();
    }

    private void onCancelClick(View v) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        dismiss();
    }

    /**
     * Replaces the whole list rather than appending, then rebinds every row with
     * notifyDataSetChanged.
     */
    private void showResults(List list) throws Exception {
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Static so it can serve as the subscriber's error method reference. It only shows the
     * throwable's message as a toast.
     */
    public static void onSearchError(Throwable e) throws Exception {
        ToastUtils2.show(e.getMessage());
    }

    /**
     * Must be called after recyclerView is bound in onCreateView, and before the first search.
     */
    public final void initAdapter() {
        goodsAdapter = new SpecialGoodsAdapter();
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(SpecialGoodsBean.class, goodsAdapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        goodsAdapter.addSelectedGoods(selectedBeans);
    }

    /**
     * Disposing the previous request means only the most recent query's results are shown, even if
     * an older request would finish later.
     */
    public final void search() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        String key = searchEdit.getText().toString();
        // map pulls the results payload out of BasicResponse, so showResults receives the list
        // itself.
        disposable = StoreApiRepository.getInstance().getSpecialGoodsList(key, 1, 100)
                .map(BasicResponse::getResults)
                .subscribe(this::showResults, SpecialGoodsDialog::onSearchError);
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public SpecialGoodsDialog setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDestroyView() {
        // Disposes the pending search before the view goes away, so showResults does not touch a
        // destroyed RecyclerView.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Receives the beans collected in onConfirmClick.
     */
    public interface OnSelectListener {
        void onSelected(List<SpecialGoodsBean> list);
    }

}
