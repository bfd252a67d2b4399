/*
 * Binds each MeasureBean as one line: the measured person's name, a tab, and the measure order
 * count followed by the piece unit. Unlike MeasureOrderNumAdapter it reads the personnel-measure
 * fields.
 */
package adapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.MeasureBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @desc 个人量体数量的adapter
 */
public class PersonMeasureCountAdapter extends BaseQuickAdapter<MeasureBean, BaseViewHolder> {

    public PersonMeasureCountAdapter(int layoutResId, List<MeasureBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MeasureBean item) {
        helper.setText(R.id.person_name_tv, "定制人：" + item.getPersonnelMeasureName() + "\t" + item
                .getMeasureOrderCount() + "件");
    }
}
