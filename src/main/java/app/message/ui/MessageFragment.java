/*
 * Shows a paged list of messages of one type and routes a tapped message to a detail screen. The
 * type comes from the fragment arguments and is passed to the presenter on refresh and on load
 * more. A tap first marks an unread message for the current store as read, then returns early for
 * one sender role. Otherwise classify (1–4) picks a handler, which chooses a screen from the
 * account's role (AppDataUtils), the message's send and receive roles, and its type.
 */
package app.message.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.solvirio.and.bean.MessageBean;
import com.solvirio.and.module.common.afterSales.activity.AlterationManagerActivity;
import com.solvirio.and.module.custom_store.activity.FactoryDetailActivity;
import com.solvirio.and.module.custom_store.activity.MallOrderDetailsActivity;
import com.solvirio.and.module.custom_store.activity.MasterDetailActivity;
import com.solvirio.and.module.custom_store.activity.SelfGoodsDetailActivity;
import com.solvirio.and.module.measure_master.activity.PeltaLiaDetailActivity;
import com.solvirio.and.module.measure_master.activity.PerchaseOrderDetailActivity;
import com.solvirio.and.module.message.MessageListPresenter;
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerDetailsActivity;
import com.allavex.common.utils.AppDataUtils;

import base.BaseMvpFragment;
import util.ToastUtils2;

public class MessageFragment extends BaseMvpFragment<MessageListPresenter> {

    /**
     * initView reads "type" back from the arguments, so the fragment should be created here to
     * have them set.
     */
    public static MessageFragment newInstance(int type) {
        Bundle arg = new Bundle();
        arg.putInt("type",type);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Message category read in initView and passed to every loadPage call.
     */
    public int type;
    /**
     * Set in createAdapter; initEvent attaches its click listener here, so createAdapter has to
     * run before initEvent.
     */
    public MessageAdapter adapter;
    @Override
    public MessageListPresenter newP() {
        return new MessageListPresenter();
    }

    @Override
    public MessageAdapter createAdapter() {
        // The assignment keeps a reference for initEvent while still returning the adapter to the
        // caller.
        return adapter =new MessageAdapter();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        adapter.setOnItemClickListener((h, d) -> {
            // TextUtils.equals is null-tolerant and is true when both ids are null. Only unread
            // messages (status 0) addressed to the current store are marked read.
            if (d.getStatus() == 0 && TextUtils.equals(d.getReceiveStoreId(), AppDataUtils.getStoreId())) {
                //调服务接口，改变状态;
                getP().search( d.getMassageId());
                // Status is set locally right after the request and the row is redrawn. Handlers
                // below therefore see status 1; for example, launchFromMsg receives 1 for a
                // message just marked read.
                d.setStatus(1);
                getP().mAdapter.notifyItemChanged(h.getAdapterPosition());

            }
            //跳详情
            if (TextUtils.equals(d.getSendRole(), "\u65e0")) {
                // The read-mark above has already run, so a message with this sender role is still
                // marked read but opens nothing.
                ToastUtils2.show("\u8be5\u6d88\u606f\u5df2\u5931\u6548");
                return;
            }
            // Classify values other than 1–4 match no case and open no screen.
            switch (d.getClassify()) {
                case 1:
                    handleManageMessage(d);
                    break;
                case 2:
                    handleGoodsMessage(d);
                    break;
                case 3:
                    handleOrderMessage(d);
                    break;
                case 4:
                    handleStoreMessage(d);
                    break;

            }

        });

    }

    /**
     * Only types 1-4 are handled. Role checks run in order and the first match wins. The first
     * startPeltaLiaDetail argument differs per role: 1, 0 or 3.
     */
    public final void handleStoreMessage(MessageBean d) {
        String sendRole = d.getSendRole();
        String receiveRole = d.getReceiveRole();
        int type = d.getType();


        // 合作相关消息
        if (type >= 1 && type <= 4) {
            if (AppDataUtils.isCustomizedFactory()) {
                // param starts as the receive store id and switches to the send store id only when
                // the sender has this role. In every other case it stays the receive store id. The
                // same selection repeats in the next two branches.
                String param = d.getReceiveStoreId();
                if (TextUtils.equals(sendRole, "\u5b9a\u5236\u5e97")) {
                    param = d.getSendStoreId();
                } else if (TextUtils.equals(receiveRole, "\u5b9a\u5236\u5e97")) {
                    param = d.getReceiveStoreId();
                }
                // The arguments differ between branches only in the second one: 1 here, 0 and 3
                // below. The null, 0 and busId are the same in all three.
                PeltaLiaDetailActivity.startStoreDetail(this, 1, hostActivity,
                        param, null, 0,d.getBusId());
            } else if (AppDataUtils.isQuantityMeasurer()) {
                String param = d.getReceiveStoreId();
                if (TextUtils.equals(sendRole, "\u5b9a\u5236\u5e97")) {
                    param = d.getSendStoreId();
                } else if (TextUtils.equals(receiveRole, "\u5b9a\u5236\u5e97")) {
                    param = d.getReceiveStoreId();
                }
                PeltaLiaDetailActivity.startStoreDetail(this, 0, hostActivity,
                        param, null, 0,d.getBusId());
            } else if (AppDataUtils.isFactorySupplier()) {
                String param = d.getReceiveStoreId();
                if (TextUtils.equals(sendRole, "\u5b9a\u5236\u5e97")) {
                    param = d.getSendStoreId();
                } else if (TextUtils.equals(receiveRole, "\u5b9a\u5236\u5e97")) {
                    param = d.getReceiveStoreId();
                }
                PeltaLiaDetailActivity.startStoreDetail(this, 3, hostActivity,
                        param, null, 0,d.getBusId());
            } else if (AppDataUtils.isCustomizedShop()) {
                String param;
                String title;

                // Either side having this role opens the master detail with the message status,
                // which is 1 if the tap just marked it read.
                if (TextUtils.equals(sendRole, "\u91cf\u4f53\u5e08")
                        || TextUtils.equals(receiveRole, "\u91cf\u4f53\u5e08")) {
                    MasterDetailActivity.launchFromMsg(hostActivity, d.getBusId(), d.getStatus());
                } else {

                    // Checks run sender then receiver for the first role pair, then sender then
                    // receiver for the third role. So a message whose receiver matches the first
                    // pair and whose sender has the third role takes the receive store id and the
                    // first title.
                    if (TextUtils.equals(sendRole, "\u5b9a\u5236\u5de5\u5382")
                            || TextUtils.equals(sendRole, "\u5de5\u5382")) {
                        param = d.getSendStoreId();
                        title = "\u5de5\u5382\u5408\u4f5c\u8be6\u60c5";
                    } else if (TextUtils.equals(receiveRole, "\u5b9a\u5236\u5de5\u5382")
                            || TextUtils.equals(receiveRole, "\u5de5\u5382")) {
                        param = d.getReceiveStoreId();
                        title = "\u5de5\u5382\u5408\u4f5c\u8be6\u60c5";
                    } else if (TextUtils.equals(sendRole, "\u9762\u6599\u4f9b\u5e94\u5546")) {
                        param = d.getSendStoreId();
                        title = "\u9762\u6599\u5546\u5408\u4f5c\u8be6\u60c5";
                    } else if (TextUtils.equals(receiveRole, "\u9762\u6599\u4f9b\u5e94\u5546")) {
                        param = d.getReceiveStoreId();
                        title = "\u9762\u6599\u5546\u5408\u4f5c\u8be6\u60c5";
                    } else {
                        // No role matched: an empty store id with the first title.
                        param = "";
                        title = "\u5de5\u5382\u5408\u4f5c\u8be6\u60c5";
                    }
                    FactoryDetailActivity.launch(hostActivity, param, d.getBusId(), title);
                }
            }
        }

    }

    /**
     * Picks a screen from the type alone or from type plus shop role. Roles are read but not used
     * in any check.
     */
    public final void handleGoodsMessage(MessageBean d) {
        String sendRole = d.getSendRole();
        String receiveRole = d.getReceiveRole();

        int type = d.getType();
        // Types 23–28 open the alteration manager for every account role.
        if (type >= 23 && type <= 28) {
            AlterationManagerActivity.launch(this);
        } else if (type == 7) {
            if (AppDataUtils.isCustomizedShop()) {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, unlike the hostActivity used by the other handlers.
                SelfGoodsDetailActivity
                        .startForCooperation(requireActivity(), d.getBusId());

            }
        } else if (type == 8) {
            if (AppDataUtils.isCustomizedShop()) {
                SelfGoodsDetailActivity
                        .startForUpdate(requireActivity(), d.getBusId());
            }
        } else if (type == 9) {
            if (AppDataUtils.isCustomizedShop()) {

            }
        }
    }

    /**
     * Only types 10–17 open anything here.
     */
    public final void handleOrderMessage(MessageBean d) {
        String sendRole = d.getSendRole();
        String receiveRole = d.getReceiveRole();
        if (d.getType() >= 10 && d.getType() <= 17) {

            if (AppDataUtils.isCustomizedShop()
                    || AppDataUtils.isCustomizedFactory()
                    || AppDataUtils.isFactorySupplier()) {
                // && binds tighter than ||, so this matches either direction of one role pair. For
                // example, send = first literal and receive = second literal matches, and so does
                // the reverse.
                if (TextUtils.equals(sendRole, "\u5b9a\u5236\u5e97")
                        && TextUtils.equals(receiveRole, "\u5b9a\u5236\u5de5\u5382")
                        || TextUtils.equals(sendRole, "\u5b9a\u5236\u5de5\u5382")
                        && TextUtils.equals(receiveRole, "\u5b9a\u5236\u5e97")
                ) {
                    MallOrderDetailsActivity.start(hostActivity, d.getBusId());
                } else if (TextUtils.equals(sendRole, "\u5b9a\u5236\u5e97")
                        && TextUtils.equals(receiveRole, "\u9762\u6599\u4f9b\u5e94\u5546")
                        || TextUtils.equals(sendRole, "\u9762\u6599\u4f9b\u5e94\u5546")
                        && TextUtils.equals(receiveRole, "\u5b9a\u5236\u5e97")
                ) {
                    MallOrderDetailsActivity.start(hostActivity, d.getBusId());
                } else if (TextUtils.equals(sendRole, "\u7528\u6237")
                        || TextUtils.equals(receiveRole, "\u7528\u6237")
                ) {
                    StoreOrderManagerDetailsActivity.start(hostActivity, d.getBusId());
                }
            }
            // A separate if, not else-if, so it is checked even when a screen was opened above.
            if (AppDataUtils.isQuantityMeasurer()) {
                PerchaseOrderDetailActivity.start(hostActivity, d.getBusId());
            }
        }

    }

    /**
     * Reads roles but opens no screen, so a classify 1 tap only gets the read-mark from initEvent.
     */
    public final void handleManageMessage(MessageBean d) {
        String sendRole = d.getSendRole();
        String receiveRole = d.getReceiveRole();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Reads the type stored by newInstance, then loads the first page at once.
        type = getArguments().getInt("type");

        refresh();

    }

    @Override
    public void refresh() {
        // Passes 1 here and 2 in loadMore; that argument is the only difference between the two
        // calls.
        getP().loadPage(type, 1);
    }

    @Override
    public void loadMore() {
        getP().loadPage(type, 2);
    }

    /**
     * Nothing to do, because initView starts loading through refresh.
     */
    @Override
    public void initData() {
    }

    @Override
    public Class<?> getBeanClass() {
        // Reports MessageBean as the list item class to the base fragment.
        return MessageBean.class;
    }
}
