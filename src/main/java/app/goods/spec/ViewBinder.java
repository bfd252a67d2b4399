/*
 * Callback through which BindingDialog hands its inflated view, wrapped in a ViewHolder, and the
 * dialog itself to caller code.
 */
package app.goods.spec;

/**
 * Dialog绑定接口
 */

public interface ViewBinder {
    void bind(ViewHolder holder, BaseBottomDialog dialog);
}
