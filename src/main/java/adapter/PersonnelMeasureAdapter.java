package adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.CompanyMeasureData;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.hyphenate.easeui.R;

import da.b_2;
import da.d_2;

import java.util.List;

/**
 * 人员量体适配器
 */
public class PersonnelMeasureAdapter extends b_2<CompanyMeasureData.PersonnelMeasureVOListBean, d_2> {

    public PersonnelMeasureActionListener listener;

    public PersonnelMeasureAdapter(int layoutResId, @Nullable List<CompanyMeasureData.PersonnelMeasureVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void u(d_2 helper, final CompanyMeasureData.PersonnelMeasureVOListBean item) {
        // Rows are numbered from 1: layout position 0 shows "1" and position 4 shows "5".
        int pos = helper.getLayoutPosition() + 1;

        final EasySwipeMenuLayout swipeLayout = helper.e(2131296766);
        // In this adapter the 2131298011 view calls onEditClick, not a delete callback.
        helper.e(2131298011).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both taps do nothing while no listener is set; when one is set, it runs before
                // swipeLayout.resetStatus().
                if (listener != null) {
                    listener.onEditClick(item);
                    swipeLayout.resetStatus();
                }
            }
        });
        helper.e(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContentClick(item);
                    swipeLayout.resetStatus();
                }
            }
        });

        helper.j(2131298289, item.getPersonnelMeasureName());
        helper.j(2131298300, pos + "");
    }

    public void setListener(PersonnelMeasureActionListener listener) {
        this.listener = listener;
    }

    public interface PersonnelMeasureActionListener {
        void onEditClick(CompanyMeasureData.PersonnelMeasureVOListBean personnelMeasureVOListBean);
        void onContentClick(CompanyMeasureData.PersonnelMeasureVOListBean personnelMeasureVOListBean);
    }
}
