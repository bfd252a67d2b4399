/*
 * A BaseBottomDialog that takes its layout id and binding logic from setters rather than a
 * subclass. setLayoutId must be called before the fragment's onCreate, and a null binder leaves
 * the inflated view unbound.
 */
package app.goods.spec;

public class BindingDialog extends BaseBottomDialog {
    public ViewBinder binder;

    @Override
    public int getLayoutId() {
        // This returns the field itself, so the value that BaseBottomDialog.onCreate copies is
        // whatever setLayoutId stored.
        return layoutId;
    }

    public BindingDialog setBinder(ViewBinder binder) {
        this.binder = binder;
        return this;
    }

    public BindingDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    @Override
    public void bind(ViewHolder holder, BaseBottomDialog dialog) {
        if (binder != null) {
            binder.bind(holder, dialog);
        }

    }
}
