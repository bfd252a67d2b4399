/*
 * Registers a new store account on the shared loopback backend, logs it in through StoreApi, and
 * builds a second Retrofit whose client adds the returned token to every form body, so later calls
 * act as that store. Each test then drives one store-management endpoint through ApiService or
 * StoreApi, checks the backend's message for a rejected input and then the effect of an accepted
 * one. setUp runs before every test, so each test logs in again as a fresh store. Several tests
 * read the first item of a page they never fill themselves, so they rely on the backend to give a
 * new account those orders, refunds, reviews and factory goods.
 */
package com.solvirio.and.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.allavex.common.base.BasicResponse;
import com.solvirio.and.backend.BackendServer;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.bean.StoreOrderManagerBean;
import com.solvirio.and.module.measure_master.bean.CommentListResBean;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.solvirio.and.net.ApiService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.StoreApi;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Store management's endpoints through the app's Retrofit interfaces (ApiService, StoreApi) and beans, logged in
 * as a fresh store. The token goes into each form as the app's common-parameter interceptor puts it.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreApiTest {
    /**
     * Both interfaces are created from the same token-carrying Retrofit in setUp; the tests use
     * store only for the goods page and api for everything else.
     */
    private ApiService api;
    private StoreApi store;

    @Before
    public void setUp() {
        BackendServer server = BackendServer.shared();
        // Math.random() stays below 1, so the suffix runs from 1000 to 9998 and the phone has 11
        // digits, e.g. 13700001000; two runs can still draw the same number.
        String phone = "1370000" + (1000 + (int) (Math.random() * 8999));
        server.state.addAccount(phone, "123456", "测试门店");
        // The login goes through a client built with a null token, so its form is sent unchanged;
        // blockingFirst waits for the single response before the token is read.
        String token = retrofit(server.url(), null).create(StoreApi.class)
                .loginByAccount(phone, "123456", "", "", "").blockingFirst().getResults().getToken();
        Retrofit r = retrofit(server.url(), token);
        api = r.create(ApiService.class);
        store = r.create(StoreApi.class);
    }

    private static Retrofit retrofit(String url, String token) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // Only form bodies are rewritten, and only once a token exists; any other request
            // passes through untouched.
            if (token == null || !(chain.request().body() instanceof FormBody)) return chain.proceed(chain.request());
            FormBody body = (FormBody) chain.request().body();
            FormBody.Builder b = new FormBody.Builder();
            // FormBody cannot be changed in place, so its fields are copied in order into a new
            // builder and the token is appended after them.
            for (int i = 0; i < body.size(); i++) b.add(body.name(i), body.value(i));
            b.add("token", token);
            // The copy keeps the request's URL and headers and sends the rebuilt body as a POST.
            return chain.proceed(chain.request().newBuilder().post(b.build()).build());
        }).build();
        return new Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    /**
     * Returns the first page, of at most ten, of the store's own goods with the given status; the
     * publish test shows new goods under 0 and, after a status update, under 1.
     */
    private List<GoodsResBean> goodsPage(int status) {
        Map<String, String> q = new HashMap<>();
        q.put("status", String.valueOf(status));
        q.put("pageNum", "1");
        q.put("pageSize", "10");
        return store.getGoodsPage(q).blockingFirst().getResults();
    }

    @Test
    public void publishedGoodsGoesOnSaleThenOffTheShelf() {
        Map<String, String> g = new HashMap<>();
        g.put("goodsCategoryId", "11");
        g.put("goodsMoney", "899");
        g.put("goodsMaxLengthTitle", "");
        // The same map is sent again with a title filled in, so only the title decides between
        // rejection and success.
        assertEquals("请输入商品标题", api.addSelfGoods(g).blockingFirst().getResultMsg());
        g.put("goodsMaxLengthTitle", "羊毛西裤");
        assertTrue(api.addSelfGoods(g).blockingFirst().isSuccess());
        GoodsResBean bean = goodsPage(0).get(0);
        assertEquals("羊毛西裤", bean.getTitle());
        assertEquals(899.0, bean.getMoney(), 0);

        // The update takes only the goods id; afterwards the item has left status 0 and appears
        // under status 1.
        assertTrue(api.updateSelfGoodsStatus(bean.getGoodsId()).blockingFirst().isSuccess());
        assertTrue(goodsPage(0).isEmpty());
        assertEquals(bean.getGoodsId(), goodsPage(1).get(0).getGoodsId());
        // Goods ids go in as an unquoted JSON array, while deleteCotton below quotes its id.
        assertTrue(api.deleteGoods("[" + bean.getGoodsId() + "]").blockingFirst().isSuccess());
        assertTrue(goodsPage(1).isEmpty());
    }

    @Test
    public void factoryGoodsArePutOnSaleAtNoLessThanTheFactoryPrice() {
        List<GoodsResBean> shirts = api.cooperationFactoryPage(0, 1, 1, 10).blockingFirst().getResults();
        GoodsResBean suit = null;
        for (GoodsResBean b : shirts) if (b.getTitle().equals("商务西服套装")) suit = b;
        Map<String, String> p = new HashMap<>();
        p.put("goodsId", suit.getGoodsId());
        p.put("goodsMoney", "1000");
        // 1000 is below the factory price, 1580 is accepted, and resending 1580 is refused as
        // already on sale, so one factory good is listed once per store.
        assertEquals("售价不能低于工厂价", api.addCooperationFactory(p).blockingFirst().getResultMsg());
        p.put("goodsMoney", "1580");
        assertTrue(api.addCooperationFactory(p).blockingFirst().isSuccess());
        assertEquals("该商品已上架", api.addCooperationFactory(p).blockingFirst().getResultMsg());
        GoodsResBean mine = api.cooperationSelfPage(0, 1, 10).blockingFirst().getResults().get(0);
        assertEquals(1580.0, mine.getMoney(), 0);
    }

    @Test
    public void fabricNeedsANameAndANumericNumber() {
        assertEquals("请输入面料名称", api.addCotton("", "", "1001", "").blockingFirst().getResultMsg());
        assertEquals("请输入正确的面料编号", api.addCotton("羊毛", "", "A1", "").blockingFirst().getResultMsg());
        assertTrue(api.addCotton("羊毛", "澳洲美利奴", "1001", "").blockingFirst().isSuccess());
        String id = api.getCottonList(1, 10).blockingFirst().getResults().get(0).getFabricId();
        assertTrue(api.deleteCotton("[\"" + id + "\"]").blockingFirst().isSuccess());
        assertTrue(api.getCottonList(1, 10).blockingFirst().getResults().isEmpty());
    }

    @Test
    public void customerOrderPriceChangesOnlyBeforePaymentAndShipsWhenPaid() {
        List<StoreOrderManagerBean> unpaid = api.getStoreOrderManagerList(1, 1, 10).blockingFirst().getResults();
        String id = unpaid.get(0).getPersonOrderId();
        // Status 1 holds the unpaid orders; after the accepted change the list is read again to
        // check the stored pay money, and the same unpaid order is refused shipping.
        assertEquals("优惠金额不能大于商品金额", api.storeOrderManagerModifyPrice(id, "0", "5000").blockingFirst().getResultMsg());
        assertTrue(api.storeOrderManagerModifyPrice(id, "20", "100").blockingFirst().isSuccess());
        assertEquals(1200.0, api.getStoreOrderManagerList(1, 1, 10).blockingFirst().getResults().get(0).getPersonOrderPayMoney(), 0);
        assertEquals("订单不是待发货状态", api.storeOrderManagerDeliverGoods(id, "SF", "SF100").blockingFirst().getResultMsg());

        // Status 2 holds paid orders: shipping needs a tracking number, and a shipped order then
        // heads the status-3 list.
        String paid = api.getStoreOrderManagerList(2, 1, 10).blockingFirst().getResults().get(0).getPersonOrderId();
        assertEquals("请输入快递单号", api.storeOrderManagerDeliverGoods(paid, "SF", "").blockingFirst().getResultMsg());
        assertTrue(api.storeOrderManagerDeliverGoods(paid, "SF", "SF100").blockingFirst().isSuccess());
        assertEquals(paid, api.getStoreOrderManagerList(3, 1, 10).blockingFirst().getResults().get(0).getPersonOrderId());
    }

    @Test
    public void factoryChangesAnIncomingOrdersPriceWhileUnpaid() {
        com.solvirio.and.bean.MallOrderBean order = api.getOrderManagerList(1, 1, 10).blockingFirst().getResults().get(0);
        // The same price-change rules hold for incoming factory orders, checked through their
        // payMoney after the change.
        assertEquals("优惠金额不能大于商品金额", api.modifyPrice(order.getStoreOrderId(), "0", "500").blockingFirst().getResultMsg());
        assertTrue(api.modifyPrice(order.getStoreOrderId(), "10", "50").blockingFirst().isSuccess());
        assertEquals(360.0, api.getOrderManagerList(1, 1, 10).blockingFirst().getResults().get(0).getPayMoney(), 0);
    }

    @Test
    public void afterSalesIsRefusedOnlyWithAReason() {
        String id = api.refundPage(1, 1, 10).blockingFirst().getResults().get(0).getRefundId();
        assertEquals("请输入拒绝理由", api.refuseRefund(id, "").blockingFirst().getResultMsg());
        assertTrue(api.refuseRefund(id, "已超过售后期限").blockingFirst().isSuccess());
        // A refused request leaves the pending page, and refusing it a second time reports that it
        // was already handled.
        assertTrue(api.refundPage(1, 1, 10).blockingFirst().getResults().isEmpty());
        assertEquals("该售后已处理", api.refuseRefund(id, "再次拒绝").blockingFirst().getResultMsg());
    }

    @Test
    public void reviewIsRepliedOnce() {
        CommentListResBean c = api.getCommentManagerPage("0", 1, 10).blockingFirst().getResults().get(0);
        assertEquals("请输入回复内容", api.CommentReply(c.getCommentId(), "").blockingFirst().getResultMsg());
        assertTrue(api.CommentReply(c.getCommentId(), "感谢惠顾").blockingFirst().isSuccess());
        // A second reply to the same review is refused, so each review takes one reply.
        assertEquals("该评价已回复", api.CommentReply(c.getCommentId(), "再次感谢").blockingFirst().getResultMsg());
    }

    @Test
    public void couponDiscountMustBeBelowItsThreshold() {
        Map<String, String> c = new HashMap<>();
        c.put("name", "满减券");
        c.put("money", "100");
        c.put("manMoney", "100");
        c.put("num", "50");
        // A discount equal to its threshold is refused; it must be strictly lower, as the accepted
        // 100 against 500 shows.
        assertEquals("优惠金额必须小于使用门槛", api.addDiscount(c).blockingFirst().getResultMsg());
        c.put("manMoney", "500");
        assertTrue(api.addDiscount(c).blockingFirst().isSuccess());
        assertEquals("满减券", api.getDiscountPage(0, 1, 10).blockingFirst().getResults().get(0).getName());
    }

    @Test
    public void customerIsAddedOncePerPhone() {
        Map<String, String> p = new HashMap<>();
        p.put("personName", "赵先生");
        p.put("personPhone", "1390001");
        // A seven-digit phone is refused; the eleven-digit one is accepted once and refused as a
        // duplicate on the second try.
        assertEquals("请输入正确的手机号码", api.addCustomer(p).blockingFirst().getResultMsg());
        p.put("personPhone", "13900012345");
        assertTrue(api.addCustomer(p).blockingFirst().isSuccess());
        assertEquals("该手机号的客户已存在", api.addCustomer(p).blockingFirst().getResultMsg());
        BasicResponse<List<GetCustomerListResBean>> list = api.getCustomerList(1, 10).blockingFirst();
        // Exactly one customer is listed, so the fresh store started with none and the refused
        // duplicate was not stored.
        assertEquals(1, list.getResults().size());
        assertEquals("赵先生", list.getResults().get(0).getPersonName());
    }
}
