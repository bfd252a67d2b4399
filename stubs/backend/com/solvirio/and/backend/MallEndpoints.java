package com.solvirio.and.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solvirio.and.backend.BackendServer.ok;
import static com.solvirio.and.backend.BackendServer.page;

/**
 * The supply mall (buying from factories and fabric suppliers): mall home, goods and categories,
 * factories and suppliers, cooperation, coupons, top-up vouchers and card balances, cart, orders,
 * after-sales, reviews and invoices. All in memory; a store buys with the money on its cards.
 */
final class MallEndpoints implements Endpoints {

    /** Cooperation asked by a buying store of a seller: 0 cooperating, 1 waiting for the seller. */
    final Map<String, Integer> cooperation = new ConcurrentHashMap<>();
    /** Coupons the sellers release (couponId -> coupon) and the coupons each store received. */
    final Map<String, Map<String, Object>> coupons = new ConcurrentHashMap<>();
    final List<Map<String, Object>> received = new CopyOnWriteArrayList<>();
    /** Top-up vouchers the sellers sell, and the stores' card balances (one per store and seller). */
    final Map<String, Map<String, Object>> vouchers = new ConcurrentHashMap<>();
    final List<Map<String, Object>> balances = new CopyOnWriteArrayList<>();
    /** Cart lines, purchase orders, delivery addresses and invoice applications of the buying stores. */
    final List<Map<String, Object>> cart = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> addresses = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> invoices = new CopyOnWriteArrayList<>();
    /** Reviews of the sellers' goods, and the goods each store looked at (goodsNo by store). */
    final List<Map<String, Object>> reviews = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> looked = new CopyOnWriteArrayList<>();
    private State st;

    /** The goods and categories live with the store part (a factory's goods are what the mall sells). */
    static StoreEndpoints catalog() {
        for (Endpoints e : AllEndpoints.LIST) if (e instanceof StoreEndpoints) return (StoreEndpoints) e;
        throw new IllegalStateException("no store part");
    }

    /** The factories and fabric suppliers (storeShopType 2 and 3). */
    List<Account> sellers() {
        List<Account> out = new ArrayList<>();
        for (Account a : st.accounts.values()) if (a.storeShopType == 2 || a.storeShopType == 3) out.add(a);
        out.sort((a, b) -> a.storeId.compareTo(b.storeId));
        return out;
    }

    /** The custom stores (storeShopType 1), which measure masters ask to join. */
    List<Account> stores() {
        List<Account> out = new ArrayList<>();
        for (Account a : st.accounts.values()) if (a.storeShopType == 1 && "定制店".equals(a.jingyingType)) out.add(a);
        out.sort((a, b) -> a.storeId.compareTo(b.storeId));
        return out;
    }

    /** Goods on sale in the mall: a seller's own goods (not a store's copy), on the shelf. */
    List<Map<String, Object>> mallGoods() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : catalog().goods) {
            Object shop = g.get("storeShopType");
            if (g.get("parentGoodsId") == null && Integer.valueOf(0).equals(g.get("status")) && (Integer.valueOf(2).equals(shop) || Integer.valueOf(3).equals(shop)))
                out.add(g);
        }
        return out;
    }

    @Override
    public void register(BackendServer server) {
        st = server.state;
        seed();
        // the workbench's cooperation figure: the requests waiting for this account's answer
        st.shell.counters.add((r, f) -> f.factoryHeZuoCount = (int) cooperation.entrySet().stream()
                .filter(e -> e.getKey().endsWith("/" + buyer(r)) && e.getValue() == 1).count());

        // mall home: banners, recommended factories, goods categories
        server.route("/auth/supplyMall/index", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Map<String, Object>> goods = mallGoods();
            List<Object> banners = new ArrayList<>();
            if (!goods.isEmpty()) banners.add(map("img", "banner/mall-1.png", "link", goods.get(0).get("goodsId")));
            List<Object> factories = new ArrayList<>();
            for (Account s : sellers()) {
                if (s.storeShopType != 2) continue;
                if (banners.size() < 2) banners.add(map("img", "banner/mall-2.png", "link", "STOREINFO" + s.storeId));
                factories.add(sellerJson(s, r));
            }
            m.put("bannerList", banners);
            m.put("factoryStoreInfoPageList", factories);
            List<Object> cats = new ArrayList<>();
            for (Map<String, Object> c : catalog().categories)
                cats.add(map("goodsCategoryId", c.get("goodsCategoryId"), "goodsCategoryName", c.get("goodsCategoryName")));
            m.put("goodsCategoryPageVOList", cats);
            return ok(m);
        });
        // newest goods first
        server.route("/auth/store/getNewestGoods", r -> page(newest(), r.getInt("page", 1), r.getInt("size", 10)));
        server.route("/auth/supplyMall/newestGoods", r -> page(newest(), r.getInt("pageNum", 1), r.getInt("pageSize", 10)));
        // ---- factories and suppliers, cooperation ----
        server.route("/auth/shop/store/page", r -> {
            int type = r.getInt("jingyingType", 0);
            String city = r.get("cityName");
            List<Object> out = new ArrayList<>();
            for (Account s : type == 1 ? stores() : sellers()) {
                if (type > 0 && s.storeShopType != type) continue;
                Map<String, Object> j = sellerJson(s, r);
                if (!city.isEmpty() && !city.equals(j.get("storeToCity"))) continue;
                out.add(j);
            }
            if ("store_monthly_sales".equals(r.get("orderby")))
                out.sort((a, b) -> (int) ((Map<?, ?>) b).get("storeMonthlySales") - (int) ((Map<?, ?>) a).get("storeMonthlySales"));
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // the cities the sellers are in (type 2 factories, 3 fabric suppliers, else all), for the lists' city filter
        server.route("/auth/goods/get/city", r -> {
            int type = r.getInt("jingYingType", 0);
            List<Object> out = new ArrayList<>();
            for (Account s : sellers()) {
                Object city = sellerJson(s, r).get("storeToCity");
                if ((type != 2 && type != 3 || s.storeShopType == type) && !out.contains(city)) out.add(city);
            }
            return ok(out);
        });
        BackendServer.Handler byType = r -> {
            int type = r.getInt("type", 0);
            String key = r.get("keyword").trim();
            String city = r.get("cityName");
            List<Object> out = new ArrayList<>();
            for (Account s : sellers()) {
                if (type > 0 && s.storeShopType != type) continue;
                Map<String, Object> j = sellerJson(s, r);
                if (!key.isEmpty() && !s.storeName.contains(key)) continue;
                if (!city.isEmpty() && !city.equals(j.get("storeToCity"))) continue;
                out.add(j);
            }
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        };
        server.route("/auth/store/getFactoryTypePage", byType);
        server.route("/auth/store/getFactoryCityPage", byType);
        server.route("/auth/shop/store/detail", r -> {
            Account s = seller(r.require("targetStoreId", "店铺不存在"));
            Map<String, Object> info = sellerJson(s, r);
            info.put("storeGuimo", info.get("storeGuimoInfo"));
            info.put("storeDesc", info.get("storeZhuyingYewu"));
            info.put("storeInfoAddress", info.get("storeToCity"));
            info.put("fuzerenPhone", s.phone);   // the store page's contact number
            info.put("storeMenmianImgList", List.of("store/" + s.storeId + ".png"));
            List<Object> cs = new ArrayList<>();
            for (Map<String, Object> c : coupons.values()) {   // as the store page reads a coupon: its amounts, end date, received or not
                if (!s.storeId.equals(c.get("storeId"))) continue;
                Map<String, Object> j = new LinkedHashMap<>(c);
                Map<String, Object> got = receivedCoupon(buyer(r), (String) c.get("couponId"));
                j.putAll(map("money", c.get("couponJianMoney"), "manMoney", c.get("couponManMoney"), "outDate", c.get("couponInvalidDate"),
                        "couponIsReceive", got == null ? 0 : 1, "couponReceiveId", got == null ? null : got.get("couponReceiveId")));
                cs.add(j);
            }
            info.put("couponReleaseVOList", cs);
            List<Object> gl = new ArrayList<>();
            for (Map<String, Object> g : mallGoods()) if (s.storeId.equals(g.get("storeId"))) gl.add(g);
            List<Object> cats = new ArrayList<>();   // the top categories the seller has goods in
            for (Map<String, Object> c : catalog().categories)
                if (gl.stream().anyMatch(g -> c.get("goodsCategoryId").equals(((Map<?, ?>) g).get("parentCategoryId"))))
                    cats.add(map("goodsCategoryId", c.get("goodsCategoryId"), "goodsCategoryName", c.get("goodsCategoryName")));
            info.put("goodsCategoryVOList", cats);
            return ok(map("storeInfo", info, "goodsPageBean", map("resultData", gl, "sumCount", gl.size(), "pageNum", 1)));
        });
        server.route("/auth/supplyMall/settledInDetail", r -> {
            Account s = seller(r.require("targetStoreId", "店铺不存在"));
            Map<String, Object> j = sellerJson(s, r);
            // a seller opening the request of the store that asked it: that request's state and reason
            String asked = s.storeId + "/" + buyer(r);
            if (cooperation.containsKey(asked)) j.put("status", cooperation.get(asked));
            j.put("applyDesc", applyDesc.getOrDefault(cooperation.containsKey(asked) ? asked : key(r, s), ""));
            j.put("applyResultDesc", refusal.get(key(r, s)));
            j.put("storeInfoAddress", j.get("storeToCity"));
            j.put("storeEmpInfoName", s.storeName);
            return ok(j);
        });
        // a store asks to cooperate; the seller answers later (pending until then)
        server.route("/auth/shop/store/settledIn", r -> {
            Account s = seller(r.require("targetStoreId", "店铺不存在"));
            String desc = r.require("applyDesc", "请输入申请理由");
            Integer now = cooperation.get(key(r, s));
            if (now != null && now == 0) throw new BackendServer.Fail("已与该店铺合作");
            if (now != null && now == 1) throw new BackendServer.Fail("已提交申请，请等待审核");
            cooperation.put(key(r, s), 1);
            applyDesc.put(key(r, s), desc);
            // the store asked gets a cooperation message (通知消息, type 1: a request) naming the applicant
            st.shell.addMessage(s.storeId, buyer(r), 4, 1, r.session.account.storeName + "申请与您合作：" + desc, buyer(r));
            Map<String, Object> done = BackendServer.envelope(true, 200, "申请已提交，请等待审核");
            done.put("resultData", true);   // a measure master's store page reads the answer as done or not
            return done;
        });
        server.route("/auth/shop/store/cancelSettledIn", r -> {
            String target = r.require("storeStoreId", "店铺不存在");
            r.require("cancelReason", "请输入解除合作的理由");
            Account s = st.shell.accountOfStore(target);   // a seller, a store, or a store's measure master
            if (s == null) throw new BackendServer.Fail("店铺不存在");
            // either side ends it: the one that asked, or the one asked (the applicant is then storeStoreId)
            if (cooperation.remove(key(r, s)) == null && cooperation.remove(s.storeId + "/" + buyer(r)) == null) throw new BackendServer.Fail("未与该店铺合作");
            return BackendServer.envelope(true, 200, "已解除合作");
        });

        // ---- coupons ----
        server.route("/auth/couponRelease/pageReceive", r -> {
            String target = r.get("targetStoreId");
            String me = buyer(r);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : coupons.values()) {
                if (!target.isEmpty() && !target.equals(c.get("storeId"))) continue;
                Map<String, Object> j = new LinkedHashMap<>(c);
                Map<String, Object> got = receivedCoupon(me, (String) c.get("couponId"));
                j.put("couponReceiveId", got == null ? null : got.get("couponReceiveId"));
                j.put("couponReceiveDate", got == null ? null : got.get("couponReceiveDate"));
                j.put("couponUse", got == null ? 0 : got.get("couponUse"));
                j.put("canUse", got != null && (int) got.get("couponUse") == 0);
                out.add(j);
            }
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/couponRelease/receive", r -> {
            Map<String, Object> c = coupons.get(r.require("couponId", "优惠券不存在"));
            if (c == null) throw new BackendServer.Fail("优惠券不存在");
            String me = buyer(r);
            if (receivedCoupon(me, (String) c.get("couponId")) != null) throw new BackendServer.Fail("您已领取过该优惠券");
            received.add(map("couponReceiveId", st.nextId(), "couponId", c.get("couponId"), "storeId", me,
                    "couponReceiveDate", today(), "couponUse", 0));
            return BackendServer.envelope(true, 200, "领取成功");
        });

        // ---- top-up vouchers and card balances ----
        server.route("/auth/cardTicket/factory/cardPage", r -> {
            String seller = r.get("factoryStoreId");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : vouchers.values()) if (seller.isEmpty() || seller.equals(v.get("storeId"))) out.add(v);
            return page(out, r.getInt("page", 1), r.getInt("pageSize", 10));
        });
        // a voucher for named goods (指定商品使用): the seller's goods picked on its voucher form that the mall sells
        server.route("/auth/cardTicket/get/cardTicketAppointGoods", r -> {
            String id = r.require("cardTicketId", "充值券不存在");
            Map<String, Object> v = vouchers.get(id);
            for (Map<String, Object> x : catalog().vouchers) if (v == null && id.equals(x.get("cardTicketId"))) v = x;
            if (v == null) throw new BackendServer.Fail("充值券不存在");
            List<Object> out = new ArrayList<>();
            for (Object p : (List<?>) v.getOrDefault("goods", List.of()))
                for (Map<String, Object> g : mallGoods()) if (g.get("goodsId").equals(((Map<?, ?>) p).get("goodsId"))) out.add(g);
            return ok(out);
        });
        // buying a voucher goes through the payment service, which answers unpaid: nothing is credited
        server.route("/auth/cardTicket/purchase/cardTicket", r -> {
            Map<String, Object> v = vouchers.get(r.require("cardTicketId", "充值券不存在"));
            if (v == null) throw new BackendServer.Fail("充值券不存在");
            String orderId = st.nextId();
            return ok(map("payStatus", 0, "storeOrderId", orderId, "charge",
                    map("id", "ch_" + orderId, "amount", v.get("rechargeAmount"), "channel", r.get("payType"), "paid", false)));
        });
        server.route("/auth/cardTicket/get/cardTicketSumMoney", r -> {
            String seller = r.get("factoryStoreId");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : balances)
                if (buyer(r).equals(b.get("personId")) && (seller.isEmpty() || seller.equals(b.get("storeId")))) out.add(b);
            return ok(out);
        });
        server.route("/auth/store/getUserVoucherPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : balances) if (buyer(r).equals(b.get("personId"))) out.add(b);
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/cardTicket/get/consumeRecord", r -> {
            List<Object> out = new ArrayList<>();
            // a store's voucher from its buyers' list (factoryStoreId: the buyer's personId): type 1, that customer's
            // purchases of it; their spending of it is not kept here
            for (Map<String, Object> v : catalog().vouchers) {
                if (!v.get("cardTicketId").equals(r.get("cardTicketId"))) continue;
                for (Map<String, Object> c : catalog().customers) if (r.getInt("type", 0) == 1 && r.get("factoryStoreId").equals(c.get("personId")))
                    for (Map<String, Object> p : (List<Map<String, Object>>) v.getOrDefault("purchases", List.of()))
                        if (String.valueOf(c.get("personPhone")).equals(String.valueOf(p.get("personPhone"))))
                            out.add(map("consumeStatus", 1, "rechargeAmount", v.get("rechargeAmount"), "returnAmout", v.get("returnAmout"),
                                    "rechargeMoney", (int) v.get("rechargeAmount") + (int) v.get("returnAmout"), "purchaseDate", p.get("purchaseDate"),
                                    "effectiveDate", v.get("effectiveDate"), "personId", c.get("personId")));
                return page(out, r.getInt("page", 1), r.getInt("pageSize", 20));
            }
            for (Map<String, Object> o : orders) {
                if (!buyer(r).equals(o.get("payStoreId")) || (double) o.get("consumeMoney") <= 0) continue;
                out.add(map("orderNo", o.get("orderNo"), "consumeMoney", o.get("consumeMoney"), "createDate", o.get("createDate"),
                        "storeName", o.get("toStoreName")));
            }
            return page(out, r.getInt("pageNum", r.getInt("page", 1)), r.getInt("pageSize", r.getInt("size", 20)));
        });

        // ---- cart ----
        server.route("/auth/add/purchaseOrder", r -> {
            Map<String, Object> g = goods(r.require("goodsId", "商品不存在"));
            int num = r.getInt("goodsNum", 0);
            if (num < 1) throw new BackendServer.Fail("请选择购买数量");
            String spec = r.get("goodsSpec").isEmpty() ? (r.get("goodsStockName") + " " + r.get("goodsSizeName")).trim() : r.get("goodsSpec");
            for (Map<String, Object> line : cart) {
                if (buyer(r).equals(line.get("buyer")) && g.get("goodsId").equals(line.get("goodsId")) && spec.equals(line.get("goodsSpec"))) {
                    line.put("goodsNum", (int) line.get("goodsNum") + num);
                    return BackendServer.envelope(true, 200, "已加入购物车");
                }
            }
            cart.add(map("jinhuoOrderId", st.nextId(), "buyer", buyer(r), "goodsId", g.get("goodsId"), "goodsTitle", g.get("title"),
                    "goodsMoney", g.get("money"), "goodsNum", num, "goodsSpec", spec, "goodsStatus", 0,
                    "goodsShopType", r.getInt("goodsShopType", 1), "storeId", g.get("storeId"), "storeName", g.get("storeName"),
                    "goodsImgList", g.get("imgsList"), "goodsImgs", "", "expressCost", 0.0, "goodsCategoryId", g.get("goodsCategoryId"), "goodsPriceVOList", g.get("goodsPriceVOList"), "goodsStockId", r.get("goodsStockId"),
                    "goodsStockName", r.get("goodsStockName"), "goodsSizeName", r.get("goodsSizeName"), "stockStatus", r.get("goodsStockId").isEmpty() ? 0 : 1));
            return BackendServer.envelope(true, 200, "已加入购物车");
        });
        server.route("/auth/store/getGoodsStock", r -> ok(goods(r.require("goodsId", "商品不存在")).get("goodsStockVOList")));
        // one group per seller, as the cart shows them
        server.route("/auth/store/getCartList", r -> {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> line : cart) {
                if (!buyer(r).equals(line.get("buyer"))) continue;
                Map<String, Object> grp = groups.computeIfAbsent((String) line.get("storeId"), k -> map("storeName", line.get("storeName"),
                        "storeId", k, "notProcessingStoreJinhuoOrderVOList", new ArrayList<>(), "processingStoreJinhuoOrderVOList", new ArrayList<>()));
                ((List<Object>) grp.get("notProcessingStoreJinhuoOrderVOList")).add(line);
            }
            return page(new ArrayList<>(groups.values()), r.getInt("pageNum", 1), r.getInt("pageSize", 20));
        });
        server.route("/auth/store/updatePurchaseCart", r -> {
            Map<String, Object> line = cartLine(r, r.require("storeJinhuoOrderId", "商品不存在"));
            int num = r.getInt("goodsNum", 0);
            if (num < 1) throw new BackendServer.Fail("购买数量不能少于1");
            line.put("goodsNum", num);
            if (!r.get("goodsSizeName").isEmpty()) line.put("goodsSizeName", r.get("goodsSizeName"));
            if (!r.get("goodsStockId").isEmpty()) line.putAll(map("goodsStockId", r.get("goodsStockId"), "goodsStockName", r.get("goodsStockName"),
                    "stockStatus", 1, "goodsSpec", (r.get("goodsStockName") + " " + r.get("goodsSizeName")).trim()));
            return ok();
        });
        server.route("/auth/store/deletePurchaseCartItems", r -> {
            List<String> ids = ids(r.require("ids", "请选择商品"));
            cart.removeIf(line -> buyer(r).equals(line.get("buyer")) && ids.contains(line.get("jinhuoOrderId")));
            return ok();
        });

        // ---- purchase orders: from the cart, paid with the card balance first ----
        server.route("/auth/purchaseOrder/addStoreOrder", r -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Object o : new com.google.gson.Gson().fromJson(r.require("storeJinhuoOrders", "请选择商品"), List.class)) {
                lines.add(cartLine(r, String.valueOf(((Map<?, ?>) o).get("storeJinhuoOrderId"))));
            }
            if (lines.isEmpty()) throw new BackendServer.Fail("请选择商品");
            Map<String, Object> address = address(r, r.get("storeAddressId"));
            Map<String, Object> order = newOrder(r, lines, address);
            applyCoupon(r, order);
            cart.removeAll(lines);
            orders.add(order);
            return ok(told(order, pay(order, "1".equals(r.get("isUseBalanceStr")) ? r.get("cardBalanceId") : "", "balance")));
        });
        // buying one goods at once (its stock and size, or its spec), paid like a cart order
        server.route("/auth/direct/payStoreOrder", r -> {
            Map<String, Object> g = goods(r.require("goodsId", "商品不存在"));
            int num = r.getInt("num", 0);
            if (num < 1) throw new BackendServer.Fail("请选择购买数量");
            double money = ((Number) g.get("money")).doubleValue();
            String spec = r.get("goodsSpec").isEmpty() ? (r.get("goodsStockName") + " " + r.get("goodsSizeName")).trim() : r.get("goodsSpec");
            Map<String, Object> line = map("goodsId", g.get("goodsId"), "goodsTitle", g.get("title"), "goodsMoney", money, "goodsNum", num,
                    "goodsSpec", spec, "goodsShopType", r.getInt("goodsShopType", 1), "storeId", g.get("storeId"), "storeName", g.get("storeName"),
                    "goodsImgList", g.get("imgsList"), "goodsStockName", r.get("goodsStockName"), "goodsSizeName", r.get("goodsSizeName"));
            Map<String, Object> order = newOrder(r, List.of(line), address(r, r.get("storeAddressId")));
            applyCoupon(r, order);
            measured(r, order);
            orders.add(order);
            return ok(told(order, pay(order, "1".equals(r.get("isUseBalanceStr")) ? r.get("cardBalanceId") : "", r.get("payType"))));
        });
        server.route("/auth/purchaseOrder/pay", r -> {
            Map<String, Object> order = order(r, r.require("storeOrderId", "订单不存在"));
            // paid in full from the card balance when it was placed
            if ((int) order.get("status") == 2 && (double) order.get("consumeMoney") >= (double) order.get("payMoney"))
                return ok(map("payStatus", -1, "storeOrderId", order.get("storeOrderId")));
            if ((int) order.get("status") != 1) throw new BackendServer.Fail("订单不是待付款状态");
            return ok(pay(order, "", r.get("payType")));
        });
        server.route("/auth/get/storeOrderPage", r -> {
            int status = r.getInt("status", -1);
            List<Object> out = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Map<String, Object> o = orders.get(i);
                if (!buyer(r).equals(o.get("payStoreId"))) continue;
                int s = (int) o.get("status");
                if (status == -1 || s == status || status == 8 && s == 9 || status == 4 && s > 4 && s <= 7) out.add(o);   // 已完成: 4-7, as the rows label them
            }
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/get/storeOrderInfo", r -> ok(order(r, r.require("storeOrderId", "订单不存在"))));
        server.route("/auth/cyverioTool/cancelOrder", r -> {
            Map<String, Object> o = order(r, r.require("storeOrderId", "订单不存在"));
            if ((int) o.get("status") != 1) throw new BackendServer.Fail("只能取消待付款的订单");
            o.put("status", 8);
            refundBalance(o);
            return BackendServer.envelope(true, 200, "订单已取消");
        });
        server.route("/auth/cyverioTool/confirmReceipt", r -> {
            Map<String, Object> o = order(r, r.require("storeOrderId", "订单不存在"));
            if ((int) o.get("status") != 3) throw new BackendServer.Fail("订单还未发货");
            o.put("status", 4);
            o.put("receiverDate", today());
            return BackendServer.envelope(true, 200, "已确认收货");
        });
        // the tracking of a shipped purchase: the express company's stations since it was sent (state 2 on its way, 3 signed for)
        server.route("/auth/cyverioTool/findLogistics", r -> {
            String no = r.require("expressNo", "暂无物流信息");
            for (Map<String, Object> o : orders) {
                if (!buyer(r).equals(o.get("payStoreId")) && !buyer(r).equals(o.get("toStoreId")) || !no.equals(o.get("expressNo"))) continue;   // its buyer's or its seller's
                List<Object> traces = new ArrayList<>();
                traces.add(map("acceptTime", o.get("payDate"), "acceptStation", o.get("toStoreName") + " 已发货，" + o.get("shipperName") + "已揽件"));
                traces.add(map("acceptTime", o.get("payDate"), "acceptStation", "快件已到达 " + o.get("receiverCity") + "转运中心"));
                if ((int) o.get("status") >= 4) traces.add(map("acceptTime", o.getOrDefault("receiverDate", o.get("payDate")), "acceptStation", "已签收，签收人：" + o.get("receiverName")));
                return ok(map("state", (int) o.get("status") >= 4 ? 3 : 2, "shipperCode", o.get("shipperCode"), "logisticCode", no, "tracesList", traces));
            }
            throw new BackendServer.Fail("暂无物流信息");
        });
        // a seller's 删除订单: its closed orders (ids as a JSON list) taken off its list
        server.route("/auth/delete/purchaseOrder", r -> {
            List<String> ids = ids(r.require("storeJinhuoOrderIds", "请选择订单"));
            List<Map<String, Object>> sold = new ArrayList<>();
            for (Map<String, Object> o : orders) if (ids.contains(o.get("storeOrderId")) && buyer(r).equals(o.get("toStoreId"))) sold.add(o);
            if (sold.isEmpty()) throw new BackendServer.Fail("订单不存在");
            for (Map<String, Object> o : sold) if ((int) o.get("status") != 8 && (int) o.get("status") != 9) throw new BackendServer.Fail("只能删除已关闭的订单");
            orders.removeAll(sold);
            return BackendServer.envelope(true, 200, "订单已删除");
        });
        server.route("/auth/store/deleteStoreOrder", r -> {
            Map<String, Object> o = order(r, r.require("id", "订单不存在"));
            int s = (int) o.get("status");
            if (s != 8 && s != 9) throw new BackendServer.Fail("只能删除已关闭的订单");
            orders.remove(o);
            return BackendServer.envelope(true, 200, "订单已删除");
        });

        // ---- delivery addresses ----
        server.route("/auth/cyverioTool/addressPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : addresses) if (buyer(r).equals(a.get("storeId"))) out.add(a);
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/cyverioTool/addAddress", r -> {
            Map<String, Object> a = map("storeAddressId", st.nextId(), "storeId", buyer(r), "storeDdressCreateDate", today());
            fillAddress(a, r);
            if ((int) a.get("storeDdressIsmoren") == 1 || addresses.stream().noneMatch(x -> buyer(r).equals(x.get("storeId")))) makeDefault(a);
            addresses.add(a);
            return ok(a);
        });
        server.route("/auth/cyverioTool/updAddress", r -> {
            Map<String, Object> a = address(r, r.require("storeAddressId", "地址不存在"));
            if (a == null) throw new BackendServer.Fail("地址不存在");
            fillAddress(a, r);
            if ((int) a.get("storeDdressIsmoren") == 1) makeDefault(a);
            return ok(a);
        });
        // the ids come as a JSON array (["1","2"]) or a list's text ([1, 2])
        server.route("/auth/cyverioTool/delAddress", r -> {
            List<String> ids = List.of(r.require("storeAddressIds", "请选择地址").replaceAll("[\\[\\]\" ]", "").split(","));
            addresses.removeIf(a -> buyer(r).equals(a.get("storeId")) && ids.contains(String.valueOf(a.get("storeAddressId"))));
            return ok(ids);
        });

        // ---- invoices and reviews of purchases ----
        // what a seller offers is answered by the services part (its invoice settings); a buyer applies for one order's invoice
        server.route("/auth/invoice/apply/invoice", r -> {
            Map<String, Object> o = orderByNo(r, r.require("orderNo", "订单不存在"));
            if (o.get("invoiceId") != null) throw new BackendServer.Fail("该订单已申请开票");
            boolean mail = "1".equals(r.get("deliveryType")), unit = !"0".equals(r.get("invoicePayable"));   // a VAT invoice is a unit's
            if (mail) r.require("mailboxAddress", "请输入收件人邮箱");
            else { r.require("consigneeName", "请输入收件人姓名"); r.require("consigneeAddress", "请输入收件人地址"); r.require("consigneePhone", "请输入收件人手机号"); }
            if (unit) { r.require("unitName", "请输入单位名称"); r.require("taxpayerNumber", "请输入纳税人识别号"); }
            else r.require("personalName", "请输入个人姓名");
            Map<String, Object> inv = map("invoiceId", st.nextId(), "orderNo", o.get("orderNo"), "invoiceType", r.getInt("invoiceType", 0),
                    "invoicePayable", unit ? "单位" : "个人", "personalName", r.get("personalName"), "invoiceDeliveryMode", mail ? 1 : 0,
                    "invoiceSendEmail", r.get("mailboxAddress"), "consigneeName", r.get("consigneeName"), "consigneePhone", r.get("consigneePhone"),
                    "invoiceDeliveryAdress", r.get("consigneeAddress"), "unitName", r.get("unitName"), "taxpayerNumber", r.get("taxpayerNumber"),
                    "unitAddress", r.get("unitAddress"), "phone", r.get("phone"), "openingBank", r.get("openingBank"), "bankAccount", r.get("bankAccount"),
                    "invoiceMoney", o.get("payMoney"), "invoiceState", 2, "invoiceCreateTime", today());
            invoices.add(inv);
            o.put("invoiceId", inv.get("invoiceId"));
            return BackendServer.envelope(true, 200, "申请成功");
        });
        server.route("/auth/invoice/one", r -> {
            for (Map<String, Object> inv : invoices) if (r.get("id").equals(inv.get("invoiceId")) || r.get("invoiceId").equals(inv.get("invoiceId"))) return ok(inv);
            throw new BackendServer.Fail("发票不存在");
        });
        // a received purchase's goods reviewed, a review a line (score, content, pictures): it joins the goods' reviews
        server.route("/auth/add/storeOrderComment", r -> {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            List<Map<String, Object>[]> found = new ArrayList<>();
            for (Object c : gson.fromJson(r.require("storeOrderCommentVOs", "请填写评价"), List.class)) {
                String detailId = String.valueOf(((Map<?, ?>) c).get("storeOrderDetailId"));
                Map<String, Object> line = null, order = null;
                for (Map<String, Object> o : orders)
                    if (buyer(r).equals(o.get("payStoreId")))
                        for (Object x : (List<?>) o.get("storeOrderDetailVOS"))
                            if (detailId.equals(((Map<?, ?>) x).get("storeOrderDetailId"))) { @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) x; line = d; order = o; }
                if (line == null) throw new BackendServer.Fail("订单不存在");
                if ((int) order.get("status") != 4 || line.get("commentId") != null) throw new BackendServer.Fail("订单还不能评价");
                @SuppressWarnings("unchecked") Map<String, Object> vo = (Map<String, Object>) c;
                found.add(new Map[]{vo, line, order});
            }
            if (found.isEmpty()) throw new BackendServer.Fail("请填写评价");
            for (Map<String, Object>[] f : found) {
                String id = st.nextId();
                Object imgs = f[0].get("imgs");
                reviews.add(map("commentId", id, "goodsId", f[1].get("storeOrderDetailGoodsId"), "storeName", r.session.account.storeName,
                        "personName", r.session.account.storeName, "personImg", "", "commentDate", today(), "commentMsg", f[0].get("content"),
                        "commentScore", ((Number) f[0].get("score")).intValue(), "commentImgs", imgs == null ? new ArrayList<>() : gson.fromJson((String) imgs, List.class),
                        "storeZhengMianImgs", new ArrayList<>()));
                f[1].put("commentId", id);
                f[2].put("status", 7);
                for (Map<String, Object> g : mallGoods())
                    if (g.get("goodsId").equals(f[1].get("storeOrderDetailGoodsId"))) g.put("commentCount", (int) g.getOrDefault("commentCount", 0) + 1);
            }
            return BackendServer.envelope(true, 200, "评价成功");
        });

        // ---- after-sales on a received purchase: the seller's alteration list (the store part's refunds) holds it ----
        server.route("/auth/refund/add", r -> {
            String detailId = r.require("storeOrderDetailId", "请选择售后商品");
            for (Map<String, Object> o : orders) {
                if (!buyer(r).equals(o.get("payStoreId"))) continue;
                for (Object x : (List<?>) o.get("storeOrderDetailVOS")) {
                    @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) x;
                    if (!detailId.equals(d.get("storeOrderDetailId"))) continue;
                    if ((int) o.get("status") < 4) throw new BackendServer.Fail("订单还未收货");
                    if (d.get("refundId") != null) throw new BackendServer.Fail("该商品已申请售后");
                    List<?> images = new com.google.gson.Gson().fromJson(r.require("images", "请上传凭证"), List.class);
                    if (images.isEmpty()) throw new BackendServer.Fail("请上传凭证");
                    String id = st.nextId();
                    catalog().refunds.add(map("refundId", id, "storeId", o.get("toStoreId"), "payStoreId", buyer(r), "orderNo", o.get("orderNo"),
                            "orderCreateDate", o.get("createDate"), "type", r.getInt("type", 0), "dealWay", r.getInt("dealWay", 0),
                            "descri", r.get("descri"), "otherReason", r.get("otherReason"), "imageList", images, "refundStatus", 1,
                            "orderDetailVOList", List.of(new LinkedHashMap<>(d))));
                    d.put("refundId", id);
                    d.put("refundStatus", "1");
                    st.shell.addMessage((String) o.get("toStoreId"), buyer(r), 2, 23, r.session.account.storeName + "对订单" + o.get("orderNo")
                            + "申请售后：" + d.get("storeOrderDetailGoodsTitle"), id);   // 商品消息 to the seller: 23 申请返修
                    return ok(map("refundId", id));
                }
            }
            throw new BackendServer.Fail("订单不存在");
        });
        // its details for the buyer or the seller: 0 pending, 1 agreed (the buyer sends it back), 2 sent back, 3 received by the seller, 4 done, 5 refused
        server.route("/auth/store/getMallAfterSalesDetails", r -> {
            Map<String, Object> f = new LinkedHashMap<>(afterSale(r, r.require("orderId", "售后单不存在")));
            f.put("status", StoreEndpoints.afterSaleStatus(f));
            return ok(f);
        });
        // the buyer's return shipment of an agreed after-sales (id: the after-sales, phone: the remark)
        server.route("/auth/store/addCyverioToolLogistics", r -> {
            Map<String, Object> f = afterSale(r, r.require("id", "售后单不存在"));
            if (!buyer(r).equals(f.get("payStoreId")) || (int) f.get("refundStatus") != 2 || f.get("backLogisticCode") != null)
                throw new BackendServer.Fail("该售后不能填写物流");
            String code = r.require("company", "请选择快递公司");
            f.put("backCompany", StoreEndpoints.EXPRESS.stream().filter(e -> code.equals(e.get("expressCompanyCode")))
                    .map(e -> e.get("expressCompanyName")).findFirst().orElse(code));
            f.put("backLogisticCode", r.require("code", "请输入快递单号"));
            f.put("backDescri", r.get("phone"));
            return ok();
        });

        // a goods' reviews, all (score -1) or of one score; a store's looks at goods
        server.route("/auth/comment/goodsCommentPage", r -> {
            int score = r.getInt("score", -1);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : reviews)
                if (r.get("goodsId").equals(c.get("goodsId")) && (score == -1 || score == (int) c.get("commentScore"))) out.add(c);
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        registerMadeToMeasure(server);
        server.route("/auth/shop/store/add/look/goods/log", r -> {
            looked.add(map("storeId", buyer(r), "goodsNo", r.require("goodsNo", "商品不存在"), "goodsStoreId", r.get("goodsStoreId"), "date", today()));
            return ok();
        });

        // a seller's goods, or the mall's goods of a category (the store part hands these on)
        server.route("/auth/goods/page", r -> {
            String cat = r.get("categoryId");
            String store = r.get("targetStoreId");
            String key = r.get("search").trim();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : mallGoods()) {
                if (!store.isEmpty() && !store.equals(g.get("storeId"))) continue;
                if (!key.isEmpty() && !((String) g.get("title")).contains(key)) continue;
                if (!cat.isEmpty() && !cat.equals(g.get("goodsCategoryId")) && !cat.equals(g.get("parentCategoryId"))) continue;
                out.add(g);
            }
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
    }

    final Map<String, String> applyDesc = new ConcurrentHashMap<>();
    final Map<String, String> refusal = new ConcurrentHashMap<>();   // a refused request's reason

    /** The buying store: the logged-in account's store. */
    static String buyer(BackendServer.Req r) {
        if (r.session == null) throw new BackendServer.Fail(401, "请先登录");
        return r.session.account.storeId;
    }

    static String key(BackendServer.Req r, Account seller) {
        return buyer(r) + "/" + seller.storeId;
    }

    Account seller(String storeId) {
        for (Account a : sellers()) if (a.storeId.equals(storeId)) return a;
        for (Account a : stores()) if (a.storeId.equals(storeId)) return a;
        throw new BackendServer.Fail("店铺不存在");
    }

    Map<String, Object> goods(String goodsId) {
        for (Map<String, Object> g : mallGoods()) if (goodsId.equals(g.get("goodsId"))) return g;
        throw new BackendServer.Fail("商品已下架");
    }

    Map<String, Object> cartLine(BackendServer.Req r, String id) {
        for (Map<String, Object> line : cart) if (id.equals(line.get("jinhuoOrderId")) && buyer(r).equals(line.get("buyer"))) return line;
        throw new BackendServer.Fail("购物车中没有该商品");
    }

    Map<String, Object> order(BackendServer.Req r, String id) {
        for (Map<String, Object> o : orders) if (id.equals(o.get("storeOrderId")) && buyer(r).equals(o.get("payStoreId"))) return o;
        throw new BackendServer.Fail("订单不存在");
    }

    /** An after-sales of a purchase, to its buyer or its seller. */
    Map<String, Object> afterSale(BackendServer.Req r, String id) {
        for (Map<String, Object> f : catalog().refunds)
            if (id.equals(f.get("refundId")) && (buyer(r).equals(f.get("payStoreId")) || buyer(r).equals(f.get("storeId")))) return f;
        throw new BackendServer.Fail("售后单不存在");
    }

    /** A review of one of the asking store's purchase or sold lines, as the review page reads it; null when it is none of its own. */
    Map<String, Object> purchaseReview(BackendServer.Req r) {
        String id = r.get("commentId");
        for (Map<String, Object> o : orders) {
            if (!buyer(r).equals(o.get("payStoreId")) && !buyer(r).equals(o.get("toStoreId")) || !(o.get("storeOrderDetailVOS") instanceof List)) continue;   // to its buyer or its seller
            for (Object x : (List<?>) o.get("storeOrderDetailVOS")) {
                Map<?, ?> d = (Map<?, ?>) x;
                if (id.equals(d.get("commentId"))) for (Map<String, Object> c : reviews) if (id.equals(c.get("commentId")))
                    return map("commentId", id, "storeOrderId", o.get("storeOrderId"), "storeOrderNo", o.get("orderNo"), "storeOrderCreateDate", o.get("createDate"),
                            "storeOrderPayMoney", o.get("payMoney"), "storeOrderDetailId", d.get("storeOrderDetailId"), "storeOrderDetailGoodsId", d.get("storeOrderDetailGoodsId"),
                            "storeOrderDetailGoodsTitle", d.get("storeOrderDetailGoodsTitle"), "storeOrderDetailDanjiaMoney", d.get("storeOrderDetailDanjiaMoney"),
                            "storeOrderDetailGoodsImgs", d.get("storeOrderDetailGoodsImg"), "personStoreName", c.get("storeName"), "personStorezhengmianImg", "",
                            "commentCreateDate", c.get("commentDate"), "commentContent", c.get("commentMsg"), "commentScore", c.get("commentScore"),
                            "commentImgList", c.get("commentImgs"));
            }
        }
        return null;
    }

    Map<String, Object> orderByNo(BackendServer.Req r, String no) {
        for (Map<String, Object> o : orders) if (no.equals(o.get("orderNo")) && buyer(r).equals(o.get("payStoreId"))) return o;
        throw new BackendServer.Fail("订单不存在");
    }

    /** The store's address by id, or its default one when no id is given; an unknown id is refused. */
    Map<String, Object> address(BackendServer.Req r, String id) {
        for (Map<String, Object> a : addresses) {
            if (!buyer(r).equals(a.get("storeId"))) continue;
            if (id.isEmpty() ? (int) a.get("storeDdressIsmoren") == 1 : id.equals(a.get("storeAddressId"))) return a;
        }
        throw new BackendServer.Fail("请选择收货地址");
    }

    /** The address form as the app sends it (name, phone, province, city, qu, info; type 1 makes it the default). */
    private void fillAddress(Map<String, Object> a, BackendServer.Req r) {
        String phone = r.require("phone", "请输入收件人手机号");
        if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的手机号");
        a.put("storeAddressShoujianren", r.require("name", "请输入收件人名称"));
        a.put("storeAddressShoujianrenPhone", phone);
        a.put("storeAddressProvince", r.require("province", "请选择所在地区"));
        a.put("storeAddressCity", r.get("city"));
        a.put("storeDdressQu", r.get("qu"));
        a.put("storeDdressInfo", r.require("info", "请输入详细地址"));
        if (r.params.containsKey("postalCode")) a.put("storeAddressPostalCode", r.get("postalCode"));   // sent on adding only; an edit keeps it
        a.put("storeDdressIsmoren", r.getInt("type", 0));
    }

    private void makeDefault(Map<String, Object> a) {
        for (Map<String, Object> x : addresses) if (a.get("storeId").equals(x.get("storeId"))) x.put("storeDdressIsmoren", 0);
        a.put("storeDdressIsmoren", 1);
    }

    Map<String, Object> receivedCoupon(String store, String couponId) {
        for (Map<String, Object> c : received) if (store.equals(c.get("storeId")) && couponId.equals(c.get("couponId"))) return c;
        return null;
    }

    Map<String, Object> newOrder(BackendServer.Req r, List<Map<String, Object>> lines, Map<String, Object> address) {
        Object seller = lines.get(0).get("storeId");
        double total = 0;
        List<Object> details = new ArrayList<>();
        String id = st.nextId();
        for (Map<String, Object> line : lines) {
            if (!seller.equals(line.get("storeId"))) throw new BackendServer.Fail("请分店铺下单");
            int num = (int) line.get("goodsNum");
            double price = ((Number) line.get("goodsMoney")).doubleValue();
            total += num * price;
            details.add(map("storeOrderDetailId", st.nextId(), "storeOrderId", id, "storeOrderDetailGoodsId", line.get("goodsId"),
                    "storeOrderDetailGoodsTitle", line.get("goodsTitle"), "storeOrderDetailDanjiaMoney", price, "storeOrderDetailNum", num,
                    "storeOrderDetailGoodsSpec", line.get("goodsSpec"), "goodsShopType", line.get("goodsShopType"),
                    "goodsStockName", line.get("goodsStockName"), "goodsSizeName", line.get("goodsSizeName"),
                    "storeOrderDetailGoodsImg", ((List<?>) line.get("goodsImgList")).get(0)));
        }
        return map("storeOrderId", id, "orderNo", String.valueOf(Long.parseLong(id) * 1000 + 11), "status", 1, "type", 1,
                "payStoreId", buyer(r), "payStoreName", r.session.account.storeName, "toStoreId", seller,
                "toStoreName", lines.get(0).get("storeName"), "detailTotalMoney", total, "expressCost", 0.0, "couponReceiveMoney", 0.0,
                "consumeMoney", 0.0, "payMoney", total, "createDate", today(), "leaveAMsg", r.get("leaveAMsg"),
                "receiverName", address.get("storeAddressShoujianren"), "receiverPhone", address.get("storeAddressShoujianrenPhone"),
                "receiverProvince", address.get("storeAddressProvince"), "receiverCity", address.get("storeAddressCity"),
                "receiverQu", address.get("storeDdressQu"), "address", address.get("storeDdressInfo"), "storeOrderDetailVOS", details);
    }

    /** A received, unused coupon of the seller whose threshold the order reaches takes its amount off. */
    private void applyCoupon(BackendServer.Req r, Map<String, Object> order) {
        String id = r.get("couponReceiveId");
        if (id.isEmpty()) return;
        for (Map<String, Object> got : received) {
            if (!id.equals(got.get("couponReceiveId")) || !buyer(r).equals(got.get("storeId"))) continue;
            if ((int) got.get("couponUse") != 0) throw new BackendServer.Fail("优惠券已使用");
            Map<String, Object> c = coupons.get(got.get("couponId"));
            if (!c.get("storeId").equals(order.get("toStoreId"))) throw new BackendServer.Fail("该优惠券不能用于此店铺");
            double total = (double) order.get("detailTotalMoney");
            if (total < (int) c.get("couponManMoney")) throw new BackendServer.Fail("商品金额未满 " + c.get("couponManMoney") + "，无法使用该优惠券");
            got.put("couponUse", 1);
            order.put("couponReceiveMoney", (double) (int) c.get("couponJianMoney"));
            order.put("payMoney", total - (int) c.get("couponJianMoney"));
            return;
        }
        throw new BackendServer.Fail("优惠券不存在");
    }

    /** The seller is told of an order placed with it (交易消息: 12 订单待付款, 13 订单已付款 when the card paid it). */
    private Map<String, Object> told(Map<String, Object> order, Map<String, Object> payment) {
        boolean paid = (int) order.get("status") == 2;
        st.shell.addMessage((String) order.get("toStoreId"), (String) order.get("payStoreId"), 3, paid ? 13 : 12, order.get("payStoreName")
                + "下了采购订单" + order.get("orderNo") + (paid ? "，已付款，请及时发货" : "，待付款"), (String) order.get("storeOrderId"));
        return payment;
    }

    /**
     * Pays from the store's card balance at the seller first; what the balance covers is paid at once
     * (payStatus -1), the rest goes to the payment service, which answers unpaid.
     */
    private Map<String, Object> pay(Map<String, Object> order, String cardBalanceId, String payType) {
        double due = (double) order.get("payMoney") - (double) order.get("consumeMoney");
        if (!cardBalanceId.isEmpty()) {
            Map<String, Object> b = null;
            for (Map<String, Object> x : balances) if (cardBalanceId.equals(x.get("cardBalanceId"))) b = x;
            if (b == null || !order.get("payStoreId").equals(b.get("personId"))) throw new BackendServer.Fail("卡券不存在");
            if (!order.get("toStoreId").equals(b.get("storeId"))) throw new BackendServer.Fail("该卡券不能用于此店铺");
            double left = ((Number) b.get("sumCardTicketAmout")).doubleValue();
            double use = Math.min(left, due);
            b.put("sumCardTicketAmout", left - use);
            order.put("consumeMoney", (double) order.get("consumeMoney") + use);
            order.put("cardBalanceId", cardBalanceId);
            due -= use;
        }
        if (due <= 0.0001) {
            order.put("status", 2);
            order.put("payDate", today());
            order.put("payType", payType);   // the code the app sent
            return map("payStatus", -1, "storeOrderId", order.get("storeOrderId"));
        }
        return map("payStatus", 0, "storeOrderId", order.get("storeOrderId"), "charge",
                map("id", "ch_" + order.get("storeOrderId"), "amount", due, "channel", payType, "paid", false));
    }

    void refundBalance(Map<String, Object> order) {
        double used = order.get("consumeMoney") instanceof Double ? (double) order.get("consumeMoney") : 0;   // orders raised from customers' orders hold no card payment
        if (used <= 0) return;
        for (Map<String, Object> b : balances) {
            if (b.get("cardBalanceId").equals(order.get("cardBalanceId")))
                b.put("sumCardTicketAmout", ((Number) b.get("sumCardTicketAmout")).doubleValue() + used);
        }
        order.put("consumeMoney", 0.0);
    }


    // ---- made-to-measure goods (shop type 2): the clients an order is made for and their garment sizes ----

    /** Garment sizes a store entered for a client of its own and a goods (personPhysicistId, goodsId, sizes). */
    final List<Map<String, Object>> clothSizes = new CopyOnWriteArrayList<>();

    /** The body measurements a category's garments are made from, by name (shirts: chest and sleeve); others need none. */
    static List<Map<String, Object>> measuredParts(Object categoryId) {
        List<Map<String, Object>> out = new ArrayList<>();
        if ("12".equals(categoryId)) for (String name : List.of("胸围", "袖长")) out.add(map("name", name));
        return out;
    }

    private void registerMadeToMeasure(BackendServer server) {
        // the garment sizes of one client for one goods, each above 0 (the confirmation's 编辑 and the client picker send them)
        server.route("/auth/storeOrder/updPersonCyverioData", r -> {
            Map<String, Object> client = client(r, r.require("personPhysicistId", "请选择客户"));
            List<Map<String, Object>> sizes = new ArrayList<>();
            for (Object o : new com.google.gson.Gson().fromJson(r.get("personCyverioDataVOs"), List.class)) {
                Map<String, Object> d = (Map<String, Object>) o;
                if (!(d.get("completeValue") instanceof Number) || ((Number) d.get("completeValue")).doubleValue() <= 0)
                    throw new BackendServer.Fail(d.get("cyverioName") + " 项还没有填写");
                sizes.add(map("cyverioId", d.get("cyverioId"), "cyverioName", d.get("cyverioName"), "personCyverioId", d.get("personCyverioId"),
                        "value", d.get("value"), "completeValue", String.valueOf(((Number) d.get("completeValue")).intValue())));
            }
            clothSizes.removeIf(c -> client.get("personPhysicistId").equals(c.get("personPhysicistId")) && r.get("goodsId").equals(c.get("goodsId")));
            clothSizes.add(map("personPhysicistId", client.get("personPhysicistId"), "goodsId", r.get("goodsId"), "sizes", sizes));
            return ok(true);   // the app maps the answer's results (a null one fails)
        });
        // a purchase line's clients with their measurements and garment sizes (the order details' 量体数据; the list's row sends
        // the order's id: its line), none when the line carries no clients
        server.route("/auth/get/storeOrderDetailPersonData", r -> {
            String id = r.require("storeOrderDetailId", "订单不存在");
            for (Map<String, Object> o : orders) {
                if (!buyer(r).equals(o.get("payStoreId")) && !buyer(r).equals(o.get("toStoreId"))) continue;
                for (Object x : (List<?>) o.get("storeOrderDetailVOS")) {
                    Map<?, ?> d = (Map<?, ?>) x;
                    if (id.equals(d.get("storeOrderDetailId")) || id.equals(o.get("storeOrderId")))
                        return ok(map("orderNo", o.get("orderNo"), "storeOrderDetailVO", d, "personDataVOList", d.get("personDataVOList") == null ? List.of() : d.get("personDataVOList")));
                }
            }
            throw new BackendServer.Fail("订单不存在");
        });
    }

    /** One of the buying store's own clients (its customer records). */
    private Map<String, Object> client(BackendServer.Req r, String id) {
        for (Map<String, Object> c : catalog().customers) if (id.equals(c.get("personPhysicistId")) && buyer(r).equals(c.get("storeId"))) return c;
        throw new BackendServer.Fail("客户不存在");
    }

    /**
     * A made-to-measure goods bought at once is made for the clients the order names (personPhysicistIds, a JSON array): the
     * line keeps each with its measurements and the garment sizes entered for this goods.
     */
    private void measured(BackendServer.Req r, Map<String, Object> order) {
        if (r.getInt("goodsShopType", 1) != 2 || r.get("personPhysicistIds").isEmpty()) return;
        Map<String, Object> line = (Map<String, Object>) ((List<?>) order.get("storeOrderDetailVOS")).get(0);
        List<Object> persons = new ArrayList<>();
        for (String id : ids(r.get("personPhysicistIds"))) {
            Map<String, Object> c = client(r, id);
            Object sizes = new ArrayList<>();
            for (Map<String, Object> s : clothSizes) if (id.equals(s.get("personPhysicistId")) && line.get("storeOrderDetailGoodsId").equals(s.get("goodsId"))) sizes = s.get("sizes");
            persons.add(map("personPhysicistId", id, "personName", c.get("personName"), "personPhone", c.get("personPhone"), "personSex", c.get("personSex"),
                    "personHeight", c.get("personHeight"), "personWeight", c.get("personWeight"), "personHeadImg", c.get("personHeadImg"),
                    "cyverioImagesList", c.get("cyverioImagesList"), "personBodyTypeVOList", c.get("personBodyTypeVOList"), "personCyverioVOList", sizes));
        }
        line.put("personDataVOList", persons);
    }

    static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.replace("[", "").replace("]", "").replace("\"", "").split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /**
     * A seller's goods as the mall sells it: its id carries the GOODSINFO mark the app's links and review lists go by;
     * one colour in two sizes (at the goods' price), its parameters, no picture text.
     */
    static void spec(Map<String, Object> g) {
        String id = "GOODSINFO" + g.get("goodsId");
        g.put("goodsId", id);
        double money = ((Number) g.get("money")).doubleValue();
        List<Object> sizes = new ArrayList<>();
        for (String size : List.of("M", "L"))
            sizes.add(map("goodsSizeId", id + size, "goodsSizeName", size, "goodsStockId", id + "-1", "goodsStockMoney", money,
                    "goodsStockNum", 20, "proposalMoney", money * 2, "goodsStockCreateDate", "2026-01-01"));
        g.put("goodsStockVOList", List.of(map("goodsStockId", id + "-1", "goodsStockName", "藏青", "goodsId", id,
                "goodsStockSumNum", 40, "goodsStockCreateDate", "2026-01-01", "goodsSizeVOList", sizes)));
        g.put("parameList", List.of(map("name", "面料", "value", "精纺羊毛", "status", "0"), map("name", "产地", "value", "广州", "status", "0")));
        g.put("goodsImageTextList", new ArrayList<>());
        g.put("goodsDesc", g.getOrDefault("descri", ""));
    }

    /** A card balance of a store at a seller (what its top-up vouchers bought). */
    public Map<String, Object> credit(String buyerStoreId, String sellerStoreId, double amount) {
        for (Map<String, Object> b : balances) {
            if (buyerStoreId.equals(b.get("personId")) && sellerStoreId.equals(b.get("storeId"))) {
                b.put("sumCardTicketAmout", ((Number) b.get("sumCardTicketAmout")).doubleValue() + amount);
                return b;
            }
        }
        Account s = seller(sellerStoreId);
        Map<String, Object> b = map("cardBalanceId", st.nextId(), "personId", buyerStoreId, "storeId", sellerStoreId,
                "factoryName", s.storeName, "factoryImg", "store/" + s.storeId + ".png", "sumCardTicketAmout", amount,
                "cardTicketBalance", (int) amount, "returnAmout", 0, "useGoods", 0, "purchaseDate", System.currentTimeMillis());
        balances.add(b);
        return b;
    }

    private List<Object> newest() {
        List<Map<String, Object>> goods = mallGoods();
        List<Object> out = new ArrayList<>();
        for (int i = goods.size() - 1; i >= 0; i--) out.add(goods.get(i));
        return out;
    }

    Map<String, Object> sellerJson(Account s, BackendServer.Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("storeId", s.storeId);
        m.put("storeStoreId", s.storeId);
        m.put("storeName", s.storeName);
        m.put("storeToCity", s.storeShopType == 2 ? "广州市" : "绍兴市");
        m.put("storeGuimoInfo", "50-100人");
        m.put("storeZhuyingYewu", s.storeShopType == 2 ? "西服、衬衫定制加工" : "精纺羊毛面料");
        if (s.storeShopType == 1) m.put("storeToCity", s.profile.getOrDefault("city", ""));   // a custom store: its own city and business
        if (s.storeShopType == 1) m.put("storeZhuyingYewu", s.profile.getOrDefault("zhuyingyewu", ""));
        m.put("storeZhengmianImg", "store/" + s.storeId + ".png");
        m.put("storeEmpInfoPhone", s.phone);
        int sales = 0;
        List<Object> gl = new ArrayList<>();
        for (Map<String, Object> g : mallGoods()) {
            if (!s.storeId.equals(g.get("storeId"))) continue;
            gl.add(g);
            sales += ((Number) g.get("sales")).intValue();
        }
        m.put("storeMonthlySales", sales);
        Integer c = r.session == null ? null : cooperation.get(r.session.account.storeId + "/" + s.storeId);
        m.put("status", c == null ? -1 : c);
        m.put("goodsInfoPageVOList", gl);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A fabric supplier next to the store part's factory, with two fabrics on sale, a coupon and a top-up voucher. */
    private void seed() {
        Account s = st.addAccount("13800000010", "123456", "绍兴柯桥面料行");
        s.storeShopType = 3;
        s.jingyingType = "面料供应商";
        s.profile.put("storeIsCustomizedGoods", 2);   // customised goods opened, as the demo store's (no admin side opens them)
        fabric(s, "羊毛精纺面料", "31", 158, 40);
        fabric(s, "纯棉府绸面料", "32", 48, 65);
        offer(s.storeId, s.storeName, 300, 30, 1000, 100);
    }

    /** The sellers' coupons and vouchers, and the demo store's card balances, once the factory exists. */
    synchronized void seedFactory() {
        Account f = st.findAccount("13800000009");
        if (f == null || vouchers.values().stream().anyMatch(v -> f.storeId.equals(v.get("storeId")))) return;
        offer(f.storeId, f.storeName, 1000, 100, 2000, 300);
        Account demo = st.findAccount("13800000001");
        if (demo == null) return;
        credit(demo.storeId, f.storeId, 2000);
        credit(demo.storeId, st.findAccount("13800000010").storeId, 2000);   // and at the fabric supplier
        // the demo store's earlier purchases: one on its way, one received
        for (int status = 3; status <= 4; status++) {
            Map<String, Object> g = null;
            for (Map<String, Object> x : mallGoods()) if (f.storeId.equals(x.get("storeId"))) g = x;
            if (g == null) return;
            if (status == 3) {   // another store's review of it
                reviews.add(map("commentId", st.nextId(), "goodsId", g.get("goodsId"), "storeName", "杭州量体定制店", "personName", "李店长",
                        "personImg", "", "commentDate", today(), "commentMsg", "做工精细，面料很好", "commentScore", 5, "commentImgs", new ArrayList<>(),
                        "storeZhengMianImgs", new ArrayList<>()));
                g.put("commentCount", 1);
            }
            String id = st.nextId();
            double money = ((Number) g.get("money")).doubleValue();
            orders.add(map("storeOrderId", id, "orderNo", String.valueOf(Long.parseLong(id) * 1000 + 11), "status", status, "type", 1,
                    "payStoreId", demo.storeId, "payStoreName", demo.storeName, "toStoreId", f.storeId, "toStoreName", f.storeName,
                    "detailTotalMoney", money, "expressCost", 0.0, "couponReceiveMoney", 0.0, "consumeMoney", 0.0, "payMoney", money,
                    "payType", "wx", "createDate", today(), "payDate", today(), "deliveryDate", today(), "shipperCode", "SF", "shipperName", "顺丰速运",
                    "expressNo", "SF10000" + id, "receiverName", "张店长", "receiverPhone", "13800000001", "receiverProvince", "浙江省",
                    "receiverCity", "杭州市", "receiverQu", "西湖区", "address", "文三路100号",
                    "storeOrderDetailVOS", List.of(map("storeOrderDetailId", st.nextId(), "storeOrderId", id,
                            "storeOrderDetailGoodsId", g.get("goodsId"), "storeOrderDetailGoodsTitle", g.get("title"),
                            "storeOrderDetailDanjiaMoney", money, "storeOrderDetailNum", 1, "goodsShopType", g.get("goodsShopType"),
                            "storeOrderDetailGoodsSpec", "藏青 L", "goodsStockName", "藏青", "goodsSizeName", "L",
                            "storeOrderDetailGoodsImg", ((List<?>) g.get("imgsList")).get(0)))));
            if (status == 4) orders.get(orders.size() - 1).put("receiverDate", today());   // received today: after-sales open for 7 days
        }
    }

    private void offer(String storeId, String storeName, int man, int jian, int recharge, int back) {
        String couponId = st.nextId();
        coupons.put(couponId, map("couponId", couponId, "storeId", storeId, "storeName", storeName, "name", "满" + man + "减" + jian,
                "couponManMoney", man, "couponJianMoney", jian, "useGoods", 0, "couponInvalidDate", "2027-12-31"));
        String ticketId = st.nextId();
        vouchers.put(ticketId, map("cardTicketId", ticketId, "storeId", storeId, "rechargeAmount", recharge, "returnAmout", back,
                "descri", "充值" + recharge + "元送" + back + "元", "useGoods", 0, "effectiveDate", "永久有效", "releaseStatus", 1));
    }

    private void fabric(Account s, String title, String category, double money, int sales) {
        Map<String, Object> g = map("goodsId", st.nextId(), "storeId", s.storeId, "storeName", s.storeName, "title", title,
                "descri", "每米价格，幅宽150cm", "money", money, "sales", sales, "status", 0, "goodsStatus", 0, "managerStatus", 0,
                "goodsShopType", 1, "goodsType", 1, "storeShopType", 3, "imgsList", new ArrayList<>(List.of("")),
                "goodsPriceVOList", new ArrayList<>(), "goodsCategoryId", category, "parentCategoryId", "3", "goodsOrderby", "1");
        spec(g);
        catalog().goods.add(g);
    }
}
