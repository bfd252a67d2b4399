/*
 * Shows a dialog whose layout and view setup come from the caller. The chained setters store a
 * layout id and a listener. The base dialog reads the id back through getLayoutId, and
 * onCreateView passes the holder to the listener.
 */
package com.solvirio.and.dialog;

import androidx.fragment.app.FragmentManager;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

/**
 * A dialog of any layout: the caller names the layout and fills its views in the convert listener.
 */
public class CommonDialog extends BaseDialog {

    /**
     * getLayoutId returns 0 until setLayoutId is called, so set it before show.
     */
    private int layoutId;
    private ViewConvertListener convertListener;

    public CommonDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommonDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public CommonDialog show(FragmentManager manager) {
        showDialog(manager);
        return this;
    }
}
