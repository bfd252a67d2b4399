/*
 * Binds cotton list items through BaseSingleTypeBinder into the item_versce layout. onSelected and
 * onDeselected switch the selected state of select_tv_. convert runs the base binding first, then
 * loads the image and name, and hides the two proportion views of the layout.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.CottonListResBean;

import app.core.BaseSingleTypeBinder;
import app.image.ImageLoader;
import recycler.BaseViewHolder;

public class CottonItemBinder extends BaseSingleTypeBinder<CottonListResBean> {
    @Override
    public Class<CottonListResBean> getItemClass() {
        return CottonListResBean.class;
    }

    @Override
    public void onSelected(CottonListResBean item, BaseViewHolder holder) {
        holder.setSelected(R.id.select_tv_, true);
    }

    @Override
    public void convert(BaseViewHolder holder, CottonListResBean item) {
        // The base class binding runs before the fields set here.
        super.convert(holder, item);
        ImageView imageView = holder.getView(R.id.out_iv);
        ImageLoader.getInstance().loadWithFallback(holder.getItemView().getContext(), imageView, item.getImg());
        holder.setText(R.id.out_tv_name, item.getName());
        // Both proportion views are hidden on every bind, so this list never shows them.
        holder.setVisible(R.id.tv_proption, false);
        holder.setVisible(R.id.et_proption, false);
    }

    @Override
    public void onDeselected(CottonListResBean item, BaseViewHolder holder) {
        holder.setSelected(R.id.select_tv_, false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_versce, viewGroup, false);
    }
}
