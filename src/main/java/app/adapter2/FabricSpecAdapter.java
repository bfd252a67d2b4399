/*
 * Backs an editable list of fabric specs. Each row shows a 1-based label, the spec's name and a
 * price field whose typed edits are written straight back into the item at the row's position.
 * updateSpec overwrites one row's id, name and type unless hasFabricId finds that id already
 * present. copyAndClearNames hands back the item objects with their names blanked. The price field
 * uses two tags: its default tag holds the row position, and the R.id.spec_price tag holds its
 * current watcher so the next bind can detach it.
 */
package app.adapter2;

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
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import util.FormatUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import filter.PriceInputFilter;

public class FabricSpecAdapter extends BaseRecyclerAdapter<FabricBean> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_fabric_spec_alert, parent, false);
    }

    /**
     * Precondition: position must not be negative. A position past the last item returns without
     * any change or message.
     */
    public void updateSpec(int position, FabricBean fabricBean) {
        if (position > getAdapter().getItemCount() - 1) {
            return;
        }
        // The duplicate check covers every row, including the one being replaced, so resubmitting
        // a row's own id also shows the toast and changes nothing.
        if (hasFabricId(fabricBean.getFabricId())) {
            ToastUtils.showShort("已经存在相同的规格");
            return;
        }
        // The existing object is changed in place, so any other holder of it sees the new id, name
        // and type. Its price is kept.
        FabricBean existFabric = (FabricBean) getAdapter().getItems().get(position);
        existFabric.setFabricId(fabricBean.getFabricId());
        existFabric.setName(fabricBean.getName());
        existFabric.setType(fabricBean.getType());
        getAdapter().notifyItemChanged(position);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null id matches any row whose id is null.
     * An empty list gives false.
     */
    public final boolean hasFabricId(String id) {
        List<FabricBean> fabricBeans = (List<FabricBean>) (List) getAdapter().getItems();
        for (FabricBean fabricBean : fabricBeans) {
            if (TextUtils.equals(fabricBean.getFabricId(), id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void convert(BaseViewHolder holder, FabricBean item) {
        // The label counts from 1, so adapter position 0 shows 面料规格1 and position 2 shows 面料规格3.
        String format = String.format("面料规格%d", holder.getAdapterPosition() + 1);
        holder.setText(R.id.spec, format);
        if (!TextUtils.isEmpty(item.getName())) {
            holder.setText(R.id.fabric_spec_tv, item.getName());
        } else {
            holder.setText(R.id.fabric_spec_tv, "");
        }
        final EditText priceEt = holder.getView(R.id.spec_price);
        // A recycled row still carries the watcher from its last bind. Removing it first keeps
        // each field to one watcher.
        Object oldWatcher = priceEt.getTag(R.id.spec_price);
        if (oldWatcher instanceof TextWatcher) {
            priceEt.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        priceEt.setFilters(new InputFilter[]{new PriceInputFilter()});
        // A price of 0 is shown as an empty field rather than "0".
        if (item.getPrice() != 0) {
            priceEt.setText(FormatUtils.doubleFormat(item.getPrice()));
        } else {
            priceEt.setText("");
        }
        // This position is read back in afterTextChanged to pick which item receives the typed
        // price.
        priceEt.setTag(holder.getAdapterPosition());
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only changes made while the field has focus reach the item. The setText calls
                // during binding on an unfocused field therefore leave the stored price alone.
                if (priceEt.isFocused()) {
                    final int tag = (int) priceEt.getTag();
                    final String inputText = editable.toString();
                    // An empty field or a lone "." stores 0, since Double.parseDouble rejects
                    // both. Otherwise the text is parsed as typed, so "12.5" stores 12.5.
                    if (TextUtils.isEmpty(inputText) || TextUtils.equals(inputText, ".")) {
                        ((FabricBean) getAdapter().getItems().get(tag)).setPrice(0);
                    } else {
                        ((FabricBean) getAdapter().getItems().get(tag)).setPrice(Double.parseDouble(inputText));
                    }
                }
            }
        };
        priceEt.addTextChangedListener(watcher);
        // The watcher is saved under its own tag id so the next convert on this view can find it
        // and remove it.
        priceEt.setTag(R.id.spec_price, watcher);
    }

    // 复制并清除面料名字
    public List<FabricBean> copyAndClearNames() {
        // The result holds the same objects as the adapter, not copies. Clearing names below
        // therefore also clears them in the displayed items.
        List<FabricBean> result = new ArrayList<>();
        for (FabricBean fabricBean : (List<FabricBean>) (List) getAdapter().getItems()) {
            result.add(fabricBean);
        }
        for (int i = 0; i < result.size(); i++) {
            result.get(i).setName(null);
        }
        return result;
    }
}
