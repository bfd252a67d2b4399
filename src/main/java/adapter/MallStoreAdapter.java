/*
 * Binds store rows for a mall list, each with store details, a cooperation status area and a
 * horizontal strip of that store's goods images. Taps on the store area and on a goods image are
 * forwarded to the StoreActionListener set by the owner. The apply button opens a confirmation
 * dialog that calls the addWork API. A successful apply sets the item's status to "1" locally and
 * refreshes the list, so the row switches to the under-review label without reloading data.
 */
package adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MallItem;
import com.bumptech.glide.Glide;
import com.allavex.common.base.BasicResponse;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import observer.BaseObserver;
import rx.SchedulerUtils;
import util.StringUtils;
import util.ToastUtils2;

public class MallStoreAdapter extends BaseQuickAdapter<MallItem, BaseViewHolder> {

    private List<MallItem.GoodsInfoVO> goodsInfoVOList = new ArrayList<>();
    /**
     * Must be set through setListener before any store area or goods image is tapped, since both
     * click handlers call it directly.
     */
    public StoreActionListener listener;

    public MallStoreAdapter(int layoutResId, List<MallItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MallItem item) {
        bindStoreInfo(helper, item);
        // A new layout manager and inner adapter are created on every bind, so the nested strip
        // always shows this item's goods even in a recycled holder.
        RecyclerView goodsListRv = helper.getView(R.id
                .fir_store_goods_list_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsListRv.setLayoutManager(linearLayoutManager);
        GoodsImageAdapter goodsLitAdapter = new GoodsImageAdapter(R.layout.goods_list_item,
                item.getGoodsList());
        goodsListRv.setAdapter(goodsLitAdapter);
    }

    /**
     * Public and final, so other code can bind the same store layout through it, but subclasses
     * cannot change it.
     */
    public final void bindStoreInfo(BaseViewHolder helper, MallItem item) {
        helper.setText(R.id.fir_store_name_tv, item.getStoreName())
                .setText(R.id.fir_store_guimo_tv, item.getStoreGuimo())
                .setText(R.id.fir_store_zhuying_tv, item.getStoreZhuyingYewu());
        String imgurl = item.getStoreZhengmianImg();
        Glide.with(mContext).load(imgurl).into((ImageView) helper.getView(com.hyphenate.easeui.R.id.icon));
        // When StringUtils.isEmpty reports no status, the apply button shows with an apply label
        // and the status label hides. "0" shows a cooperating label and "1" an under-review label,
        // while "2" and "3" both bring back the apply button worded as reapply. Any other value
        // changes neither view.
        String hezuoStatus = item.getHezuoStatus();
        if (StringUtils.isEmpty(hezuoStatus)) {
            helper.setVisible(R.id.fir_store_sheqing_tv, true)
                    .setText(R.id.fir_store_sheqing_tv, "+申请合作")
                    .setVisible(R.id.fir_store_apply_tv, false);
        } else {
            if ("0".equals(hezuoStatus)) {
                helper.setVisible(R.id.fir_store_apply_tv, true)
                        .setText(R.id.fir_store_apply_tv, "合作中")
                        .setVisible(R.id.fir_store_sheqing_tv, false);
            } else if ("1".equals(hezuoStatus)) {
                helper.setVisible(R.id.fir_store_apply_tv, true)
                        .setText(R.id.fir_store_apply_tv, "审核中")
                        .setVisible(R.id.fir_store_sheqing_tv, false);
            } else if ("2".equals(hezuoStatus)) {
                helper.setVisible(R.id.fir_store_sheqing_tv, true)
                        .setText(R.id.fir_store_sheqing_tv, "+重新申请")
                        .setVisible(R.id.fir_store_apply_tv, false);
            } else if ("3".equals(hezuoStatus)) {
                helper.setVisible(R.id.fir_store_sheqing_tv, true)
                        .setText(R.id.fir_store_sheqing_tv, "+重新申请")
                        .setVisible(R.id.fir_store_apply_tv, false);
            }
        }

        // The listener is attached even when the button is hidden; a view hidden by
        // setVisible(false) takes no taps, so only the no-status and reapply states can open the
        // dialog.
        TextView applyBtn = helper.getView(R.id.fir_store_sheqing_tv);
        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showApplyDialog(helper, item);
            }
        });
        AutoRelativeLayout storeShopLayout = helper.getView(R.id.store_shop_layout);
        storeShopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onStoreSelected(item);
            }
        });
    }

    /**
     * The positive button sends addWork with the store id and name and observes the result on the
     * main thread. Only a successful response changes the status, the server message is toasted
     * either way, and errors fall through to BaseObserver's own handling.
     */
    public final void showApplyDialog(BaseViewHolder helper, MallItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示")
                .setMessage("确定向" + item.getStoreName() + "申请合作吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RetrofitHelper.getApiService().addWork(item.getStoreId(), item.getStoreName())
                                .observeOn(SchedulerUtils.mainThread())
                                .subscribe(new BaseObserver<BasicResponse>(mContext) {
                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onSuccess(BasicResponse basicResponse) {
                                        if (basicResponse.isSuccess()) {
                                            // Changing the bound item and calling
                                            // notifyDataSetChanged rebinds every row; this row
                                            // then takes the "1" branch and shows the under-review
                                            // label.
                                            item.setHezuoStatus("1");
                                            notifyDataSetChanged();
                                        }
                                        ToastUtils2.show(basicResponse.getResultMsg());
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
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }


    public void setListener(StoreActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the owner implements: one for a tap on a store area and one for a tap on a goods
     * image.
     */
    public interface StoreActionListener {
        void onStoreSelected(MallItem mallItem);

        void onGoodsSelected(MallItem.GoodsInfoVO goodsInfoVO);
    }

    //店铺内商品列表的adapter
    public class GoodsImageAdapter extends BaseQuickAdapter<MallItem.GoodsInfoVO, BaseViewHolder> {

        public GoodsImageAdapter(int layoutResId, List<MallItem.GoodsInfoVO>
                data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, MallItem.GoodsInfoVO item) {
            //图片地址为数组形式的字符串,取第一张
            String imgUrl = item.getGoodsMobileImgs();
            // The field is an array-style string, for example ["a.jpg","b.jpg"]. Trimming the
            // first and last characters, splitting on commas and dropping quotes gives a.jpg. A
            // missing or shorter field gives an empty URL, so no image is shown.
            String url = imgUrl == null || imgUrl.length() < 2 ? "" : imgUrl.substring(1, imgUrl.length() - 1);
            String[] split = url.split(",");
            String s = split[0].replace("\"", "");
            // As an inner class, this adapter reads the outer adapter's listener at tap time and
            // reports the goods item rather than its store.
            Glide.with(mContext).load(s).into((ImageView) helper.getView(com.solvirio.and.R.id.image));
            ((ImageView) helper.getView(com.solvirio.and.R.id.image)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onGoodsSelected(item);
                }
            });
        }
    }
}
