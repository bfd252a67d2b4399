/*
 * Concrete binding for the registration-info form that writes an ActivityVO's theme, place, time
 * range and cost into four text views. It locates twelve views in one pass, either by binding tag
 * or by the resource ids in sViewsWithIds, and hands nine of them to the abstract parent. setAct
 * and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits under the lock and applies only the work the taken bits call for. The
 * two-character-id fields, the name and phone inputs and the pay view are located but never
 * written here.
 */
package com.solvirio.and.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.adapter.NavAdaptersKt;

public class FragmentWriteRegistrationInfoBindingImpl extends FragmentWriteRegistrationInfoBinding {

    /**
     * Stays null because the layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array; slots 0 to 5 come from tagged
        // views, and these six views are found only by id because no expression writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.v1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tvPhone, 10);
        sViewsWithIds.put(R.id.tvToPay, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Written only once, during a full invalidation, in executeBindings.
     */
    @NonNull
    private final com.allavex.ui.view.TitleBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Allocates twelve slots for mapBindings, matching the highest index, 11, used in
     * sViewsWithIds.
     */
    public FragmentWriteRegistrationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the real widget types in the layout; a mismatch throws
     * ClassCastException during construction.
     */
    private FragmentWriteRegistrationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Index 0 is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the view's tag is free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.allavex.ui.view.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvActivitiesAddress.setTag(null);
        this.tvActivitiesName.setTag(null);
        this.tvActivitiesTime.setTag(null);
        // Ties the root view to this binding object so a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Ensures the first executeBindings runs every binding, including the one-time title bar
        // setup.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, the full-refresh bit; executeBindings tests the mask 0x3
     * for the text bindings and 0x2 alone for the title bar, so both run after this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The lock matches the one taken when bits are set and cleared, so a concurrent setAct is
     * either seen here or not at all, never half-applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when the id is this layout's one variable; any other id leaves the binding
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAct((com.solvirio.and.bean.ActivityVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the field before setting the bit means a rebind that takes the bit always reads the
     * new value.
     */
    public void setAct(@Nullable com.solvirio.and.bean.ActivityVO Act) {
        this.mAct = Act;
        synchronized(this) {
            // Sets bit 0x1 only; it satisfies the 0x3 mask for the text views but not the 0x2
            // test, so a plain setAct never repeats the title bar setup.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so property-change listeners observe updates
        // made either way.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so no field change ever marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock before any view work, so bits set while
     * views are updating are kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass sees the same object even if setAct
        // runs meanwhile.
        com.solvirio.and.bean.ActivityVO act = mAct;
        float actCost = 0;
        java.lang.String actCostBuilderActCostCostNative = null;
        java.lang.String actStartTime = null;
        java.lang.String actEndTime = null;
        java.lang.String actTheme = null;
        java.lang.String actStartTimeBuilderActEndTimeEndNative = null;
        java.lang.String actPlace = null;

        // With act null all strings stay null and the cost stays 0, so the price reads ￥0.0 and
        // the time text becomes null - null through Java string concatenation; with a cost of 12.5
        // it reads ￥12.5.
        if ((dirtyFlags & 0x3L) != 0) {



                if (act != null) {
                    // read act.cost
                    actCost = act.getCost();
                    // read act.startTime
                    actStartTime = act.getStartTime();
                    // read act.endTime
                    actEndTime = act.getEndTime();
                    // read act.theme
                    actTheme = act.getTheme();
                    // read act.place
                    actPlace = act.getPlace();
                }


                // read "￥" + act.cost
                actCostBuilderActCostCostNative = "￥" + actCost;
                // read act.startTime + " - "
                actStartTimeBuilderActEndTimeEndNative = actStartTime + " - ";
                // read (act.startTime + " - ") + act.endTime
                actStartTimeBuilderActEndTimeEndNative = actStartTimeBuilderActEndTimeEndNative + actEndTime;
        }
        // True only after invalidateAll, including the one in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            NavAdaptersKt.backOnClick(this.mboundView1, true);
        }
        // Same mask as the computation block, so views are updated only in passes where the
        // strings were just rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, actCostBuilderActCostCostNative);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivitiesAddress, actPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivitiesName, actTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivitiesTime, actStartTimeBuilderActEndTimeEndNative);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
        flag 2 (0xffffffffffffffffL): null
    flag mapping end*/
}
