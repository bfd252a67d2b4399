/*
 * Concrete binding that records changed variables in a dirty-flag bitmask and pushes them into
 * views in executeBindings. setCourseVO sets bit 0x1 and setShow sets 0x2, each then notifying
 * observers and requesting a rebind; invalidateAll sets 0x4. The 0x5 check, meaning course or
 * invalidate, drives the pay button text and visibility, mc and progressBar visibility and the
 * cover image, while the 0x6 check, meaning show or invalidate, drives tabLayout and viewPager2
 * visibility.
 */
package com.solvirio.and.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;

public class ActivityBusinessCourseDetailsBindingImpl extends ActivityBusinessCourseDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take array slots 7 to 9; the root and the six expression-bound views fill
        // slots 0 to 6 and are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mc, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.back, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessCourseDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessCourseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.VideoView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the binding tags on the root and the expression-bound views once they are mapped;
        // back, mc and videoView were found by id and are left untouched.
        this.btnToPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tabLayout.setTag(null);
        this.videoImage.setTag(null);
        this.videoLayout.setTag(null);
        this.viewPager2.setTag(null);
        setRootTag(root);
        // No setter has run yet, so this schedules a first full pass with default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x4 alone passes both the 0x5 and 0x6 checks in
                // executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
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

    /**
     * Maps binding variable ids to setters, 5 for courseVO and 7 for show, the same ids sent to
     * notifyPropertyChanged; other ids leave state unchanged and return false. Id 7 needs a
     * non-null Boolean because it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCourseVO((com.solvirio.and.bean.BsCourseVO) variable);
        }
        else if (7 == variableId) {
            setShow((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseVO(@Nullable com.solvirio.and.bean.BsCourseVO CourseVO) {
        this.mCourseVO = CourseVO;
        synchronized(this) {
            // Bit 0x1 selects the course-dependent block in executeBindings; the lock keeps this
            // update from racing the snapshot there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock, so a setter running during binding sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when courseVO is null: price 0, no image and buyStatus 0, which gives the
        // button text ￥0.0购买课程.
        float coursePrice = 0f;
        java.lang.String mainImg = null;
        com.solvirio.and.bean.BsCourseVO courseVO = mCourseVO;
        boolean show = mShow;
        int buyStatus = 0;
        java.lang.String stringValueOfCoursePrice = null;
        java.lang.String stringFirstIntMCourseVOCoursePri = null;
        boolean buyStatusInt0 = false;
        boolean mCourseVOBuyStatusInt00 = false;

        // Example: coursePrice 99.0 and buyStatus 0 give the text ￥99.0购买课程, true for btnToPay and
        // false for mc and progressBar; any nonzero buyStatus flips all three booleans.
        if ((dirtyFlags & 0x5L) != 0) {



                if (courseVO != null) {
                    // read courseVO.coursePrice
                    coursePrice = courseVO.getCoursePrice();
                    // read courseVO.mainImg
                    mainImg = courseVO.getMainImg();
                    // read courseVO.buyStatus
                    buyStatus = courseVO.getBuyStatus();
                }


                // read ("￥")+(coursePrice)
                stringValueOfCoursePrice = ("￥") + (coursePrice);
                // read buyStatus == 0
                buyStatusInt0 = (buyStatus) == (0);
                // read buyStatus != 0
                mCourseVOBuyStatusInt00 = (buyStatus) != (0);
                // read (("￥")+(coursePrice)) + ("购买课程")
                stringFirstIntMCourseVOCoursePri = (stringValueOfCoursePrice) + ("购买课程");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToPay, stringFirstIntMCourseVOCoursePri);
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.btnToPay, buyStatusInt0);
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.mc, mCourseVOBuyStatusInt00);
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.progressBar, mCourseVOBuyStatusInt00);
            com.solvirio.and.adapter.BindingAdapterKt.imgUrl(this.videoImage, mainImg, (java.lang.Boolean) null);
        }
        // Runs on the show bit or the invalidate bit; tabLayout and viewPager2 always receive the
        // same value.
        if ((dirtyFlags & 0x6L) != 0) {

            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.tabLayout, show);
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.viewPager2, show);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseVO
        flag 1 (0x2L): show
        flag 2 (0x4L): null
    flag mapping end*/
}
