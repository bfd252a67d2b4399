/*
 * A bottom dialog that lists logistics companies in a vertical RecyclerView. The list travels
 * through the arguments bundle, is read back in onCreateView, and each row is drawn by
 * CompanyItemBinder with the company name. Tapping a row reports that company to
 * OnCompanySelectListener when one is set.
 */
package app.goods.spec;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;

import com.solvirio.and.R;
import com.solvirio.and.bean.LogisticCompanyBean;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流公司列表的一个dialog
 */
public class LogisticCompanyDialog extends BaseDialog {
    /**
     * Set through setListener, which can be called before or after show. It is read only when an
     * item is tapped.
     */
    public OnCompanySelectListener listener;
    public List<LogisticCompanyBean> companies;

    public static LogisticCompanyDialog newInstance(List<LogisticCompanyBean> companies) {
        LogisticCompanyDialog dialog = new LogisticCompanyDialog();

        Bundle bundle = new Bundle();
        // The cast requires the passed list to be an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("company", (ArrayList<? extends Parcelable>) companies);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_logistic;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {

        // The list is read back from the arguments, not taken from the field that newInstance
        // filled, so it is the bundle's copy that gets shown.
        companies = getArguments().getParcelableArrayList("company");
        BaseRecyclerAdapter<LogisticCompanyBean> adapter = new CompanyItemBinder();
        // Items wraps the company list, and MultiTypeAdapter dispatches each LogisticCompanyBean
        // to the binder registered for that class.
        Items list = new Items(companies);

        MultiTypeAdapter itemAdapter = new MultiTypeAdapter(list);
        itemAdapter.register(LogisticCompanyBean.class, adapter);

        RecyclerView recyclerView = holder.getView(R.id.id_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(itemAdapter);

        holder.setOnClickListener(R.id.id_cancel_text, this::onCancelClick);
        // Both item taps and cancel end in dismiss(), so the dialog offers a single choice.
        adapter.setOnItemClickListener((viewHolder, data) -> onItemSelected(viewHolder, data));

    }

    private void onCancelClick(View v) {
        dismiss();
    }


    /**
     * The listener is optional. Without one, picking a company only calls dismiss().
     */
    private void onItemSelected(BaseViewHolder holder, LogisticCompanyBean data) {
        if (listener != null) {
            listener.onCompanySelected(data);
        }
        dismiss();

    }

    public LogisticCompanyDialog setListener(OnCompanySelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public interface OnCompanySelectListener {
        void onCompanySelected(LogisticCompanyBean company);
    }

    /**
     * Static, so it holds no reference to the dialog. Click handling reaches the dialog only
     * through setOnItemClickListener.
     */
    public static class CompanyItemBinder extends BaseRecyclerAdapter<LogisticCompanyBean> {
        @Override
        public void convert(BaseViewHolder holder, LogisticCompanyBean bean) {
            // Each row shows only the express company name.
            holder.setText(R.id.id_text,bean.getExpressCompanyName());
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
            // Inflates against the parent without attaching, so the RecyclerView adds the row
            // itself.
            return inflater.inflate(R.layout.item_logistic,parent,false);
        }
    }
}
