/*
 * Shows a sectioned list in which each header shows a title. Each entry is a collapsible pair: a
 * tappable title row with an arrow icon, and a hidden child row that holds the content text and an
 * image from the Bespoke's resource id.
 */
package com.solvirio.and.ui.adapter;

import android.view.View;

import com.solvirio.and.R;
import com.solvirio.and.bean.Bespoke;
import com.solvirio.and.bean.MySection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MenBespokeAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public MenBespokeAdapter(int layoutResId, int sectionHeadResId, List<MySection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.title, item.header);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MySection item) {
        Bespoke t = item.t;
        helper.setText(R.id.tv_lev0, t.getTitle());
        helper.setText(R.id.tv_lv1, t.getContent());
        helper.setImageResource(R.id.iv_lv0, R.drawable.icon_down);
        AutoLinearLayout linearLayout = helper.getView(R.id.all_lv1);
        // Each bind collapses the child row and resets the arrow, so a recycled holder never shows
        // another entry's expanded state. The expanded state lives only in the views, so an entry
        // scrolled away and back comes back collapsed.
        linearLayout.setVisibility(View.GONE);
        helper.setImageResource(R.id.iv_lv1, t.getResId());
        helper.getView(R.id.arl_lv0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current visibility decides each toggle, so the arrow icon and the child row
                // always change together.
                if (View.GONE == linearLayout.getVisibility()) {
                    linearLayout.setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_lv0, R.drawable.shouqi);
                } else {
                    linearLayout.setVisibility(View.GONE);
                    helper.setImageResource(R.id.iv_lv0, R.drawable.icon_down);
                }
            }
        });
    }
}
