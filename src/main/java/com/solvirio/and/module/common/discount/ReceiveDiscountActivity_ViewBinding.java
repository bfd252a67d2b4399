/*
 * Binds the title bar and the list view of the receive-discount screen into the target activity,
 * with no click handling; unbind nulls both fields and throws if called again.
 */
package com.solvirio.and.module.common.discount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;

public class ReceiveDiscountActivity_ViewBinding implements Unbinder {
    private ReceiveDiscountActivity target;

    public ReceiveDiscountActivity_ViewBinding(ReceiveDiscountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Either lookup throws IllegalStateException if its id is missing or the view is another type;
     * target is not captured by any listener here.
     */
    public ReceiveDiscountActivity_ViewBinding(ReceiveDiscountActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'recyclerView'", RecyclerViewForEmpty.class);
    }

    @Override
    public void unbind() {
        ReceiveDiscountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
    }
}
