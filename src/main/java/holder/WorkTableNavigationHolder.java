package holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.WorkTableNavigationBean;
import com.allavex.common.widget.ImgTextView;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

/**
 * Binds a WorkTableNavigationBean to one cell of the workbench grid: icon, label, count badge,
 * and the jump its bean names.
 */
public class WorkTableNavigationHolder extends LwItemBinder<WorkTableNavigationBean> {
    Context context;

    public WorkTableNavigationHolder(Context context) {
        this.context = context;
    }

    @Override
    protected View getView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_worktable_navigation, viewGroup, false);
    }

    @Override
    protected void onBind(LwViewHolder lwViewHolder, WorkTableNavigationBean bean) {
        // The badge shows only for a count above zero, capped as the other badges are.
        int count = bean.getBadgeCount();
        lwViewHolder.setGone(R.id.tv_badge_num, count > 0);
        lwViewHolder.setText(R.id.tv_badge_num, count > 99 ? "99+" : String.valueOf(count));
        ImgTextView itv = lwViewHolder.getView(R.id.view_img_text);
        itv.getImg().setImageResource(bean.getRes());
        itv.getText().setText(bean.getText());
        itv.setOnClickListener(v -> {
            if (bean.getJumper() != null) {
                bean.getJumper().jump(context, bean);
            }
        });
    }
}
