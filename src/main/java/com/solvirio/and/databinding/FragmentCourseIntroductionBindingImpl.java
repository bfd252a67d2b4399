/*
 * Binds a course object onto the course introduction screen. A course is passed in with setCourse
 * or setVariable, which sets a dirty bit and asks for a rebind. executeBindings then takes a
 * snapshot of the dirty bits under the lock, reads the course fields and formats the price,
 * release time and learner count into text. It pushes those texts and the lecturer image into the
 * views. invalidateAll forces a full pass, and the constructor calls it so the first frame is
 * bound.
 */
package com.solvirio.and.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.bean.BsCourseVO;

public class FragmentCourseIntroductionBindingImpl extends FragmentCourseIntroductionBinding {

    /**
     * No included layouts are merged into this binding, so the view lookup has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 7 to 9, after the tag-located views in
        // slots 0 to 6; together they fill the 10-slot array that the public constructor asks for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tvTeacherName, 8);
        sViewsWithIds.put(R.id.webView, 9);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The unnamed text views for learner count, price and lecturer description are held here
     * because the abstract parent exposes no field for them.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentCourseIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, one slot per view index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCourseIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.webkit.WebView) bindings[9]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view, so a later
        // lookup does not treat it as unbound.
        this.ivTeacherImg.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCourseCreateTime.setTag(null);
        this.tvCourseName.setTag(null);
        setRootTag(root);
        // The first bind has to come from here; without it nothing is shown until setCourse is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full rebind, and it replaces the all-ones value that the field
            // initializer set before this constructor body ran.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 belongs to this layout; false tells the caller that the variable was ignored.
        if (4 == variableId) {
            setCourse((BsCourseVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable BsCourseVO Course) {
        this.mCourse = Course;
        synchronized (this) {
            // Bit 0x1 records that the course changed, and it is ORed so that a pending full
            // rebind (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setCourse that arrives during
        // binding sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        int courseNum = 0;
        com.solvirio.and.bean.BsCourseVO course = mCourse;
        java.lang.String stringFormatCoursePriceS = null;
        java.lang.String stringFormatReleaseTimeSCoursereleaseTime = null;
        java.lang.String courseCoverJavaLangString = null;
        java.lang.String lecturerDesc = null;
        java.lang.String stringFormatCourseNumed = null;
        float coursePrice = 0f;
        java.lang.String lecturerImg = null;
        java.lang.String releaseTime = null;

        // The mask 0x3 runs the block on a course change or a full rebind, which are the only two
        // bits that exist here.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null course every field keeps its default, so the price text becomes the
                // prefix plus "0.0" and the count text becomes "0" plus the suffix; a price of
                // 19.9f gives the prefix plus "19.9".
                if (course != null) {
                    // read course.lecturerDesc
                    lecturerDesc = course.getLecturerDesc();
                    // read course.name
                    name = course.getName();
                    // read course.coursePrice
                    coursePrice = course.getCoursePrice();
                    // read course.releaseTime
                    releaseTime = course.getReleaseTime();
                    // read course.courseNum
                    courseNum = course.getCourseNum();
                    // read course.lecturerImg
                    lecturerImg = course.getLecturerImg();
                }


                // read ("￥") + (course.coursePrice)
                stringFormatCoursePriceS = "￥" + coursePrice;
                // read ("发布时间：") + (course.releaseTime)
                stringFormatReleaseTimeSCoursereleaseTime = "发布时间：" + releaseTime;
                // read (course.courseNum) + ("人已学")
                stringFormatCourseNumed = courseNum + "人已学";
            // The lecturer image address is what feeds the image view.
            courseCoverJavaLangString = lecturerImg;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every target is rewritten whenever either bit is set, since one course change can
            // alter all six values.
            com.solvirio.and.adapter.BindingAdapterKt.imgUrl(this.ivTeacherImg, courseCoverJavaLangString, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatCourseNumed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatCoursePriceS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, lecturerDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseCreateTime, stringFormatReleaseTimeSCoursereleaseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, name);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
