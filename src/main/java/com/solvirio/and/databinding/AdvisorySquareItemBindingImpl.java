/*
 * Binds one ConsultExpertBean to a card layout. setConsult stores the bean and raises flag 0x1,
 * invalidateAll raises flag 0x2, and each then requests a rebind so that executeBindings runs
 * later. executeBindings takes and clears the dirty flags under the object lock and reads every
 * bean field once, using null, 0 or 0f when the bean is null. It then builds display strings and
 * visibility booleans and pushes them to the views through the imgUrl and isVisibility adapters
 * and the standard text adapter. Either flag leads to the same full refresh of every view, so no
 * single field is ever updated alone.
 */
package com.solvirio.and.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;

public class AdvisorySquareItemBindingImpl extends AdvisorySquareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // tv1 at 13 and flImages at 14. These sit just past root slot 0 and slots 1 to 12, which
        // hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.flImages, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree into an array of 15 slots, indices 0 to 14, and this
     * count must agree with the layout's binding indices and with sViewsWithIds. The private
     * constructor casts each slot to a fixed view type, so moving a view to another slot or
     * changing its type fails here with ClassCastException.
     */
    public AdvisorySquareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdvisorySquareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each bound view's tag drops the marker that mapBindings used to place that view
        // in the bindings array.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView3.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvAdvisoryPrice.setTag(null);
        this.tvIssue2.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll comes last so that
        // every view field is assigned before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any pending bits. 0x2
                // alone still passes the 0x3 masks in executeBindings, so every view is refreshed
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and its value is cast to ConsultExpertBean, so a value
        // of another type under that id throws ClassCastException. Every other id returns false to
        // tell the caller the value was not applied.
        if (3 == variableId) {
            setConsult((com.solvirio.and.bean.ConsultExpertBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsult(@Nullable com.solvirio.and.bean.ConsultExpertBean Consult) {
        this.mConsult = Consult;
        synchronized(this) {
            // The flag is raised under the same lock that executeBindings uses to read and clear
            // it. A bean set while a pass is running is therefore picked up by the next pass
            // instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 3 are told first, and then a rebind is requested. The views
        // change only when executeBindings runs later, not during this call.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are tracked and
        // field callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock makes this pass own all pending
            // changes. Anything flagged afterwards waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int consultPersonCount = 0;
        java.lang.String consultPersonText = null;
        java.lang.String personImg2 = null;
        java.lang.String personImg1 = null;
        java.lang.String personImg0 = null;
        java.lang.String answeredProblem0 = null;
        java.lang.String answeredProblem1 = null;
        java.lang.String tariffStandardText = null;
        java.lang.String img = null;
        java.lang.String subtitle = null;
        java.util.List<java.lang.String> personImg = null;
        java.lang.String name = null;
        com.solvirio.and.bean.ConsultExpertBean consult = mConsult;
        float tariffStandard = 0f;
        java.util.List<java.lang.String> answeredProblem = null;
        boolean personImg0Empty = false;
        boolean answeredProblem1Empty = false;
        boolean answeredProblem0Empty = false;

        // This block runs when either flag is set. The texts are built even when consult is null:
        // a null bean gives 0 followed by the fixed count suffix, and ￥0.0 followed by the fixed
        // price suffix. A tariffStandard of 99.5f gives ￥99.5, and 100f gives ￥100.0, because
        // float concatenation always keeps a decimal part.
        if ((dirtyFlags & 0x3L) != 0) {

                if (consult != null) {
                    // read consult.subtitle
                    subtitle = consult.getSubtitle();
                    // read consult.personCount
                    consultPersonCount = consult.getPersonCount();
                    // read consult.img
                    img = consult.getImg();
                    // read consult.personImg
                    personImg = consult.getPersonImg();
                    // read consult.name
                    name = consult.getName();
                    // read consult.answeredProblem
                    answeredProblem = consult.getAnsweredProblem();
                    // read consult.tariffStandard
                    tariffStandard = consult.getTariffStandard();
                }


                // read consult.personCount + "个人向TA提问过"
                consultPersonText = consultPersonCount + "个人向TA提问过";
                // read "￥" + consult.tariffStandard
                tariffStandardText = "￥" + tariffStandard;
            // The size checks turn missing entries into null instead of throwing. A list of two
            // URLs fills entries 0 and 1 and leaves the third image null. An empty or null list
            // leaves all three null.
            if (personImg != null) {
                // read consult.personImg.get(2)
                personImg2 = personImg.size() > 2 ? personImg.get(2) : null;
                // read consult.personImg.get(0)
                personImg0 = personImg.size() > 0 ? personImg.get(0) : null;
                // read consult.personImg.get(1)
                personImg1 = personImg.size() > 1 ? personImg.get(1) : null;
            }
            // The same guard applies here: one question yields answeredProblem0 and a null
            // answeredProblem1. A null list, for example from a null bean, leaves both null.
            if (answeredProblem != null) {
                // read consult.answeredProblem.get(1)
                answeredProblem1 = answeredProblem.size() > 1 ? answeredProblem.get(1) : null;
                // read consult.answeredProblem.get(0)
                answeredProblem0 = answeredProblem.size() > 0 ? answeredProblem.get(0) : null;
            }


            // read "￥" + consult.tariffStandard + "提问"
            tariffStandardText = tariffStandardText + "提问";


            // read consult.personImg.get(0) != ""
            personImg0Empty = personImg0 != null && !personImg0.isEmpty();
            // read consult.answeredProblem.get(1) != ""
            answeredProblem1Empty = answeredProblem1 != null && !answeredProblem1.isEmpty();
            // read consult.answeredProblem.get(0) != ""
            answeredProblem0Empty = answeredProblem0 != null && !answeredProblem0.isEmpty();
        }
        // Every view is written in one block. Null URLs and strings from a missing bean or list
        // are passed on to the adapters unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solvirio.and.adapter.BindingAdapterKt.imgUrl(this.ivAvatar, img, true);
            // All three small images take their visibility from personImg0Empty, which is true
            // only when the first entry is non-null and non-empty. With a null or empty first
            // entry, all three receive false, even if entries 1 or 2 are present.
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.mboundView10, personImg0Empty);
            com.solvirio.and.adapter.BindingAdapterKt.imgUrl(this.mboundView10, personImg0, true);
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.mboundView11, personImg0Empty);
            com.solvirio.and.adapter.BindingAdapterKt.imgUrl(this.mboundView11, personImg1, true);
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.mboundView12, personImg0Empty);
            com.solvirio.and.adapter.BindingAdapterKt.imgUrl(this.mboundView12, personImg2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, answeredProblem0);
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.mboundView7, answeredProblem0Empty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, consultPersonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, name);
            // tv2 shares answeredProblem0Empty with mboundView7, and tv3 shares
            // answeredProblem1Empty with tvIssue2. Each label therefore switches together with the
            // first or the second question text.
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.tv2, answeredProblem0Empty);
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.tv3, answeredProblem1Empty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvisoryPrice, tariffStandardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssue2, answeredProblem1);
            com.solvirio.and.adapter.BindingAdapterKt.isVisibility(this.tvIssue2, answeredProblem1Empty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consult
        flag 1 (0x2L): null
    flag mapping end*/
}
