package com.solvirio.and.backend;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.solvirio.and.R;

import com.solvirio.and.services.LoginKt;
import com.solvirio.and.start.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Store management's jobs from the workbench grid, as the store owner (demo), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // Compose lists lay out on a draw pass
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoreJobsTest {
    private final BackendServer server = BackendServer.shared();
    private final Device d = new Device(new File("target/test-shots"));

    @After
    public void tearDown() {
        d.finishAll();
    }

    /** Draws frames for a second, as the screen would: a pager moves to a tapped tab's page on draw passes. */
    private void drawFrames() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            d.getTop().getWindow().getDecorView().draw(canvas);
        }
    }

    /** Logs the demo store (a shopkeeper member) in and taps the workbench entry. */
    /** Makes the store a paying member: the workbench opens its entries only for members. */
    static Account member(Account a) {
        ShellData.Member m = BackendServer.shared().state.shell.member(a.storeId);
        m.memberStatus = 0;
        m.memberIsOverdue = 1;
        m.memberDate = "2099-12-31";
        return a;
    }

    private void open(String entry) {
        member(server.state.findAccount("demo"));
        Application app = ApplicationProvider.getApplicationContext();
        d.launch(new Intent().setClassName(app, "com.solvirio.and.module.common.login.activity.LoginActivity"));
        d.type("id:client_edt", "demo");
        d.tap("id:tv_login");
        d.type("id:et_pwd", "123456");
        d.tap("id:tv_login");
        d.tap(entry);
    }

    private StoreEndpoints store() {
        return (StoreEndpoints) AllEndpoints.LIST.stream().filter(e -> e instanceof StoreEndpoints).findFirst().get();
    }

    @Test
    public void ownGoodsGoOffTheShelf_batchWithNothingSelectedIsRefused() {
        Account demo = server.state.findAccount("demo");
        Map<String, Object> g = store().newGoods(demo.storeId, demo.storeName, "羊毛西裤");
        Map<String, Object> g2 = store().newGoods(demo.storeId, demo.storeName, "纯棉衬衫");
        store().goods.add(g);
        store().goods.add(g2);
        open("自有商品管理");
        assertTrue(d.dump().contains("出售中(2)"));
        d.tap("多选");   // the batch bar: nothing ticked is refused, both ticked go off the shelf (the ids sent comma-joined)
        d.tap("id:tv_shelf");
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        android.view.View row = d.getTop().findViewById(R.id.checkBox);
        while (!(row.getParent() instanceof RecyclerView)) row = (android.view.View) row.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        for (int i = 0; i < list.getChildCount(); i++) list.getChildAt(i).findViewById(R.id.checkBox).performClick();
        d.tap("id:tv_shelf");
        d.tap("id:tv_confirm");
        assertEquals(List.of(1, 1), List.of(g.get("status"), g2.get("status")));
        String screen = d.dump();
        assertTrue(screen, screen.contains("出售中(0)") && !screen.contains("羊毛西裤"));
        store().goods.remove(g);
        store().goods.remove(g2);
    }

    /** A new member store of its own (the own goods' test counts demo's) opens 发布商品's form of the given kind and fills it: picture, title, category 男装/the given one, the given attribute. */
    private Account publishForm(String phone, String name, String kind, String title, String desc, String category, String attribute) {
        Account a = member(server.state.addAccount(phone, "123456", name));
        a.profile.put("storeIsCustomizedGoods", 2);
        LoginKt.logIn(d, a.phone);
        d.tap("自有商品管理");
        d.tap("发布商品");
        d.tap(kind);
        ((RecyclerView) d.getTop().findViewById(R.id.iv_pic)).getChildAt(0).performClick();   // the main picture grid's add cell: the gallery answers
        d.settle(5000, 150, 500);
        d.type("id:et_goods_title", title);
        d.type("id:et_goods_desc", desc);
        d.type("id:et_sort", "1");
        if (kind.equals("发布定制商品")) {
            d.type("id:et_min_day", "7");
            d.type("id:et_max_day", "15");
        }
        d.tap("id:layout_goods_catagory");
        d.tap("男装");
        d.tap("id:btn_complete");
        d.tap(category);
        d.tap("id:btn_complete");
        d.tap("id:layout_goods_param");   // the attributes: the required one picked from its options
        d.tap("id:tv_attribute_name");
        d.tap(attribute);
        d.tap("id:btn_confirm");
        d.tap("id:bt_confirm");
        return a;
    }

    @Test
    public void goodsCategoryChangedToAnotherSecondLevelOne_itsAttributesAreAskedAgain() {
        publishForm("13921000001", "改类定制店", "发布定制商品", "羊毛定制西服", "意式剪裁，量身定制", "西服", "纯羊毛");
        d.tap("id:layout_goods_catagory");   // 男装 -> 衬衫, a second-level category with no third level
        d.tap("男装");
        d.tap("id:btn_complete");
        d.tap("衬衫");
        d.tap("id:btn_complete");
        assertEquals("商品品类已更改，请重新设置商品属性", LoginKt.latestToast());
    }

    @Test
    public void customisedGoodsArePublishedWithPictureCategoryAttributeAndFabricPrice_noFabricChosenIsRefused() {
        Account a = publishForm("13900000082", "新品定制店", "发布定制商品", "羊毛定制西服", "意式剪裁，量身定制", "西服", "纯羊毛");
        store().fabrics.add(StoreEndpoints.m("fabricId", server.state.nextId(), "storeId", a.storeId, "name", "意大利精纺", "goodsNo", 8802L, "descri", "", "img", ""));
        d.tap("id:btn_finish");
        d.type("id:et_input_expressCost", "15");
        d.tap("id:cb_material");   // priced by fabric: a fabric row with its price, its fabric from the warehouse
        d.tap("id:tv_addFabric");
        d.type("id:spec_price", "1880");
        d.tap("id:btn_commit");
        assertEquals("请选择面料", LoginKt.latestToast());
        d.tap("id:iv_change");
        d.tap("id:tv_self_cotton");
        d.tap("意大利精纺");
        d.tap("id:tv_sure");
        d.tap("id:btn_commit");
        Map<String, Object> g = StoreEndpoints.filter(store().goods, x -> a.storeId.equals(x.get("storeId"))).get(0);
        assertEquals("羊毛定制西服", g.get("title"));
        assertEquals("11", g.get("goodsCategoryId"));
        assertEquals("纯羊毛", ((List<Map<String, Object>>) g.get("parameList")).get(0).get("value"));
        assertEquals(1880.0, g.get("money"));
        assertEquals("意大利精纺", StoreEndpoints.filter(store().fabrics, f -> f.get("fabricId").equals(((List<Map<String, Object>>) g.get("fabricSpecVOList")).get(0).get("fabricId"))).get(0).get("name"));
        assertTrue(((List<String>) g.get("imgsList")).get(0).startsWith("http"));
        String screen = d.dump();
        assertTrue(screen, screen.contains("SelfGoodsActivity") && screen.contains("羊毛定制西服"));
    }

    /** Ready-made goods published with a picture and one priced, stocked size, then edited from the list and previewed. */
    @Test
    public void readyMadeGoodsArePublishedAndEdited_anEmptyTitleIsRefused() {
        Account a = publishForm("13900000087", "成衣定制店", "发布成衣商品", "亚麻休闲衬衫", "透气亚麻，常规版型", "衬衫", "棉麻");
        d.tap("id:btn_finish");   // its price: one colour, one size, priced and stocked, and the freight
        for (String v : new String[]{"米白", "L", "299", "50", "0"}) LoginKt.typeInField(d, "", v);
        d.tap("确认发布");
        Map<String, Object> g = StoreEndpoints.filter(store().goods, x -> a.storeId.equals(x.get("storeId"))).get(0);
        Map<String, Object> stock = ((List<Map<String, Object>>) g.get("goodsStockVOList")).get(0);
        Map<String, Object> size = ((List<Map<String, Object>>) stock.get("goodsSizeVOList")).get(0);
        assertEquals(List.of("亚麻休闲衬衫", 1, 299.0, "米白", "L", 50), List.of(g.get("title"), g.get("goodsShopType"), g.get("money"),
                stock.get("goodsStockName"), size.get("goodsSizeName"), size.get("goodsStockNum")));
        assertTrue(((List<String>) g.get("imgsList")).get(0).startsWith("http"));
        String screen = d.dump();
        assertTrue(screen, screen.contains("亚麻休闲衬衫") && screen.contains("¥299"));
        d.tap("id:tv_store_fix");   // 编辑: the goods' form as published; an emptied title refused
        d.type("id:et_goods_title", "");
        d.tap("id:btn_finish");
        assertEquals("请输入商品标题", LoginKt.latestToast());
        d.type("id:et_goods_title", "亚麻短袖衬衫");
        d.tap("id:btn_finish");
        LoginKt.typeInField(d, "299.0", "269");
        d.tap("确认发布");
        assertEquals(List.of("亚麻短袖衬衫", 269.0), List.of(g.get("title"), g.get("money")));
        screen = d.dump();
        assertTrue(screen, screen.contains("亚麻短袖衬衫") && screen.contains("¥269"));
        d.tap("id:tv_edit");   // 预览: the goods' details
        screen = d.dump();
        assertTrue(screen, screen.contains("SelfGoodsDetailActivity") && screen.contains("亚麻短袖衬衫") && screen.contains("¥269"));
    }

    @Test
    public void customerOrdersAreRepricedAndShippedFromTheirRows_noTrackingNumberIsRefused() {
        open("订单管理");
        String screen = d.dump();
        Account demo = server.state.findAccount("demo");
        List<Map<String, Object>> mine = StoreEndpoints.filter(store().personOrders, o -> demo.storeId.equals(o.get("storeId")));
        for (Map<String, Object> o : mine) assertTrue(screen, screen.contains("订单号：" + o.get("personOrderNo")));
        Map<String, Object> unpaid = StoreEndpoints.filter(mine, o -> (int) o.get("personOrderStatus") == 1).get(0);
        Map<String, Object> paid = StoreEndpoints.filter(mine, o -> (int) o.get("personOrderStatus") == 2).get(0);
        d.tap("修改金额");
        String dialog = d.dump();   // its fields named by what they send
        assertTrue(dialog, dialog.contains("hint=\"新价格") && dialog.contains("hint=\"改价原因"));
        d.type("id:id_ed_jc_price", "999");
        d.tap("id:id_sure");
        assertEquals(999.0, unpaid.get("personOrderPayMoney"));
        assertTrue(d.dump().contains("合计：¥999.0"));
        d.tap("发货");   // the logistics screen: a company picked, no number refused there
        d.tap("id:tv_express_company_names");
        d.tap("顺丰速运");
        d.tap("确定");
        assertEquals("请输入快递单号", LoginKt.latestToast());
        d.type("id:et_logistic_number", "SF1234567890");
        d.tap("确定");
        assertEquals(3, paid.get("personOrderStatus"));
        assertEquals("SF1234567890", paid.get("logisticCode"));
        MallJobsTestKt.awaitText(d, "已发货，待收货");   // the list reloaded on return
        d.tap("查看物流");   // the logistics name the company picked
        MallJobsTestKt.awaitText(d, "顺丰速运:SF1234567890");
    }

    /** Taps a purchase list row's 去采购 (the rows are taller than the screen). */
    private void buy(RecyclerView list, int row) {
        list.scrollToPosition(row);
        d.settle(5000, 150, 1000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_purchase_order_btn_purchase).performClick();
        d.settle(5000, 150, 1000);
    }

    /** A paid customer's order (a ready-made and a customised goods of the factory's): its measurements, and a purchase order to the factory. */
    @Test
    public void customersOrderShowsItsMeasurementsAndRaisesAPurchaseOrder_noMeasuredCustomerIsRefused() {
        Account a = member(server.state.addAccount("13900000086", "123456", "采购定制店"));   // its own customer orders: the order test ships demo's
        LoginKt.logIn(d, a.phone);
        d.tap("订单管理");
        d.tap("真丝连衣裙");   // the paid order's details
        d.tap("查看量体数据");   // the customised goods' customer
        String screen = d.dump();
        assertTrue(screen, screen.contains("客户姓名：李女士") && screen.contains("胸围") && screen.contains("92cm") && !screen.contains("nullcm"));
        d.back();
        d.tap("去采购");   // what the order leaves to buy: each goods from its factory
        RecyclerView list = d.getTop().findViewById(R.id.recycler_view);
        buy(list, 1);   // the customised shirt, made for a measured customer
        d.tap("id:tv_submit");
        assertEquals("请选择量体数据", LoginKt.latestToast());
        d.back();
        buy(list, 0);   // the ready-made dress
        d.tap("id:tv_submit");
        d.tap("id:btn_pay");   // placed as it is paid (the payment service answers unpaid)
        MallEndpoints mall = (MallEndpoints) AllEndpoints.LIST.stream().filter(e -> e instanceof MallEndpoints).findFirst().get();
        Map<String, Object> order = mall.orders.get(mall.orders.size() - 1);
        Map<String, Object> customer = StoreEndpoints.filter(store().personOrders, o -> a.storeId.equals(o.get("storeId")) && (int) o.get("personOrderStatus") == 2).get(0);
        assertEquals(List.of(customer.get("personOrderId"), server.state.findAccount("13800000009").storeId, "真丝连衣裙"), List.of(order.get("personOrderId"),
                order.get("toStoreId"), ((List<Map<String, Object>>) order.get("storeOrderDetailVOS")).get(0).get("storeOrderDetailGoodsTitle")));
        d.back();
        d.back();   // the details reloaded: the dress is bought
        d.tap("去采购");
        assertTrue(d.dump().contains("已采购"));
        d.finishAll();
        LoginKt.logIn(d, "13800000009");   // the factory's incoming orders list it
        d.tap("订单管理");
        screen = d.dump();
        assertTrue(screen, screen.contains(String.valueOf(order.get("orderNo"))));
    }

    @Test
    public void alterationRequestIsRefusedFromThePendingList_noReasonIsRefused() {
        open("返修管理");
        assertTrue(d.dump().contains("申请处理方式：换货"));
        d.tap("拒绝");
        d.tap("id:tv_sure");
        assertEquals("请输入拒绝原因", LoginKt.latestToast());
        d.type("id:et_reason", "已超过售后期限");
        d.tap("id:tv_sure");
        Account demo = server.state.findAccount("demo");
        Map<String, Object> f = StoreEndpoints.filter(store().refunds, x -> demo.storeId.equals(x.get("storeId"))).get(0);
        assertEquals(3, f.get("refundStatus"));
        assertEquals("已超过售后期限", f.get("backReceiveDescri"));
    }

    @Test
    public void reviewIsRepliedFromTheList_emptyReplyIsRefused() {
        open("评价管理");
        assertTrue(d.dump().contains("做工精致，非常合身"));
        d.tap("id:module_evaluate_tv_reply");   // the first review awaiting a reply
        d.tap("id:id_sure");
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        d.tap("id:module_evaluate_tv_reply");
        d.type("id:id_input", "感谢您的支持");
        d.tap("id:id_sure");
        Account demo = server.state.findAccount("demo");
        Map<String, Object> c = StoreEndpoints.filter(store().comments, x -> demo.storeId.equals(x.get("storeId"))).get(0);
        assertEquals("感谢您的支持", c.get("commentReplyMsg"));
        assertTrue(d.dump().contains("发货太慢"));   // the list reloaded: the other review still awaits its reply
    }

    @Test
    public void reviewIsAppealedFromItsDetails_emptyReasonIsRefused() {
        Account a = member(server.state.addAccount("13900000084", "123456", "申诉定制店"));   // its own reviews: the reply test reads demo's first
        LoginKt.logIn(d, a.phone);
        d.tap("评价管理");
        d.tap("id:module_evaluate_tv_skip");   // the first review's details: 王先生's
        assertTrue(d.dump().contains("做工精致，非常合身"));
        d.tap("id:appealButton");
        d.tap("id:id_sure");   // no reason: the backend refuses, its message shown, the details stay open
        assertEquals("请输入申诉理由", LoginKt.latestToast());
        Map<String, Object> c = StoreEndpoints.filter(store().comments, x -> a.storeId.equals(x.get("storeId"))).get(0);
        assertEquals(1, c.get("commentShow"));
        d.tap("id:appealButton");
        d.type("id:id_input", "买家未收到货即评价");
        d.tap("id:id_sure");
        assertEquals("买家未收到货即评价", c.get("appealReason"));
        assertEquals(2, c.get("commentShow"));
        String screen = MallJobsTestKt.awaitScreen(d, "the list never reloaded", s -> s.contains("发货太慢") && !s.contains("做工精致，非常合身"));   // the list reloaded: only the other review awaits a reply
        assertTrue(screen, screen.contains("发货太慢") && !screen.contains("做工精致，非常合身"));
    }

    @Test
    public void couponIsIssuedFromStoreMarketing_emptyNameIsRefused() {
        open("店铺营销");
        d.tap("添加优惠券");
        d.type("id:et_discount_amount", "100");   // how many are issued
        d.type("id:et_discount_money", "20");
        d.type("id:et_discount_condition", "200");
        int issued = store().coupons.size();
        d.tap("id:btn_ensure");   // no name: refused on the page (its toast, 请输入优惠券名称), nothing sent
        assertEquals("AddDiscountActivity", d.getTop().getClass().getSimpleName());
        assertEquals(issued, store().coupons.size());
        d.type("id:et_discount_name", "满200减20");
        d.tap("id:btn_ensure");
        Account demo = server.state.findAccount("demo");
        Map<String, Object> c = StoreEndpoints.filter(store().coupons, x -> "满200减20".equals(x.get("name"))).get(0);
        assertEquals(demo.storeId, c.get("storeId"));
        assertEquals(20, c.get("money"));
        assertEquals("DiscountActivity", d.getTop().getClass().getSimpleName());
        assertTrue(d.dump().contains("满200减20"));   // issued (状态 ticked): listed on return
    }

    @Test
    public void cardVoucherIsIssuedFromItsTab_noIssueNumberIsRefused() {
        Account demo = server.state.findAccount("demo");
        Map<String, Object> g = store().newGoods(demo.storeId, demo.storeName, "亚麻西装");
        Map<String, Object> h = store().newGoods(demo.storeId, demo.storeName, "纯棉衬衫");
        store().goods.add(g);
        store().goods.add(h);
        open("店铺营销");
        d.tap("卡券");   // a custom store's second tab
        d.tap("添加卡券");
        d.type("id:et_recharge_amount", "1000");
        d.type("id:et_retpurn_amount", "100");
        d.tap("id:rb_part");   // for picked goods: two ticked in the goods dialog
        d.tap("id:tv_select_goods");
        String expiry = pickTwoRemoveTheFirstAndDate("亚麻西装", "纯棉衬衫", "tv_select_date");
        d.tap("id:bt_define");
        assertEquals("请输入总发行数量", LoginKt.latestToast());
        d.type("id:et_issue_num", "50");
        d.tap("id:bt_define");
        Map<String, Object> v = StoreEndpoints.filter(store().vouchers, x -> demo.storeId.equals(x.get("storeId"))).get(0);
        assertEquals(100, v.get("returnAmout"));
        assertEquals(50, v.get("generalIssueNum"));
        assertEquals(1, v.get("useGoods"));
        List<Map<String, Object>> goods = (List<Map<String, Object>>) v.get("goods");   // the goods left picked
        assertEquals(1, goods.size());
        assertEquals(h.get("goodsId"), goods.get(0).get("goodsId"));
        assertEquals(expiry, v.get("effectiveDate"));
        MallJobsTestKt.awaitText(d, "充值1000元送100元");   // the list reloaded
        store().goods.remove(g);   // the own goods' test counts the store's goods
        store().goods.remove(h);
    }

    @Test
    public void cardVoucherWithAnIssueNumberNotAWholeNumberIsRefused() {
        open("店铺营销");
        d.tap("卡券");
        d.tap("添加卡券");
        d.type("id:et_recharge_amount", "1000");
        d.type("id:et_issue_num", "50张");
        d.tap("id:bt_define");
        assertEquals("请输入总发行数量", LoginKt.latestToast());
        assertEquals("AddVoucherActivity", d.getTop().getClass().getSimpleName());
    }

    @Test
    public void cardVoucherDetailsSearchItsBuyersAndTakeItOffSale_anEmptySearchListsThemAll() {
        Account a = member(server.state.addAccount("13900000083", "123456", "卡券定制店"));   // its own store: the voucher test reads demo's first
        Map<String, Object> v = StoreEndpoints.m("cardTicketId", server.state.nextId(), "storeId", a.storeId, "rechargeAmount", 2000, "returnAmout", 300,
                "descri", "", "effectiveDate", "", "generalIssueNum", 20, "releaseStatus", 0, "useGoods", 0, "createDate", "2026-12-01",
                "purchases", List.of(StoreEndpoints.m("personName", "周先生", "personPhone", "13911112222", "purchaseDate", "2026-12-02 10:00", "cardTicketBalance", 2300),
                        StoreEndpoints.m("personName", "吴女士", "personPhone", "13933334444", "purchaseDate", "2026-12-03 15:30", "cardTicketBalance", 2300)));
        store().vouchers.add(v);
        store().customers.add(StoreEndpoints.m("personPhysicistId", server.state.nextId(), "personId", server.state.nextId(), "storeId", a.storeId,
                "personName", "周先生", "personPhone", 13911112222L));   // the buyer is the store's customer
        LoginKt.logIn(d, a.phone);
        d.tap("店铺营销");
        d.tap("卡券");
        drawFrames();
        d.tap("充值2000元送300元");
        String screen = d.dump();
        assertTrue(screen, screen.contains("发放中") && screen.contains("周先生") && screen.contains("吴女士"));
        d.type("id:et_search", "13933334444");   // a buyer searched by phone
        d.tap("id:tv_search");
        screen = d.dump();
        assertTrue(screen, screen.contains("吴女士") && !screen.contains("周先生"));
        d.type("id:et_search", "");   // the search emptied: every buyer again
        assertTrue(d.dump().contains("周先生"));
        d.tap("周先生");   // a buyer's row opens their records of the voucher
        assertEquals("CardVoucherDetailsActivity", d.getTop().getClass().getSimpleName());
        d.tap("额度购买明细");
        MallJobsTestKt.awaitText(d, "2026-12-02 10:00");   // their purchase of it
        d.back();
        d.tap("id:btn_off");
        d.tap("确定");
        assertEquals(1, v.get("releaseStatus"));
        d.tap("充值2000元送300元");
        assertTrue(d.dump().contains("下架中"));
    }

    @Test
    public void factoryGoodsArePutOnSaleAtTheStoresPrice_noFreightIsRefused() {
        open("合作工厂商品");
        d.tap("发布工厂商品");   // the cooperating factories' goods (a Compose list: drawn until it shows)
        MallJobsTestKt.awaitText(d, "免烫长袖衬衫");
        d.tap("免烫长袖衬衫");
        d.tap("id:btn_goods_putaway");
        d.type("id:et_price", "259");
        d.tap("id:bt_submit");
        assertEquals("请输入运费", LoginKt.latestToast());
        d.type("id:et_express", "10");
        d.tap("id:bt_submit");
        Account demo = server.state.findAccount("demo");
        Map<String, Object> g = StoreEndpoints.filter(store().goods, x -> demo.storeId.equals(x.get("storeId")) && "免烫长袖衬衫".equals(x.get("title"))).get(0);
        assertEquals(List.of(259.0, "10"), List.of(g.get("money"), g.get("expressCost")));
        assertTrue(g.get("parentGoodsId") != null);
        store().goods.remove(g);   // the own goods' test counts the store's goods
    }

    /** 发布工厂商品's 筛选 with a price range in decimals (198.5 to 199.5): the list holds the goods within it. */
    @Test
    public void factoryGoodsAreFilteredByADecimalPriceRange() {
        Account a = member(server.state.addAccount("13923000001", "123456", "区间定制店"));
        LoginKt.logIn(d, a.phone);
        d.tap("合作工厂商品");
        d.tap("发布工厂商品");
        MallJobsTestKt.awaitText(d, "商务西服套装");
        d.tap("筛选");
        for (int i = 0; i < 5; i++) MallJobsTestKt.awaitText(d, "保存筛选");   // the drawer slides in over drawn frames
        d.type("最低价", "198.5");
        d.type("最高价", "199.5");
        d.tap("保存筛选");
        String s = MallJobsTestKt.awaitScreen(d, "the list never filtered", x -> !x.contains("商务西服套装"));
        assertTrue(s, s.contains("免烫长袖衬衫"));
    }

    /** A factory's ready-made goods put on sale (发布合作商品): its sizes at the suggested price. */
    @Test
    public void readyMadeFactoryGoodsArePutOnSaleAtTheSuggestedSizePrices() {
        Account a = member(server.state.addAccount("13900001811", "123456", "成衣合作定制店"));
        LoginKt.logIn(d, a.phone);
        d.tap("合作工厂商品");
        d.tap("发布工厂商品");
        MallJobsTestKt.awaitText(d, "商务西服套装");
        d.tap("商务西服套装");
        d.tap("id:btn_goods_putaway");
        MallJobsTestKt.awaitText(d, "下一步");   // title and sort as the factory's
        d.tap("下一步");
        d.tap("确认发布");
        d.settleWhile(30_000, () -> StoreEndpoints.filter(store().goods, x -> a.storeId.equals(x.get("storeId"))).isEmpty());
        Map<String, Object> g = StoreEndpoints.filter(store().goods, x -> a.storeId.equals(x.get("storeId"))).get(0);
        List<Map<String, Object>> sizes = (List<Map<String, Object>>) ((List<Map<String, Object>>) g.get("goodsStockVOList")).get(0).get("goodsSizeVOList");
        assertEquals(List.of("商务西服套装", 2560.0, "M", 2560.0), List.of(g.get("title"), g.get("money"), sizes.get(0).get("goodsSizeName"), sizes.get(0).get("goodsStockMoney")));
        d.finishAll();   // edited: 合作工厂商品 -> 编辑 (it opens with its image-text list) -> 下一步 -> 确认更新
        LoginKt.logIn(d, a.phone);
        d.tap("合作工厂商品");
        d.tap("编辑");
        MallJobsTestKt.awaitText(d, "下一步");
        d.tap("下一步");   // its sizes at the store's prices, saved again
        d.tap("确认更新");
        MallJobsTestKt.awaitScreen(d, "the edit never saved", s -> !s.contains("PutAwayCooperationGoodsActivity"));
        assertEquals(2560.0, ((Map<String, Object>) ((List<Map<String, Object>>) ((List<Map<String, Object>>) g.get("goodsStockVOList")).get(0).get("goodsSizeVOList")).get(0)).get("goodsStockMoney"));
    }

    @Test
    public void fabricIsAddedToTheWarehouseWithItsPicture_noPictureIsRefused() {
        open("面料库");
        d.tap("id:btn_add");
        d.type("id:et_xian_name", "意大利羊毛");
        d.type("id:et_xian_describe", "100支纯羊毛");
        d.type("id:et_goods_no", "8801");
        d.tap("id:bt_define");
        assertEquals("请上传面料图片", LoginKt.latestToast());
        ((RecyclerView) d.getTop().findViewById(R.id.iv_pic)).getChildAt(0).performClick();   // the picture grid's add cell: the gallery answers
        d.settle(5000, 150, 500);
        d.tap("id:bt_define");
        Account demo = server.state.findAccount("demo");
        Map<String, Object> f = StoreEndpoints.filter(store().fabrics, x -> demo.storeId.equals(x.get("storeId"))).get(0);
        assertEquals(8801L, f.get("goodsNo"));
        assertTrue(((String) f.get("img")).startsWith("http"));
        String screen = d.dump();
        assertTrue(screen, screen.contains("CottonWarehouseActivity") && screen.contains("意大利羊毛") && screen.contains("编号：8801"));
    }

    @Test
    public void factoryRepricesAndShipsAStoresPurchaseOrder_noCourierIsRefused() {
        Account factory = server.state.findAccount("13800000009");
        Account buyer = server.state.addAccount("13900000081", "123456", "城东定制店");
        StoreEndpoints store = (StoreEndpoints) AllEndpoints.LIST.stream().filter(e -> e instanceof StoreEndpoints).findFirst().get();
        Map<String, Object> unpaid = StoreEndpoints.m("storeOrderId", server.state.nextId(), "orderNo", "77001", "status", 1, "type", 1,
                "payStoreId", buyer.storeId, "payStoreName", buyer.storeName, "toStoreId", factory.storeId, "detailTotalMoney", 560.0,
                "expressCost", 0.0, "payMoney", 560.0, "storeOrderDetailVOS", List.of(StoreEndpoints.m("storeOrderDetailId", server.state.nextId(),
                        "storeOrderDetailGoodsTitle", "真丝连衣裙", "storeOrderDetailDanjiaMoney", 560.0, "storeOrderDetailNum", 1)));
        Map<String, Object> paid = new java.util.LinkedHashMap<>(unpaid);
        paid.putAll(StoreEndpoints.m("storeOrderId", server.state.nextId(), "orderNo", "77002", "status", 2));
        store.storeOrders.add(0, paid);   // at the head of the factory's list, before the order its records hold
        store.storeOrders.add(0, unpaid);
        LoginKt.logIn(d, factory.phone);
        d.tap("订单管理");
        d.tap("修改金额");
        d.type("id:id_ed_jc_price", "20");   // freight
        d.type("id:id_ed_tools_price", "50");   // discount
        d.tap("id:id_sure");
        assertEquals(530.0, unpaid.get("payMoney"));
        d.tap("发货");
        d.type("id:et_logistic_number", "SF99");
        d.tap("确定");
        assertEquals("请选择快递公司", LoginKt.latestToast());
        d.tap("id:tv_express_company_names");
        d.tap("顺丰速运");
        d.tap("确定");
        assertEquals(3, paid.get("status"));
        assertEquals("SF99", paid.get("logisticCode"));
    }

    @Test
    public void customerIsRecorded_noNameIsRefused() {
        open("客户管理");
        d.tap("id:btn_ensure_add");   // 新增客户
        d.type("id:et_phone", "13912345678");
        d.tap("id:btn_submit");
        assertEquals("请输入姓名", LoginKt.latestToast());
        d.type("id:et_customer_name", "赵先生");
        d.type("id:et_height", "178");
        d.type("id:et_weight", "70");
        d.tap("id:tv_gender");
        d.tap("确定");   // the picker's first choice
        d.tap("id:btn_submit");
        Account demo = server.state.findAccount("demo");
        Map<String, Object> c = StoreEndpoints.filter(store().customers, x -> demo.storeId.equals(x.get("storeId"))).get(0);
        assertEquals("赵先生", c.get("personName"));
        assertEquals(178, c.get("personHeight"));
        String screen = d.dump();
        assertTrue(screen, screen.contains("ClientManagerActivity") && screen.contains("13912345678"));
    }

    @Test
    public void groupIsAddedWithAMemberWhoIsRemoved_emptyNameIsRefused() {
        open("客户管理");
        d.tap("团单客户");
        drawFrames();
        d.tap("添加团体");
        d.type("id:et_phone_number", "13987654321");
        d.type("id:et_address", "文三路100号");
        d.tap("id:bt_submit");
        assertEquals("请输入姓名", LoginKt.latestToast());
        d.type("id:et_client_name", "城西篮球队");
        d.tap("id:bt_submit");
        Account demo = server.state.findAccount("demo");
        Map<String, Object> t = StoreEndpoints.filter(store().teams, x -> "城西篮球队".equals(x.get("name"))).get(0);
        assertEquals(demo.storeId, t.get("storeId"));
        d.tap("城西篮球队(0人)");
        assertTrue(d.dump().contains("联系方式：13987654321"));
        d.tap("添加");   // a member added to the team (修改 edits the group)
        d.type("id:et_customer_name", "孙队长");
        d.type("id:et_phone", "13987650000");
        d.type("id:et_height", "185");
        d.type("id:et_weight", "80");
        d.tap("id:tv_gender");
        d.tap("确定");
        d.tap("id:btn_submit");
        assertEquals(t.get("teamId"), StoreEndpoints.filter(store().customers, x -> "孙队长".equals(x.get("personName"))).get(0).get("teamId"));
        String screen = d.dump();
        assertTrue(screen, screen.contains("GroupClientDetailsActivity") && screen.contains("团单客户（1）") && screen.contains("孙队长"));
        d.tap("孙队长");   // the member's row: the member's page
        assertEquals("MasterCustomerDetailActivity", d.getTop().getClass().getSimpleName());
        d.tap("id:rv_photo", 1);   // the photo grid's add cell: the picture picked is uploaded and kept with the member
        assertEquals("添加成功", LoginKt.latestToast());
        List<?> images = (List<?>) StoreEndpoints.filter(store().customers, x -> "孙队长".equals(x.get("personName"))).get(0).get("cyverioImagesList");
        assertTrue(String.valueOf(images), images.size() == 1 && images.get(0).toString().matches("http://.*/files/.*\\.jpg"));
        d.back();
        d.tap("id:click_edit_cl");   // the row's 编辑: the member's form
        assertEquals("MasterAddCustomerActivity", d.getTop().getClass().getSimpleName());
        d.back();
        d.swipe("left", "孙队长");   // the row's swipe menu: 删除, confirmed
        d.tap("删除");
        d.tap("确定");
        screen = MallJobsTestKt.awaitScreen(d, "the member stayed listed", s -> s.contains("团单客户（0）"));
        assertTrue(screen, !screen.contains("孙队长"));
        assertEquals("", StoreEndpoints.filter(store().customers, x -> "孙队长".equals(x.get("personName"))).get(0).get("teamId"));
        store().customers.removeIf(x -> "孙队长".equals(x.get("personName")));   // the customer test reads the store's first customer
        store().teams.remove(t);
    }

    @Test
    public void bodyDataAndShapeAreSavedFromTheCustomersPage_incompleteDataIsAskedAbout() {
        Account demo = server.state.findAccount("demo");
        Map<String, Object> c = StoreEndpoints.m("personPhysicistId", server.state.nextId(), "personId", server.state.nextId(), "storeId", demo.storeId,
                "personName", "钱女士", "personPhone", 13955556666L, "personSex", 2, "personHeight", 165, "personWeight", 52, "teamId", "",
                "cyverioImagesList", new ArrayList<>(), "personBodyTypeVOList", new ArrayList<>(), "personCyverioVOList", new ArrayList<>());
        store().customers.add(c);
        open("客户管理");
        d.tap("钱女士");
        d.tap("id:layout");   // 体型数据: one of the parts measured
        d.type("id:input_value", "92");
        d.tap("id:btn_save");
        assertTrue(d.dump().contains("数据没有录入完整"));
        d.tap("稍后填写");   // saved as it is
        List<Map<String, Object>> data = (List<Map<String, Object>>) c.get("personCyverioVOList");
        assertEquals("胸围", data.get(0).get("cyverioName"));
        assertEquals("92", data.get(0).get("value"));
        d.tap("id:view_center");   // 体态分析: one option chosen, the others keep their first
        d.tap("溜肩");
        d.tap("提交");
        assertEquals("更新成功", LoginKt.latestToast());
        List<Map<String, Object>> shape = (List<Map<String, Object>>) c.get("personBodyTypeVOList");
        assertEquals("溜肩", shape.get(0).get("value"));
        assertEquals("MasterCustomerDetailActivity", d.getTop().getClass().getSimpleName());
        store().customers.remove(c);   // the customer test reads the store's first customer
    }

    @Test
    public void couponDetailShowsItsFiguresAndTakesItOff() {
        Account demo = server.state.findAccount("demo");
        Map<String, Object> c = StoreEndpoints.m("couponId", server.state.nextId(), "storeId", demo.storeId, "storeName", demo.storeName,
                "name", "满300减30", "money", 30, "manMoney", 300, "num", 80, "receiveNum", 0, "useNum", 0, "waitUseNum", 0, "outDate", "",
                "descri", "", "useGoods", 0, "status", 0, "couponGoodsVOList", new ArrayList<>());
        store().coupons.add(c);
        open("店铺营销");
        d.tap("满300减30");
        String screen = d.dump();
        assertTrue(screen, screen.contains("DiscountDetailActivity") && screen.contains("永久有效") && screen.contains("80"));
        d.tap("删除");
        d.tap("确定");
        assertEquals("优惠券下架成功", LoginKt.latestToast());
        assertTrue(!store().coupons.contains(c));
    }

    @Test
    public void couponForChosenGoodsTakesTheGoodsPickedInItsDialog() {
        Account demo = server.state.findAccount("demo");
        Map<String, Object> g = store().newGoods(demo.storeId, demo.storeName, "真丝领带");
        Map<String, Object> h = store().newGoods(demo.storeId, demo.storeName, "羊毛围巾");
        store().goods.add(g);
        store().goods.add(h);
        open("店铺营销");
        d.tap("添加优惠券");
        d.type("id:et_discount_name", "领带立减10");
        d.type("id:et_discount_amount", "50");
        d.type("id:et_discount_money", "10");
        d.type("id:et_discount_condition", "100");
        d.tap("id:tv_add_goods");   // the special goods dialog: the store's goods
        String expiry = pickTwoRemoveTheFirstAndDate("真丝领带", "羊毛围巾", "tv_discount_time");
        d.tap("id:btn_ensure");
        Map<String, Object> c = StoreEndpoints.filter(store().coupons, x -> "领带立减10".equals(x.get("name"))).get(0);
        assertEquals(1, c.get("useGoods"));
        List<Map<String, Object>> goods = (List<Map<String, Object>>) c.get("couponGoodsVOList");
        assertEquals(1, goods.size());
        assertEquals(h.get("goodsId"), goods.get(0).get("goodsId"));
        assertEquals(expiry, c.get("outDate"));
        store().goods.remove(g);   // the own goods' test counts the store's goods
        store().goods.remove(h);
    }

    /** In the open goods dialog: ticks two goods, which the form lists; the first row's 删除 takes the first off again.
     *  Then the expiry date (the view of id name date): the picker's first allowed day, as the form shows it. */
    private String pickTwoRemoveTheFirstAndDate(String first, String second, String date) {
        d.tap(first);
        d.tap(second);
        d.tap("id:tv_confirm");
        String screen = d.dump();
        assertTrue(screen, screen.contains(first) && screen.contains(second));
        d.tap("删除");
        screen = d.dump();
        assertTrue(screen, !screen.contains(first) && screen.contains(second));
        d.tap("id:" + date);
        d.tap("确定");
        int id = d.getTop().getResources().getIdentifier(date, "id", d.getTop().getPackageName());
        return ((TextView) d.getTop().findViewById(id)).getText().toString();
    }
}
