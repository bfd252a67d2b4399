package adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.CompanyMeasureData;
import com.zhy.autolayout.AutoLinearLayout;

import da.b_2;
import da.d_2;
import ui.decoration.DividerItemDecoration;

import java.util.List;

/**
 * 当前生产之所选择的尺码适配器
 */
public class CompanyMeasureAdapter extends b_2<CompanyMeasureData, d_2> implements
        MeasureCountAdapter.MeasureCountListener {
    public CompanyMeasureListener listener;

    public CompanyMeasureAdapter(int layoutResId, @Nullable List<CompanyMeasureData> data) {
        super(layoutResId, data);
    }

    @Override
    public void u(final d_2 helper, final CompanyMeasureData item) {
        helper.j(2131298289, item.getCompanyName());

        RecyclerView countRv = helper.e(2131297522);
        // A new count adapter is built on every bind over this company's measure list. This
        // adapter receives its count changes and forwards them.
        MeasureCountAdapter measureCountAdapter = new MeasureCountAdapter(2131493343,
                item.getPersonnelMeasureVOList());
        measureCountAdapter.setListener(this);

        countRv.setLayoutManager(new LinearLayoutManager(w));
        countRv.addItemDecoration(new DividerItemDecoration(w, LinearLayoutManager.VERTICAL, 2131231264));
        countRv.setAdapter(measureCountAdapter);

        CheckBox orderCb = helper.e(2131296585);
        orderCb.setChecked(item.isSelected());
        // Single choice: clear every item, select the one at the tapped position, then redraw all
        // rows. The row click below does the same.
        orderCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (CompanyMeasureData data : z) {
                    data.setSelected(false);
                }
                // Uses the position at tap time rather than the bound item, so the choice follows
                // the row's current place.
                z.get(helper.getAdapterPosition()).setSelected(true);
                notifyDataSetChanged();
            }
        });

        /** 下面是条目整个可点 */
        AutoLinearLayout autoLl = (AutoLinearLayout) helper.e(2131296410);
        // Only the selected company shows its count list.
        if (item.isSelected()) {
            countRv.setVisibility(View.VISIBLE);
        } else {
            countRv.setVisibility(View.GONE);
        }

        autoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (CompanyMeasureData data : z) {
                    data.setSelected(false);
                }
                z.get(helper.getAdapterPosition()).setSelected(true);
                notifyDataSetChanged();
            }
        });

    }

    public void setListener(CompanyMeasureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMeasureCountChanged(int count, String fatoryId, String measureTypeId) {
        if (listener != null) {
            listener.onSelectMeasure(count, fatoryId, measureTypeId);
        }
    }

    public interface CompanyMeasureListener {
        void onSelectMeasure(long count, String fatoryId, String measureTypeId);
    }
}
