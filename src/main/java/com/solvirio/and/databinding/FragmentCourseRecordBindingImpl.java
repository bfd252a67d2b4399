/*
 * Binds the course record view model to the search box and the back action of the title bar. setVm
 * stores the model and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings reads the
 * bits under the lock. When the model changes, it wraps the model in a reused query listener and
 * puts that listener on the search view. The back handler is bound only on a full rebind.
 */
package com.solvirio.and.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.module.expert.view_model.CourseRecordViewModel;

public class FragmentCourseRecordBindingImpl extends FragmentCourseRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, in slot 3; slots 0 to 2 come from tagged views.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title bar only ever receives the back-click binding.
     */
    @NonNull
    private final com.allavex.ui.view.TitleBar mboundView1;
    // variables
    private OnQueryTextChangeImpl mVmQueryCourseAndroidxDatabindingAdaptersSearchViewBindingAdapterOnQueryTextChange;

    public FragmentCourseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested, matching the highest index used, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCourseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.SearchView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.allavex.ui.view.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // This schedules the first pass, which is the only one that binds the back handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and bit 0x1 is left for model changes.
            mDirtyFlags = 0x2L;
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
        // Only id 11 is accepted; any other id returns false so the caller knows it was ignored.
        if (11 == variableId) {
            setVm((CourseRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CourseRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // ORing keeps a pending full rebind bit while it adds the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVm during binding queues a new pass
        // instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvirio.and.module.expert.view_model.CourseRecordViewModel vm = mVm;
        OnQueryTextChangeImpl vmJavaLangObjectNullVmQueryCourseAndroidxDatabindingAdaptersSearchViewBindingAdapterOnQueryText = null;
        com.solvirio.and.module.expert.view_model.CourseRecordViewModel vmJavaLangObjectNullVmJavaLangObjectNull = null;

        // Mask 0x3 runs the block on a model change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {






                // This simply yields vm, and it stays null when no model is set, which skips the
                // listener creation.
                vmJavaLangObjectNullVmJavaLangObjectNull = ((vm) != (null)) ? vm : null;
            // the query listener is only attached from SDK 11 on
            if (vmJavaLangObjectNullVmJavaLangObjectNull != null && getBuildSdkInt() >= 11) {
                // read vm::queryCourse
                vmJavaLangObjectNullVmQueryCourseAndroidxDatabindingAdaptersSearchViewBindingAdapterOnQueryText = (((mVmQueryCourseAndroidxDatabindingAdaptersSearchViewBindingAdapterOnQueryTextChange == null) ? (mVmQueryCourseAndroidxDatabindingAdaptersSearchViewBindingAdapterOnQueryTextChange = new OnQueryTextChangeImpl()) : mVmQueryCourseAndroidxDatabindingAdaptersSearchViewBindingAdapterOnQueryTextChange).setValue(vmJavaLangObjectNullVmJavaLangObjectNull));
            }
        }
        // This runs on bit 0x2 alone because the back handler does not read the model; a later
        // setVm sets only 0x1 and does not rebind it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvirio.and.adapter.NavAdaptersKt.backOnClick(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No submit handler is given, and the change listener is the stub or null when there
            // is no model.
            androidx.databinding.adapters.SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, (androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextSubmit)null, vmJavaLangObjectNullVmQueryCourseAndroidxDatabindingAdaptersSearchViewBindingAdapterOnQueryText);
        }
    }
    // Listener Stub Implementations
    public static class OnQueryTextChangeImpl implements androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange{
        /**
         * The model that receives query text, and it is replaced on each rebind.
         */
        private CourseRecordViewModel value;
        /**
         * One stub instance is kept and reused; it is updated with the current model rather than
         * built again on every bind.
         */
        public OnQueryTextChangeImpl setValue(CourseRecordViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no listener at all.
            return value == null ? null : this;
        }
        @Override
        public boolean onQueryTextChange(java.lang.String newText){
            // The model decides whether the change was handled, and its boolean is handed back to
            // the search view.
            return value.queryCourse(newText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
