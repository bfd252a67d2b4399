/*
 * Uses one integer status from 0 to 6 to decide which of four views are flagged visible, and sets
 * the title bar's back action and the list's nested scrolling once. setStatus or setVariable
 * stores the value and raises dirty bit 0x1, and invalidateAll raises bit 0x2. Either one
 * schedules executeBindings, which takes and clears mDirtyFlags under the instance lock before
 * working from the local copy. Visibility is recomputed when bit 0x1 or 0x2 is set, and the
 * one-time setup runs only for bit 0x2.
 */
package com.solvirio.and.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAskExpertBindingImpl extends FragmentAskExpertBinding  {

    /**
     * With no included layouts and no id-only views, all seven binding slots come from the
     * layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 5, flagged visible only for status 2.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6, flagged visible for status 1, 2 or 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public FragmentAskExpertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAskExpertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes btnToEditQuestion, slot 2 the list, slot 1 the title bar and slot 4
        // tvEenAnswer. A layout numbered differently fails on these casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.allavex.ui.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.btnToEditQuestion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.tvEenAnswer.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, because the scheduled pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies every 0x3 test, so a full invalidate recomputes
                // visibility from the current mStatus and repeats the setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted. Casting Object to int unboxes through Integer, so null throws
        // NullPointerException. Other ids return false.
        if (8 == variableId) {
            setStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(int Status) {
        // Marks bit 0x1, reports property 8 to observers and schedules a rebind. The views change
        // later, in executeBindings.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setStatus during binding leaves its bit for a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = mStatus;
        boolean statusEquals0 = false;
        boolean statusEquals1 = false;
        boolean statusEquals2 = false;
        boolean statusEquals3 = false;
        boolean statusEquals4 = false;
        boolean statusEquals5 = false;
        boolean statusEquals6 = false;
        boolean statusEquals1Or2 = false;
        boolean statusEquals0Or3 = false;
        boolean statusEquals0Or3Or5 = false;
        boolean mboundView6Visible = false;
        boolean btnToEditQuestionVisible = false;

        // Branch bits 0x4 to 0x800 exist only in this local copy and let each later test run only
        // when its or-expression needs it. Example, status 5: not 0 sets 0x10, so equals3 is
        // false; not 0-or-3 sets 0x400, so equals5 is true; not 1-or-2 sets 0x4, so equals4 is
        // false. 0-or-3-or-5 holds, which sets 0x80 and skips the test for 6. The button and
        // tvEenAnswer are flagged visible, and the other two views hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                statusEquals0 = (status) == (0);
                statusEquals2 = (status) == (2);
                statusEquals1 = (status) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(statusEquals0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(statusEquals1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                statusEquals1Or2 = ((statusEquals1) ? (true) : (statusEquals2));
                if((dirtyFlags & 0x3L) != 0) {
                    if(statusEquals1Or2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Bit 0x10 means the status is not 0, the one case where the 0-or-3 test must check 3.
        if ((dirtyFlags & 0x10L) != 0) {
                statusEquals3 = (status) == (3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                statusEquals0Or3 = ((statusEquals0) ? (true) : (statusEquals3));
                if((dirtyFlags & 0x3L) != 0) {
                    if(statusEquals0Or3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                statusEquals4 = (status) == (4);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                statusEquals5 = (status) == (5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // True for status 1, 2 or 4.
                mboundView6Visible = ((statusEquals1Or2) ? (true) : (statusEquals4));
                statusEquals0Or3Or5 = ((statusEquals0Or3) ? (true) : (statusEquals5));
                if((dirtyFlags & 0x3L) != 0) {
                    if(statusEquals0Or3Or5) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                statusEquals6 = (status) == (6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // True for status 0, 3, 5 or 6. A value outside 0 to 6 makes all four flags false.
                btnToEditQuestionVisible = ((statusEquals0Or3Or5) ? (true) : (statusEquals6));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.btnToEditQuestion, btnToEditQuestionVisible);
                com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.mboundView5, statusEquals2);
                com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.mboundView6, mboundView6Visible);
                // tvEenAnswer shares the button's flag, so both always receive the same value.
                com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.tvEenAnswer, btnToEditQuestionVisible);
        }
        // Runs on the initial pass only. The nested-scrolling call is skipped below API level 21,
        // where View lacks it.
        if ((dirtyFlags & 0x2L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.recyclerView.setNestedScrollingEnabled(false);
            }
                com.solvirio.and.adapter.NavAdaptersKt.backOnClick(this.titleBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): initial binding
        flags 2 and up (0x4L .. 0x800L): mark which branches of the visibility expressions are evaluated
    flag mapping end*/
}
