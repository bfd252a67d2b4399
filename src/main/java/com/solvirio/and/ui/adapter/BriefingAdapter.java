/*
 * Binds each briefing message to one row layout that holds a separate panel per message type, and
 * shows only the panel for that message's type. For each row, convert sets the date, looks up
 * every panel into the shared ll_ fields, then setViewVisibleGone hides all panels and shows the
 * matching one, so the lookups must come first. convert then fills the chosen panel from the
 * message's MsgData and loads goods images with Glide. Some buttons open another activity
 * directly, while accept, reject and place-order buttons are reported to the host as child clicks
 * through BaseQuickAdapter.
 */
package com.solvirio.and.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.BriefingData;
import com.solvirio.and.ui.activity.BrieflingActivityAnd;
import com.solvirio.and.ui.activity.GoodsDetailActivityAnd;
import com.solvirio.and.ui.activity.ReservationActivityAnd;
import com.solvirio.and.ui.activity.ShopDetailOrderActivityAnd;
import util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.allavex.common.utils.AppDataUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class BriefingAdapter extends BaseQuickAdapter<BriefingData,BaseViewHolder> {

    /**
     * Panel containers of the row currently being bound. convert reassigns all of them on every
     * call, so between calls they point at the last bound row and only mean something inside
     * convert and setViewVisibleGone.
     */
    private AutoLinearLayout ll_1;
    private AutoLinearLayout ll_2;
    private AutoLinearLayout ll_3;
    private AutoLinearLayout ll_4;
    private AutoLinearLayout ll_5;
    private AutoLinearLayout ll_7;
    private AutoLinearLayout ll_8;
    private AutoLinearLayout ll_10;
    private AutoLinearLayout ll_12;
    private AutoLinearLayout ll_13;
    private AutoLinearLayout ll_14;
    private AutoLinearLayout ll_15;
    private AutoLinearLayout ll_16;
    private AutoLinearLayout ll_17;
    private AutoLinearLayout ll_18;
    private AutoLinearLayout ll_19;

    /**
     * layoutResId must be a row layout holding every ll_ panel and each tv_/iv_ view this adapter
     * looks up, because convert calls setVisibility and setText on them directly.
     */
    public BriefingAdapter(int layoutResId, List<BriefingData> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls this for each row shown, and RecyclerView reuses rows whose views
     * still carry the previous message's text, visibility and listeners. Hiding every panel first
     * keeps a reused row from showing an old type's panel.
     */
    @Override
    protected void convert(BaseViewHolder helper, final BriefingData item) {
        // MsgData is the message's payload. It is read here but only used after the null check
        // below.
        final BriefingData.MsgData data = item.getMsgData();
        // Selects the panel. The handled values are 1–5, 7, 8, 10 and 12–19. Any other value, such
        // as 6, leaves every panel hidden and shows only the date.
        int storeNewMsgType = item.getStoreNewMsgType();

        // Set before the null check, so every row shows its date even when it has no payload.
        helper.setText(R.id.tv_storeNewMsgCreateDate, item.getStoreNewMsgCreateDate());

        ll_1 = helper.getView(R.id.ll_1);
        ll_2 = helper.getView(R.id.ll_2);
        ll_3 = helper.getView(R.id.ll_3);
        ll_4 = helper.getView(R.id.ll_4);
        ll_5 = helper.getView(R.id.ll_5);
        ll_7 = helper.getView(R.id.ll_7);
        ll_8 = helper.getView(R.id.ll_8);
        ll_10 = helper.getView(R.id.ll_10);
        ll_12 = helper.getView(R.id.ll_12);
        ll_13 = helper.getView(R.id.ll_13);
        ll_14 = helper.getView(R.id.ll_14);
        ll_15 = helper.getView(R.id.ll_15);
        ll_16 = helper.getView(R.id.ll_16);
        ll_17 = helper.getView(R.id.ll_17);
        ll_18 = helper.getView(R.id.ll_18);
        ll_19 = helper.getView(R.id.ll_19);
        // Must run after all sixteen lookups above, since it reads the ll_ fields. It runs before
        // the null check, so a message without MsgData still gets the right panel shown, just
        // unfilled.
        setViewVisibleGone(storeNewMsgType);

        if(data == null) return;

        if(storeNewMsgType == 1) {
            helper.setText(R.id.tv_1_shenheHeZuoStoreName, data.getShenheHeZuoStoreName());
            helper.setText(R.id.tv_1_storeCityName, data.getStoreCityName());
            // In type 1 the main-business line is hidden for accounts that
            // AppDataUtils.isCustomizedShop reports as customized and shown with a label for the
            // others. Types 2 and 3 below do the reverse.
            if (AppDataUtils.isCustomizedShop()) {
                helper.getView(R.id.tv_1_storeZhuYingYewu).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_1_storeZhuYingYewu).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_1_storeZhuYingYewu, "该店主营业务："+data.getStoreZhuYingYewu());
            }
            // addOnClickListener only registers the view id. The host handles reject and accept
            // through the adapter's item-child click listener, which receives this row's position
            // to find the item.
            helper.addOnClickListener(R.id.tv_1_no);//不同意
            helper.addOnClickListener(R.id.tv_1_yes);//同意
        } else if(storeNewMsgType == 2) {
            helper.setText(R.id.tv_2_shenheHeZuoStoreName, data.getShenheHeZuoStoreName());
            if (AppDataUtils.isCustomizedShop()) {
                helper.getView(R.id.tv_2_storeZhuYingYewu).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_2_storeZhuYingYewu, "该工厂主营业务："+data.getStoreZhuYingYewu());
            } else {
                // Only this non-customized branch writes the tip. The customized branch leaves
                // tv_2_tip unchanged.
                helper.setText(R.id.tv_2_tip,"贵公司已同意与该定制店合作");
                helper.getView(R.id.tv_2_storeZhuYingYewu).setVisibility(View.GONE);
            }

        } else if(storeNewMsgType == 3) {
            helper.setText(R.id.tv_3_shenheHeZuoStoreName, data.getShenheHeZuoStoreName());
            if (AppDataUtils.isCustomizedShop()) {
                helper.getView(R.id.tv_3_storeZhuYingYewu).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_3_storeZhuYingYewu, "该工厂主营业务："+data.getStoreZhuYingYewu());
            } else {
                helper.getView(R.id.tv_3_storeZhuYingYewu).setVisibility(View.GONE);
            }
        } else if(storeNewMsgType == 4) {
            helper.setText(R.id.tv_4_shenheHeZuoStoreName, data.getShenheHeZuoStoreName());
            if (AppDataUtils.isCustomizedShop()) {
                helper.setText(R.id.tv_4_tip, "该工厂取消与您合作，不能关联该工厂的产品了望知悉。");
            } else {
                helper.setText(R.id.tv_4_tip,"该定制店取消与贵公司合作，不在销售贵公司的产品望知悉。");
            }
        } else if(storeNewMsgType == 5) {
            helper.setText(R.id.tv_5_goodsNo, data.getGoodsNo());
            helper.setText(R.id.tv_5_subscribeDate, data.getSubscribeDate());
            helper.setText(R.id.tv_5_personName, data.getPersonName());
            // A direct listener, set again on each bind so a click acts for the row's current
            // message. It does not go through the host's child-click callback.
            helper.getView(R.id.tv_5_look_detail).setOnClickListener(new View.OnClickListener() {//5查看详情
                @Override
                public void onClick(View v) {
                    // Opens the reservation screen without passing any data from this message.
                    Intent intent = new Intent(mContext.getApplicationContext(), ReservationActivityAnd.class);
                    // The casts after starting require the adapter's context to be a
                    // BrieflingActivityAnd. The transition overrides follow startActivity so they
                    // apply to that launch.
                    mContext.startActivity(intent);
                    ((BrieflingActivityAnd) mContext).overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                    ((BrieflingActivityAnd) mContext).overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
                }
            });
        } else if(storeNewMsgType == 7) {
            helper.setText(R.id.tv_7_goodsMaxLengthTitle, data.getGoodsMaxLengthTitle());
            // Only the first name in the goods image list is shown, appended to the fixed image
            // base path. With a null or empty list no load starts and the ImageView is left as it
            // was.
            if(data.getGoodsImgs() != null && data.getGoodsImgs().size() != 0) {
                Glide.with(mContext)
                        .load("https://files.example/goods/imgs/" + data.getGoodsImgs().get(0))
                        .into((ImageView) helper.getView(R.id.iv_7_goodsImgs));
            }
            helper.getView(R.id.tv_7_look_good).setOnClickListener(new View.OnClickListener() {//7查看商品
                @Override
                public void onClick(View v) {
                    // The anonymous listener reads item and data, which is why both are declared
                    // final. The goods number must be a decimal string that Long.parseLong
                    // accepts, e.g. "10523" becomes 10523L.
                    GoodsDetailActivityAnd.actionStart(mContext,item.getStoreId(),Long.parseLong(data.getGoodsNo()));
                }
            });
        } else if(storeNewMsgType == 8) {
            helper.setText(R.id.tv_8_goodsMaxLengthTitle, data.getGoodsMaxLengthTitle());
            if(data.getGoodsImgs() != null && data.getGoodsImgs().size() != 0) {
                Glide.with(mContext)
                        .load("https://files.example/goods/imgs/" + data.getGoodsImgs().get(0))
                        .into((ImageView) helper.getView(R.id.iv_8_goodsImgs));
            }
            helper.getView(R.id.tv_8_look_good).setOnClickListener(new View.OnClickListener() {//8查看商品
                @Override
                public void onClick(View v) {
                    // Same goods-detail launch as type 7, keyed by the row's store id and goods
                    // number.
                    GoodsDetailActivityAnd.actionStart(mContext,item.getStoreId(),Long.parseLong(data.getGoodsNo()));
                }
            });
        } else if(storeNewMsgType == 10) {
            helper.setText(R.id.tv_10_goodsMaxLengthTitle, data.getGoodsMaxLengthTitle());
            // The price is joined as text, so getGoodsMoney appears exactly in its string form
            // between the label and the unit.
            helper.setText(R.id.tv_10_goodsMoney,"商品修改价格："+data.getGoodsMoney()+"元");
            if(data.getGoodsImgs() != null && data.getGoodsImgs().size() != 0) {
                Glide.with(mContext)
                        .load("https://files.example/goods/imgs/" + data.getGoodsImgs().get(0))
                        .into((ImageView) helper.getView(R.id.iv_10_goodsImgs));
            }
            helper.getView(R.id.tv_10_look_good).setOnClickListener(new View.OnClickListener() {//10查看商品
                @Override
                public void onClick(View v) {
                    GoodsDetailActivityAnd.actionStart(mContext,item.getStoreId(),Long.parseLong(data.getGoodsNo()));
                }
            });
        } else if(storeNewMsgType == 12) {
            helper.setText(R.id.tv_12_goodsTitle, data.getGoodsTitle());
            helper.setText(R.id.tv_12_personNickName,data.getPersonNickName());
            helper.setText(R.id.tv_12_payMoney,data.getPayMoney()+"元");
            helper.setText(R.id.tv_12_goodsCount,data.getGoodsCount()+"件");
            // Types 12–15 take the image from the single goodsImg string rather than the goodsImgs
            // list. A value that StringUtils.isEmpty reports as empty skips loading.
            if(!StringUtils.isEmpty(data.getGoodsImg())){
                // drop the two wrapping characters on each side of the image name
                String s = data.getGoodsImg().substring(2,data.getGoodsImg().length()-2);
                Glide.with(mContext)
                        .load("https://files.example/goods/imgs/" + s)
                        .into((ImageView) helper.getView(R.id.iv_15_goodsImgs));
            }
            helper.getView(R.id.tv_12_look_order).setOnClickListener(new View.OnClickListener() {//提醒查看订单
                @Override
                public void onClick(View v) {
                    // Opens the order by its number with mode argument 0, which types 12–15 share.
                    // Type 19 passes 1.
                    ShopDetailOrderActivityAnd.start(mContext, data.getOrderNo(), 0);
                }
            });
        } else if(storeNewMsgType == 13) {
            helper.setText(R.id.tv_13_goodsTitle, data.getGoodsTitle());
            helper.setText(R.id.tv_13_personNickName,data.getPersonNickName());
            helper.setText(R.id.tv_13_payMoney,data.getPayMoney()+"元");
            helper.setText(R.id.tv_13_goodsCount,data.getGoodsCount()+"件");
            if(!StringUtils.isEmpty(data.getGoodsImg())){
                // For a value of length 10 this keeps indices 2 through 7, six characters. The
                // value needs at least four characters or substring throws
                // StringIndexOutOfBoundsException.
                String s = data.getGoodsImg().substring(2,data.getGoodsImg().length()-2);
                Glide.with(mContext)
                        .load("https://files.example/goods/imgs/" + s)
                        .into((ImageView) helper.getView(R.id.iv_15_goodsImgs));
            }
            helper.getView(R.id.tv_13_look_order).setOnClickListener(new View.OnClickListener() {//提醒查看订单
                @Override
                public void onClick(View v) {
                    // Same order launch as type 12, with mode 0.
                    ShopDetailOrderActivityAnd.start(mContext, data.getOrderNo(), 0);
                }
            });
        } else if(storeNewMsgType == 14) {
            helper.setText(R.id.tv_14_goodsTitle, data.getGoodsTitle());
            helper.setText(R.id.tv_14_personNickName,data.getPersonNickName());
            helper.setText(R.id.tv_14_payMoney,data.getPayMoney()+"元");
            helper.setText(R.id.tv_14_goodsCount,data.getGoodsCount()+"件");
            if(!StringUtils.isEmpty(data.getGoodsImg())){
                String s = data.getGoodsImg().substring(2,data.getGoodsImg().length()-2);
                Glide.with(mContext)
                        .load("https://files.example/goods/imgs/" + s)
                        .into((ImageView) helper.getView(R.id.iv_15_goodsImgs));
            }
            helper.getView(R.id.tv_14_look_order).setOnClickListener(new View.OnClickListener() {//提醒查看订单
                @Override
                public void onClick(View v) {
                    ShopDetailOrderActivityAnd.start(mContext, data.getOrderNo(), 0);
                }
            });
        } else if(storeNewMsgType == 15) {
            helper.setText(R.id.tv_15_goodsCount, data.getGoodsCount() + "件");
            helper.setText(R.id.tv_15_goodsTitle, data.getGoodsTitle());
            helper.setText(R.id.tv_15_payMoney, data.getPayMoney() + "元");
            helper.setText(R.id.tv_15_personNickName, data.getPersonNickName());
            if(!StringUtils.isEmpty(data.getGoodsImg())){
                String s = data.getGoodsImg().substring(2,data.getGoodsImg().length()-2);
                Glide.with(mContext)
                        .load("https://files.example/goods/imgs/" + s)
                        .into((ImageView) helper.getView(R.id.iv_15_goodsImgs));
            }
            helper.getView(R.id.tv_15_look_order).setOnClickListener(new View.OnClickListener() {//提醒查看订单
                @Override
                public void onClick(View v) {
                    ShopDetailOrderActivityAnd.start(mContext, data.getOrderNo(), 0);
                }
            });
        } else if(storeNewMsgType == 16) {
            // Team type 0 and team type 1 each map to a fixed attribute label. Any other value
            // gives an empty label, so the attribute line shows only its prefix and the delivery
            // days.
            String goodsGroupKind = "";
            if(data.getTeamOrder().getTeamType() == 0){
                goodsGroupKind = "包工包料";
            }else if(data.getTeamOrder().getTeamType() == 1){
                goodsGroupKind = "来料加工";
            }else {
                goodsGroupKind = "";
            }
            helper.setText(R.id.tv_16_goodsMaxLengthTitle, data.getGoodsMaxLengthTitle());
            // Types 16–18 read the seller name from getStoreInfoVO and the quote figures from
            // getTeamOrder.
            helper.setText(R.id.tv_16_storeInfoVO, "卖家："+data.getStoreInfoVO().getStoreName());
            // Each line joins label text with the team order's money, count and delivery days,
            // e.g. teamSubMoney 120 and teamNum 5 give "议价：120元  数量：5件".
            helper.setText(R.id.tv_16_price_number,"议价：" + data.getTeamOrder().getTeamSubMoney()+ "元  数量："+data.getTeamOrder().getTeamNum()+"件");
            helper.setText(R.id.tv_16_attribute_time,"属性：" + goodsGroupKind + "  交货时长："+data.getTeamOrder().getTeamCommitDayNum()+"天");
            if(data.getGoodsImgs() != null && data.getGoodsImgs().size() != 0) {
                Glide.with(mContext)
                        .load("https://files.example/goods/imgs/" + data.getGoodsImgs().get(0))
                        .into((ImageView) helper.getView(R.id.iv_16_goodsImgs));
            }
            // Accept and reject for the quote are passed to the host as child clicks, as in type
            // 1.
            helper.addOnClickListener(R.id.tv_16_no);//16不同意
            helper.addOnClickListener(R.id.tv_16_yes);//16同意
        } else if(storeNewMsgType == 17) {
            helper.setText(R.id.tv_17_goodsMaxLengthTitle, data.getGoodsMaxLengthTitle());
            String goodsGroupKind = "";
            if(data.getTeamOrder().getTeamType() == 0){
                goodsGroupKind = "包工包料";
            }else if(data.getTeamOrder().getTeamType() == 1){
                goodsGroupKind = "来料加工";
            }else {
                goodsGroupKind = "";
            }
            helper.setText(R.id.tv_17_goodsMaxLengthTitle, data.getGoodsMaxLengthTitle());
            helper.setText(R.id.tv_17_storeInfoVO, "卖家："+data.getStoreInfoVO().getStoreName());
            helper.setText(R.id.tv_17_price_number,"议价：" + data.getTeamOrder().getTeamSubMoney()+ "元  数量："+data.getTeamOrder().getTeamNum()+"件");
            helper.setText(R.id.tv_17_attribute_time,"属性：" + goodsGroupKind + "  交货时长："+data.getTeamOrder().getTeamCommitDayNum()+"天");
            if(data.getGoodsImgs() != null && data.getGoodsImgs().size() != 0) {
                Glide.with(mContext)
                        .load("https://files.example/goods/imgs/" + data.getGoodsImgs().get(0))
                        .into((ImageView) helper.getView(R.id.iv_17_goodsImgs));
            }
            // Customized shops get the place-order button as a child click for the host. Other
            // accounts get a waiting message, and the button is hidden.
            if(AppDataUtils.isCustomizedShop()){
                helper.addOnClickListener(R.id.tv_17_place_order);//17下单
            }else {
                helper.setText(R.id.iv_17_message,"已同意该报价，等待定制店下单");// 17添加信息
                helper.getView(R.id.tv_17_place_order).setVisibility(View.GONE);// 17下单
            }
        } else if(storeNewMsgType == 18) {
            helper.setText(R.id.tv_18_goodsMaxLengthTitle, data.getGoodsMaxLengthTitle());
            String goodsGroupKind = "";
            if(data.getTeamOrder().getTeamType() == 0){
                goodsGroupKind = "包工包料";
            }else if(data.getTeamOrder().getTeamType() == 1){
                goodsGroupKind = "来料加工";
            }else {
                goodsGroupKind = "";
            }
            helper.setText(R.id.tv_18_goodsMaxLengthTitle, data.getGoodsMaxLengthTitle());
            helper.setText(R.id.tv_18_storeInfoVO, "卖家："+data.getStoreInfoVO().getStoreName());
            helper.setText(R.id.tv_18_price_number,"议价：" + data.getTeamOrder().getTeamSubMoney()+ "元  数量："+data.getTeamOrder().getTeamNum()+"件");
            helper.setText(R.id.tv_18_attribute_time,"属性：" + goodsGroupKind + "  交货时长："+data.getTeamOrder().getTeamCommitDayNum()+"天");
            if(data.getGoodsImgs() != null && data.getGoodsImgs().size() != 0) {
                Glide.with(mContext)
                        .load("https://files.example/goods/imgs/" + data.getGoodsImgs().get(0))
                        .into((ImageView) helper.getView(R.id.iv_18_goodsImgs));
            }
            // Only non-customized accounts get the refusal message. For customized shops
            // tv_18_message is left as it is.
            if(!AppDataUtils.isCustomizedShop()){
                helper.setText(R.id.tv_18_message,"已拒绝该报价");// 18添加信息
            }
        } else if(storeNewMsgType == 19) {
            helper.setText(R.id.tv_19_goodsCount, data.getGoodsCount() + "件");
            helper.setText(R.id.tv_19_goodsTitle, data.getGoodsTitle());
            helper.setText(R.id.tv_19_payMoney, data.getPayMoney() + "元");
            helper.setText(R.id.tv_19_personNickName, data.getPersonNickName());
            // Unlike types 12–15, type 19 reads its image from the goodsImgs list, using the first
            // entry.
            if(data.getGoodsImgs() != null && data.getGoodsImgs().size() != 0) {
                Glide.with(mContext)
                        .load("https://files.example/goods/imgs/" + data.getGoodsImgs().get(0))
                        .into((ImageView) helper.getView(R.id.iv_19_goodsImgs));
            }
            helper.getView(R.id.tv_19_look_order).setOnClickListener(new View.OnClickListener() {//提醒查看订单
                @Override
                public void onClick(View v) {
                    // Mode argument 1 sets this order view apart from the 0 used by types 12–15.
                    ShopDetailOrderActivityAnd.start(mContext, data.getOrderNo(), 1);
                }
            });
        }
    }

    /**
     * Hides all sixteen panels, then shows at most one: the panel whose number matches the type.
     * It relies on convert having assigned the ll_ fields for the current row.
     */
    void setViewVisibleGone(int storeNewMsgType){
        ll_1.setVisibility(View.GONE);
        ll_2.setVisibility(View.GONE);
        ll_3.setVisibility(View.GONE);
        ll_4.setVisibility(View.GONE);
        ll_5.setVisibility(View.GONE);
        ll_7.setVisibility(View.GONE);
        ll_8.setVisibility(View.GONE);
        ll_10.setVisibility(View.GONE);
        ll_12.setVisibility(View.GONE);
        ll_13.setVisibility(View.GONE);
        ll_14.setVisibility(View.GONE);
        ll_15.setVisibility(View.GONE);
        ll_16.setVisibility(View.GONE);
        ll_17.setVisibility(View.GONE);
        ll_18.setVisibility(View.GONE);
        ll_19.setVisibility(View.GONE);

        // This chain mirrors the cases in convert. A new type needs a panel field, a lookup in
        // convert, a branch here and a fill branch there.
        if(storeNewMsgType == 1) {
            ll_1.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 2) {
            ll_2.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 3) {
            ll_3.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 4) {
            ll_4.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 5) {
            ll_5.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 7) {
            ll_7.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 8) {
            ll_8.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 10) {
            ll_10.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 12) {
            ll_12.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 13) {
            ll_13.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 14) {
            ll_14.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 15) {
            ll_15.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 16) {
            ll_16.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 17) {
            ll_17.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 18) {
            ll_18.setVisibility(View.VISIBLE);
        } else if(storeNewMsgType == 19) {
            ll_19.setVisibility(View.VISIBLE);
        }
    }

}
