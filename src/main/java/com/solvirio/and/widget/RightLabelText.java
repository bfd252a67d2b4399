/*
 * RecyclerView that lists label rows, each with a title, a subtitle and an optional extra view
 * whose clicks are reported through OnCopyCallback. The constructor reads the item style from the
 * RightLabelText styleable. initAdapter then uses that style to pick one of two row layouts,
 * builds a LabelAdapter, copies the stored padding and any items held in pendingItems into it, and
 * attaches a LinearLayoutManager. The view's addItem, addItems and clearItems forward to the
 * adapter when it exists, and otherwise collect into pendingItems. The padding setters keep the
 * view's fields and the adapter's fields in step.
 */
package com.solvirio.and.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;

import java.util.ArrayList;
import java.util.List;

public final class RightLabelText extends RecyclerView {

    public LabelAdapter adapter;
    /**
     * Holds items added while adapter is null; initAdapter hands them to the adapter.
     */
    public List<LabelItem> pendingItems = new ArrayList<>();
    public int verticalPadding;
    public int horizontalPadding;

    /**
     * A value of 0 picks item_right_label_1; any other value picks item_right_label_2.
     */
    public int itemStyle = 0;

    public interface OnCopyCallback {
        void onCopy(LabelItem item);
    }

    /**
     * Row data. Constructors that skip visible leave it false, which hides the extra view. Colors
     * left at 0 keep the layout's own text colors.
     */
    public static final class LabelItem {
        public String title;
        public String subtitle;
        public boolean visible;
        public String extraText;
        public int titleColor;
        public int subtitleColor;

        public int getTitleColor() {
            return titleColor;
        }

        public int getSubtitleColor() {
            return subtitleColor;
        }

        public String getExtraText() {
            return extraText;
        }

        public boolean isVisible() {
            return visible;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public LabelItem(String title, String subtitle, boolean visible) {
            this.title = title;
            this.subtitle = subtitle;
            this.visible = visible;
        }

        public LabelItem(String title, String subtitle, boolean visible, String extraText) {
            this.title = title;
            this.subtitle = subtitle;
            this.visible = visible;
            this.extraText = extraText;
        }

        public LabelItem(String title, String subtitle, int titleColor, int subtitleColor) {
            this.title = title;
            this.subtitle = subtitle;
            this.titleColor = titleColor;
            this.subtitleColor = subtitleColor;
        }

        public LabelItem(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }

        public LabelItem(String title, String subtitle, int subtitleColor) {
            this.title = title;
            this.subtitle = subtitle;
            this.subtitleColor = subtitleColor;
        }

        public void setSubtitleColor(int subtitleColor) {
            this.subtitleColor = subtitleColor;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }
    }

    public static class LabelAdapter extends Adapter<LabelAdapter.LabelViewHolder> {
        public List<LabelItem> items = new ArrayList<>();
        public OnCopyCallback copyCallback;
        public int horizontalPadding;
        public int verticalPadding;

        /**
         * Row layout inflated for every holder. The one-argument constructor keeps this default
         * and ignores its Context.
         */
        public int itemLayoutRes = com.solvirio.and.R.layout.item_right_label_1;

        public LabelAdapter(Context context) {

        }

        public LabelAdapter(Context context, int itemLayoutRes) {
            this.itemLayoutRes = itemLayoutRes;
        }

        private void onItemClick(View view) {
            // The tag is the position stored at bind time, so the callback receives the item that
            // was bound to this row.
            int idx = (Integer) view.getTag();
            LabelItem item = items.get(idx);
            if (copyCallback != null) {
                copyCallback.onCopy(item);
            }
        }

        public void addAll(List<LabelItem> items) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        public class LabelViewHolder extends ViewHolder {
            public TextView titleView;
            public TextView subtitleView;
            public TextView extraView;

            public LabelViewHolder(View itemView) {
                super(itemView);
                // The title id is taken from the imported R class. The other two ids come from
                // com.solvirio.and.R.
                titleView = itemView.findViewById(R.id.tv_label);
                subtitleView = itemView.findViewById(com.solvirio.and.R.id.tv_label_text);
                extraView = itemView.findViewById(com.solvirio.and.R.id.tv_label_extra);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void addItem(LabelItem item) {
            this.items.add(item);
            // Announces only the new last position; RightLabelText.addItem follows it with a full
            // notifyDataSetChanged.
            notifyItemInserted(items.size() - 1);
        }

        public void clearItems() {
            // Does not notify; RightLabelText.clearItems calls notifyDataSetChanged after it.
            items.clear();
        }

        @Override
        public void onBindViewHolder(LabelViewHolder holder, int position) {
            // A position beyond the list returns early and leaves the row as it was.
            if (position >= items.size()) return;
            // Padding goes on the title view only, and only when either value is nonzero. Values
            // set later reach only the rows bound after the change.
            if (horizontalPadding != 0 || verticalPadding != 0) {
                holder.titleView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                holder.titleView.invalidate();
            }
            LabelItem item = items.get(position);
            holder.titleView.setText(item.getTitle());
            holder.subtitleView.setText(item.getSubtitle());
            // Both 0 and -1 count as no color. As an ARGB int, -1 is 0xFFFFFFFF, so opaque white
            // is skipped too and the layout color stays.
            if (item.getTitleColor() != 0 && item.getTitleColor() != -1) {
                holder.titleView.setTextColor(item.getTitleColor());
            }
            if (item.getSubtitleColor() != 0 && item.getSubtitleColor() != -1) {
                holder.subtitleView.setTextColor(item.getSubtitleColor());
            }
            // The chosen row layout may lack tv_label_extra, so the extra view is treated as
            // optional.
            if (holder.extraView != null) {
                holder.extraView.setVisibility(item.isVisible() ? VISIBLE : GONE);
                // Null or empty extra text leaves the view's current text in place.
                if (!TextUtils.isEmpty(item.getExtraText())) {
                    holder.extraView.setText(item.getExtraText());
                }
                holder.extraView.setTag(position);
                holder.extraView.setOnClickListener(view -> onItemClick(view));
            }
        }

        @Override
        public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false, because RecyclerView attaches
            // the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
            return new LabelViewHolder(view);
        }

        public void setCopyCallback(OnCopyCallback copyCallback) {
            this.copyCallback = copyCallback;
        }

        public void setHorizontalPadding(int horizontalPadding) {
            this.horizontalPadding = horizontalPadding;
        }

        public void setVerticalPadding(int verticalPadding) {
            this.verticalPadding = verticalPadding;
        }
    }

    public void addItem(LabelItem item) {
        if (adapter != null) {
            adapter.addItem(item);
            adapter.notifyDataSetChanged();
        } else {
            pendingItems.add(item);
        }
    }

    public void addItems(List<LabelItem> items) {
        if (adapter != null) {
            adapter.addAll(items);
            adapter.notifyDataSetChanged();
        } else {
            pendingItems.addAll(items);
        }
    }

    public void clearItems() {
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        } else {
            pendingItems.clear();
        }
    }

    public RightLabelText(Context context) {
        this(context, null);
    }

    public RightLabelText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightLabelText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 read below is the first attribute of the RightLabelText styleable.
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, com.solvirio.and.R.styleable.RightLabelText, defStyleAttr, 0);
        //item类型
        itemStyle = t.getInt(0, 0);
        // The TypedArray is recycled once itemStyle has been read, before the adapter is built.
        t.recycle();
        // Runs after itemStyle is read, because the style decides the row layout.
        initAdapter();
    }

    public final void initAdapter() {
        if (itemStyle == 0) {
            adapter = new LabelAdapter(getContext());
        } else {
            adapter = new LabelAdapter(getContext(), com.solvirio.and.R.layout.item_right_label_2);
        }
        // When called from the constructor, both padding fields are still at their default of 0
        // here.
        adapter.setHorizontalPadding(horizontalPadding);
        adapter.setVerticalPadding(verticalPadding);
        // Items kept while no adapter existed are copied in; pendingItems itself is not cleared.
        adapter.addAll(pendingItems);
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(adapter);
    }

    public void setOnCopyCallback(OnCopyCallback callback) {
        // A callback set while adapter is null is dropped, not stored for later.
        if (adapter != null) {
            this.adapter.setCopyCallback(callback);
        }
    }

    // 水平padding
    public void setPaddingHorizontal(int horizontal) {
        // Also kept on the view so that a later initAdapter passes it on. Rows already bound keep
        // their old padding until they are rebound.
        this.horizontalPadding = horizontal;
        if (adapter != null) {
            adapter.setHorizontalPadding(horizontal);
        }
    }

    // 垂直padding
    public void setPaddingVertial(int vertial) {
        // Same pairing as setPaddingHorizontal, applied to the top and bottom padding of the title
        // view.
        this.verticalPadding = vertial;
        if (adapter != null) {
            adapter.setVerticalPadding(vertial);
        }
    }

}
