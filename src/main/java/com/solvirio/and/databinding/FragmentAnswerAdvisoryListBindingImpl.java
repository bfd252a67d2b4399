/*
 * Shows or hides four views of the answer-advisory list screen according to one integer, the
 * advisory status, read as a value from 0 to 6, and wires the button's navigation, the title bar's
 * back action and the list's nested scrolling once. setAdvisoryStatus or setVariable stores the
 * value and raises dirty bit 0x1, and invalidateAll raises bit 0x2. Either one schedules
 * executeBindings, which takes and clears the shared mDirtyFlags under the instance lock. It
 * recomputes visibility when bit 0x1 or 0x2 is set, and does the one-time wiring only for bit 0x2.
 */
package com.solvirio.and.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvirio.and.R;

public class FragmentAnswerAdvisoryListBindingImpl extends FragmentAnswerAdvisoryListBinding  {

    /**
     * With no included layouts and no views located by id alone, mapBindings fills all seven
     * binding slots from the layout's binding tags.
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
     * Slot 3 of the bindings array. It receives the status-driven visibility and, on the initial
     * pass, the navigation action.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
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

    public FragmentAnswerAdvisoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views indexed as the layout numbers them. The private
        // constructor casts each slot, so a layout whose numbering disagrees fails here with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerAdvisoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. Slots 2, 1 and 4 become the parent's recyclerView, titleBar
        // and tvEenAnswer.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.allavex.ui.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.tvEenAnswer.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Must come after every view field is assigned, because the scheduled executeBindings
        // reads them. It also replaces the all-ones field initializer with only bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so a pending 0x1 is dropped. Bit 0x2 alone still
        // passes every 0x3 test, so visibility is recomputed from the current status and the
        // one-time wiring runs again.
        synchronized(this) {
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
        // Only id 2 is accepted. The value is cast to Integer and unboxed on the call, so null
        // throws NullPointerException. Other ids return false and change nothing.
        if (2 == variableId) {
            setAdvisoryStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvisoryStatus(int AdvisoryStatus) {
        // Marks bit 0x1, notifies observers of property 2 and schedules a rebind. The views change
        // later in executeBindings, not during this call.
        this.mAdvisoryStatus = AdvisoryStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running during this pass leaves
        // its bit for another pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int advisoryStatus = mAdvisoryStatus;
        boolean advisoryStatusEquals0 = false;
        boolean advisoryStatusEquals1 = false;
        boolean advisoryStatusEquals2 = false;
        boolean advisoryStatusEquals3 = false;
        boolean advisoryStatusEquals4 = false;
        boolean advisoryStatusEquals5 = false;
        boolean advisoryStatusEquals6 = false;
        boolean advisoryStatusEquals1Or2 = false;
        boolean advisoryStatusEquals0Or3 = false;
        boolean advisoryStatusEquals0Or3Or5 = false;
        boolean tvEenAnswerVisible = false;
        boolean mboundView3Visible = false;
        boolean mboundView6Visible = false;

        // Bits 0x4 to 0x2000 are kept only in the local copy. They record which side of each
        // or-expression was taken, so a later equality test runs only when it can matter. Example,
        // status 4: bits 0x1000, 0x40, 0x400, then 0x10, so equals4 is true; then 0x100, so
        // equals5 is false; then 0x4, so equals6 is false. Only mboundView6's flag is true.
        if ((dirtyFlags & 0x3L) != 0) {
                advisoryStatusEquals2 = (advisoryStatus) == (2);
                advisoryStatusEquals0 = (advisoryStatus) == (0);
                advisoryStatusEquals3 = (advisoryStatus) == (3);
                advisoryStatusEquals1 = (advisoryStatus) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(advisoryStatusEquals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(advisoryStatusEquals3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(advisoryStatusEquals1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // Bit 0x40 means the status is not 3, the one case where the 3-or-5 test must check 5.
        if ((dirtyFlags & 0x40L) != 0) {
                advisoryStatusEquals5 = (advisoryStatus) == (5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                advisoryStatusEquals1Or2 = ((advisoryStatusEquals1) ? (true) : (advisoryStatusEquals2));
                advisoryStatusEquals0Or3 = ((advisoryStatusEquals0) ? (true) : (advisoryStatusEquals3));
                if((dirtyFlags & 0x3L) != 0) {
                    if(advisoryStatusEquals1Or2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(advisoryStatusEquals0Or3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                tvEenAnswerVisible = ((advisoryStatusEquals3) ? (true) : (advisoryStatusEquals5));
        }
        if ((dirtyFlags & 0x10L) != 0) {
                advisoryStatusEquals4 = (advisoryStatus) == (4);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                advisoryStatusEquals5 = (advisoryStatus) == (5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView6Visible = ((advisoryStatusEquals1Or2) ? (true) : (advisoryStatusEquals4));
                advisoryStatusEquals0Or3Or5 = ((advisoryStatusEquals0Or3) ? (true) : (advisoryStatusEquals5));
                if((dirtyFlags & 0x3L) != 0) {
                    if(advisoryStatusEquals0Or3Or5) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                advisoryStatusEquals6 = (advisoryStatus) == (6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // True for status 0, 3, 5 or 6.
                mboundView3Visible = ((advisoryStatusEquals0Or3Or5) ? (true) : (advisoryStatusEquals6));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Any status outside 0 to 6 leaves all four flags false.
                com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.mboundView3, mboundView3Visible);
                com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.mboundView5, advisoryStatusEquals2);
                com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.mboundView6, mboundView6Visible);
                com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.tvEenAnswer, tvEenAnswerVisible);
        }
        // Runs on the initial pass only, because nothing here depends on the status.
        if ((dirtyFlags & 0x2L) != 0) {
                com.solvirio.and.adapter.NavAdaptersKt.navigateTo(this.mboundView3, R.id.AnswerAdvisoryListFragment_to_answerAdvisory);
                com.solvirio.and.adapter.NavAdaptersKt.backOnClick(this.titleBar, true);
            // View.setNestedScrollingEnabled exists from API level 21, so older devices skip the
            // call.
            if (getBuildSdkInt() >= 21) {

                this.recyclerView.setNestedScrollingEnabled(false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): advisoryStatus
        flag 1 (0x2L): initial binding
        flags 2 and up (0x4L .. 0x2000L): mark which branches of the visibility expressions are evaluated
    flag mapping end*/
}
