/*
 * Binds each store row of a list: the store's text and cover image from the MallItem, a
 * cooperation area chosen from its hezuoStatus string, and a nested horizontal list of goods
 * images. Taps on the row or on a goods image go to the OnClickListener given to
 * setOnClickListener, which has to be set before either tap. Tapping the apply button opens a
 * confirm dialog. Confirming calls addWork with the store's id and name and handles the reply on
 * the main thread. On success the item is marked as status 1, and the row is updated if it still
 * shows that item.
 */
package com.solvirio.and.ui.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MallItem;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.MySubscriber;
import util.StringUtils;
import util.ToastUtils2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allavex.common.base.BasicResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MallAdapter extends BaseQuickAdapter<MallItem, BaseViewHolder> {

    private List<MallItem.GoodsInfoVO> itemDatas = new ArrayList<>();
    /**
     * Receives row and goods-image taps. The nested ItemRecycleAdapter also reads it through its
     * enclosing instance.
     */
    private OnClickListener onClickListener;

    public MallAdapter(int layoutResId, List<MallItem> data) {
        super(layoutResId, data);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Each bind gives the nested RecyclerView a new horizontal layout manager and a new
     * ItemRecycleAdapter over the item's goods list, so a recycled row never keeps the previous
     * store's goods.
     */
    @Override
    protected void convert(BaseViewHolder helper, MallItem item) {
        initMallData(helper, item);
        RecyclerView rvMall = helper.getView(R.id.rv_mall);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMall.setLayoutManager(manager);
        ItemRecycleAdapter adapter = new ItemRecycleAdapter(R.layout.item_image, item.getGoodsList());
        rvMall.setAdapter(adapter);
    }

    /**
     * An empty status shows only the apply button. 0 and 1 show only the status label, each with
     * its own text. 2 and 3 both show the button with the reapply text. Both click listeners are
     * set again on every bind, so they capture the helper and item of the current bind.
     */
    private void initMallData(final BaseViewHolder helper, final MallItem item) {
        helper.setText(R.id.tv_shopName, item.getStoreName());
        helper.setText(R.id.tv_shopMessage, item.getStoreGuimo());
        helper.setText(R.id.tv_shopBusiness, item.getStoreZhuyingYewu());
        String storeZhengmianImg = item.getStoreZhengmianImg();
        Glide.with(mContext).load(storeZhengmianImg).into((ImageView) helper.getView(R.id.icon));

        String hezuoStatus = item.getHezuoStatus();//合作状态
        if (StringUtils.isEmpty(hezuoStatus)) {//为空展示申请合作按钮
            helper.setVisible(R.id.tv_cooperation, true);
            helper.setText(R.id.tv_cooperation, "+申请合作");
            helper.setVisible(R.id.tv_isApply, false);
        } else if ("0".equals(hezuoStatus)) {//0合作中,展示合作中状态
            helper.setVisible(R.id.tv_isApply, true);
            helper.setText(R.id.tv_isApply, "合作中");
            helper.setVisible(R.id.tv_cooperation, false);
        } else if ("1".equals(hezuoStatus)) {//1审核中
            helper.setVisible(R.id.tv_isApply, true);
            helper.setText(R.id.tv_isApply, "审核中");
            helper.setVisible(R.id.tv_cooperation, false);
        } else if ("2".equals(hezuoStatus)) {//2可以重新申请
            helper.setVisible(R.id.tv_cooperation, true);
            helper.setText(R.id.tv_cooperation, "+重新申请");
            helper.setVisible(R.id.tv_isApply, false);
        } else if ("3".equals(hezuoStatus)) {//3可以重新申请
            helper.setVisible(R.id.tv_cooperation, true);
            helper.setText(R.id.tv_cooperation, "+重新申请");
            helper.setVisible(R.id.tv_isApply, false);
        }

        helper.getView(R.id.tv_cooperation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPopup(helper, item);
            }
        });
        helper.getView(R.id.arl_mallItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onItemClick(item);
            }
        });
    }

    /**
     * 提示框
     */
    private void openPopup(final BaseViewHolder helper, final MallItem item) {
        // Nothing is sent until the positive button is pressed; the negative button only cancels
        // the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("确定向" + item.getStoreName() + "申请合作吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the callbacks are moved to the main thread, which the view changes
                        // in onSuccess need. The request itself runs on whatever scheduler the
                        // observable returned by addWork already uses.
                        RetrofitHelper.getApiService().addWork(item.getStoreId(), item.getStoreName())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MySubscriber<BasicResponse>(mContext) {
                                    @Override
                                    public void onSuccess(BasicResponse listBasicResponse) {
                                        // On success the item becomes "1" (审核中), so a later
                                        // rebind shows the label too; the row's views switch
                                        // only while the holder still shows this item. The result
                                        // message is toasted whether or not the call succeeded.
                                        if (listBasicResponse.isSuccess()) {
                                            item.setHezuoStatus("1");
                                        }
                                        // getAdapterPosition counts header rows, so subtracting
                                        // the header count gives the data index. For example, with
                                        // one header and the holder at position 3, pos is 2. A
                                        // holder that is no longer bound reports -1, which makes
                                        // pos negative and skips the view update.
                                        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
                                        // The == check compares references, so a holder that has
                                        // been rebound to another store is left alone, even if
                                        // that store's item looks equal.
                                        if (listBasicResponse.isSuccess() && pos >= 0
                                                && pos < getData().size() && getData().get(pos) == item) {
                                            helper.setVisible(R.id.tv_isApply, true);
                                            helper.setText(R.id.tv_isApply, "审核中");
                                            helper.setVisible(R.id.tv_cooperation, false);
                                        }
                                        ToastUtils2.show(listBasicResponse.getResultMsg());
                                    }

                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .create()
                .show();
    }

    private void initItemRecyData(List<MallItem.GoodsInfoVO> goodsInfoVOList) {
        itemDatas.clear();
        for (int i = 0; i < goodsInfoVOList.size(); i++) {//解析每一个List Item里面的数据
            itemDatas.add(goodsInfoVOList.get(i));
        }
    }

    /**
     * Not static, so its convert can reach the outer onClickListener. One instance is created per
     * bound store row.
     */
    protected class ItemRecycleAdapter extends BaseQuickAdapter<MallItem.GoodsInfoVO, BaseViewHolder> {

        public ItemRecycleAdapter(int layoutResId, List<MallItem.GoodsInfoVO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MallItem.GoodsInfoVO item) {
            // goodsMobileImgs is an array-like string, and only its first entry is loaded.
            // Example: ["a.jpg","b.jpg"] loses the brackets to "a.jpg","b.jpg", splits to "a.jpg",
            // then loses the quotes to a.jpg. A missing or shorter string, like "[]", yields an
            // empty URL.
            String goodsMobileImgs = item.getGoodsMobileImgs();//URL地址集合
            String substring = goodsMobileImgs == null || goodsMobileImgs.length() < 2 ? "" : goodsMobileImgs.substring(1, goodsMobileImgs.length() - 1);
            String[] split = substring.split(",");
            String imageUrl = split[0];
            String replace = imageUrl.replace("\"", "");
            Glide.with(mContext).load(replace).into((ImageView) helper.getView(R.id.image));
            helper.getView(R.id.image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped goods entry, not its store, is passed to the outer listener.
                    onClickListener.onImageClick(item);
                }
            });
        }
    }

    //定义回调函数设置点击事件
    public interface OnClickListener {
        void onItemClick(MallItem item);//店铺条目点击
        void onImageClick(MallItem.GoodsInfoVO item);//商品图点击
    }
}
