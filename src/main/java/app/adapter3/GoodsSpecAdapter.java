/*
 * Edits a list of goods spec strings. Each bind shows the item's spec, and a text watcher copies
 * edits back into the bean held in the field's tag, so getGoodsSpecs can later collect the current
 * text of every row in order. The delete control stays hidden while the list holds a single spec.
 */
package app.adapter3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsSpecBean;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class GoodsSpecAdapter extends BaseRecyclerAdapter<GoodsSpecBean> {
    public List<String> getGoodsSpecs() {
        List<String> list = new ArrayList<>();
        // Reads the adapter's items directly; the raw cast assumes every item is a GoodsSpecBean,
        // and the order of the result matches the row order.
        List<GoodsSpecBean> slist = (List<GoodsSpecBean>) (List) getAdapter().getItems();
        for(GoodsSpecBean item:slist){
            list.add(item.getGoodsSpec());
        }
        return list;
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsSpecBean item) {
        EditText editText = holder.getView(R.id.et_goods_spec);
        editText.setTag(item);   // a rebound row's earlier watchers write to the item it shows now
        editText.setText(item.getGoodsSpec());

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Because of the focus check, text that convert sets on an unfocused field is not
            // written back; only typing into the focused field changes the bean.
            @Override
            public void afterTextChanged(Editable s) {
                //当焦点落在编辑框时，才进行赋值
                if(editText.isFocused()){
                    ((GoodsSpecBean) editText.getTag()).setGoodsSpec(s.toString());
                }
            }
        });

        View view = holder.getView(R.id.item_tv_goods_spec_delete);
        // The check uses the whole list size, so with one spec its only row hides delete, and with
        // two or more every row shows it; INVISIBLE keeps the button's space in the row.
        if(getAdapter().getItems().size() == 1){//规格只有一个时，不显示删除按钮
            view.setVisibility(View.INVISIBLE);
        }else{
            view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_add_self_goods_spec,parent,false);
    }


}
