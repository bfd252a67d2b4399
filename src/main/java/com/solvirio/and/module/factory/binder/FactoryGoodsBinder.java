/*
 * Edits the quantity and unit price of each fabric row in place: text watchers write what the user
 * types straight back into the bound item, and getValidRankPriceList later reads all adapter items
 * and keeps the complete ones. Because EditTexts are recycled, each bind first detaches the
 * watcher stored in the view's tag, then sets the text, then attaches and stores a new watcher for
 * the current item. The first row's quantity is fixed at 1.
 */
package com.solvirio.and.module.factory.binder;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.utils.CommonUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FactoryGoodsBinder extends LwItemBinder<AddSelfGoodsReqBean.FabricBeanFact> {
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_factory_goods,parent,false);
    }

    @Override
    protected void onBind(LwViewHolder holder, AddSelfGoodsReqBean.FabricBeanFact item) {
        EditText etLength=holder.getView(R.id.et_length);
        // The tag, keyed by the view id, holds the watcher attached for the item this view showed
        // before; removing it first keeps the setText below from writing into that other item.
        TextWatcher oldLengthWatcher = (TextWatcher) etLength.getTag(R.id.et_length);
        if (oldLengthWatcher != null) {
            etLength.removeTextChangedListener(oldLengthWatcher);
        }
        // Row 0 is forced to "1" in both the view and the item, and disabled, before the new
        // watcher is attached.
        if (holder.getAdapterPosition()==0){
            etLength.setText("1");
            item.setNum("1");
            //第一个默认为1
            etLength.setEnabled(false);
        }else {
            // Stored values must parse as doubles or valueOf throws; "0", which the watcher stores
            // for an empty field, is shown as an empty field instead.
            if (Double.valueOf(item.getNum())!=0){
                etLength.setText(String.valueOf(item.getNum()));
            }else {
                etLength.setText("");
            }
            etLength.setEnabled(true);
        }
        TextWatcher lengthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String length = s.toString();
               // Empty text becomes "0" so the value still parses on the next bind and in
               // getValidRankPriceList.
               if (!TextUtils.isEmpty(length)){
                   item.setNum(length);
               }else {
                   item.setNum("0");
               }
            }
        };
        etLength.addTextChangedListener(lengthWatcher);
        etLength.setTag(R.id.et_length, lengthWatcher);

        EditText etPrice=holder.getView(R.id.et_per_price);
        TextWatcher oldPriceWatcher = (TextWatcher) etPrice.getTag(R.id.et_per_price);
        if (oldPriceWatcher != null) {
            etPrice.removeTextChangedListener(oldPriceWatcher);
        }
        // setFilters replaces any earlier filters, so reapplying it on each bind does not stack
        // them.
        etPrice.setFilters(new InputFilter[]{CommonUtils.getTwoDecimalFilter()});
        if (Double.valueOf(item.getPrice())!=0){
            etPrice.setText(String.valueOf(item.getPrice()));
        }else {
            etPrice.setText("");
        }
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String price = s.toString();
                if (!TextUtils.isEmpty(price)){
                    item.setPrice(price);
                }else {
                    item.setPrice("0");
                }
            }
        };
        etPrice.addTextChangedListener(priceWatcher);
        etPrice.setTag(R.id.et_per_price, priceWatcher);
    }

    /**
     * Keeps items whose quantity parses as an integer of at least 1 and whose price parses above
     * 0, in adapter order; for example, num "2" with price "0" is dropped. A num such as "1.5"
     * makes Integer.valueOf throw.
     */
    public List<AddSelfGoodsReqBean.FabricBeanFact> getValidRankPriceList(){
        List<AddSelfGoodsReqBean.FabricBeanFact> creates = new ArrayList<>();
        List<AddSelfGoodsReqBean.FabricBeanFact> items = (List<AddSelfGoodsReqBean.FabricBeanFact>) (List) getAdapter().getItems();
        for (AddSelfGoodsReqBean.FabricBeanFact item : items) {
            int qty = Integer.valueOf(item.getNum());
            double price = Double.valueOf(item.getPrice());
            if (qty >= 1 && price > 0) {
                creates.add(item);
            }
        }
        return creates;
    }
}
