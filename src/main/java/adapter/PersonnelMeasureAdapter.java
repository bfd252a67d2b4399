/*
 * Lists measured people in swipeable rows, each showing a 1-based number and a name. Tapping the
 * swipe menu's cancel view or the row content passes the bound item to
 * PersonnelMeasureActionListener and then closes the swipe menu.
 */
package adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.CompanyMeasureData;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.hyphenate.easeui.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 人员量体适配器
 */
public class PersonnelMeasureAdapter extends BaseQuickAdapter<CompanyMeasureData.PersonnelMeasureVOListBean, BaseViewHolder> {

    /**
     * While this is null, taps do nothing and the swipe menu stays open.
     */
    public PersonnelMeasureActionListener listener;

    public PersonnelMeasureAdapter(int layoutResId, @Nullable List<CompanyMeasureData.PersonnelMeasureVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final CompanyMeasureData.PersonnelMeasureVOListBean item) {
        // Numbering is 1-based from the layout position, so the first row shows 1. The number is
        // fixed at bind time and changes only when the row is rebound.
        int pos = helper.getLayoutPosition() + 1;

        final EasySwipeMenuLayout swipeLayout = helper.getView(R.id.es);
        // In this adapter the R.id.tv_cancel view calls onEditClick, not a delete callback.
        helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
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
        helper.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContentClick(item);
                    swipeLayout.resetStatus();
                }
            }
        });

        helper.setText(R.id.tv_name, item.getPersonnelMeasureName());
        // Concatenating with "" picks the CharSequence overload of setText. Passing the int
        // directly would be read as a string resource id.
        helper.setText(R.id.tv_num, pos + "");
    }

    public void setListener(PersonnelMeasureActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each method receives the row's bound item. The adapter closes that row's swipe menu after
     * the call returns.
     */
    public interface PersonnelMeasureActionListener {
        void onEditClick(CompanyMeasureData.PersonnelMeasureVOListBean personnelMeasureVOListBean);
        void onContentClick(CompanyMeasureData.PersonnelMeasureVOListBean personnelMeasureVOListBean);
    }
}
