/*
 * Binds each briefing message to one list row whose layout holds a separate section for every
 * supported message type. convert looks up all sections in the row, hides them all and reveals the
 * one matching the item's type through showLayoutForType. It then fills that section's texts,
 * images and buttons from the item's message data. Several branches change wording or visibility
 * depending on AppDataUtils.isCustomizedShop(). Some buttons are wired through the base adapter's
 * child-click mechanism, so the hosting screen handles them; others directly open a reservation,
 * goods detail or order detail screen.
 */
package adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.BriefingData;
import com.solvirio.and.ui.activity.BrieflingActivityAnd;
import com.solvirio.and.ui.activity.GoodsDetailActivityAnd;
import com.solvirio.and.ui.activity.ReservationActivityAnd;
import com.solvirio.and.ui.activity.ShopDetailOrderActivityAnd;
import com.bumptech.glide.Glide;
import com.allavex.common.utils.AppDataUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 消息简报页面的适配器
 */
public class BriefingAdapter extends BaseQuickAdapter<BriefingData, BaseViewHolder> {
    // 每种消息类型对应的布局
    public AutoLinearLayout layoutMsgType1;
    /**
     * These fields are overwritten on every convert call with the views of the row being bound, so
     * between calls they refer only to the most recently bound row.
     */
    public AutoLinearLayout layoutMsgType2;
    public AutoLinearLayout layoutMsgType3;
    public AutoLinearLayout layoutMsgType4;
    public AutoLinearLayout layoutMsgType5;
    public AutoLinearLayout layoutMsgType7;
    public AutoLinearLayout layoutMsgType8;
    public AutoLinearLayout layoutMsgType10;
    public AutoLinearLayout layoutMsgType12;
    public AutoLinearLayout layoutMsgType13;
    public AutoLinearLayout layoutMsgType14;
    public AutoLinearLayout layoutMsgType15;
    public AutoLinearLayout layoutMsgType16;
    public AutoLinearLayout layoutMsgType17;
    public AutoLinearLayout layoutMsgType18;
    public AutoLinearLayout layoutMsgType19;

    /**
     * layoutResId must be a layout that contains every layout_msg_type_* section and every view id
     * used in convert, because convert looks all of them up regardless of the item's type.
     */
    public BriefingAdapter(int layoutResId, List<BriefingData> data) {
        super(layoutResId, data);
    }

    /**
     * The base adapter calls this for each row as it is bound or rebound. Rows are recycled, so
     * any text, visibility or listener a branch sets stays on the row for the next item bound to
     * it unless that item's branch sets it again.
     */
    @Override
    public void convert(BaseViewHolder holder, BriefingData item) {
        final BriefingData.MsgData msgData = item.getMsgData();
        int storeNewMsgType = item.getStoreNewMsgType();
        // The date is written before the null check below, so a row whose message data is missing
        // still shows its creation date.
        holder.setText(R.id.tv_mag_brieafing_nike,item.getStoreNewMsgCreateDate());
        // All sixteen sections must be looked up before showLayoutForType runs, because it reads
        // these fields. Calling it earlier would act on the previous row's views, or throw on null
        // fields for the first row bound.
        layoutMsgType1 = holder.getView(R.id.layout_msg_type_1);
        layoutMsgType2 = holder.getView(R.id.layout_msg_type_2);
        layoutMsgType3 = holder.getView(R.id.layout_msg_type_3);
        layoutMsgType4 = holder.getView(R.id.layout_msg_type_4);
        layoutMsgType5 = holder.getView(R.id.layout_msg_type_5);
        layoutMsgType7 = holder.getView(R.id.layout_msg_type_7);
        layoutMsgType8 = holder.getView(R.id.layout_msg_type_8);
        layoutMsgType10 = holder.getView(R.id.layout_msg_type_10);
        layoutMsgType12 = holder.getView(R.id.layout_msg_type_12);
        layoutMsgType13 = holder.getView(R.id.layout_msg_type_13);
        layoutMsgType14 = holder.getView(R.id.layout_msg_type_14);
        layoutMsgType15 = holder.getView(R.id.layout_msg_type_15);
        layoutMsgType16 = holder.getView(R.id.layout_msg_type_16);
        layoutMsgType17 = holder.getView(R.id.layout_msg_type_17);
        layoutMsgType18 = holder.getView(R.id.layout_msg_type_18);
        layoutMsgType19 = holder.getView(R.id.layout_msg_type_19);
        // A type with no section, such as 6, 9 or 11, leaves every section hidden and matches no
        // branch below, so the row shows only the date.
        showLayoutForType(storeNewMsgType);//根据类型显示内容填充到布局

        // Visibility is already applied at this point, so a row with null data still shows its
        // type's section, holding whatever contents an earlier binding left there.
        if (msgData == null) {//如果数据是空的(不存在的)，数据无效，直接返回
            return;
        }

        if (storeNewMsgType == 1) {
            holder.setText(R.id.tv_type_1_name, msgData.getShenheHeZuoStoreName())
                    .setText(R.id.tv_type_1_address, msgData.getStoreCityName());
            // For a customized shop the main-business line is hidden; otherwise it is made visible
            // and filled with a fixed prefix followed by the store's value.
            if (AppDataUtils.isCustomizedShop()) {
                holder.getView(R.id.tv_type_1_mainbusiness)
                        .setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_type_1_mainbusiness)
                        .setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_type_1_mainbusiness, "该店主营业务：" + msgData.getStoreZhuYingYewu());
            }
            // These views are registered with the base adapter's child-click mechanism, so taps
            // reach the item-child-click listener set by the hosting screen rather than code in
            // this class.
            holder.addOnClickListener(R.id.iv_type_1_avatar);
            holder.addOnClickListener(R.id.tv_type_1_putin);

        } else if (storeNewMsgType == 2) {
            holder.setText(R.id.tv_type_2_name, msgData.getShenheHeZuoStoreName());
            // Customized shops see the main-business line. Other accounts get a fixed notice in
            // tv_type_2_yitong with the main-business line hidden. The customized branch does not
            // write that notice view, so it keeps its layout text or what an earlier binding
            // wrote.
            if (AppDataUtils.isCustomizedShop()) {
                holder.getView(R.id.tv_type_2_mainbusinessinloadwork)
                        .setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_type_2_mainbusinessinloadwork, "该工厂主营业务：" + msgData.getStoreZhuYingYewu());
            } else {
                holder.setText(R.id.tv_type_2_yitong, "贵公司已同意与该定制店合作");
                holder.getView(R.id.tv_type_2_mainbusinessinloadwork)
                        .setVisibility(View.GONE);
            }

        } else if (storeNewMsgType == 3) {
            holder.setText(R.id.tv_type_3_name, msgData.getShenheHeZuoStoreName());

            // Same visibility rule as type 2, without the extra notice text.
            if (AppDataUtils.isCustomizedShop()) {
                holder.getView(R.id.tv_type_3_mainbusinessmz)
                        .setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_type_3_mainbusinessmz, "该工厂主营业务：" + msgData.getStoreZhuYingYewu());
            } else {
                holder.getView(R.id.tv_type_3_mainbusinessmz)
                        .setVisibility(View.GONE);
            }
        } else if (storeNewMsgType == 4) {
            holder.setText(R.id.tv_type_4_featurestore, msgData.getShenheHeZuoStoreName());

            // Only the notice wording differs between the two account kinds; the store name above
            // is written the same way for both.
            if (AppDataUtils.isCustomizedShop()) {
                holder.setText(R.id.tv_type_4_no, "该工厂取消与您合作，不能关联该工厂的产品了望知悉。");
            } else {
                holder.setText(R.id.tv_type_4_no, "该定制店取消与贵公司合作，不在销售贵公司的产品望知悉。");
            }

        } else if (storeNewMsgType == 5) {
            // Goods number, reservation date and person name are shown exactly as returned, with
            // no formatting.
            holder.setText(R.id.tv_type_5_ofiddd, msgData.getGoodsNo())
                    .setText(R.id.tv_type_5_ofiddtime, msgData.getSubscribeDate())
                    .setText(R.id.tv_type_5_leadfactryname, msgData.getPersonName());

            // setOnClickListener replaces any listener a previous binding put on this recycled
            // button.
            holder.getView(R.id.btn_type_5_retrans)//重新预约点击事件
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The intent carries no extras, so the reservation screen opens
                            // without any data from this message.
                            Intent intent = new Intent(mContext.getApplicationContext(), ReservationActivityAnd.class);
                            // mContext must be a BrieflingActivityAnd, because the following lines
                            // cast it to set the transition animation; any other host context
                            // makes those casts throw ClassCastException.
                            mContext.startActivity(intent);
                            ((BrieflingActivityAnd) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            ((BrieflingActivityAnd) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    });

        } else if (storeNewMsgType == 7) {
            // Only the first entry of the image list is loaded. A null or empty list skips loading
            // and leaves the image view with whatever it showed before.
            holder.setText(R.id.tv_type_7_goodsPrice, msgData.getGoodsMaxLengthTitle());//商品标题
            if (msgData.getGoodsImgs() != null
                    && msgData.getGoodsImgs().size() != 0) {
                ImageView iv = holder.getView(R.id.iv_type_7_goodsImage);
                // The URL is the fixed goods-image base path followed directly by the stored file
                // name, with no separator added.
                Glide.with(mContext)
                        .load("https://file.storefront.example/goods/imgs/"+msgData.getGoodsImgs().get(0))
                        .into(iv);
            }
            holder.getView(R.id.btn_type_7_goodsPrice)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The goods number is parsed only when the button is tapped. A
                            // non-numeric value therefore throws NumberFormatException at tap
                            // time, not during binding.
                            GoodsDetailActivityAnd.start(mContext,
                                    item.getStoreId(), Long.parseLong(msgData.getGoodsNo()));
                        }
                    });

        } else if (storeNewMsgType == 8) {
            // Type 8 repeats type 7 with its own view ids: title, first image, and a button that
            // opens goods detail.
            holder.setText(R.id.tv_type_8_goodsPrice, msgData.getGoodsMaxLengthTitle());//商品标题
            if (msgData.getGoodsImgs() != null
                    && msgData.getGoodsImgs().size() != 0) {
                ImageView iv = holder.getView(R.id.iv_type_8_goodsImage);
                String url = "https://file.storefront.example/goods/imgs/" + msgData.getGoodsImgs().get(0);
                Glide.with(mContext)
                        .load(url)
                        .into(iv);
            }

            holder.getView(R.id.btn_type_8_goodsPrice)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoodsDetailActivityAnd.start(mContext,
                                    item.getStoreId(), Long.parseLong(msgData.getGoodsNo()));
                        }
                    });

        } else if (storeNewMsgType == 10) {//修改商品价格
            // The price is concatenated as returned: a goods money of 99.5 gives the fixed prefix,
            // then 99.5, then 元.
            holder.setText(R.id.tv_merchant_name, msgData.getGoodsMaxLengthTitle())
                    .setText(R.id.tv_merchant_nmone, "商品修改价格：" + msgData.getGoodsMoney() + "元");
            if (msgData.getGoodsImgs() != null
                    && msgData.getGoodsImgs().size() != 0) {
                ImageView iv = holder.getView(R.id.iv_merchant_image);
                String url = "https://file.storefront.example/goods/imgs/" + msgData.getGoodsImgs().get(0);
                Glide.with(mContext)
                        .load(url)
                        .into(iv);
            }
            holder.getView(R.id.btn_merchant_clickgo)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到商品详情页面
                            GoodsDetailActivityAnd.start(mContext,
                                    item.getStoreId(), Long.parseLong(msgData.getGoodsNo()));
                        }
                    });

        } else if (storeNewMsgType == 12) {
            // Pay money and goods count are appended to unit suffixes, so values 45 and 3 display
            // as "45元" and "3件".
            holder.setText(R.id.tv_merchant_purchasing, msgData.getGoodsTitle());//商品标题
            holder.setText(R.id.tv_purchasing_att_style_name, msgData.getPersonNickName());
            holder.setText(R.id.tv_purchasing_att_styleone, msgData.getPayMoney() + "元");//人民币
            holder.setText(R.id.tv_purchasing_att_stylethree, msgData.getGoodsCount() + "件");//商品款数

            // The empty check covers null and "". The trimming below also needs at least four
            // characters, because substring(2, length - 2) throws on shorter text. A ten-character
            // value keeps indices 2 to 7, which is six characters.
            if (!StringUtils.isEmpty(msgData.getGoodsImg())) {
                //去掉首尾各两个包裹字符
                String img = msgData.getGoodsImg().substring(2, msgData.getGoodsImg().length() - 2);
                String url = "https://file.storefront.example/goods/imgs/" + img;
                ImageView iv = holder.getView(R.id.iv_purchasing_att_avator);
                Glide.with(mContext)
                        .load(url)
                        .into(iv);
            }

            // Order detail opens with the order number and 0; type 19 passes 1 instead.
            holder.getView(R.id.btn_purchasing_att_look)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShopDetailOrderActivityAnd.start(mContext, msgData.getOrderNo(), 0);
                        }
                    });

        } else if (storeNewMsgType == 13) {
            // Type 13 fills the same fields as type 12 with its own text ids and button, and trims
            // the image name the same way.
            holder.setText(R.id.tv_purchasing_att_allocationm, msgData.getGoodsTitle());//商品标题
            holder.setText(R.id.tv_purchasing_att_manufacturer, msgData.getPersonNickName());
            holder.setText(R.id.tv_purchasing_att_manufacturerm, msgData.getPayMoney() + "元");//人民币
            holder.setText(R.id.tv_purchasing_att_nall, msgData.getGoodsCount() + "件");//商品款数

            if (!StringUtils.isEmpty(msgData.getGoodsImg())) {
                //去掉首尾各两个包裹字符
                String img = msgData.getGoodsImg().substring(2, msgData.getGoodsImg().length() - 2);
                String url = "https://file.storefront.example/goods/imgs/" + img;
                ImageView iv = holder.getView(R.id.iv_purchasing_att_avator);
                Glide.with(mContext)
                        .load(url)
                        .into(iv);
            }
            holder.getView(R.id.btn_purchasing_att_manufature)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShopDetailOrderActivityAnd.start(mContext, msgData.getOrderNo(), 0);
                        }
                    });

        } else if (storeNewMsgType == 14) {
            // Type 14 repeats the type 12 pattern with its own text ids and button.
            holder.setText(R.id.tv_purchasing_att_accessories, msgData.getGoodsTitle());//商品标题
            holder.setText(R.id.tv_purchasing_att_accessoriesname, msgData.getPersonNickName());
            holder.setText(R.id.tv_purchasing_att_accessoriesm, msgData.getPayMoney() + "元");//人民币
            holder.setText(R.id.tv_purchasing_att_accessorie, msgData.getGoodsCount() + "件");//商品款数

            if (!StringUtils.isEmpty(msgData.getGoodsImg())) {
                //去掉首尾各两个包裹字符
                String img = msgData.getGoodsImg().substring(2, msgData.getGoodsImg().length() - 2);
                String url = "https://file.storefront.example/goods/imgs/" + img;
                ImageView iv = holder.getView(R.id.iv_purchasing_att_avator);
                Glide.with(mContext)
                        .load(url)
                        .into(iv);
            }
            holder.getView(R.id.btn_purchasing_att_accessor)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShopDetailOrderActivityAnd.start(mContext, msgData.getOrderNo(), 0);
                        }
                    });

        } else if (storeNewMsgType == 15) {
            // Type 15 repeats the type 12 pattern; the order of the setText calls has no effect on
            // the result.
            holder.setText(R.id.tv_purchasing_att_paymontem, msgData.getGoodsCount() + "件");//商品款数
            holder.setText(R.id.tv_purchasing_att_paycellar, msgData.getGoodsTitle());//商品标题
            holder.setText(R.id.tv_purchasing_att_paymatm, msgData.getPayMoney() + "元");//人民币
            holder.setText(R.id.tv_purchasing_att_farname, msgData.getPersonNickName());

            if (!StringUtils.isEmpty(msgData.getGoodsImg())) {
                //去掉首尾各两个包裹字符
                String img = msgData.getGoodsImg().substring(2, msgData.getGoodsImg().length() - 2);
                String url = "https://file.storefront.example/goods/imgs/" + img;
                ImageView iv = holder.getView(R.id.iv_purchasing_att_avator);
                Glide.with(mContext)
                        .load(url)
                        .into(iv);
            }
            holder.getView(R.id.btn_purchasing_att_accessory)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到详情页面
                            ShopDetailOrderActivityAnd.start(mContext, msgData.getOrderNo(), 0);
                        }
                    });

        } else if (storeNewMsgType == 16) {
            // getTeamOrder() and getStoreInfoVO() are used without checks, so type 16 to 18
            // messages need both. type stays empty for any team type other than 0 or 1, which
            // leaves a blank after the attribute label.
            String type = "";
            if (msgData.getTeamOrder().getTeamType() == 0) {
                type = "包工包料";
            } else if (msgData.getTeamOrder().getTeamType() == 1) {
                type = "来料加工";
            }

            // A team sub money of 120 and a team num of 50 produce "议价：120元  数量：50件" in the third
            // line.
            holder.setText(R.id.tv_type_16_linque, msgData.getGoodsMaxLengthTitle())
                    .setText(R.id.tv_type_16_charpu, "卖家：" + msgData.getStoreInfoVO().getStoreName())
                    .setText(R.id.tv_type_16_yiju, "议价：" + msgData.getTeamOrder().getTeamSubMoney() + "元  数量：" + msgData.getTeamOrder().getTeamNum() + "件");
            holder.setText(R.id.tv_type_16_xingzhi, "属性：" + type + "  交货时长：" + msgData.getTeamOrder().getTeamCommitDayNum() + "天");

            if (msgData.getGoodsImgs() != null
                    && msgData.getGoodsImgs().size() != 0) {
                ImageView iv = holder.getView(R.id.iv_type_16_headaccount);
                String url = "https://file.storefront.example/goods/imgs/" + msgData.getGoodsImgs().get(0);
                Glide.with(mContext)
                        .load(url)
                        .into(iv);
            }

            // Both footer views go through the child-click mechanism, so the hosting screen
            // decides what a tap on them does.
            holder.addOnClickListener(R.id.iv_type_16_footbookvv)
                    .addOnClickListener(R.id.tv_type_16_footprice);
        }
        else if (storeNewMsgType == 17) {
            // Type 17 builds the same title, seller, price and attribute lines as type 16, using
            // its own view ids.
            String type = "";
            holder.setText(R.id.tv_type_17_message_name, msgData.getGoodsMaxLengthTitle());

            if (msgData.getTeamOrder().getTeamType() == 0) {
                type = "包工包料";
            } else if (msgData.getTeamOrder().getTeamType() == 1) {
                type = "来料加工";
            }
            holder.setText(R.id.tv_type_17_message_name, msgData.getGoodsMaxLengthTitle());
            holder.setText(R.id.tv_type_17_storagename, "卖家：" + msgData.getStoreInfoVO().getStoreName());
            holder.setText(R.id.tv_type_17_price_v, "议价：" + msgData.getTeamOrder().getTeamSubMoney() + "元  数量：" + msgData.getTeamOrder().getTeamNum() + "件");
            holder.setText(R.id.tv_type_17_attribute, "属性：" + type + "  交货时长：" + msgData.getTeamOrder().getTeamCommitDayNum() + "天");

            if (msgData.getGoodsImgs() != null
                    && msgData.getGoodsImgs().size() != 0) {
                ImageView iv = holder.getView(R.id.iv_type_17_goodsImage);
                String url = "https://file.storefront.example/goods/imgs/" + msgData.getGoodsImgs().get(0);
                Glide.with(mContext)
                        .load(url)
                        .into(iv);
            }

            // Customized shops get the quote button as a child-click target. Other accounts get a
            // fixed status notice, and the button is hidden.
            if (AppDataUtils.isCustomizedShop()) {
                holder.addOnClickListener(R.id.btn_type_17_ljuprice);
            } else {
                holder.setText(R.id.tv_type_17_agreemp,"已同意该报价，等待定制店下单");
                holder.getView(R.id.btn_type_17_ljuprice).setVisibility(View.GONE);
            }
        }

        else if (storeNewMsgType == 18) {
            // Type 18 fills the same four lines as type 16, with its own view ids and image view.
            holder.setText(R.id.tv_type_18_linquebaobiaoname, msgData.getGoodsMaxLengthTitle());//商品标题

            String type = "";
            if (msgData.getTeamOrder().getTeamType() == 0) {
                type = "包工包料";
            } else if (msgData.getTeamOrder().getTeamType() == 1) {
                type = "来料加工";
            }

            holder.setText(R.id.tv_type_18_linquebaobiaoname, msgData.getGoodsMaxLengthTitle());
            holder.setText(R.id.tv_type_18_linqurregistrar, "卖家：" + msgData.getStoreInfoVO().getStoreName());
            holder.setText(R.id.tv_type_18_baojianliang, "议价：" + msgData.getTeamOrder().getTeamSubMoney() + "元  数量：" + msgData.getTeamOrder().getTeamNum() + "件");
            holder.setText(R.id.tv_type_18_shuxing, "属性：" + type + "  交货时长：" + msgData.getTeamOrder().getTeamCommitDayNum() + "天");

            if (msgData.getGoodsImgs() != null
                    && msgData.getGoodsImgs().size() != 0) {
                ImageView iv = holder.getView(R.id.iv_type_18_orsnamefiry);
                String url = "https://file.storefront.example/goods/imgs/" + msgData.getGoodsImgs().get(0);
                Glide.with(mContext)
                        .load(url)
                        .into(iv);
            }

            // The refusal text is written only when AppDataUtils.isCustomizedShop() is false. Otherwise the view
            // keeps the text it already has.
            if (!AppDataUtils.isCustomizedShop()) {
                holder.setText(R.id.tv_type_18_bawssue,"已拒绝该报价");
            }
        } else if (storeNewMsgType == 19) {
            // Unlike types 12 to 15, the image here comes from the first entry of the image list,
            // not from the trimmed single image string.
            holder.setText(R.id.tv_purcha_paymont, msgData.getGoodsCount() + "件")//商品款数
                    .setText(R.id.tv_purcha_cate_fathername, msgData.getGoodsTitle())//商品标题
                    .setText(R.id.tv_purcha_matlmont, msgData.getPayMoney() + "元")//人民币
                    .setText(R.id.tv_purcha_kefu_po, msgData.getPersonNickName());

            if (msgData.getGoodsImgs() != null
                    && msgData.getGoodsImgs().size() != 0) {
                ImageView iv = holder.getView(R.id.iv_ann_takefamsdf);
                String url = "https://file.storefront.example/goods/imgs/" + msgData.getGoodsImgs().get(0);
                Glide.with(mContext)
                        .load(url)
                        .into(iv);
            }
            // Opens order detail with 1 as the third argument, where types 12 to 15 pass 0.
            holder.getView(R.id.btn_ann_searthaiu)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到详情页面
                            ShopDetailOrderActivityAnd.start(mContext, msgData.getOrderNo(), 1);
                        }
                    });
        }

    }

    /**
     * 根据消息类型，展示对应的布局
     */
    public void showLayoutForType(int storeNewMsgType) {
        // All sixteen fields must already have been assigned by convert; a null field throws
        // NullPointerException. Every section is hidden first so that a recycled row never keeps
        // showing the section of the item it held before.
        layoutMsgType1.setVisibility(View.GONE);
        layoutMsgType2.setVisibility(View.GONE);
        layoutMsgType3.setVisibility(View.GONE);
        layoutMsgType4.setVisibility(View.GONE);
        layoutMsgType5.setVisibility(View.GONE);
        layoutMsgType7.setVisibility(View.GONE);
        layoutMsgType8.setVisibility(View.GONE);
        layoutMsgType10.setVisibility(View.GONE);
        layoutMsgType12.setVisibility(View.GONE);
        layoutMsgType13.setVisibility(View.GONE);
        layoutMsgType14.setVisibility(View.GONE);
        layoutMsgType15.setVisibility(View.GONE);
        layoutMsgType16.setVisibility(View.GONE);
        layoutMsgType17.setVisibility(View.GONE);
        layoutMsgType18.setVisibility(View.GONE);
        layoutMsgType19.setVisibility(View.GONE);

        // One section is shown for each of types 1 to 5, 7, 8, 10 and 12 to 19; any other value
        // leaves all sections hidden.
        if (storeNewMsgType == 1) {
            layoutMsgType1.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 2) {
            layoutMsgType2.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 3) {
            layoutMsgType3.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 4) {
            layoutMsgType4.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 5) {
            layoutMsgType5.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 7) {
            layoutMsgType7.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 8) {
            layoutMsgType8.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 10) {
            layoutMsgType10.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 12) {
            layoutMsgType12.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 13) {
            layoutMsgType13.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 14) {
            layoutMsgType14.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 15) {
            layoutMsgType15.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 16) {
            layoutMsgType16.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 17) {
            layoutMsgType17.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 18) {
            layoutMsgType18.setVisibility(View.VISIBLE);
        } else if (storeNewMsgType == 19) {
            layoutMsgType19.setVisibility(View.VISIBLE);
        }

    }
}
