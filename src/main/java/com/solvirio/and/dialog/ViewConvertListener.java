package com.solvirio.and.dialog;

/**
 * Callback that fills in a dialog's views, given the view holder and the dialog itself.
 */
public interface ViewConvertListener {

    void convertView(ViewHolder holder, BaseDialog dialog);
}
