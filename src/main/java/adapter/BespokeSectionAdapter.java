/*
 * Binds a sectioned list in which header rows show a title and content rows show a Bespoke's
 * title, text and image above a collapsible detail panel. The base section adapter calls
 * convertHead for header sections and convert for the rest, both on recycled view holders. Each
 * content row starts collapsed, and a tap on the row toggles the panel and swaps the arrow icon
 * between down and up.
 */
package adapter;

import android.view.View;

import com.solvirio.and.R;
import com.solvirio.and.bean.Bespoke;
import com.solvirio.and.bean.MySection;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BespokeSectionAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {


    public BespokeSectionAdapter(int layoutResId, int sectionHeadResId, List<MySection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MySection item) {
        // Every non-header section must carry a Bespoke, or this line throws ClassCastException.
        Bespoke bespoke = item.t;
        helper.setText(R.id.content_title_tv, bespoke.getTitle())
                .setText(R.id.content_tv, bespoke.getContent());
        // The arrow is reset and the panel hidden on every bind because holders are recycled;
        // without this, a row bound into a reused holder could show up expanded. An expanded row
        // therefore collapses again once it scrolls off and back.
        helper.setImageResource(R.id
                .more_iv, R.drawable.ic_down);
        AutoLinearLayout bespokeContent = helper.getView(R.id
                .bespoke_content);
        bespokeContent.setVisibility(View.GONE);
        helper.setImageResource(R.id.content_img_iv, bespoke.getResId());
        AutoRelativeLayout itemContent = helper.getView(R.id
                .bespoke_item);
        //点击展开或收起内容
        itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel's own visibility is the toggle state, so no separate expanded flag is
                // kept per item.
                if (View.GONE == bespokeContent.getVisibility()) {
                    bespokeContent.setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.more_iv, R.drawable.ic_up);
                } else {
                    bespokeContent.setVisibility(View.GONE);
                    helper.setImageResource(R.id
                            .more_iv, R.drawable.ic_down);
                }
            }
        });
    }

    @Override
    public void convertHead(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.title_tv, item.header);
    }
}
