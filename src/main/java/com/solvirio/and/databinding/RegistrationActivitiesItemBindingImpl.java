/*
 * Renders one activity entry: name, start date, place, sign-up count and description, plus an
 * action label and a deadline line whose text, background and visibility depend on whether the
 * activity has expired and whether it was joined. Ten views are located by tag or by id; seven go
 * to the parent and three root and text views stay here. setAct and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings takes the bits, derives branch bits from the
 * expired state, builds the cost label only when bit 0x40 is set, and then writes every view.
 */
package com.solvirio.and.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solvirio.and.R;
import com.solvirio.and.adapter.BindingAdapterKt;
import com.solvirio.and.bean.ActivityVO;

public class RegistrationActivitiesItemBindingImpl extends RegistrationActivitiesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; two views are found by resource id because no expression writes to
        // them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 sit after the eight tag-located slots 0 to 7.
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.v1, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Ten slots, one past the highest index, 9, used for v1.
     */
    public RegistrationActivitiesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Order differs from index order: the name view is index 1 and the time view index 2, yet the
     * parent takes them after the count and description views.
     */
    private RegistrationActivitiesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Index 0 is the CardView root; indexes 6 and 7 are the action label and deadline line,
        // with no public field.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActivitiesAddress.setTag(null);
        this.tvActivitiesCount.setTag(null);
        this.tvActivitiesIntroduction.setTag(null);
        this.tvActivitiesName.setTag(null);
        this.tvActivitiesTime.setTag(null);
        setRootTag(root);
        // Forces a full first pass even though the field started with every bit set.
        invalidateAll();
    }

    /**
     * Sets 0x2; the 0x3 mask in executeBindings accepts it, but bit 0x40 is derived afresh inside
     * the pass, so the cost label is still built only when the activity is not expired.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Only id 1 is accepted; any other id returns false and leaves the binding unchanged.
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
     * Assignment before the bit ensures the rebind that takes bit 0x1 reads this activity.
     */
    public void setAct(@Nullable com.solvirio.and.bean.ActivityVO Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Locals start at defaults, so a null activity yields false for expire, 0 for join state and
     * sign count, and null for every string.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The taken bits live in a local that the pass extends with branch bits; the field is
        // already zero, so branch bits never leak into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable actExpireRectF3f5f7Raduis40RectFa5b4eRadius20 = null;
        ActivityVO act = mAct;
        java.lang.String actStartTime = null;
        java.lang.String actTheme = null;
        java.lang.String actCostBuilderActCostCostNative = null;
        boolean actExpire = false;
        java.lang.String actEndTime = null;
        java.lang.String actSignNumBuilderActSignNumSignNumNative = null;
        java.lang.String actPlace = null;
        java.lang.String deadlineText = null;
        boolean activitiesEndTimeVisibleActExpire = false;
        java.lang.String actContent = null;
        int actSignNum = 0;
        java.lang.String actStartTimeSubstring010 = null;
        java.lang.String actExpireText = null;
        boolean activitiesEndTimeVisible = false;
        int actActivityIsJoin = 0;
        boolean actNotJoined = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // All fields are read once here; cost is read later, only when the label that
                // shows it is needed.
                if (act != null) {
                    // read act.activityIsJoin
                    actActivityIsJoin = act.getActivityIsJoin();
                    // read act.theme
                    actTheme = act.getTheme();
                    // read act.place
                    actPlace = act.getPlace();
                    // read act.content
                    actContent = act.getContent();
                    // read act.expire
                    actExpire = act.isExpire();
                    // read act.startTime
                    actStartTime = act.getStartTime();
                    // read act.endTime
                    actEndTime = act.getEndTime();
                    // read act.signNum
                    actSignNum = act.getSignNum();
                }
                // Records the expired branch as bits in the local copy; only 0x40, the not-expired
                // bit, is tested later, to gate the cost label.
                if((dirtyFlags & 0x3L) != 0) {
                    if(actExpire) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read act.activityIsJoin == 0
                actNotJoined = actActivityIsJoin == 0;
                // read !act.expire
                activitiesEndTimeVisible = !actExpire;
                // read act.expire ? rect_f3f5f7_raduis_40 : rect_fa5b4e_radius_20
                actExpireRectF3f5f7Raduis40RectFa5b4eRadius20 = AppCompatResources.getDrawable(mboundView6.getContext(),
                        actExpire ? R.drawable.rect_f3f5f7_raduis_40 : R.drawable.rect_fa5b4e_radius_20);
                // read act.signNum+"人"
                actSignNumBuilderActSignNumSignNumNative = actSignNum + "人";
                // Adds branch bits for the negated expired flag; the pass never tests them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(activitiesEndTimeVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Keeps the first ten characters of the start time, so a sixteen-character value
                // shows only its first ten; the value must have at least ten characters, and the
                // same holds for the end time used in the deadline text, which becomes the prefix
                // followed by null when the end time is null.
                if (actStartTime != null) {
                    // read act.startTime.substring(0,10)
                    actStartTimeSubstring010 = actStartTime.substring(0,10);
                }
                // read "截止时间：" + act.endTime.substring(0,10)
                deadlineText = "截止时间：" + (actEndTime != null ? actEndTime.substring(0,10) : null);
        }
        // Set only when the activity is not expired; with act null the cost falls back to 0.0,
        // giving ￥0.0 plus the suffix, and a cost of 30 gives ￥30.0 plus the suffix.
        if ((dirtyFlags & 0x40L) != 0) {
                // read "￥" + act.cost + "报名活动"
                actCostBuilderActCostCostNative = "￥" + (act != null ? act.getCost() : 0.0F) + "报名活动";
        }
        // Runs after the cost label so the not-expired branch can pick it up; when expired, the
        // unused label stays null and the fixed literal is chosen instead.
        if ((dirtyFlags & 0x3L) != 0) {
                // the deadline shows only for activities that are still open and not yet joined
                activitiesEndTimeVisibleActExpire = activitiesEndTimeVisible ? actNotJoined : false;
                // read act.expire ? "活动已过期" : ("￥" + act.cost + "报名活动")
                actExpireText = actExpire ? "活动已过期" : actCostBuilderActCostCostNative;
        }
        // Every view is rewritten in one place, in a pass where all values were just derived.
        if ((dirtyFlags & 0x3L) != 0) {

                // Expired shows the fixed literal on rect_f3f5f7_raduis_40; not expired shows the
                // cost label on rect_fa5b4e_radius_20.
                TextViewBindingAdapter.setText(this.mboundView6, actExpireText);
                ViewBindingAdapter.setBackground(this.mboundView6, actExpireRectF3f5f7Raduis40RectFa5b4eRadius20);
                // Passes true only when activityIsJoin is 0, so a joined activity gets false here
                // regardless of expiry.
                BindingAdapterKt.isVisibility(this.mboundView6, actNotJoined);
                TextViewBindingAdapter.setText(this.mboundView7, deadlineText);
                // True only when the activity is not expired and activityIsJoin is 0; for example,
                // expired false and join 0 gives true, while expired true or join 1 gives false.
                BindingAdapterKt.isVisibility(this.mboundView7, activitiesEndTimeVisibleActExpire);
                TextViewBindingAdapter.setText(this.tvActivitiesAddress, actPlace);
                // The sign-up count is the number followed by the literal suffix, so 8 becomes 8
                // followed by that suffix.
                TextViewBindingAdapter.setText(this.tvActivitiesCount, actSignNumBuilderActSignNumSignNumNative);
                TextViewBindingAdapter.setText(this.tvActivitiesIntroduction, actContent);
                TextViewBindingAdapter.setText(this.tvActivitiesName, actTheme);
                // Shows the first ten characters of the start time, or null when the start time is
                // null.
                TextViewBindingAdapter.setText(this.tvActivitiesTime, actStartTimeSubstring010);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
        flag 2 (0x4L): act.expire false
        flag 3 (0x8L): act.expire true
        flag 4 (0x10L): !act.expire false
        flag 5 (0x20L): !act.expire true
        flag 6 (0x40L): act.expire false, cost label needed
        flag 7 (0x80L): act.expire true
        flag 8 (0xffffffffffffffffL): null
    flag mapping end*/
}
