/*
 * Shows one line of text per row. When the count is empty it shows only the name; otherwise it
 * shows a customizer prefix, the name, a tab, and the count with a piece unit.
 */
package adapter;

import com.solvirio.and.R;
import androidx.annotation.Nullable;

import com.solvirio.and.bean.SimpleMeasureBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import util.EmptyChecks;

import java.util.List;

public class SimpleMeasureAdapter extends BaseQuickAdapter<SimpleMeasureBean, BaseViewHolder> {


    public SimpleMeasureAdapter(int layoutResId, @Nullable List<SimpleMeasureBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final SimpleMeasureBean item) {
        // Example: name "A" with num "3" shows "定制人：A\t3件", while an empty num shows just "A".
        if (EmptyChecks.isCharSequenceEmpty(item.getNum())) {
            helper.setText(R.id.tv_measure, item.getName());
        } else {
            helper.setText(R.id.tv_measure, "定制人：" + item.getName() + "\t" + item.getNum() + "件");
        }

    }

}
