/*
 * Binds the edit question model to the answer field, the count label and the back action of the
 * title bar. It uses three dirty bits: 0x1 for a change in the observed text-count LiveData, 0x2
 * for a new model and 0x4 for a full rebind. executeBindings reads the count and registers as its
 * observer. When the model changes, it also refreshes the after-text listener that sends typed
 * text to the model. A LiveData emission reaches onFieldChange, which sets bit 0x1, so that only
 * the label is updated on the next pass.
 */
package com.solvirio.and.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.view_model.EditQuestionContentViewModel;

public class FragmentEditQuestionContentBindingImpl extends FragmentEditQuestionContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The drag view and the submit label are found by id in slots 4 and 5, after the tagged
        // views in slots 0 to 3.
        sViewsWithIds.put(R.id.pictureDragView, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private AfterTextChangedImpl mVmSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentEditQuestionContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEditQuestionContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is used for the text-count LiveData.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (com.allavex.common.widget.dragVIew.PictureDragView) bindings[4]
                , (com.allavex.ui.view.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing the tags that mapBindings relied on marks these views as already bound.
        this.etAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // This queues the first full pass, which binds the back handler and the initial count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 forces a full pass; the lower two bits are kept for partial changes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((com.solvirio.and.module.custom_store.view_model.EditQuestionContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvirio.and.module.custom_store.view_model.EditQuestionContentViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 marks a new model, which makes the listener and the LiveData registration be
            // rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot is ignored.
        switch (localFieldId) {
            case 0:
                // The cast is safe because slot 0 is registered only with the model's text-count
                // LiveData.
                return onChangeVmTextCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData change arrives with field id 0, which is turned into bit 0x1 so that the next
     * pass updates only the label.
     */
    private boolean onChangeVmTextCount(androidx.lifecycle.LiveData<java.lang.String> VmTextCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // ORing leaves any pending model or full-rebind bits in place.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot is taken and cleared under the lock, so an emission during binding sets new
        // bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmTextCount = null;
        com.solvirio.and.module.custom_store.view_model.EditQuestionContentViewModel vm = mVm;
        java.lang.String vmTextCountGetValue = null;
        AfterTextChangedImpl vmJavaLangObjectNullVmSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Mask 0x7 means any change, and every bit needs the count value read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // The listener depends only on the model, so a count-only pass (0x1) skips
                // rebuilding it.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read vm == null ? null : vm::setText
                    if (vm != null) {
                        // The stub is reused and updated with the current model, and it stays null
                        // when there is no model.
                        vmJavaLangObjectNullVmSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mVmSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mVmSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mVmSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(vm));
                    }
                }


                // read vm.textCount
                vmTextCount = ((vm) != (null)) ? vm.getTextCount() : null;
                // read vm.textCount.getValue()
                updateLiveDataRegistration(0, vmTextCount);
                // After the LiveData is registered in slot 0, its current value is read, so a
                // change to the model moves the observer to the new model's LiveData; a null model
                // or LiveData gives null text.
                vmTextCountGetValue = ((vmTextCount) != (null)) ? vmTextCount.getValue() : null;
        }
        // The watcher is replaced only on a model change or a full pass; count emissions leave it
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmJavaLangObjectNullVmSetTextAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        // The back handler does not depend on the model, so it is bound only on full passes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.solvirio.and.adapter.NavAdaptersKt.backOnClick(this.titleBar, true);
        }
        // Every pass updates the count label, because every bit can change its value.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmTextCountGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model that receives edited text, and it is set again on each model rebind.
         */
        private EditQuestionContentViewModel value;
        /**
         * One stub is reused across binds, which avoids creating a new listener each time the
         * model changes.
         */
        public AfterTextChangedImpl setValue(EditQuestionContentViewModel value) {
            this.value = value;
            // A null model yields no listener, so the caller passes null instead of a stub that
            // has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable){
            // Each edit passes the whole Editable to the model after the change has been applied.
            value.setText(editable);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
