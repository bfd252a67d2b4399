/*
 * Dialog using the list layout. When its view is created, it finds the RecyclerView into mRvList
 * and builds an empty Items collection with an adapter over it.
 */
package com.solvirio.and.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class ListDialog extends BaseDialog  {

    /**
     * Package-private. It is null until onCreateView has run.
     */
    RecyclerView mRvList;
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_list
                ;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        mRvList = holder.getView(R.id.rv_list);
        Items items = new Items();
        LwAdapter lwAdapter = new LwAdapter(items);

    }
}
