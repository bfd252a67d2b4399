/*
 * Fills a news item card from a NewsArticleBean: the image from its main image URL, three text
 * views from title, release time and browse count. Five views are located by binding tag alone, so
 * no id map is needed. setNews stores the article, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes the bits under the lock and, when either bit
 * is set, rebuilds all four values and writes them together.
 */
package com.solvirio.and.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LatestNewsItemBindingImpl extends LatestNewsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null: no included layouts, and every located view carries a binding tag, so no
        // id lookup is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Indexes 2 to 4 hold text views that expose no public field and are written only from
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Five slots: index 0 is the CardView root, 1 the image, 2 to 4 the text views.
     */
    public LatestNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LatestNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each located view has its locating tag cleared, so application code may set its own tags
        // on these views.
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root tag lets bind on this root return this binding instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 rather than 0x1, but the 0x3 mask in executeBindings accepts either, so a full
     * invalidation refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the all-ones starting value of the field.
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
     * Accepts only id 6; other ids return false without touching the binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setNews((com.solvirio.and.bean.NewsArticleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The news object is stored first and the bit set afterwards, so executeBindings never sees
     * the bit without the new value.
     */
    public void setNews(@Nullable com.solvirio.and.bean.NewsArticleBean News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot-and-clear under the lock keeps updates made during the view writes for the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local read gives every view in this pass the same article even if setNews runs
        // concurrently.
        com.solvirio.and.bean.NewsArticleBean news = mNews;
        java.lang.String newsMainImg = null;
        java.lang.String newsReleaseTime = null;
        java.lang.String newsTitle = null;
        int newsBrowseNum = 0;
        java.lang.String newsBrowseNumBuilderNewsBrowseNumNativeJavaLangString = null;

        // With news null the image URL, title and time stay null and the browse count is 0, so the
        // count text is 0 followed by the literal suffix; a count of 250 gives 250 followed by the
        // suffix.
        if ((dirtyFlags & 0x3L) != 0) {



                if (news != null) {
                    // read news.mainImg
                    newsMainImg = news.getMainImg();
                    // read news.releaseTime
                    newsReleaseTime = news.getReleaseTime();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.browseNum
                    newsBrowseNum = news.getBrowseNum();
                }


                // read news.browseNum + "人观看"
                newsBrowseNumBuilderNewsBrowseNumNativeJavaLangString = newsBrowseNum + "人观看";
        }
        // Same mask as the block above, so views are written only in passes where every value was
        // just rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            // The second argument is passed as an explicit null Boolean.
            com.solvirio.and.adapter.BindingAdapterKt.imgUrl(this.ivNewsImage, newsMainImg, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsReleaseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsBrowseNumBuilderNewsBrowseNumNativeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
        flag 2 (0xffffffffffffffffL): null
    flag mapping end*/
}
