/*
 * Edits a list of goods spec names: each row's EditText writes typed text back into its
 * GoodsSpecBean, and getSpecList reads the names from all adapter items in order. The delete
 * control is hidden while the list holds only one spec.
 */
package com.solvirio.and.module.factory.binder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsSpecBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FactorySpecBinder extends LwItemBinder<GoodsSpecBean> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_add_factory_spec,parent,false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GoodsSpecBean item) {
        EditText editText=holder.getView(R.id.et_spec_name);
        // Detaching the watcher left from this view's previous item keeps the setText below from
        // reaching that item.
        TextWatcher oldWatcher = (TextWatcher) editText.getTag(R.id.et_spec_name);
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        editText.setText(item.getGoodsSpec());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only changes made while the field has focus are stored, so text set by code is
                // not copied into the item.
                if (editText.isFocused()){
                    item.setGoodsSpec(s.toString());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_spec_name, watcher);
        View tv_delete = holder.getView(R.id.tv_delete);
        // Visibility is worked out per bind, so rows already on screen update only when they are
        // bound again; INVISIBLE keeps the control's space in the layout.
        int size=getAdapter().getItems().size();
        if (size==1){
            tv_delete.setVisibility(View.INVISIBLE);
        }else {
            tv_delete.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Includes every item's name as stored, empty ones too.
     */
    public List<String> getSpecList( ){
        List<String> names = new ArrayList<>();
        List<GoodsSpecBean> items = (List<GoodsSpecBean>) (List) getAdapter().getItems();
        for (GoodsSpecBean item : items) {
            names.add(item.getGoodsSpec());
        }
        return names;
    }
}
