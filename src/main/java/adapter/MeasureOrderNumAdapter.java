/*
 * Binds each MeasureBean as a single line: a customizer label with the store-held person name, a
 * tab, and then getOrderNum followed by the piece unit.
 */
package adapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.MeasureBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MeasureOrderNumAdapter extends BaseQuickAdapter<MeasureBean, BaseViewHolder> {
    public MeasureOrderNumAdapter(int layoutResId, List<MeasureBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MeasureBean item) {
        helper.setText(R.id.person_name_tv, "定制人：" + item.getStoreHavePersonName() + "\t" + item
                .getOrderNum() + "件");
    }
}
