/*
 * Binds editable fabric-spec rows, each with a numbered heading, a name and a decimal price field
 * whose typed value is written back into the adapter's FabricBean. updateItem swaps a row's fabric
 * after checking the whole list for a duplicate id, and getFabricSpeList hands out the current
 * beans after clearing their names.
 */
package com.solvirio.and.module.custom_store.binder;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.FabricBean;
import com.solvirio.and.utils.LwStringHelper;
import util.InputFilters;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CottonBinder extends LwItemBinder<FabricBean> {


    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_cotton, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, FabricBean data) {
        // The format gets position + 1, so the first row is numbered 1.
        holder.setText(R.id.tv_tag,String.format("面料规格%d",(holder.getAdapterPosition()+1)));
        if(!TextUtils.isEmpty(data.getName())){
            holder.setText(R.id.tv_name,data.getName());
        }else{
            holder.setText(R.id.tv_name,"");
        }
        EditText etPrice=holder.getView(R.id.et_price);
        etPrice.setFilters(new InputFilter[]{InputFilters.decimalInputFilter()});
        // A price of exactly 0 shows as an empty field rather than "0".
        if(data.getPrice()!=0){
            etPrice.setText(LwStringHelper.doubleFormat(data.getPrice()));
        }else {
            etPrice.setText("");
        }
        // The watcher reads this tag at edit time to find the bean, rather than using the data
        // passed to this bind.
        etPrice.setTag(holder.getAdapterPosition());
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only focused edits write back, so the setText calls during bind feed the bean
                // only if the field has focus. Empty text or a lone "." store 0; anything else
                // goes through parseDouble, e.g. "12.5" stores 12.5.
                if (etPrice.isFocused()) {
                    int position = (int) etPrice.getTag();
                    String value=s.toString();
                    if(TextUtils.isEmpty(value)||TextUtils.equals(value,".")){
                        ((FabricBean) getAdapter().getItems().get(position)).setPrice(0);
                    }else{
                        ((FabricBean) getAdapter().getItems().get(position)).setPrice(Double.parseDouble(value));
                    }
                }


            }
        });
    }

    /**
     * Positions past the last item are ignored. A fabricId already present anywhere in the list,
     * including at this position, is refused with a toast. Otherwise only the id, name and type
     * are copied into the existing bean, so its price is kept, and the row is rebound.
     */
    public void updateItem(int position, FabricBean data) {
        if(position>getAdapter().getItemCount()-1){
            return;
        }
        if(hasSameSepc(data.getFabricId())){
            ToastUtils.showShort("已经存在相同的规格");
            return;
        }
            FabricBean bean=(FabricBean) getAdapter().getItems().get(position);
            bean.setFabricId(data.getFabricId());
            bean.setName(data.getName());
            bean.setType(data.getType());
            getAdapter().notifyItemChanged(position);

    }
    /**
     * The returned list is new but holds the adapter's own bean objects, so clearing the names
     * here also clears them in the shown list, and a later bind shows an empty name.
     */
    public List<FabricBean> getFabricSpeList(){
        List<FabricBean> beans= new ArrayList<>();
        for(FabricBean spec:(List<FabricBean>) (List) getAdapter().getItems()){
            beans.add(spec);
        }
        for(int i=0;i<beans.size();i++){
            beans.get(i).setName(null);

        }
        return beans;
    }
    /**
     * TextUtils.equals treats two nulls as equal, so a null id matches any item whose id is also
     * null.
     */
    private boolean hasSameSepc(String fabricId) {
        for (FabricBean data : (List<FabricBean>) (List) getAdapter().getItems()) {
            if (TextUtils.equals(data.getFabricId(), fabricId)) {
                return true;
            }
        }
        return false;
    }
}
