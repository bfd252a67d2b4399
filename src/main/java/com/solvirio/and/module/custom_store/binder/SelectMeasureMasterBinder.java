/*
 * Binds store rows, each with a name, a time text and a circular front image, in a list that can
 * act as a single choice. The checking is left to BaseSingleCheckBinder, and the base binding is
 * run from onBind only when enableCheck is on. The base class is handed check and unCheck, which
 * toggle the row's checkbox, and getCheckViewId, which names the row root. With checking off, the
 * checkbox is hidden and a details button shows instead.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseSingleCheckBinder;
import com.solvirio.and.module.measure_master.bean.GetPeltaLiaListResBean;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class SelectMeasureMasterBinder extends BaseSingleCheckBinder<GetPeltaLiaListResBean> {


    /**
     * Defaults to false, so selection stays off unless this is set to true before binding.
     */
    private boolean enableCheck;//是否启用选择

    public void setEnableCheck(boolean enableCheck) {
        this.enableCheck = enableCheck;
    }

    @Override
    protected View getView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_select_measure_master, viewGroup, false);
    }

    @Override
    protected void onBind(@NonNull LwViewHolder holder, @NonNull GetPeltaLiaListResBean data) {
        //实现选中和未被选中
        if (enableCheck) {
            // The base binding runs only in this branch, so with checking off the row gets nothing
            // from the base class's onBind.
            super.onBind(holder, data);
            holder.setGone(R.id.checkbox, true);
            holder.setGone(R.id.btn_details, false);
        } else {
            holder.setGone(R.id.checkbox, false);
            holder.setGone(R.id.btn_details, true);
        }
        holder.setText(R.id.tv_name, data.getStoreName());
        holder.setText(R.id.tv_time, "1363123222");
        ImageView iv = holder.getView(R.id.iv_reply_header);
        ImageLoaderUtils.getInstance().loadCircleImage(holder.itemView.getContext(), iv, data.getStoreZhengmianImg());
    }

    /**
     * Gives the base class the bean type this binder handles.
     */
    @Override
    protected Class<GetPeltaLiaListResBean> getClassName() {
        return GetPeltaLiaListResBean.class;
    }

    @Override
    public void check(GetPeltaLiaListResBean d, LwViewHolder viewHolder) {
        // Marks the checkbox inside the given row, and unCheck clears it again.
        viewHolder.setChecked(R.id.checkbox, true);
    }

    @Override
    public void unCheck(GetPeltaLiaListResBean d, LwViewHolder viewHolder) {
        viewHolder.setChecked(R.id.checkbox, false);
    }

    @Override
    protected int getCheckViewId() {
        // Ties checking to the whole row root rather than to the small checkbox.
        return R.id.rootView;
    }
}
