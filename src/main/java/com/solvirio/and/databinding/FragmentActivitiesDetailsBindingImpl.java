/*
 * Binds one ActivityVO to the activity-details screen. setAct stores the activity and raises flag
 * 0x1, invalidateAll raises 0x2, and both request a rebind. executeBindings snapshots the flags,
 * reads each activity field, builds the price, count and date-range texts, and decides whether the
 * registration button is visible. Two branch bits, 0x4 and 0x8, exist only within a pass and make
 * the expire field be read only when activityIsJoin is 0. The back handler on mboundView7 is wired
 * only when flag 0x2 is set.
 */
package com.solvirio.and.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentActivitiesDetailsBindingImpl extends FragmentActivitiesDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so every slot of the bindings array comes from the layout's
        // binding markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public FragmentActivitiesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, hold the root at 0 and each bound view after it. The casts
        // in the private constructor rely on exactly this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentActivitiesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the marker each bound view carried so that mapBindings could place it.
        this.btnToRegistration.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActivitiesAddress.setTag(null);
        this.tvActivitiesCount.setTag(null);
        this.tvActivitiesName.setTag(null);
        this.tvActivitiesTime.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2. That is enough for the 0x3 blocks, and it is the
                // only flag that runs the back-handler block again.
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
        // Only variable id 1 is accepted. Other ids return false, and a value of the wrong type
        // under id 1 throws ClassCastException.
        if (1 == variableId) {
            setAct((com.solvirio.and.bean.ActivityVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.solvirio.and.bean.ActivityVO Act) {
        this.mAct = Act;
        synchronized(this) {
            // The flag is raised under the lock shared with executeBindings, so a change made
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // This pass takes ownership of the pending flags, and any later changes wait for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean AutoGenBindAdaptershowBtnToRegistration = false;
        java.lang.String startTimeSubstring = null;
        boolean activityIsJoinInt0 = false;
        boolean actExpireNot = false;
        java.lang.String activitiesCountText = null;
        java.lang.String startTime = null;
        java.lang.String theme = null;
        java.lang.String mainImg = null;
        com.solvirio.and.bean.ActivityVO act = mAct;
        float costFloat = 0f;
        java.lang.String activitiesTimeText = null;
        java.lang.String endTime = null;
        java.lang.String endTimeSubstring = null;
        int activityIsJoin = 0;
        int signNum = 0;
        java.lang.String place = null;
        java.lang.String content = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null act leaves cost at 0f, activityIsJoin and signNum at 0, and every string
                // null. The button text then becomes ￥0.0 plus its fixed suffix, and the count
                // becomes 0 plus the fixed count suffix. A cost of 20f gives ￥20.0.
                if (act != null) {
                    // read act.cost
                    costFloat = act.getCost();
                    // read act.activityIsJoin
                    activityIsJoin = act.getActivityIsJoin();
                    // read act.theme
                    theme = act.getTheme();
                    // read act.place
                    place = act.getPlace();
                    // read act.mainImg
                    mainImg = act.getMainImg();
                    // read act.content
                    content = act.getContent();
                    // read act.startTime
                    startTime = act.getStartTime();
                    // read act.endTime
                    endTime = act.getEndTime();
                    // read act.signNum
                    signNum = act.getSignNum();
                }


                // read "￥" + act.cost
                activitiesTimeText = "￥" + costFloat;
                // read act.activityIsJoin == 0
                activityIsJoinInt0 = (activityIsJoin) == (0);
                // read act.signNum + "人"
                activitiesCountText = signNum + "人";
            // Records which branch of the later conditional needs its input. 0x8 is set when
            // activityIsJoin is 0, so expire must be read; 0x4 is set otherwise. These bits live
            // only in the local copy and are never stored back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(activityIsJoinInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read act.startTime != null ? act.startTime.substring(0, 10) : null
            startTimeSubstring = ((startTime) != null) ? (startTime.substring(0, 10)) : (null);
            // read act.endTime != null ? act.endTime.substring(0, 10) : null
            endTimeSubstring = ((endTime) != null) ? (endTime.substring(0, 10)) : (null);


                // read "￥" + act.cost + "报名活动"
                activitiesTimeText = activitiesTimeText + "报名活动";
                // read act.startTime != null ? act.startTime.substring(0, 10) : null + " - "
                startTimeSubstring = startTimeSubstring + " - ";
                // read act.startTime != null ? act.startTime.substring(0, 10) : null + " - " + act.endTime != null ? act.endTime.substring(0, 10) : null
                startTimeSubstring = startTimeSubstring + endTimeSubstring;
        }

        // This runs only when activityIsJoin is 0. A null act counts as not expired, so
        // actExpireNot becomes true.
        if ((dirtyFlags & 0x8L) != 0) {

                // read !act.expire
                actExpireNot = !(((act) != (null)) ? (act.isExpire()) : (false));
        }

        // The button is shown only when activityIsJoin is 0 and the activity is not expired. With
        // a null act, activityIsJoin defaults to 0 and expire to false, so the result is true.
        // With activityIsJoin 1 the result is false, and expire is never read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read act.activityIsJoin == 0 ? !act.expire : false
                AutoGenBindAdaptershowBtnToRegistration = ((activityIsJoinInt0) ? (actExpireNot) : (false));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToRegistration, activitiesTimeText);
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.btnToRegistration, AutoGenBindAdaptershowBtnToRegistration);
            com.solvirio.and.adapter.BindingAdapterKt.imgUrl(this.mboundView1, mainImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivitiesAddress, place);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivitiesCount, activitiesCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivitiesName, theme);
            // The text is the first ten characters of the start and end times, joined by " - ". A
            // null time contributes the literal text null, and a non-null time shorter than ten
            // characters makes substring throw StringIndexOutOfBoundsException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivitiesTime, startTimeSubstring);
            // content, which is null when act is null, goes to the web view through loadText.
            com.solvirio.and.adapter.BindingAdapterKt.loadText(this.webView, content);
        }
        // Only flag 0x2 wires the back handler, so setAct alone never rewires it. It runs after
        // construction and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solvirio.and.adapter.NavAdaptersKt.backOnClick(this.mboundView7, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
