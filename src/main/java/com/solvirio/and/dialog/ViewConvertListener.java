/*
 * Callback given a dialog and its view holder to fill its views.
 */
package com.solvirio.and.dialog;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public interface ViewConvertListener {

    void convertView(DialogViewHolder holder, BaseDialog dialog);
}
