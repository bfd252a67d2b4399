/*
 * Binds one review-entry row per ordered product, showing the product's image, title, price,
 * quantity and optional spec. It wires a star rating, a text box and a picture grid so that edits
 * write straight back into the row's AddEvaluateReqBean. Because views are recycled, each bind
 * first removes the text watcher left by the earlier bind, which is kept in the EditText's tag,
 * and only then restores this item's text and adds a new watcher. The picture grid is cleared and
 * refilled from the item's image list, and deletions are mirrored into that list. Taps on the add
 * button go to the callback set through setOnAddPicCallback, together with the row position and
 * the grid's free space.
 */
package com.solvirio.and.module.common.evaluate;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.AddEvaluateReqBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.utils.LwStringHelper;
import util.UrlUtils;
import com.solvirio.and.view.RatingBar;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class AddEvaluateBinder extends LwItemBinder<AddEvaluateReqBean> {
    private OnAddPicCallback onAddPicCallback;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_add_evaluate, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, AddEvaluateReqBean item) {
        StoreOrderDetailVOSBean storeOrderDetailVOSBean = item.getStoreOrderDetailVOSBean();
        Context context = holder.itemView.getContext();
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        ImageLoaderUtils.getInstance().loadImage(context, ivGoods, UrlUtils.goodsImageUrl(storeOrderDetailVOSBean.getStoreOrderDetailGoodsImg()));
        holder.setText(R.id.tv_goods_description, storeOrderDetailVOSBean.getStoreOrderDetailGoodsTitle());
        holder.setText(R.id.tv_price, LwStringHelper.getPriceStr(storeOrderDetailVOSBean.getStoreOrderDetailDanjiaMoney()));
        // The quantity is shown with an x prefix; for example, 3 becomes x3.
        holder.setText(R.id.tv_goods_num, String.format("x%d", storeOrderDetailVOSBean.getStoreOrderDetailNum()));
        // The spec label's visibility flag follows whether a spec string exists, and its text is
        // set only in that case.
        if (!TextUtils.isEmpty(storeOrderDetailVOSBean.getStoreOrderDetailGoodsSpec())) {
            holder.setGone(R.id.tv_spec, true);
            holder.setText(R.id.tv_spec, storeOrderDetailVOSBean.getStoreOrderDetailGoodsSpec());
        } else {
            holder.setGone(R.id.tv_spec, false);
        }

        RatingBar starRatingBar = holder.getView(R.id.rb_evaluate_main);
        // The bar allows integer marks only, and the listener casts its float value to int before
        // storing it as the item's score.
        starRatingBar.setIntegerMark(true);
        starRatingBar.setStarMark(item.getScore());
        starRatingBar.setOnStarChangeListener(v -> item.setScore((int) v));

        EditText etEvaluate = holder.getView(R.id.et_evaluate);
        // Without removing the earlier watcher, the setText below would fire it and write this
        // item's text into the previously bound item, and each rebind would stack one more watcher
        // on the view.
        Object oldWatcher = etEvaluate.getTag(R.id.et_evaluate);
        if (oldWatcher instanceof TextWatcher) {
            etEvaluate.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etEvaluate.setText(item.getContent());
        // Places the cursor at the end of the restored text.
        etEvaluate.setSelection(etEvaluate.length());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is stored as null rather than as an empty string.
                if (s.length() == 0) {
                    item.setContent(null);
                } else {
                    item.setContent(s.toString());
                }
            }
        };
        etEvaluate.addTextChangedListener(watcher);
        // The watcher is saved under the EditText's own id so the next bind of this view can find
        // and remove it.
        etEvaluate.setTag(R.id.et_evaluate, watcher);

        PictureDragView pictureDragView = holder.getView(R.id.iv_pic);
        // The grid is capped at five pictures, and clear() drops the previous item's pictures from
        // the recycled view before this item's are added.
        pictureDragView.setMaxSize(5);
        pictureDragView.clear();
        if (!item.getImgs().isEmpty()) {
            pictureDragView.addPaths(item.getImgs());
        }
        pictureDragView.setOnClickListener(new PictureDragView.ClickListener() {
            @Override
            public void onItemDelete(int position, String url) {
                // Keeps the item's image list in step with the view, by the same position order
                // that addPaths supplied.
                item.getImgs().remove(position);
            }

            @Override
            public void onItemClick(View view, int position, String url) {

            }

            @Override
            public void onAddClick() {
                if (onAddPicCallback != null) {
                    // The adapter position is read at tap time, so it reflects where the row
                    // currently sits rather than where it was when bound.
                    onAddPicCallback.onAddPic(holder.getAdapterPosition(), pictureDragView.getFreeSpace(), item);
                }
            }
        });
    }

    public void setOnAddPicCallback(OnAddPicCallback onAddPicCallback) {
        this.onAddPicCallback = onAddPicCallback;
    }

    /**
     * Implemented by the host to add pictures; it receives the row position, the grid's free space
     * and the item being edited.
     */
    public interface OnAddPicCallback {
        void onAddPic(int currentItemPos, int freeSpace, AddEvaluateReqBean currentItemBean);
    }
}
