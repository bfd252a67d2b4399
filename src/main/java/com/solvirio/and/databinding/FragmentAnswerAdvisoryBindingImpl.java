/*
 * Implements the answer advisory binding. The counter text follows the view model's textCount
 * LiveData, edits in the answer field go to the view model's setTextAnswer, and the title bar gets
 * the back-click adapter. mDirtyFlags records why a rebind is needed (0x1 new textCount value, 0x2
 * new view model, 0x4 full refresh), and executeBindings clears it under the lock and refreshes
 * only the parts those bits touch. One AfterTextChangedImpl instance is kept and pointed at each
 * new view model.
 */
package com.solvirio.and.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.adapter.NavAdaptersKt;

public class FragmentAnswerAdvisoryBindingImpl extends FragmentAnswerAdvisoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pictureDragView and tvSubmit have ids but no binding expressions; they occupy slots 4
        // and 5 and are only handed to the base class.
        sViewsWithIds.put(R.id.pictureDragView, 4);
        sViewsWithIds.put(R.id.tvSubmit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private AfterTextChangedImpl mAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    // Are there any pending bindings?
    private long mDirtyFlags = -1L;

    public FragmentAnswerAdvisoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 to 3 hold the root and the bound views, 4 and 5 the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerAdvisoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for textCount.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.allavex.common.widget.dragVIew.PictureDragView) bindings[4]
            , (com.allavex.ui.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.etAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so it replaces the initial -1 with the full-refresh
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 11 matches the id that setVm notifies; other ids return false.
            if (11 == variableId) {
                setVm((com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model sets 0x2, which both re-registers the textCount observation and
            // rebuilds the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTextCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTextCount(androidx.lifecycle.LiveData<java.lang.String> VmTextCount, int fieldId) {
        // Only fieldId 0, a new value of the LiveData, sets bit 0x1; other field ids are reported
        // as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel vm = mVm;
        java.lang.String vmTextCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTextCount = null;
        AfterTextChangedImpl androidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.textCount
                    vmTextCount = vm.getTextCount();
                }
                // Called even when vm is null, so slot 0 drops the LiveData it watched before.
                updateLiveDataRegistration(0, vmTextCount);


                if (vmTextCount != null) {
                    // read vm.textCount.getValue()
                    vmTextCountGetValue = vmTextCount.getValue();
                }
        }
        // The watcher depends only on the view model, so it is rebuilt for 0x2 or 0x4 but not for
        // a change of textCount alone (0x1 & 0x6 = 0).
        if ((dirtyFlags & 0x6L) != 0) {
                // The listener is created on first use and reused after that; setValue points it
                // at vm and returns it, and when vm is null the local stays null, so
                // setTextWatcher gets no after-change listener.
                if(vm != null) {
                    // read vm::setTextAnswer
                    androidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on a full refresh, since the back action does not depend on the view model.
            NavAdaptersKt.backOnClick(this.titleBar, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the after-change listener is supplied; the before, on-change and inverse
            // listeners are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, androidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When vm or its value is missing, vmTextCountGetValue stays null and setText receives
            // that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmTextCountGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The view model that edits go to; each setValue replaces it.
         */
        private com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel value;
        public AfterTextChangedImpl setValue(com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no listener at all instead of
            // one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Hands the whole Editable, not a String copy, to the view model after each edit.
            value.setTextAnswer(arg0);
        }
    }
}
