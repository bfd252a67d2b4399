/*
 * Renders a row of order action buttons. Each bean supplies its label and a style code. Tapping
 * anywhere on the item passes the bean to its own jumper with the row's context, so the adapter
 * holds no navigation logic.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;
import com.solvirio.and.bean.NavOrderOperatorBtnBean;

import resources.ColorHelper;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class NavOrderButtonAdapter extends BaseRecyclerAdapter<NavOrderOperatorBtnBean> {
    @Override
    public void convert(BaseViewHolder holder, NavOrderOperatorBtnBean bean) {
        holder.setText(R.id.tv_button, bean.getText());
        // resType picks the background and text colour: 0 uses bg_button_white with blue text, 1
        // bg_button_blue, 2 bg_button_gays with white text, and 4 bg_intelligent_saloon with white
        // text. A value of 3, or any other value, falls to bg_button_lightY.
        switch (bean.getResType()) {
            case 0:
                holder.setBackgroundRes(R.id.tv_button, R.drawable.bg_button_white);
                holder.setTextColor(R.id.tv_button, ColorHelper.getColor(holder.itemView.getContext(), R.color.color_25A5F7));
                break;
            case 1:
                holder.setBackgroundRes(R.id.tv_button, R.drawable.bg_button_blue);
                holder.setTextColor(R.id.tv_button, ColorHelper.getColor(holder.itemView.getContext(), R.color.color_FFFE8937));
                break;
            case 2:
                holder.setBackgroundRes(R.id.tv_button, R.drawable.bg_button_gays);
                holder.setTextColor(R.id.tv_button, ColorHelper.getColor(holder.itemView.getContext(), com.solvirio.and.R.color.white));
                break;
            case 4:
                holder.setBackgroundRes(R.id.tv_button, R.drawable.bg_intelligent_saloon);
                holder.setTextColor(R.id.tv_button, ColorHelper.getColor(holder.itemView.getContext(), com.solvirio.and.R.color.white));
                break;
            default:
                holder.setBackgroundRes(R.id.tv_button, R.drawable.bg_button_lightY);
                holder.setTextColor(R.id.tv_button, ColorHelper.getColor(holder.itemView.getContext(), R.color.color_FFFE8937));
                break;
        }
        // The listener sits on the whole item view, not only on the text, and each bind replaces
        // it, so a recycled row acts on its current bean.
        holder.itemView.setOnClickListener(view -> onButtonClick(bean, holder, view));
    }

    public static void onButtonClick(NavOrderOperatorBtnBean bean,
                                     BaseViewHolder holder, View view) {
        bean.getJumper().jump(holder.itemView.getContext(), bean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_order_button, parent, false);
    }
}
