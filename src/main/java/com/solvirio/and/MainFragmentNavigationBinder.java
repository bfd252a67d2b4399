/*
 * Binds one FinancialNavigationBean to an inflated navigation item. It sets a count badge, an icon
 * with a label, and a click handler that forwards to the bean's jumper together with the context
 * given to the constructor.
 */
package com.solvirio.and;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.module.measure_master.bean.FinancialNavigationBean;
import com.allavex.common.widget.ImgTextView;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class MainFragmentNavigationBinder extends LwItemBinder<FinancialNavigationBean> {
    Context context;

    public MainFragmentNavigationBinder(Context context) {
        this.context = context;
    }

    @Override
    protected View getView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false for attachToRoot leaves attaching the item view to the recycler view.
        return layoutInflater.inflate(R.layout.user_item_navigation, viewGroup, false);
    }

    @Override
    protected void onBind(LwViewHolder lwViewHolder, FinancialNavigationBean financialNavigationBean) {
        // The badge text is written only for a nonzero count; for example, 5 becomes "5". A zero
        // count only calls setGone with false and leaves the text as it was.
        if (financialNavigationBean.getNum() != 0) {
            lwViewHolder.setGone(R.id.tv_badge_num, true);
            lwViewHolder.setText(R.id.tv_badge_num, String.valueOf(financialNavigationBean.getNum()));
        } else {
            lwViewHolder.setGone(R.id.tv_badge_num, false);
        }
        ImgTextView itv = lwViewHolder.getView(R.id.view_img_text);
        itv.getImg().setImageResource(financialNavigationBean.getRes());
        itv.getText().setText(financialNavigationBean.getText());
        // The listener captures the bean from this bind, so each bind replaces the previous
        // listener. Clicking an item whose bean has no jumper does nothing.
        itv.setOnClickListener(v -> {
            if (financialNavigationBean.getJumper() != null) {
                financialNavigationBean.getJumper().jump(context, financialNavigationBean);
            }
        });
    }
}
