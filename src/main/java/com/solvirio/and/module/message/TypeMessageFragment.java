/*
 * Shows one category of messages as a paged list and routes a tapped message to a matching detail
 * screen. newInstance stores the category in the arguments, and initView reads it and loads the
 * first page. onRefresh and onLoadMore ask TypeMessagePresenter for page mode 1 or 2. The click
 * listener first marks an unread message read, then dispatches on its classify value to a handler.
 * That handler picks a screen from the message type, the sender and receiver roles, and the
 * current account's role reported by AppDataUtils.
 */
package com.solvirio.and.module.message;

import android.os.Bundle;
import android.text.TextUtils;

import com.solvirio.and.ListFragment;
import com.solvirio.and.bean.MessageBean;
import com.solvirio.and.module.common.afterSales.activity.AlterationManagerActivity;
import com.solvirio.and.module.custom_store.activity.FactoryDetailActivity;
import com.solvirio.and.module.custom_store.activity.MallOrderDetailsActivity;
import com.solvirio.and.module.custom_store.activity.MasterDetailActivity;
import com.solvirio.and.module.custom_store.activity.SelfGoodsDetailActivity;
import com.solvirio.and.module.measure_master.activity.PeltaLiaDetailActivity;
import com.solvirio.and.module.measure_master.activity.PerchaseOrderDetailActivity;
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerDetailsActivity;
import util.ToastUtils2;
import com.allavex.common.utils.AppDataUtils;

public class TypeMessageFragment extends ListFragment<TypeMessagePresenter> {

    /**
     * Set only when getItemBinder is called. initEvent dereferences it, so the binder must exist
     * before initEvent runs.
     */
    private MessageTypeBinder mMessageTypeBinder;
    /**
     * Message category sent with every list request, read from the "type" argument.
     */
    private int mType;

    /**
     * The category is stored in the arguments bundle under "type" so initView can read it back
     * after recreation.
     */
    public static TypeMessageFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        TypeMessageFragment homeFragment = new TypeMessageFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        super.initView(savedInstanceState);
        // A fragment built without newInstance has no arguments bundle, and this line would throw.
        mType = getArguments().getInt("type");
        // The first page is requested as soon as the category is known, since initData loads
        // nothing.
        onRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        super.initEvent();
        mMessageTypeBinder.setOnItemClickListener((lwViewHolder, messageBean) -> {
            // Only unread messages (status 0) addressed to this account's store are marked read.
            // The local status is set to 1 and the row redrawn right away, without waiting for the
            // readMessage result.
            if (messageBean.getStatus() == 0 && TextUtils.equals(
                    messageBean.getReceiveStoreId(),
                    AppDataUtils.getStoreId())) {
                getP().readMessage(messageBean.getMassageId());
                messageBean.setStatus(1);
                getP().mAdapter.notifyItemChanged(lwViewHolder.getAdapterPosition());
            }

            // A sender role of "无" makes the message open nothing, though it has already been
            // marked read above.
            if (TextUtils.equals(messageBean.getSendRole(), "无")) {
                ToastUtils2.show("该消息已失效");
                return;
            }
            // Classify values 1 to 4 pick a handler; any other value opens no screen.
            switch (messageBean.getClassify()) {
                //经营
                case 1:
                    handlerBusinessMsg(messageBean);
                    break;
                //商品
                case 2:
                    handlerGoodsMsg(messageBean);
                    break;
                //交易
                case 3:
                    handlerEnchangeMsg(messageBean);
                    break;
                //通知
                case 4:
                    handlerInfoMsg(messageBean);
                    break;

            }
        });
    }

    private void handlerBusinessMsg(MessageBean messageBean) {
        String sendRole = messageBean.getSendRole();
        String receiveRole = messageBean.getReceiveRole();
    }

    /**
     * 7	新品上架	商品详情页面
     * 8	商品下架	商品详情页面
     * 9	删除商品	商品详情页面
     */
    private void handlerGoodsMsg(MessageBean messageBean) {
        // Types 23 to 28 inclusive are checked first and all open the after-sales screen whatever
        // the account role; for example type 25 never reaches the switch. The switch then acts on
        // types 7 and 8, and only for custom-shop accounts.
        String sendRole = messageBean.getSendRole();
        String receiveRole = messageBean.getReceiveRole();

        //售后
        if (messageBean.getType() >= 23 && messageBean.getType() <= 28) {
            AlterationManagerActivity.gotoAlterationManagerActivity(this);
            return;
        }

        switch (messageBean.getType()) {
            case 7:
                //新品上架
                if (AppDataUtils.isCustomShop()) {
                    if (AppDataUtils.isCustomShop()) {
                        // The message's busId is handed to the goods detail screen.
                        SelfGoodsDetailActivity.toPublishGoods(hostActivity, messageBean.getBusId());
                    }
                }
                break;
            case 8:
                //商品下架
                if (AppDataUtils.isCustomShop()) {
                    SelfGoodsDetailActivity.toEditAndSoldOut(hostActivity, messageBean.getBusId());
                }
                break;
            case 9:
                //删除商品
                if (AppDataUtils.isCustomShop()) {

                }
        }
    }

    /**
     * Only order messages, types 10 to 17, open a screen. For custom-shop, factory or
     * cloth-merchant accounts, the sender/receiver role pair chooses between the mall order detail
     * and the store order detail. For measure-master accounts, the purchase order detail opens.
     */
    private void handlerEnchangeMsg(MessageBean messageBean) {
        String sendRole = messageBean.getSendRole();
        String receiveRole = messageBean.getReceiveRole();

        //订单
        if (messageBean.getType() >= 10 && messageBean.getType() <= 17) {
            if (AppDataUtils.isCustomShop() || AppDataUtils.isFactory() || AppDataUtils.isClothMerchant()) {
                // && binds tighter than ||, so each line is one role pair accepted in either
                // direction. For example, sender "定制工厂" with receiver "定制店" matches.
                if (TextUtils.equals(sendRole, "定制店") && TextUtils.equals(receiveRole, "定制工厂") ||
                        TextUtils.equals(sendRole, "定制工厂") && TextUtils.equals(receiveRole, "定制店")) {
                    MallOrderDetailsActivity.toMallOrderDetailsActivity(hostActivity, messageBean.getBusId());
                } else if (TextUtils.equals(sendRole, "定制店") && TextUtils.equals(receiveRole, "面料供应商") ||
                        TextUtils.equals(sendRole, "面料供应商") && TextUtils.equals(receiveRole, "定制店")) {
                    MallOrderDetailsActivity.toMallOrderDetailsActivity(hostActivity, messageBean.getBusId());
                } else if(TextUtils.equals(sendRole, "用户") || TextUtils.equals(receiveRole, "用户")){
                    StoreOrderManagerDetailsActivity.toOrderDetailsActivity(hostActivity,messageBean.getBusId());
                }
            }
            if (AppDataUtils.isMeasureMaster()) {
                PerchaseOrderDetailActivity.toPerchaseOrderDetailActivity(hostActivity,messageBean.getBusId());
            }
        }
    }

    /**
     * 合作
     *
     * @param messageBean
     */
    private void handlerInfoMsg(MessageBean messageBean) {
        String sendRole = messageBean.getSendRole();
        String receiveRole = messageBean.getReceiveRole();

        // Types 1 to 4 are cooperation messages; the current account's role then decides which
        // detail screen opens.
        if(messageBean.getType()>=1 && messageBean.getType()<=4){
            //合作
            if (AppDataUtils.isFactory()) {
                // The store id defaults to the receiver's and switches to the sender's when the
                // sender is "定制店". For example, sender "定制店" with store id A and receiver factory
                // with store id B gives A. The same rule is repeated for the measure-master and
                // cloth-merchant branches below.
                String storeId = messageBean.getReceiveStoreId();
                if (TextUtils.equals(sendRole, "定制店")) {
                    storeId = messageBean.getSendStoreId();
                } else if(TextUtils.equals(receiveRole, "定制店")){
                    storeId = messageBean.getReceiveStoreId();
                }
                // The second argument is the only difference between the three role branches: 1
                // here, 0 for measure masters, 3 for cloth merchants.
                PeltaLiaDetailActivity.gotoPeltaLiaDetailActivity(this, 1, hostActivity, storeId, null, 0, messageBean.getBusId());
            } else if (AppDataUtils.isMeasureMaster()) {
                String storeId = messageBean.getReceiveStoreId();
                if (TextUtils.equals(sendRole, "定制店")) {
                    storeId = messageBean.getSendStoreId();
                } else if(TextUtils.equals(receiveRole, "定制店")){
                    storeId = messageBean.getReceiveStoreId();
                }
                PeltaLiaDetailActivity.gotoPeltaLiaDetailActivity(this, 0, hostActivity, storeId, null, 0, messageBean.getBusId());
            } else if (AppDataUtils.isClothMerchant()) {
                String storeId = messageBean.getReceiveStoreId();
                if (TextUtils.equals(sendRole, "定制店")) {
                    storeId = messageBean.getSendStoreId();
                } else if(TextUtils.equals(receiveRole, "定制店")){
                    storeId = messageBean.getReceiveStoreId();
                }
                PeltaLiaDetailActivity.gotoPeltaLiaDetailActivity(this, 3, hostActivity, storeId, null, 0, messageBean.getBusId());
            } else if (AppDataUtils.isCustomShop()) {
                // A custom shop dealing with a "量体师" opens the master detail with the message
                // status. Otherwise, the partner store's id and a kind (1 factory, 2 fabric
                // supplier) are picked below.
                if (TextUtils.equals(sendRole, "量体师") || TextUtils.equals(receiveRole, "量体师")) {
                    MasterDetailActivity.gotoMasterDetailActivityFromMsg(hostActivity,messageBean.getBusId(),messageBean.getStatus());
                } else {
                    // If no role matches, id stays empty and type stays 4. The factory title is
                    // still used, because only type 2 selects the supplier title.
                    String id="";
                    int type = 4;
                    // Sender roles are checked before receiver roles. So sender "工厂" with receiver
                    // "面料供应商" gives the sender's id and type 1.
                    if(TextUtils.equals(sendRole,"定制工厂") || TextUtils.equals(sendRole,"工厂")){
                        id = messageBean.getSendStoreId();
                        type=1;
                    }else if(TextUtils.equals(receiveRole, "定制工厂") || TextUtils.equals(receiveRole, "工厂")){
                        id = messageBean.getReceiveStoreId();
                        type=1;
                    }else if(TextUtils.equals(sendRole,"面料供应商")){
                        id = messageBean.getSendStoreId();
                        type=2;
                    }else if(TextUtils.equals(receiveRole, "面料供应商")){
                        id = messageBean.getReceiveStoreId();
                        type=2;
                    }
                    FactoryDetailActivity.gotoFactoryDetailActivity(hostActivity,id,messageBean.getBusId(),type==2?"面料商合作详情":"工厂合作详情");
                }

            }
        }

    }

    @Override
    public MessageTypeBinder getItemBinder() {
        // Each call creates a new binder and replaces the stored one. The click listener attached
        // in initEvent therefore belongs to whichever binder existed at that moment.
        return mMessageTypeBinder = new MessageTypeBinder();
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        // List rows are bound for MessageBean items.
        return MessageBean.class;
    }

    @Override
    public TypeMessagePresenter newP() {
        return new TypeMessagePresenter();
    }

    @Override
    public void onLoadMore() {
        // Mode 2 makes the presenter append the fetched page to the existing items.
        getP().getData(mType, 2);
    }

    @Override
    public void onRefresh() {
        // Mode 1 makes the presenter clear the list before adding the results.
        getP().getData(mType, 1);
    }
}
