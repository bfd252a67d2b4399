/*
 * Concrete worktable binding that maps 14 view slots out of the inflated layout and keeps views in
 * step with its inputs through a dirty-bit mask. Setters and the expertInfo LiveData callback OR
 * bits into mDirtyFlags and request a rebind; executeBindings takes and clears the mask under the
 * lock, then runs only the blocks whose bits are set. Bits are 0x1 expertInfo value changed, 0x2
 * userImage, 0x4 vm, 0x8 userPhone and 0x10 full invalidation. Every block's mask includes 0x10,
 * so invalidateAll refreshes all views and is the only path that attaches the navigation targets.
 */
package com.solvirio.and.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.module.expert.view_model.ExpertWorktableViewModel;

public class FragmentExpertWorktableBindingImpl extends FragmentExpertWorktableBinding  {

    /**
     * No included sub-layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array: textView2 to slot 12 and guideline to slot 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }
    /**
     * Views with binding expressions but no id are held privately by slot: 10 shows the consult
     * count, 7 the unsettled profit, and 8, 9 and 11 are navigation targets.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root view and fills a 14-entry array, indices 0 to 13, that the
     * private constructor reads by fixed index.
     */
    public FragmentExpertWorktableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentExpertWorktableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which executeBindings uses for the view
        // model's expertInfo LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once its slot has been mapped.
        this.ivHeadImage.setTag(null);
        this.ivMyInfo.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.srf.setTag(null);
        this.tvAdvisoryIncome.setTag(null);
        this.tvAllIncome.setTag(null);
        this.tvCourseIncome.setTag(null);
        this.tvPhone.setTag(null);
        // Ties this binding to the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Forces a first full pass; without it the views would stay empty until some input
        // changed.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it, because 0x10 alone already selects every block in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or LiveData change until executeBindings resets the mask to 0.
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
     * Ids 9, 10 and 11 route to setUserImage, setUserPhone and setVm; any other id returns false
     * so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setUserImage((String) variable);
        }
        else if (11 == variableId) {
            setVm((ExpertWorktableViewModel) variable);
        }
        else if (10 == variableId) {
            setUserPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the pass that the bit triggers reads
     * the new value.
     */
    @Override
    public void setUserImage(@Nullable String UserImage) {
        this.mUserImage = UserImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ExpertWorktableViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUserPhone(@Nullable String UserPhone) {
        this.mUserPhone = UserPhone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable slot, registered by updateLiveDataRegistration in
     * executeBindings; changes on any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmExpertInfo((androidx.lifecycle.LiveData<com.solvirio.and.bean.ExpertInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x1; returning true tells the caller a rebind is needed.
     */
    private boolean onChangeVmExpertInfo(androidx.lifecycle.LiveData<com.solvirio.and.bean.ExpertInfoBean> VmExpertInfo, int fieldId) {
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
        // Taking and clearing the mask in one locked step means a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userImage = mUserImage;
        com.solvirio.and.module.expert.view_model.ExpertWorktableViewModel vm = mVm;
        java.lang.String sumProfitText = null;
        java.lang.String userPhone = mUserPhone;
        java.lang.String consultProfitText = null;
        java.lang.String consultCountText = null;
        java.lang.String courseProfitText = null;
        com.solvirio.and.bean.ExpertInfoBean vmExpertInfoGetValue = null;
        androidx.lifecycle.LiveData<com.solvirio.and.bean.ExpertInfoBean> vmExpertInfo = null;
        double vmExpertInfoConsultProfit = 0;
        int vmExpertInfoConsultCount = 0;
        double vmExpertInfoCourseProfit = 0;
        double vmExpertInfoSumProfit = 0;
        double vmExpertInfoUnsettledProfit = 0;
        java.lang.String unsettledProfitText = null;
        boolean vmexpertInfoConsultCount = false;

        // 0x15 is 0x1, 0x4 and 0x10, so the numbers are recomputed when the LiveData value
        // changes, the view model is replaced, or everything is invalidated.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.expertInfo
                    vmExpertInfo = vm.getExpertInfo();
                }
            // Runs even with a null LiveData, so replacing or clearing the view model drops the
            // old observation and registers the new one in slot 0.
            updateLiveDataRegistration(0, vmExpertInfo);


                if (vmExpertInfo != null) {
                    // read vm.expertInfo.getValue()
                    vmExpertInfoGetValue = vmExpertInfo.getValue();
                }


                // With no model, LiveData or value, every number stays 0, so the profit texts are
                // zeros to two decimals, the count text is "0" and the count view is hidden.
                // String.format uses the default locale, so a profit of 3.5 shows as "3.50" where
                // the decimal separator is a dot.
                if (vmExpertInfoGetValue != null) {
                    // read vm.expertInfo.getValue().consultProfit
                    vmExpertInfoConsultProfit = vmExpertInfoGetValue.getConsultProfit();
                    // read vm.expertInfo.getValue().unsettledProfit
                    vmExpertInfoUnsettledProfit = vmExpertInfoGetValue.getUnsettledProfit();
                    // read vm.expertInfo.getValue().consultCount
                    vmExpertInfoConsultCount = vmExpertInfoGetValue.getConsultCount();
                    // read vm.expertInfo.getValue().courseProfit
                    vmExpertInfoCourseProfit = vmExpertInfoGetValue.getCourseProfit();
                    // read vm.expertInfo.getValue().sumProfit
                    vmExpertInfoSumProfit = vmExpertInfoGetValue.getSumProfit();
                }


                // read String.format("%.2f", vm.expertInfo.getValue().getConsultProfit())
                consultProfitText = java.lang.String.format("%.2f", vmExpertInfoConsultProfit);
                // read String.format("%.2f", vm.expertInfo.getValue().getUnsettledProfit())
                unsettledProfitText = java.lang.String.format("%.2f", vmExpertInfoUnsettledProfit);
                // read Integer.toString(vm.expertInfo.getValue().consultCount)
                consultCountText = java.lang.Integer.toString(vmExpertInfoConsultCount);

                // read String.format("%.2f", vm.expertInfo.getValue().getCourseProfit())
                courseProfitText = java.lang.String.format("%.2f", vmExpertInfoCourseProfit);
                // read String.format("%.2f", vm.expertInfo.getValue().getSumProfit())
                sumProfitText = java.lang.String.format("%.2f", vmExpertInfoSumProfit);



                // read (vm.expertInfo.getValue().consultCount != 0)
                vmexpertInfoConsultCount = (vmExpertInfoConsultCount != 0);
        }

        // 0x12 is userImage or full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            // Passes the image string and a fixed true flag to the app's imgUrl adapter for the
            // head image.
            com.solvirio.and.adapter.BindingAdapterKt.imgUrl(this.ivHeadImage, userImage, true);
        }
        // Runs only on full invalidation, so the navigation targets are attached at the first pass
        // and after invalidateAll, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.solvirio.and.adapter.NavAdaptersKt.navigateTo(this.ivHeadImage, R.id.WorktableFragment_to_personalInformation);
            com.solvirio.and.adapter.NavAdaptersKt.navigateTo(this.ivMyInfo, R.id.WorktableFragment_to_personalInformation);
            com.solvirio.and.adapter.NavAdaptersKt.navigateTo(this.mboundView11, R.id.WorktableFragment_to_courseRecord);
            com.solvirio.and.adapter.NavAdaptersKt.navigateTo(this.mboundView8, R.id.WorktableFragment_to_incomeDetails);
            com.solvirio.and.adapter.NavAdaptersKt.navigateTo(this.mboundView9, R.id.WorktableFragment_to_advisoryRecord);
            com.solvirio.and.adapter.NavAdaptersKt.navigateTo(this.tvPhone, R.id.WorktableFragment_to_personalInformation);
        }
        // Uses the same 0x15 mask as the computation block, so the locals read here have just been
        // filled.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, consultCountText);
            // The count view's visibility follows consultCount != 0, so a zero count hides it.
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.mboundView10, vmexpertInfoConsultCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, unsettledProfitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvisoryIncome, consultProfitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllIncome, sumProfitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseIncome, courseProfitText);
        }
        // 0x18 is userPhone or full invalidation; a null phone is handed to setText as is.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userPhone);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any pass runs, and every access elsewhere holds the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
