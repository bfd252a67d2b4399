/*
 * Lets the user edit fabric rows in place. Each bind fills a quantity field and a price field from
 * the item and attaches watchers that write the typed text back into that same item as strings.
 * Recycled views keep their listeners, so each field stores its current watcher in a view tag, and
 * the next bind removes that watcher before setting new text. getValidFabrics later reads the
 * edited items back and keeps only rows with a usable quantity and price.
 */
package app.adapter3;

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

import java.util.ArrayList;
import java.util.List;

import util.InputFilters;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class FabricAdapter extends BaseRecyclerAdapter<AddSelfGoodsReqBean.FabricBeanFact> {

    @Override
    public void convert(BaseViewHolder holder, AddSelfGoodsReqBean.FabricBeanFact item) {
        EditText numS = holder.getView(R.id.et_fabric_num);
        // The old watcher must come off before setText, or setting this bind's text would fire a
        // watcher tied to the item this view showed before and overwrite that item's quantity.
        Object oldNumWatcher = numS.getTag(R.id.et_fabric_num);
        if(oldNumWatcher instanceof TextWatcher){
            numS.removeTextChangedListener((TextWatcher) oldNumWatcher);
        }

        // Row 0 is forced to quantity 1, both on screen and in the item, and the field is locked;
        // other rows show a stored zero as an empty field so the user types into a blank box.
        if(holder.getAdapterPosition()==0){//第一行规定数量为1
            numS.setText("1");
            item.setNum("1");
            numS.setEnabled(false);
        }else{
            // getNum must hold a parseable number here, since Double.valueOf throws
            // NumberFormatException otherwise; for example "0" shows blank and "3" shows "3".
            Double dnum =Double.valueOf(item.getNum());
            if(dnum!=0){
                numS.setText(String.valueOf(item.getNum()));
            }else{
                numS.setText("");
            }
            numS.setEnabled(true);
        }

        TextWatcher numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String number =s.toString();
                // Clearing the field stores "0", which the next bind shows as empty and
                // getValidFabrics leaves out.
                if(!TextUtils.isEmpty(number)){
                    item.setNum(number);
                }else{
                    item.setNum("0");
                }

            }
        };
        numS.addTextChangedListener(numWatcher);
        numS.setTag(R.id.et_fabric_num, numWatcher);


        EditText priceS = holder.getView(R.id.et_fabric_price);
        //限制价格输入格式
        priceS.setFilters(new InputFilter[]{InputFilters.decimalInputFilter()});
        Object oldPriceWatcher = priceS.getTag(R.id.et_fabric_price);
        // Same detach-before-set order as the quantity field, keyed by the price field's own id so
        // the two tags never collide.
        if(oldPriceWatcher instanceof TextWatcher){
            priceS.removeTextChangedListener((TextWatcher) oldPriceWatcher);
        }

        // Price follows the same zero-as-blank rule as quantity, so "0" and "0.0" both show an
        // empty field.
        Double dprice =Double.valueOf(item.getPrice());
        if(dprice!=0){
            priceS.setText(String.valueOf(item.getPrice()));
        }else{
            priceS.setText("");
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
                String price =s.toString();
                if(!TextUtils.isEmpty(price)){
                    item.setPrice(price);
                }else{
                    item.setPrice("0");
                }
            }
        };
        priceS.addTextChangedListener(priceWatcher);
        priceS.setTag(R.id.et_fabric_price, priceWatcher);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_add_self_goods_fabric,parent,false);
    }

    public List<AddSelfGoodsReqBean.FabricBeanFact> getValidFabrics() {
        List<AddSelfGoodsReqBean.FabricBeanFact> list = new ArrayList<>();
        List<AddSelfGoodsReqBean.FabricBeanFact> slist = (List<AddSelfGoodsReqBean.FabricBeanFact>) (List) getAdapter().getItems();
        for(AddSelfGoodsReqBean.FabricBeanFact item:slist){
            // Integer.valueOf needs a whole-number string here, while price may carry decimals.
            int num = Integer.valueOf(item.getNum());
            double price = Double.valueOf(item.getPrice());
            // A row needs a quantity of at least 1 and a positive price; for example num "2" with
            // price "0" is dropped, and num "1" with price "12.5" is kept.
            if(num>=1 && price > 0){
                list.add(item);
            }
        }
        return list;
    }
}
