/*
 * Binds the advisory record screen: fixed profile data from AppDataUtils (avatar, subtitle,
 * display name, back button) and consultation figures read from the view model's questionInfo
 * LiveData (score as text and as rating, consult total, resolved total). The constructor locates
 * the views and invalidateAll marks everything dirty. After that, setVm and LiveData changes set
 * further bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock, re-reads only what the set bits require, and writes the results into the views,
 * with observed slot 0 linking the questionInfo LiveData back to onFieldChange.
 */
package com.solvirio.and.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.adapter.BindingAdapterKt;
import com.solvirio.and.adapter.NavAdaptersKt;
import com.allavex.common.utils.AppDataUtils;

public class FragmentAdvisoryRecordBindingImpl extends FragmentAdvisoryRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array; slots 9 to 12 hold tv1, tv2, tab and viewPager2, which go to the base class but
        // are never updated here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.viewPager2, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    // Are there any pending bindings?
    private long mDirtyFlags = -1L;

    public FragmentAdvisoryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each view index 0 to 12, filled from
        // the id table above and from the views marked for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAdvisoryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-field slots; only slot 0 is used, for questionInfo.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.RatingBar) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the binding marker left in each bound view's tag once mapBindings has found the
        // view.
        this.ivHeadImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbScore.setTag(null);
        this.tvAdvisoryCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh and is the only bit that triggers the AppDataUtils
                // reads; because it is assigned rather than OR-ed, it also replaces the initial
                // -1.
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
            // 11 is the same id that setVm reports to notifyPropertyChanged; any other id returns
            // false, and a value of the wrong type fails the cast.
            if (11 == variableId) {
                setVm((com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which makes executeBindings re-read questionInfo and
            // move the slot 0 registration to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the questionInfo LiveData registered in executeBindings; events from
                // any other slot are ignored.
                return onChangeVmQuestionInfo((androidx.lifecycle.LiveData<com.solvirio.and.bean.QuestionInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestionInfo(androidx.lifecycle.LiveData<com.solvirio.and.bean.QuestionInfoBean> VmQuestionInfo, int fieldId) {
        // fieldId 0 is a new value in the LiveData; it sets bit 0x1, and returning true lets the
        // framework schedule a rebind.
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
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views are being written sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.solvirio.and.bean.QuestionInfoBean> vmQuestionInfo = null;
        float vmQuestionInfoExpertScore = 0f;
        int vmQuestionInfoConsultTotal = 0;
        int vmQuestionInfoResolvedTotal = 0;
        com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel vm = mVm;
        com.solvirio.and.bean.QuestionInfoBean vmQuestionInfoGetValue = null;
        java.lang.String vmQuestionInfoExpertScoreJavaLangObjectNullVmQuestionInfoGetValueExpertScore = null;
        java.lang.String vmQuestionInfoConsultTotalJavaLangObjectNullVmQuestionInfoGetValueConsultTotal = null;
        java.lang.String vmQuestionInfoResolvedTotalJavaLangObjectNullVmQuestionInfoGetValueResolvedTotal = null;

        // 0x7 covers all three bits, so a new LiveData value, a new view model or a full refresh
        // each re-read the figures.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.questionInfo
                    vmQuestionInfo = vm.getQuestionInfo();
                }
                // Runs even when vm is null, so slot 0 then holds null and no longer reacts to the
                // LiveData watched before.
                updateLiveDataRegistration(0, vmQuestionInfo);


                if (vmQuestionInfo != null) {
                    // read vm.questionInfo.getValue()
                    vmQuestionInfoGetValue = vmQuestionInfo.getValue();
                }


                // With no view model or no value yet, the figures keep their defaults, so the
                // texts become "0.0" and "0" and the rating 0; a score of 4.5 gives the text "4.5"
                // and a rating of 4.5.
                if (vmQuestionInfoGetValue != null) {
                    // read vm.questionInfo.getValue().expertScore
                    vmQuestionInfoExpertScore = vmQuestionInfoGetValue.getExpertScore();
                    // read vm.questionInfo.getValue().consultTotal
                    vmQuestionInfoConsultTotal = vmQuestionInfoGetValue.getConsultTotal();
                    // read vm.questionInfo.getValue().resolvedTotal
                    vmQuestionInfoResolvedTotal = vmQuestionInfoGetValue.getResolvedTotal();
                }


                // read (vm.questionInfo.getValue().expertScore)
                vmQuestionInfoExpertScoreJavaLangObjectNullVmQuestionInfoGetValueExpertScore = (java.lang.Float.toString(vmQuestionInfoExpertScore));
                // read (vm.questionInfo.getValue().consultTotal)
                vmQuestionInfoConsultTotalJavaLangObjectNullVmQuestionInfoGetValueConsultTotal = (java.lang.Integer.toString(vmQuestionInfoConsultTotal));
                // read (vm.questionInfo.getValue().resolvedTotal)
                vmQuestionInfoResolvedTotalJavaLangObjectNullVmQuestionInfoGetValueResolvedTotal = (java.lang.Integer.toString(vmQuestionInfoResolvedTotal));
        }
        // Only a full refresh reads AppDataUtils; for example flags 0x1 (only the LiveData
        // changed) give 0x1 & 0x4 = 0, so avatar, subtitle and name are not written again.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapterKt.imgUrl(this.ivHeadImage, AppDataUtils.getAvatar(), (java.lang.Boolean) null);
            NavAdaptersKt.backOnClick(this.mboundView1, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, AppDataUtils.getExpertSubtitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, AppDataUtils.getShowName());
        }
        // Uses the same 0x7 mask as the read block, so these views are written only in passes
        // where the values were computed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmQuestionInfoExpertScoreJavaLangObjectNullVmQuestionInfoGetValueExpertScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmQuestionInfoResolvedTotalJavaLangObjectNullVmQuestionInfoGetValueResolvedTotal);
            // The rating gets the raw float while mboundView6 shows its text form, so both show
            // the same score.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbScore, vmQuestionInfoExpertScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvisoryCount, vmQuestionInfoConsultTotalJavaLangObjectNullVmQuestionInfoGetValueConsultTotal);
        }
    }
}
