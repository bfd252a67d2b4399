/*
 * Lists team companies in swipeable rows showing the company name and a staff count with a 人
 * suffix. Taps on the swipe menu's cancel view and on the row content pass the bound item to
 * TeamCompanyActionListener. Nothing happens while no listener is set.
 */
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
     * Set through setListener. One listener serves every row.
     */
    public TeamCompanyActionListener listener;

    public TeamCompanyAdapter(int layoutResId, @Nullable List<TeamCompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamCompanyBean item) {

        final EasySwipeMenuLayout swipeLayout = helper.getView(R.id.es);
        // The R.id.tv_cancel view triggers the delete callback and the row content triggers
        // onContentClick. Each calls the listener first, then swipeLayout.resetStatus().
        helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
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

        helper.setText(R.id.tv_name, item.getCompanyName());
        // The number is joined as text, so 12 shows as "12人".
        helper.setText(R.id.tv_num, item.getPersonnelNumber() + "人");
    }

    public void setListener(TeamCompanyActionListener listener) {
        this.listener = listener;
    }

    /**
     * Both methods receive the row's bound item. The adapter closes that row's swipe menu after
     * either one returns.
     */
    public interface TeamCompanyActionListener {
        void onContentClick(TeamCompanyBean teamCompanyBean);
        void onDeleteClick(TeamCompanyBean teamCompanyBean);
    }
}
