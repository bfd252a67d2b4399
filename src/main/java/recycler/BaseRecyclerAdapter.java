package recycler;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Makes and binds the rows of one item class in a MultiTypeAdapter: a subclass inflates the row in
 * onCreateView and fills it in convert. A click on the row goes to the item click listener; a
 * click on a child registered with addChildClickListener goes to that child's listener.
 */
public abstract class BaseRecyclerAdapter<T> extends ItemViewBinder<T, BaseViewHolder> {

    private OnItemClickListener<T> onItemClickListener;
    private final SparseArray<ItemClickListener<T>> childClickListeners = new SparseArray<>();

    public abstract View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    public abstract void convert(@NonNull BaseViewHolder holder, @NonNull T item);

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder(onCreateView(inflater, parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull T item) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder, currentItem(holder, item)));
        }
        for (int i = 0; i < childClickListeners.size(); i++) {
            View child = holder.getView(childClickListeners.keyAt(i));
            ItemClickListener<T> listener = childClickListeners.valueAt(i);
            if (child != null) {
                child.setOnClickListener(v -> listener.onItemClick(holder, v, currentItem(holder, item)));
            }
        }
        convert(holder, item);
    }

    /** The item now at the holder's position, which may have moved since it was bound. */
    @SuppressWarnings("unchecked")
    private T currentItem(BaseViewHolder holder, T bound) {
        int position = getPosition(holder);
        if (position >= 0 && position < getAdapter().getItems().size()) {
            return (T) getAdapter().getItems().get(position);
        }
        return bound;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void addChildClickListener(@IdRes int id, ItemClickListener<T> listener) {
        childClickListeners.put(id, listener);
    }

    public void setOnChildClickListener(@IdRes int id, ItemClickListener<T> listener) {
        addChildClickListener(id, listener);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseViewHolder holder, T item);
    }

    public interface ItemClickListener<T> {
        void onItemClick(BaseViewHolder holder, View view, T item);
    }
}
