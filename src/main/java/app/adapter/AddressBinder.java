/*
 * Binds address records to list rows showing recipient, phone and the region and detail parts
 * joined by spaces, and lets the user pick one row as the default address with its radio button. A
 * click on a non-default row clears the current default among the adapter's items, marks the
 * clicked bean with 1, redraws every row and then tells the optional listener. The flag value 1
 * stays on at most one item only if the list starts with at most one.
 */
package app.adapter;

import com.solvirio.and.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.solvirio.and.module.measure_master.bean.AddressPageResBean;

import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class AddressBinder extends BaseRecyclerAdapter<AddressPageResBean> {

    public DefaultSelectListener listener;

    private void onSetDefaultClicked(AddressPageResBean data, View v) {
        // If the clicked row is already the default, the method returns at once, so there is no
        // redraw and no listener call.
        if (data.getStoreDdressIsmoren() == 1) {
            return;
        }

        clearOtherDefaults();
        data.setStoreDdressIsmoren(1);
        getAdapter().notifyDataSetChanged();

        if (listener != null) {
            listener.onDefaultSelected(data);
        }
    }

    public final void clearOtherDefaults() {
        // Resets only the first item flagged 1 and then stops, so any later item flagged 1 keeps
        // its flag.
        for (AddressPageResBean other : (List<AddressPageResBean>) (List) getAdapter().getItems()) {
            if (other.getStoreDdressIsmoren() == 1) {
                other.setStoreDdressIsmoren(0);
                break;
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, AddressPageResBean item) {
        // Recipient name and phone share one text view, joined by two spaces.
        holder.setText(R.id.tv_name, item.getStoreAddressShoujianren() + "  " + item.getStoreAddressShoujianrenPhone());

        StringBuffer sb = new StringBuffer();
        sb.append(item.getStoreAddressProvince()).append(" ");
        sb.append(item.getStoreAddressCity()).append(" ");
        sb.append(item.getStoreDdressQu()).append(" ");
        sb.append(item.getStoreDdressInfo());

        holder.setText(R.id.tv_address, sb.toString());

        RadioButton rb = holder.getView(R.id.rb_default_address);
        if (item.getStoreDdressIsmoren() == 1) {
            rb.setChecked(true);
            rb.setText("已设为默认");
        } else {
            rb.setChecked(false);
            rb.setText("设为默认");
        }

        // The click handler is set again on each bind so that the lambda captures the bean now
        // shown in this recycled row.
        rb.setOnClickListener(v -> onSetDefaultClicked(item, v));
    }

    public void setListener(DefaultSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_address, parent, false);
    }

    public interface DefaultSelectListener {
        void onDefaultSelected(AddressPageResBean bean);
    }
}
