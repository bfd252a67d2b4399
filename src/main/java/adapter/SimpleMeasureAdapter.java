package adapter;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.SimpleMeasureBean;

import da.b_2;
import da.d_2;
import util.EmptyChecks;

import java.util.List;

public class SimpleMeasureAdapter extends b_2<SimpleMeasureBean, d_2> {


    public SimpleMeasureAdapter(int layoutResId, @Nullable List<SimpleMeasureBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void u(final d_2 helper, final SimpleMeasureBean item) {
        // Empty num shows the name alone; otherwise name A with num 2 shows "定制人：A", a tab, then
        // "2件".
        if (EmptyChecks.isCharSequenceEmpty(item.getNum())) {
            helper.j(2131298276, item.getName());
        } else {
            helper.j(2131298276, "定制人：" + item.getName() + "\t" + item.getNum() + "件");
        }

    }

}
