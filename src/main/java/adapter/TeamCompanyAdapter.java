package adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.solvirio.and.bean.TeamCompanyBean;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.hyphenate.easeui.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 团队企业列表的适配器
 */
public class TeamCompanyAdapter extends BaseQuickAdapter<TeamCompanyBean, BaseViewHolder> {

    /**
     * Null until setListener is called; while it is null both taps are ignored.
     */
    public TeamCompanyActionListener listener;

    public TeamCompanyAdapter(int layoutResId, @Nullable List<TeamCompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamCompanyBean item) {

        final EasySwipeMenuLayout swipeLayout = helper.getView(2131296766);
        // The 2131298011 view triggers the delete callback and the row content triggers
        // onContentClick. Each calls the listener first, then swipeLayout.resetStatus().
        helper.getView(2131298011).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(item);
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

        helper.setText(2131298289, item.getCompanyName());
        // Personnel count with the 人 suffix, e.g. 12 shows as "12人".
        helper.setText(2131298300, item.getPersonnelNumber() + "人");
    }

    public void setListener(TeamCompanyActionListener listener) {
        this.listener = listener;
    }

    public interface TeamCompanyActionListener {
        void onContentClick(TeamCompanyBean teamCompanyBean);
        void onDeleteClick(TeamCompanyBean teamCompanyBean);
    }
}
