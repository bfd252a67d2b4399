/*
 * Exercises the supply mall's backend rules by calling the app's StoreApi through Retrofit against
 * the shared BackendServer. setUp registers a new store account, logs it in with a token-less
 * client, then builds a second client whose interceptor adds the returned token to every form
 * request. Tests make blocking calls and check result messages, statuses and the balance maps that
 * MallEndpoints hands out, which the tests expect the server to change in place. orderFromCart
 * chains add-to-cart, cart listing, address creation and order creation, so both payment tests
 * follow one path.
 */
package com.solvirio.and.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.allavex.common.base.BasicResponse;
import com.google.gson.Gson;
import com.solvirio.and.bean.GoodsCartBean;
import com.solvirio.and.bean.MallOrderBean;
import com.solvirio.and.bean.MallOrderDetailInfo;
import com.solvirio.and.bean.PayParamBean;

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

/** The supply mall's rules through the app's StoreApi, logged in as a fresh store buying from the factory. */
@RunWith(RobolectricTestRunner.class)
public class MallApiTest {
    private BackendServer server;
    private StoreApi api;
    private Account me;
    private Account factory;

    @Before
    public void setUp() {
        server = BackendServer.shared();
        // The suffix is 1000 plus a whole number below 8999, so it falls in 1000..9998 and gives
        // an 11-digit phone such as 13600001000.
        me = server.state.addAccount("1360000" + (1000 + (int) (Math.random() * 8999)), "123456", "测试定制店");
        // The seeded factory account that sells the goods and takes the cooperation requests.
        factory = server.state.findAccount("13800000009");
        // The login goes through a client built with a null token, so its form passes through the
        // interceptor unchanged.
        String token = retrofit(null).create(StoreApi.class).loginByAccount(me.phone, "123456", "", "", "").blockingFirst().getResults().getToken();
        api = retrofit(token).create(StoreApi.class);
    }

    private Retrofit retrofit(String token) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // Requests without a form body, and every request of the login client, are sent as
            // they are.
            if (token == null || !(chain.request().body() instanceof FormBody)) return chain.proceed(chain.request());
            FormBody body = (FormBody) chain.request().body();
            FormBody.Builder b = new FormBody.Builder();
            // The original fields are copied in order and the token is appended last, e.g.
            // phone=…&pwd=… becomes phone=…&pwd=…&token=….
            for (int i = 0; i < body.size(); i++) b.add(body.name(i), body.value(i));
            b.add("token", token);
            // The rebuilt body replaces the original one, and post() makes the request a POST.
            return chain.proceed(chain.request().newBuilder().post(b.build()).build());
        }).build();
        // The RxJava2 adapter makes each StoreApi call return an Observable, which the tests read
        // with blockingFirst.
        return new Retrofit.Builder().baseUrl(server.url()).client(client).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    private static MallEndpoints mall() {
        // Finds the mall endpoints among all registered endpoint sets, or fails the test if there
        // are none.
        for (Endpoints e : AllEndpoints.LIST) if (e instanceof MallEndpoints) return (MallEndpoints) e;
        throw new AssertionError();
    }

    /** One of the factory's goods in the cart and a default address: the order the cart confirms. */
    private BasicResponse<PayParamBean> orderFromCart(String cardBalanceId) {
        // Takes the first mall goods whose storeId is the factory's. get() throws if the factory
        // sells none.
        String goodsId = (String) mall().mallGoods().stream().filter(g -> factory.storeId.equals(g.get("storeId"))).findFirst().get().get("goodsId");
        Map<String, String> add = new HashMap<>();
        add.put("goodsId", goodsId);
        add.put("goodsNum", "1");
        add.put("goodsShopType", "1");
        assertTrue(api.addToPurchaseCart(add).blockingFirst().isSuccess());
        List<GoodsCartBean> cart = api.getCartList(1, 20).blockingFirst().getResults();
        // Relies on the fresh account's cart holding only the line just added, as its first
        // seller's first line.
        String line = cart.get(0).getNotProcessingStoreJinhuoOrderVOList().get(0).getJinhuoOrderId();
        Map<String, String> address = new HashMap<>();
        address.put("name", "张店长");
        address.put("phone", "13912345678");
        address.put("province", "浙江省");
        address.put("info", "文三路1号");
        assertTrue(api.addAddress(address).blockingFirst().isSuccess());
        Map<String, String> order = new HashMap<>();
        // One cart line as a JSON array, e.g. id 42 gives [{"storeJinhuoOrderId":"42"}].
        order.put("storeJinhuoOrders", "[{\"storeJinhuoOrderId\":\"" + line + "\"}]");
        // "1" asks to pay from the card balance only when a balance id is given, and only then is
        // that id sent.
        order.put("isUseBalanceStr", cardBalanceId == null ? "0" : "1");
        if (cardBalanceId != null) order.put("cardBalanceId", cardBalanceId);
        return api.createPurchaseOrder(order).blockingFirst();
    }

    @Test
    public void cooperationRequestWaitsForTheFactoryAndIsNotSentTwice() {
        // An empty reason is refused. Once a request is pending (status 1), a second one is
        // refused with its own message.
        assertEquals("请输入申请理由", api.applySettledIn(factory.storeId, "").blockingFirst().getResultMsg());
        assertTrue(api.applySettledIn(factory.storeId, "想长期合作").blockingFirst().isSuccess());
        assertEquals(1, api.getSupplyMallSettledInDetail(factory.storeId).blockingFirst().getResults().getStatus());
        assertEquals("已提交申请，请等待审核", api.applySettledIn(factory.storeId, "再次申请").blockingFirst().getResultMsg());
    }

    @Test
    public void cardBalanceThatCoversTheOrderPaysItAtOnce() {
        Map<String, Object> balance = mall().credit(me.storeId, factory.storeId, 5000);
        BasicResponse<PayParamBean> paid = orderFromCart((String) balance.get("cardBalanceId"));
        assertTrue(paid.getResultMsg(), paid.isSuccess());
        // The test expects payStatus -1 when the balance covers the whole order, so no payment
        // step follows.
        assertEquals(-1, paid.getResults().getPayStatus());
        MallOrderBean order = api.getMallOrderPage("2", 1, 10).blockingFirst().getResults().get(0);
        // The balance left is the credit less the order's payMoney; for example, a 560 order
        // leaves 4440 of 5000.
        assertEquals(5000 - order.getPayMoney(), ((Number) balance.get("sumCardTicketAmout")).doubleValue(), 0.001);
        assertTrue(api.getCartList(1, 20).blockingFirst().getResults().isEmpty());
    }

    @Test
    public void orderTheBalanceCannotCoverStaysUnpaidAndCancellingGivesTheBalanceBack() {
        Map<String, Object> balance = mall().credit(me.storeId, factory.storeId, 100);
        BasicResponse<PayParamBean> unpaid = orderFromCart((String) balance.get("cardBalanceId"));
        assertEquals(0, unpaid.getResults().getPayStatus());
        String orderId = unpaid.getResults().getStoreOrderId();
        // While the order is unpaid, the whole 100 is taken off the balance, leaving 0.
        assertEquals(0.0, ((Number) balance.get("sumCardTicketAmout")).doubleValue(), 0.001);
        // the payment service answers unpaid: the order waits for payment
        assertEquals(1, api.getOrderDetails(orderId).blockingFirst().getResults().getStatus());
        // An unpaid order cannot be deleted. Cancelling it first restores the 100, and only then
        // does deleting succeed.
        assertFalse(api.deleteStoreOrder(orderId).blockingFirst().isSuccess());
        assertTrue(api.cancelPersonOrder(orderId).blockingFirst().isSuccess());
        assertEquals(100.0, ((Number) balance.get("sumCardTicketAmout")).doubleValue(), 0.001);
        assertTrue(api.deleteStoreOrder(orderId).blockingFirst().isSuccess());
    }

    /** A mall order's shipping record reads its cost from the response's expressCost. */
    @Test
    public void mallOrderShippingRecordReadsItsCost() {
        // JSON with nothing but express.expressCost, so the getter's value can only come from that
        // field.
        MallOrderDetailInfo info = new Gson().fromJson("{\"express\":{\"expressCost\":12}}", MallOrderDetailInfo.class);
        assertEquals(12, info.getExpress().get_$E03241331274351279513325ComSolvirioAndELoggingInterceptorXpressCost169());
    }

    @Test
    public void couponIsReceivedOnceAndAddressNeedsAPhone() {
        Map<String, String> q = new HashMap<>();
        q.put("targetStoreId", factory.storeId);
        q.put("pageNum", "1");
        q.put("pageSize", "10");
        // Takes the first coupon the factory offers. Receiving it a second time is refused.
        String couponId = api.getReceiveDiscountList(q).blockingFirst().getResults().get(0).getCouponId();
        assertTrue(api.receiveCoupon(couponId).blockingFirst().isSuccess());
        assertEquals("您已领取过该优惠券", api.receiveCoupon(couponId).blockingFirst().getResultMsg());
        Map<String, String> address = new HashMap<>();
        address.put("name", "张店长");
        address.put("info", "文三路1号");
        // The address has a name and street but no phone, so the server asks for the receiver's
        // phone.
        assertEquals("请输入收件人手机号", api.addAddress(address).blockingFirst().getResultMsg());
    }
}
