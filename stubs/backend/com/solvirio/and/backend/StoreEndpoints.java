/*
 * Serves the store-management routes from in-memory lists of map records. Each record is tagged
 * with the storeId of the session that made it, so most handlers read through mine() and pick one
 * record with one(), which throws a Fail carrying the given message when nothing matches. register
 * builds the fixed category trees, the demo factory account and the demo measure-master account.
 * It then wraps several routes that are already registered (the mall's goods page, direct
 * purchase, the purchase-order page and details, and /im/receive) and passes on the requests it
 * does not handle itself. Each store's sample orders, after-sales request, reviews and purchase
 * order are made once by the synchronized seed, the first time that store's lists, figures or chat
 * are read, so handlers call seed before reading them.
 */
package com.solvirio.and.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import static com.solvirio.and.backend.BackendServer.ok;
import static com.solvirio.and.backend.BackendServer.page;

/**
 * Store management: own goods and publishing, cooperating factories' goods, the fabric
 * warehouse, customer orders (seller side) and the purchase orders factories receive, after-sales,
 * reviews, coupons and card vouchers issued, customer records. Records are maps under the field
 * names of the app's beans; each belongs to the store (storeId) of the session that made it.
 */
final class StoreEndpoints implements Endpoints {
    private static final Gson GSON = new Gson();

    /** The goods category tree (two levels). */
    final List<Map<String, Object>> categories = new ArrayList<>();
    /** The fabric categories a fabric supplier publishes under (goodsCategoryType 1). */
    final List<Map<String, Object>> fabricCategories = new ArrayList<>();
    final List<Map<String, Object>> goods = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> fabrics = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> coupons = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> vouchers = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> customers = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> teams = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> personOrders = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> storeOrders = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> refunds = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    private final List<String> seededStores = new CopyOnWriteArrayList<>();
    private State st;
    static final List<Map<String, Object>> EXPRESS = Arrays.asList(
            m("expressCompanyId", "1", "expressCompanyCode", "SF", "expressCompanyName", "顺丰速运", "expressCompanyTel", "95338"),
            m("expressCompanyId", "2", "expressCompanyCode", "ZTO", "expressCompanyName", "中通快递", "expressCompanyTel", "95311"),
            m("expressCompanyId", "3", "expressCompanyCode", "YTO", "expressCompanyName", "圆通速递", "expressCompanyTel", "95554"),
            m("expressCompanyId", "4", "expressCompanyCode", "EMS", "expressCompanyName", "EMS", "expressCompanyTel", "11183"));
    /** The measured parts of a customer's body data: id, name. */
    static final String[][] PARTS = {{"1", "胸围"}, {"2", "腰围"}, {"3", "臀围"}, {"4", "肩宽"}, {"5", "袖长"}, {"6", "衣长"}};

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @Override
    public void register(BackendServer server) {
        st = server.state;
        Map<String, Object> men = category("1", "男装", null, "11", "西服", "12", "衬衫");
        Map<String, Object> women = category("2", "女装", null, "21", "连衣裙");
        categories.add(men);
        categories.add(women);
        fabricCategories.add(category("3", "面料", null, "31", "羊毛面料", "32", "棉麻面料"));
        // a cooperating factory whose goods a store can put on sale
        Account factory = st.addAccount("13800000009", "123456", "华南定制工厂");
        factory.storeShopType = 2;
        factory.jingyingType = "定制工厂";
        factory.profile.put("storeIsCustomizedGoods", 2);   // customised goods opened, as the demo store's (no admin side opens them)
        factoryGoods(factory, "商务西服套装", "11", 1, 1280, 36);
        factoryGoods(factory, "免烫长袖衬衫", "12", 2, 199, 120);
        factoryGoods(factory, "真丝连衣裙", "21", 1, 560, 18);
        // an approved measure master with a customer (its booking, bill, address and favourite: the services and tool shop parts)
        Account master = st.addAccount("13800000011", "123456", "陈量体");
        master.storeShopType = 4;
        master.jingyingType = "量体师";
        master.profile.put("city", "杭州市");
        master.profile.put("zhuyingyewu", "西服、衬衫上门量体");
        customers.add(m("personPhysicistId", st.nextId(), "personId", st.nextId(), "storeId", master.storeId, "personName", "赵先生",
                "personPhone", 13700000011L, "personSex", 1, "personHeight", 175, "personWeight", 70.0, "personAddress", "杭州市西湖区文三路8号",
                "personHeadImg", "", "teamId", "", "cyverioImagesList", new ArrayList<>(), "personBodyTypeVOList", new ArrayList<>(),
                "personCyverioVOList", new ArrayList<>()));
        AllEndpoints.LIST.stream().filter(e -> e instanceof MallEndpoints).forEach(e -> ((MallEndpoints) e).seedFactory());   // the mall's seeds of it, at start

        // ---- the workbench's figures of this part's records: a store's customer orders, or the orders placed with a factory or
        // supplier (today's, their sales paid, those to ship), its own purchase orders under way, reviews to answer, after-sales asked
        st.shell.counters.add((r, f) -> {
            seed(r);
            String store = store(r);
            boolean seller = r.session.account.storeShopType == 2 || r.session.account.storeShopType == 3;
            for (Map<String, Object> o : seller ? filter(received(), o -> store.equals(o.get("toStoreId"))) : mine(personOrders, r)) {
                int status = (int) o.get(seller ? "status" : "personOrderStatus");
                boolean paid = status >= 2 && status <= (seller ? 7 : 5);
                String made = String.valueOf(o.get("createDate"));   // yyyy-MM-dd ...; an order without a date counts in no day
                long days = made.matches("\\d{4}-\\d{2}-\\d{2}.*") ? java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(made.substring(0, 10)), java.time.LocalDate.now()) : -1;
                Object pay = o.get(seller ? "payMoney" : "personOrderPayMoney");
                double money = paid && pay instanceof Number ? ((Number) pay).doubleValue() : 0;
                if (status == 2) f.daiFahuoCount++;
                if (days == 0) { f.todayOrderCount++; f.todaySales += money; if (paid) f.payCount++; }
                if (days == 1) f.yesterdaySales += money;
                if (days >= 0 && days < 7) f.sevenBeforeSales += money;
            }
            f.jinhuoOrderCount = filter(received(), o -> store.equals(o.get("payStoreId")) && (int) o.get("status") >= 1 && (int) o.get("status") <= 3).size();
            f.commentCount = filter(mine(comments, r), c -> "1".equals(state(c))).size();
            f.refundCount = filter(mine(refunds, r), x -> (int) x.get("refundStatus") == 1).size();
        });
        // the chat server hands an IM user what its customers wrote: the store's records (its customers) are made first
        BackendServer.Handler chat = server.handler("/im/receive");
        server.route("/im/receive", r -> {
            Account a = st.shell.accountOfStore(r.get("user"));
            if (a != null) seed(a);
            return chat.handle(r);
        });

        // ---- categories ----
        server.route("/auth/goods/getAllCategory", r -> ok(r.getInt("goodsCategoryType", 0) == 1 ? fabricCategories : categories));
        server.route("/auth/goods/get/twoGoodsCategory", r -> ok(categories));
        server.route("/auth/goods/getCategoryOne", r -> {
            Map<String, Object> c = findCategory(r.require("goodsCategoryId", "请选择商品分类"));
            if (c == null) throw new BackendServer.Fail("商品分类不存在");
            return ok(m("goodsCategoryId", c.get("goodsCategoryId"), "goodsCategoryName", c.get("goodsCategoryName"),
                    "goodsCategoryParameList", new ArrayList<>(), "personCyverioVOList", MallEndpoints.measuredParts(c.get("goodsCategoryId"))));
        });
        // a category's goods attributes for publishing: a required one picked from options, an optional one typed
        server.route("/auth/store/getCategoryById", r -> {
            if (findCategory(r.require("id", "请选择商品分类")) == null) throw new BackendServer.Fail("商品分类不存在");
            return ok(m("personCyverioVOList", new ArrayList<>(), "attributeItemList", List.of(
                    m("name", "面料成分", "status", "ENABLE", "optionVOList", List.of(m("value", "纯羊毛"), m("value", "羊毛混纺"), m("value", "棉麻"))),
                    m("name", "产地", "status", "DISABLE", "optionVOList", new ArrayList<>()))));
        });

        // ---- own goods: publish, edit, on/off the shelf, delete ----
        server.route("/auth/goods/add", r -> {
            Map<String, Object> g = newGoods(store(r), storeName(r), r.require("goodsMaxLengthTitle", "请输入商品标题"));
            if (r.session.account.storeShopType == 3) g.putAll(m("goodsType", 3, "storeShopType", 3));   // a fabric supplier's goods: fabric, sold by the metre
            fillGoods(g, r);
            goods.add(g);
            return ok(g.get("goodsId"));
        });
        server.route("/auth/goods/update", r -> {
            Map<String, Object> g = ownGoods(r, r.require("goodsId", "商品不存在"));
            if (!r.get("goodsMaxLengthTitle").isEmpty()) g.put("title", r.get("goodsMaxLengthTitle"));
            fillGoods(g, r);
            return ok();
        });
        // a store's own goods; browsing another store's goods or a category (all goods: sorted, no status), or the mall's
        // search (status -2), is the mall's (registered before)
        BackendServer.Handler mall = server.handler("/auth/goods/page");
        server.route("/auth/goods/page", r -> {
            String target = r.get("targetStoreId");
            if (mall != null && (!target.isEmpty() && !target.equals(store(r)) || target.isEmpty() && !r.get("categoryId").isEmpty()
                    || target.isEmpty() && !r.get("orderby").isEmpty() || r.getInt("status", 0) == -2))
                return mall.handle(r);
            String store = store(r);
            int status = r.getInt("status", -1);
            String key = r.get("search");
            List<Map<String, Object>> list = filter(goods, g -> store.equals(g.get("storeId"))
                    && (status < 0 || (int) g.get("status") == status) && (key.isEmpty() || ((String) g.get("title")).contains(key)));
            return page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/goods/getOne", r -> {
            Map<String, Object> g = findGoods(r.require("goodsId", "商品不存在"));
            Map<String, Object> d = new LinkedHashMap<>(g);
            d.put("goodsMaxLengthTitle", g.get("title"));
            d.put("goodsMoney", g.get("money"));
            d.put("monthlySales", g.get("sales"));
            d.put("goodsDesc", g.getOrDefault("descri", d.get("goodsDesc")));   // the edit form reads the description under the name it sent it
            Map<String, Object> category = g.get("goodsCategoryId") == null ? null : findCategory((String) g.get("goodsCategoryId"));
            if (category != null) d.put("goodsCategoryName", category.get("goodsCategoryName"));   // the edit form shows it
            return ok(d);
        });
        // one tap toggles: on sale (0) <-> off the shelf (1); the batch bar sends the ids comma-joined
        server.route("/auth/goods/updateStatus", r -> {
            for (String id : r.require("goodsId", "商品不存在").split(",")) {
                Map<String, Object> g = ownGoods(r, id.trim());
                if ((int) g.get("managerStatus") == 1) throw new BackendServer.Fail("商品已被平台禁售，不能上架");
                g.put("status", (int) g.get("status") == 0 ? 1 : 0);
                g.put("goodsStatus", g.get("status"));
                boolean on = (int) g.get("status") == 0;   // the stores selling a factory's goods are told (商品消息: 7 新品上架 opens it, 8 商品下架 their own)
                for (Map<String, Object> copy : filter(goods, x -> g.get("goodsId").equals(x.get("parentGoodsId"))))
                    st.shell.addMessage((String) copy.get("storeId"), store(r), 2, on ? 7 : 8, storeName(r) + (on ? "上架了商品：" : "下架了商品：") + g.get("title"),
                            (String) (on ? g.get("goodsId") : copy.get("goodsId")));
            }
            return ok();
        });
        server.route("/auth/goods/delete", r -> {
            // one id, or the JSON list the app's batch delete sends
            for (String id : r.require("goodsIds", "请选择商品").replaceAll("[\\[\\]\"]", "").split(","))
                goods.remove(ownGoods(r, id.trim()));
            return ok();
        });

        // ---- cooperating factories' goods ----
        server.route("/auth/goods/cooperationFactory/page", r -> {
            String store = store(r);
            String key = r.get("search");
            String cat = r.get("categoryId");
            int shopType = r.getInt("goodsShopType", 0);
            double min = parse(r.get("minMoney"), -1), max = parse(r.get("maxMoney"), Double.MAX_VALUE);
            List<Map<String, Object>> list = filter(goods, g -> !store.equals(g.get("storeId")) && g.get("parentGoodsId") == null
                    && (int) g.get("storeShopType") == 2 && (int) g.get("status") == 0
                    && (key.isEmpty() || ((String) g.get("title")).contains(key))
                    && (cat.isEmpty() || cat.equals(g.get("goodsCategoryId")) || cat.equals(g.get("parentCategoryId")))
                    && (shopType == 0 || (int) g.get("goodsShopType") == shopType)
                    && (double) g.get("money") >= min && (double) g.get("money") <= max);
            return page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // puts a factory's goods on sale in this store at the store's own price
        server.route("/auth/goods/cooperationFactory/add", r -> {
            Map<String, Object> src = findGoods(r.require("goodsId", "商品不存在"));
            String store = store(r);
            if (filter(goods, g -> store.equals(g.get("storeId")) && src.get("goodsId").equals(g.get("parentGoodsId"))).size() > 0)
                throw new BackendServer.Fail("该商品已上架");
            Map<String, Object> g = newGoods(store, storeName(r), (String) src.get("title"));
            g.putAll(m("parentGoodsId", src.get("goodsId"), "goodsCategoryId", src.get("goodsCategoryId"),
                    "goodsShopType", src.get("goodsShopType"), "imgsList", src.get("imgsList"), "factoryName", src.get("storeName")));
            fillGoods(g, r);   // ready-made goods: each size priced by the store, sold from the lowest; the express cost, order, image-text
            if (!(r.get("goodsMoney").isEmpty() && !r.get("goodsStockParame").isEmpty())) g.put("money", parse(r.require("goodsMoney", "请输入售价"), -1));
            if ((double) g.get("money") < (double) src.get("money")) throw new BackendServer.Fail("售价不能低于工厂价");
            goods.add(g);
            return ok(g.get("goodsId"));
        });
        // the put-on-sale screens of a factory's goods send their forms here
        server.route("/auth/store/updateStoreSetting", server.handler("/auth/goods/cooperationFactory/add"));
        server.route("/auth/goods/cooperationFactory/update", r -> {
            fillGoods(ownGoods(r, r.require("goodsId", "商品不存在")), r);   // the price or the sizes' prices, express cost, order
            return ok();
        });
        server.route("/auth/goods/cooperationSelf/page", r -> {
            String store = store(r);
            int status = r.getInt("status", 0);
            return page(filter(goods, g -> store.equals(g.get("storeId")) && g.get("parentGoodsId") != null && (int) g.get("status") == status),
                    r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });

        // ---- fabric warehouse ----
        server.route("/auth/fabric/page", r -> page(mine(fabrics, r), r.getInt("pageNum", 1), r.getInt("pageSize", 10)));
        server.route("/auth/fabric/add", r -> {
            Map<String, Object> f = m("fabricId", st.nextId(), "storeId", store(r), "name", r.require("name", "请输入面料名称"),
                    "goodsNo", Long.parseLong(requireDigits(r.get("goodsNo"), "请输入正确的面料编号")), "descri", r.get("descri"), "img", r.get("img"));
            fabrics.add(f);
            return ok();
        });
        server.route("/auth/fabric/update", r -> {
            Map<String, Object> f = one(mine(fabrics, r), "fabricId", r.get("fabricId"), "面料不存在");
            if (!r.get("name").isEmpty()) f.put("name", r.get("name"));
            if (!r.get("goodsNo").isEmpty()) f.put("goodsNo", Long.parseLong(requireDigits(r.get("goodsNo"), "请输入正确的面料编号")));
            f.put("descri", r.get("descri"));
            f.put("img", r.get("img"));
            return ok();
        });
        server.route("/auth/fabric/delete", r -> {
            // the app sends the ids as a JSON list (["1","2"])
            for (String id : r.require("fabricIds", "请选择面料").replaceAll("[\\[\\]\"]", "").split(","))
                fabrics.remove(one(mine(fabrics, r), "fabricId", id.trim(), "面料不存在"));
            return ok();
        });

        // ---- customer orders, seller side ----
        server.route("/auth/personOrder/page", r -> {
            seed(r);
            int status = r.getInt("status", 0);
            return page(filter(mine(personOrders, r), o -> status <= 0 || (int) o.get("personOrderStatus") == status),
                    r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/personOrder/getOne", r -> {   // the details name the receiver as the order's "to person", its date as its create date
            Map<String, Object> o = new LinkedHashMap<>(personOrder(r));
            o.putAll(m("personOrderToPersonName", o.get("receiverName"), "personOrderToPersonPhone", o.get("receiverPhone"), "personOrderToAddress", o.get("receiverAddress"),
                    "personOrderCreateDate", o.get("createDate")));
            return ok(o);
        });
        server.route("/auth/personOrder/modifyPrice", r -> {
            Map<String, Object> o = personOrder(r);
            if ((int) o.get("personOrderStatus") != 1) throw new BackendServer.Fail("只有待付款的订单可以改价");
            double express = parse(r.get("expressCost"), 0), discount = parse(r.get("personOrderDiscountMoney"), 0);
            double goodsMoney = (double) o.get("goodsMoney");
            if (express < 0 || discount < 0 || discount > goodsMoney) throw new BackendServer.Fail("优惠金额不能大于商品金额");
            o.put("expressCost", express);
            o.put("personOrderDiscountMoney", discount);
            o.put("personOrderPayMoney", goodsMoney + express - discount);
            return ok();
        });
        server.route("/auth/personOrder/modifyReceiverInfo", r -> {
            Map<String, Object> o = personOrder(r);
            if ((int) o.get("personOrderStatus") > 2) throw new BackendServer.Fail("订单已发货，不能修改地址");
            o.put("receiverName", r.require("receiverName", "请输入收货人"));
            o.put("receiverPhone", r.require("receiverPhone", "请输入联系电话"));
            o.put("receiverAddress", r.require("receiverAddress", "请输入收货地址"));
            return ok();
        });
        // the details' 修改收货人: the receiver and the region picked with the street
        server.route("/auth/store/modifyPersonOrderReceiverInfo", r -> {
            Map<String, Object> o = personOrder(r);
            if ((int) o.get("personOrderStatus") > 2) throw new BackendServer.Fail("订单已发货，不能修改地址");
            o.put("receiverName", r.require("receiverName", "请输入收货人"));
            o.put("receiverPhone", r.require("receiverPhone", "请输入联系电话"));
            o.put("receiverAddress", r.get("receiverProvince") + r.get("receiverCity") + r.get("receiverQu") + r.require("address", "请输入收货地址"));
            return ok();
        });
        // a paid order cancelled by the store with a full refund: it waits for the refund (6)
        server.route("/auth/store/applyPersonRefund", r -> {
            Map<String, Object> o = personOrder(r);
            if ((int) o.get("personOrderStatus") != 2) throw new BackendServer.Fail("只有待发货的订单可以取消");
            o.put("refundMoney", parse(r.get("personOrderDetailRefundMoney"), 0));
            o.put("refundReason", r.require("personOrderDetailRefundReason", "请选择取消原因"));
            o.put("refundDesc", r.require("personOrderDetailRefundDesc", "请输入退款说明"));
            o.put("personOrderStatus", 6);
            return ok();
        });
        server.route("/auth/personOrder/send", r -> {
            Map<String, Object> o = personOrder(r);
            if ((int) o.get("personOrderStatus") != 2) throw new BackendServer.Fail("订单不是待发货状态");
            o.put("shipperCode", r.require("shipperCode", "请选择快递公司"));
            o.put("logisticCode", r.require("logisticCode", "请输入快递单号"));
            o.put("personOrderFahuoDate", MallEndpoints.today());
            o.put("personOrderStatus", 3);
            return ok();
        });
        // the logistics screen: the express companies to pick, and shipping with the picked company's code
        server.route("/auth/personOrder/getAllExpressCompany", r -> ok(EXPRESS));
        server.route("/auth/store/sendPersonOrder", r -> {
            Map<String, Object> o = one(mine(personOrders, r), "personOrderId", r.get("id"), "订单不存在");
            if ((int) o.get("personOrderStatus") != 2) throw new BackendServer.Fail("订单不是待发货状态");
            String code = r.require("money", "请选择快递公司");
            if (EXPRESS.stream().noneMatch(c -> code.equals(c.get("expressCompanyCode")))) throw new BackendServer.Fail("快递公司不存在");
            o.put("shipperCode", code);
            o.put("shipperName", EXPRESS.stream().filter(e -> code.equals(e.get("expressCompanyCode"))).map(e -> e.get("expressCompanyName")).findFirst().get());
            o.put("logisticCode", r.require("remarks", "请输入快递单号"));
            o.put("personOrderFahuoDate", MallEndpoints.today());
            o.put("personOrderStatus", 3);
            return ok();
        });
        // the list's change of price: the new amount to pay, with the reason
        server.route("/auth/store/modifyPersonOrderPrice", r -> {
            Map<String, Object> o = one(mine(personOrders, r), "personOrderId", r.get("id"), "订单不存在");
            if ((int) o.get("personOrderStatus") != 1) throw new BackendServer.Fail("只有待付款的订单可以改价");
            double money = parse(r.require("money", "请输入金额"), -1);
            if (money <= 0) throw new BackendServer.Fail("请输入正确的金额");
            o.put("personOrderPayMoney", money);
            o.put("modifyPriceDesc", r.get("desc"));
            return ok();
        });
        // an unpaid order is closed (status 8, 交易关闭; 6 is a refund under way); one removed from the list is deleted
        server.route("/auth/personOrder/close", r -> {
            Map<String, Object> o = personOrder(r);
            if ((int) o.get("personOrderStatus") != 1) throw new BackendServer.Fail("只有待付款的订单可以关闭");
            o.put("personOrderStatus", 8);
            o.put("personOrderCompleteDate", MallEndpoints.today());   // the details show it as 成交时间
            return ok();
        });
        server.route("/auth/personOrder/delPerson", r -> {
            Map<String, Object> o = personOrder(r);
            int status = (int) o.get("personOrderStatus");
            if (status == 2 || status == 3) throw new BackendServer.Fail("订单进行中，不能删除");
            personOrders.remove(o);
            return ok();
        });
        server.route("/auth/personOrder/storeRemarks", r -> {
            personOrder(r).put("personOrderStoreRemarks", r.get("personOrderStoreRemarks"));
            return ok();
        });
        // what a customer's order leaves the store to buy (去采购 on its details): each goods of it that came from a factory,
        // with the factory's price and spec; nothing is placed here (the purchase order is placed from the list, one goods at a time)
        server.route("/auth/personOrder/createPurchaseOrder", r -> {
            Map<String, Object> o = personOrder(r);
            if ((int) o.get("personOrderStatus") != 2) throw new BackendServer.Fail("只有待发货的订单可以生成采购单");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : details(o)) {
                Map<String, Object> g = d.get("personOrderDetailGoodsId") == null ? null : filter(goods, x -> x.get("goodsId").equals(d.get("personOrderDetailGoodsId"))).stream().findFirst().orElse(null);
                if (g == null || (int) g.get("storeShopType") != 2) continue;
                out.add(m("goodsId", g.get("goodsId"), "factoryId", g.get("storeId"), "storeName", g.get("storeName"), "title", g.get("title"),
                        "goodsType", d.get("goodsType"), "num", d.get("personOrderDetailNum"), "goodsMoney", g.get("money"), "expressCost", 0.0,
                        "goodsSpec", (int) g.get("goodsShopType") == 1 ? d.get("goodsStockName") + " " + d.get("goodsSizeName") : "", "imgsList", g.get("imgsList"),
                        "goodsPriceVOList", g.get("goodsPriceVOList"), "goodsCategoryId", g.get("goodsCategoryId"), "goodsShopType", g.get("goodsShopType"),
                        "goodsStockId", d.get("goodsStockId"), "goodsStockName", d.get("goodsStockName"), "goodsSizeName", d.get("goodsSizeName")));
            }
            return ok(out);
        });
        // a goods of a customer's order bought from its factory: placed as the mall places a goods bought at once, sent to the
        // address picked (else, none sent, to the customer's receiver) and noted on the customer's order and the goods' row
        BackendServer.Handler direct = server.handler("/auth/direct/payStoreOrder");
        server.route("/auth/direct/payStoreOrder", r -> {
            if (r.get("personOrderId").isEmpty()) return direct.handle(r);
            Map<String, Object> o = personOrder(r);
            if ((int) o.get("personOrderStatus") != 2) throw new BackendServer.Fail("只有待发货的订单可以采购");
            String flag = "1".equals(r.get("purchaseStatusStr")) ? "fabricPurchaseStatus" : "purchaseStatus";
            Map<String, Object> d = one(details(o), "personOrderDetailGoodsId", r.get("goodsId"), "该商品不在订单中");
            if (Integer.valueOf(1).equals(d.get(flag))) throw new BackendServer.Fail("该商品已采购");
            MallEndpoints buying = (MallEndpoints) AllEndpoints.LIST.stream().filter(e -> e instanceof MallEndpoints).findFirst().get();
            Map<String, Object> to = m("storeAddressId", st.nextId(), "storeId", store(r), "storeAddressShoujianren", o.get("receiverName"),
                    "storeAddressShoujianrenPhone", o.get("receiverPhone"), "storeAddressProvince", "", "storeAddressCity", "", "storeDdressQu", "",
                    "storeDdressInfo", o.get("receiverAddress"), "storeDdressIsmoren", 0);
            Map<String, String> p = new java.util.HashMap<>(r.params);
            p.putIfAbsent("storeAddressId", (String) to.get("storeAddressId"));
            buying.addresses.add(to);
            Object answer;
            try {
                answer = direct.handle(new BackendServer.Req(r.method, r.path, p, r.session));
            } finally {
                buying.addresses.remove(to);
            }
            buying.orders.get(buying.orders.size() - 1).put("personOrderId", o.get("personOrderId"));
            d.put(flag, 1);
            if (details(o).stream().allMatch(x -> Integer.valueOf(1).equals(x.get(flag)))) o.put(flag, 1);
            return answer;
        });
        // the measurements of the customers a goods of a customer's order was made for
        server.route("/auth/personOrder/getPersonData", r -> {
            seed(r);
            for (Map<String, Object> o : mine(personOrders, r))
                for (Map<String, Object> d : details(o))
                    if (d.get("personOrderDetailId").equals(r.get("personOrderDetailId")))
                        return ok(m("orderNo", o.get("personOrderNo"), "storeOrderDetailVO", m("storeOrderDetailGoodsTitle", d.get("personOrderDetailGoodsTitle"),
                                "storeOrderDetailNum", d.get("personOrderDetailNum"), "storeOrderDetailDanjiaMoney", d.get("personOrderDetailDanjiaMoney")),
                                "personDataVOList", d.getOrDefault("personDataVOList", new ArrayList<>())));
            throw new BackendServer.Fail("订单不存在");
        });

        // ---- purchase orders a factory receives ----
        // the order screen of a factory or supplier lists the orders stores placed with it; a store's own are the mall's
        BackendServer.Handler bought = server.handler("/auth/get/storeOrderPage");
        server.route("/auth/get/storeOrderPage", r -> {
            if (r.session.account.storeShopType != 2 && r.session.account.storeShopType != 3 && bought != null) return bought.handle(r);   // buyers: stores and measure masters
            seed(r);
            String store = store(r);
            int status = r.getInt("status", -1);
            return page(filter(received(), o -> store.equals(o.get("toStoreId"))
                    && (status == -1 || (int) o.get("status") == status || status == 8 && (int) o.get("status") == 9)),
                    r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // a purchase order's details: a factory or supplier sees those placed with it (查看订单 in its order screen)
        BackendServer.Handler info = server.handler("/auth/get/storeOrderInfo");
        server.route("/auth/get/storeOrderInfo", r -> r.session.account.storeShopType == 2 || r.session.account.storeShopType == 3 ? ok(incoming(r)) : info.handle(r));
        server.route("/auth/storeOrder/page", r -> {
            seed(r);
            String store = store(r);
            int status = r.getInt("status", 0);
            return page(filter(storeOrders, o -> store.equals(o.get("toStoreId")) && (status == 0 || (int) o.get("status") == status)),
                    r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/storeOrder/modifyPrice", r -> {
            Map<String, Object> o = incoming(r);
            if ((int) o.get("status") != 1) throw new BackendServer.Fail("只有待付款的订单可以改价");
            double express = parse(r.get("expressCost"), 0), discount = parse(r.get("discountMoney"), 0);
            double total = ((Number) o.get("detailTotalMoney")).doubleValue();
            if (express < 0 || discount < 0 || discount > total) throw new BackendServer.Fail("优惠金额不能大于商品金额");
            o.put("expressCost", (int) express);
            o.put("payMoney", total + express - discount);
            return ok();
        });
        // the seller closes an unpaid order placed with it (取消订单 on its details); what the buyer's card paid goes back
        server.route("/auth/cancel/storeOrder", r -> {
            Map<String, Object> o = incoming(r);
            if ((int) o.get("status") != 1) throw new BackendServer.Fail("只能取消待付款的订单");
            o.put("status", 8);
            AllEndpoints.LIST.stream().filter(e -> e instanceof MallEndpoints).forEach(e -> ((MallEndpoints) e).refundBalance(o));
            return ok();
        });
        // a purchase's store remarks, written by its buyer or its seller (修改备注 on its details)
        server.route("/auth/storeOrder/storeRemarks", r -> {
            String store = store(r);
            one(filter(received(), o -> store.equals(o.get("toStoreId")) || store.equals(o.get("payStoreId"))), "storeOrderId", r.get("storeOrderId"), "订单不存在")
                    .put("storeRemarks", r.get("storeRemarks"));
            return ok();
        });
        server.route("/auth/storeOrder/send", r -> {
            Map<String, Object> o = incoming(r);
            if ((int) o.get("status") != 2) throw new BackendServer.Fail("订单不是待发货状态");
            String code = r.require("shipperCode", "请选择快递公司");
            o.put("shipperCode", code);
            o.put("logisticCode", r.require("logisticCode", "请输入快递单号"));
            o.put("shipperName", EXPRESS.stream().filter(e -> code.equals(e.get("expressCompanyCode"))).map(e -> e.get("expressCompanyName")).findFirst().orElse(code));
            o.put("expressNo", o.get("logisticCode"));   // the order's details and tracking read the company's name and the number as expressNo
            o.put("deliveryDate", MallEndpoints.today());
            o.put("status", 3);
            st.shell.addMessage((String) o.get("payStoreId"), store(r), 3, 14, "您的订单" + o.get("orderNo") + "已发货：" + o.get("shipperName") + " " + o.get("logisticCode"),
                    (String) o.get("storeOrderId"));   // 交易消息 to the buyer: 14 订单已发货
            return ok();
        });

        // ---- alterations and after-sales ----
        server.route("/auth/refund/page", r -> {
            seed(r);
            int status = r.getInt("status", 0);
            return page(filter(mine(refunds, r), f -> status == 0 || (int) f.get("refundStatus") == status), r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // the store's alteration list by tab: 0 pending, 1 being handled, 4 done, 5 refused
        server.route("/auth/store/getAlterationPage", r -> {
            seed(r);
            int refundStatus = new int[]{1, 2, 0, 0, 4, 3}[Math.max(0, Math.min(5, r.getInt("status", 0)))];
            return page(filter(mine(refunds, r), f -> (int) f.get("refundStatus") == refundStatus), r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // the seller's details, with the state its screen shows (0 pending ... 5 refused, as the buyer's)
        server.route("/auth/refund/getOne", r -> {
            Map<String, Object> f = new LinkedHashMap<>(one(mine(refunds, r), "refundId", r.get("refundId"), "售后单不存在"));
            f.put("status", afterSaleStatus(f));
            return ok(f);
        });
        // the seller receives the goods the buyer sent back, then sends them out again: done
        server.route("/auth/refund/confirmReceipt", r -> {
            Map<String, Object> f = one(mine(refunds, r), "refundId", r.get("refundId"), "售后单不存在");
            if (afterSaleStatus(f) != 2) throw new BackendServer.Fail("买家还未寄回商品");
            f.put("sellerReceiveDate", today());
            return ok(f);   // the details reload on an answer with its results
        });
        server.route("/auth/refund/send", r -> {
            Map<String, Object> f = one(mine(refunds, r), "refundId", r.get("refundId"), "售后单不存在");
            if (afterSaleStatus(f) != 3) throw new BackendServer.Fail("请先确认收到买家寄回的商品");
            String code = r.require("sendShipperCode", "请选择快递公司");
            f.put("sendCompany", EXPRESS.stream().filter(e -> code.equals(e.get("expressCompanyCode"))).map(e -> e.get("expressCompanyName")).findFirst().orElse(code));
            f.put("sendLogisticCode", r.require("sendLogisticCode", "请输入快递单号"));
            f.put("sendDescri", r.get("sendDescri"));
            f.put("refundStatus", 4);
            return ok();
        });
        server.route("/auth/refund/agree", r -> {
            Map<String, Object> f = one(mine(refunds, r), "refundId", r.get("refundId"), "售后单不存在");
            if ((int) f.get("refundStatus") != 1) throw new BackendServer.Fail("该售后已处理");
            for (String k : List.of("backReceiveName", "backMobile", "backReceiveProvince", "backReceiveCity", "backReceiveQu", "backAddress", "backReceiveDescri"))
                f.put(k, r.get(k));   // where the buyer sends the goods back
            f.put("refundStatus", 2);
            return ok(f);   // the list reloads on an answer with its results
        });
        server.route("/auth/refund/refuse", r -> {
            Map<String, Object> f = one(mine(refunds, r), "refundId", r.get("refundId"), "售后单不存在");
            if ((int) f.get("refundStatus") != 1) throw new BackendServer.Fail("该售后已处理");
            f.put("backReceiveDescri", r.require("backReceiveDescri", "请输入拒绝理由"));
            f.put("refundStatus", 3);
            return ok(f);
        });

        // ---- reviews: reply and appeal ----
        server.route("/auth/comment/page", r -> {   // a factory's or supplier's reviews by state (type), as the custom store's list below
            seed(r);
            String type = r.get("type");
            return page(filter(mine(comments, r), c -> type.isEmpty() || "0".equals(type) || type.equals(state(c))),
                    r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/comment/findById", r -> {   // a buyer's own review of a purchase, or one of this store's reviews
            Map<String, Object> review = ProfileEndpoints.mall().purchaseReview(r);
            if (review != null) return ok(review);
            Map<String, Object> c = new LinkedHashMap<>(comment(r));
            for (Map<String, Object> o : filter(received(), o -> o.get("storeOrderId").equals(c.get("storeOrderId")))) {   // a seller's review: with the purchase order it names
                List<?> lines = (List<?>) o.get("storeOrderDetailVOS");
                Map<?, ?> line = lines.isEmpty() ? Map.of() : (Map<?, ?>) lines.get(0);
                c.putAll(m("personStoreName", o.get("payStoreName"), "storeOrderNo", o.get("orderNo"), "storeOrderCreateDate", o.get("createDate"), "storeOrderPayMoney", o.get("payMoney"),
                        "storeOrderDetailGoodsTitle", line.get("storeOrderDetailGoodsTitle"), "storeOrderDetailDanjiaMoney", line.get("storeOrderDetailDanjiaMoney")));
            }
            return ok(c);
        });
        server.route("/auth/comment/reply", r -> {
            Map<String, Object> c = comment(r);
            if (c.get("commentReplyMsg") != null) throw new BackendServer.Fail("该评价已回复");
            c.put("commentReplyMsg", r.require("replyMsg", "请输入回复内容"));
            c.put("commentReplyName", storeName(r));
            c.put("commentReplyDate", today());   // the details show it as sent; the store's reply below is read as millis
            return ok(c);   // the replied review: the list's reply takes the results
        });
        server.route("/auth/comment/appeal", r -> {
            Map<String, Object> c = comment(r);
            if ((int) c.get("commentShow") == 2) throw new BackendServer.Fail("该评价已申诉");
            c.put("appealReason", r.require("appealReason", "请输入申诉理由"));
            c.put("commentShow", 2);
            return ok();
        });
        // the custom store's list of its customers' reviews by state (id): 1 awaiting a reply, 2 replied, 3 appealed
        server.route("/auth/store/getPersonCommentPage", r -> {
            seed(r);
            String state = r.require("id", "评价状态错误");
            return page(filter(mine(comments, r), c -> state.equals(state(c))),
                    r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/comment/store/reply", r -> {
            seed(r);
            Map<String, Object> c = one(mine(comments, r), "commentId", r.get("personCommentId"), "评价不存在");
            if (c.get("commentReplyMsg") != null) throw new BackendServer.Fail("该评价已回复");
            c.put("commentReplyMsg", r.require("replyMsg", "请输入回复内容"));
            c.put("commentReplyName", storeName(r));
            c.put("commentReplyDate", System.currentTimeMillis());
            return ok();
        });
        server.route("/auth/comment/person/detail", r -> {
            seed(r);
            Map<String, Object> c = new LinkedHashMap<>(one(mine(comments, r), "commentId", r.get("personCommentId"), "评价不存在"));
            for (Map<String, Object> o : filter(personOrders, o -> o.get("personOrderId").equals(c.get("personOrderId")))) {   // with the reviewed order
                Map<?, ?> line = (Map<?, ?>) ((List<?>) o.get("personOrderDetailVOList")).get(0);
                c.putAll(m("personOrderNo", o.get("personOrderNo"), "personOrderMoney", o.get("personOrderPayMoney"), "personCreateOrderDate", o.get("createDate"),
                        "personOrderDetailGoodsTitle", line.get("personOrderDetailGoodsTitle"), "personOrderDetailDanjiaMoney", line.get("personOrderDetailDanjiaMoney")));
            }
            return ok(c);
        });
        server.route("/auth/comment/store/appeal", r -> {
            seed(r);
            Map<String, Object> c = one(mine(comments, r), "commentId", r.get("personCommentId"), "评价不存在");
            if ((int) c.get("commentShow") == 2) throw new BackendServer.Fail("该评价已申诉");
            c.put("appealReason", r.require("appealReason", "请输入申诉理由"));
            c.put("commentShow", 2);
            return ok();
        });

        // ---- coupons issued ----
        server.route("/auth/couponRelease/page", r -> {
            // status 0: being issued, 1: disabled
            int status = r.getInt("status", 0);
            return page(filter(mine(coupons, r), c -> (int) c.get("status") == status), r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/couponRelease/add", r -> {
            String name = r.require("name", "请输入优惠券名称");
            int money = (int) parse(r.require("money", "请输入优惠金额"), 0);
            int manMoney = (int) parse(r.get("manMoney"), 0);
            int num = r.getInt("num", 0);
            if (money <= 0) throw new BackendServer.Fail("请输入优惠金额");
            if (manMoney > 0 && money >= manMoney) throw new BackendServer.Fail("优惠金额必须小于使用门槛");
            if (num <= 0) throw new BackendServer.Fail("请输入发放数量");
            Map<String, Object> c = m("couponId", st.nextId(), "storeId", store(r), "storeName", storeName(r), "name", name,
                    "money", money, "manMoney", manMoney, "num", num, "receiveNum", 0, "useNum", 0, "waitUseNum", 0,
                    "outDate", dateOf(r.get("outDate")), "descri", r.get("descri"), "useGoods", r.getInt("useGoods", 1), "status", r.getInt("status", 0),
                    "couponGoodsVOList", couponGoods(r));
            coupons.add(c);
            return ok();
        });
        // the goods a coupon can be limited to: the store's own, by name
        server.route("/auth/couponRelease/goodsPage", r -> {
            String key = r.get("goodsName");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : filter(mine(goods, r), g -> key.isEmpty() || ((String) g.get("title")).contains(key))) out.add(couponGoods(g));
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // the marketing screen's coupon list by state (type): 0 being issued, 1 disabled
        server.route("/auth/store/getPersonCardTickets", r -> {
            int type = r.getInt("type", 0);
            return page(filter(mine(coupons, r), c -> (int) c.get("status") == type), r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // who received the coupon (status -1: all); stores receive coupons in the mall
        server.route("/auth/couponRelease/pageCouponReceive", r -> {
            Map<String, Object> c = one(mine(coupons, r), "couponId", r.get("couponId"), "优惠券不存在");
            int status = r.getInt("status", -1);
            String orderNo = r.get("orderNo");
            List<Map<String, Object>> receives = (List<Map<String, Object>>) c.computeIfAbsent("receives", k -> new CopyOnWriteArrayList<>());
            return page(filter(receives, x -> (status < 0 || (int) x.get("status") == status)
                    && (orderNo.isEmpty() || String.valueOf(x.get("orderNo")).contains(orderNo))), r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/store/getDiscountReceivePage", r -> {   // the same, as the coupon's details list them (id, type -1: all)
            r.params.put("couponId", r.get("id"));
            r.params.put("status", r.get("type"));
            return server.handler("/auth/couponRelease/pageCouponReceive").handle(r);
        });
        server.route("/auth/couponRelease/getOne", r -> ok(one(mine(coupons, r), "couponId", r.get("couponId"), "优惠券不存在")));
        // status 1 stops the coupon's issue, 0 takes it up again
        server.route("/auth/couponRelease/update", r -> {
            Map<String, Object> c = one(mine(coupons, r), "couponId", r.get("couponId"), "优惠券不存在");
            if (!r.get("status").isEmpty()) c.put("status", r.getInt("status", 0));
            if (!r.get("name").isEmpty()) c.put("name", r.get("name"));
            return ok();
        });
        server.route("/auth/couponRelease/delete", r -> {
            Map<String, Object> c = one(mine(coupons, r), "couponId", r.get("couponId"), "优惠券不存在");
            if ((int) c.get("receiveNum") > 0 && (int) c.get("status") == 0) throw new BackendServer.Fail("已有用户领取，请先结束发放");
            coupons.remove(c);
            return ok();
        });

        // ---- card vouchers issued ----
        server.route("/auth/cardTicket/page", r -> page(filter(mine(vouchers, r), v -> (int) v.get("releaseStatus") != 3),
                r.getInt("page", 1), r.getInt("pageSize", 10)));
        server.route("/auth/cardTicket/add", r -> {
            int recharge = r.getInt("rechargeAmount", 0);
            int back = r.getInt("returnAmout", 0);
            if (recharge <= 0) throw new BackendServer.Fail("请输入充值金额");
            if (back < 0) throw new BackendServer.Fail("请输入正确的赠送金额");
            vouchers.add(m("cardTicketId", st.nextId(), "storeId", store(r), "rechargeAmount", recharge, "returnAmout", back,
                    "descri", r.get("descri"), "effectiveDate", dateOf(r.get("effectiveDate")), "generalIssueNum", r.getInt("generalIssueNum", 0),
                    "releaseStatus", 0, "useGoods", r.getInt("useGoods", 1), "goods", couponGoods(r), "createDate", today(), "purchases", new CopyOnWriteArrayList<>()));
            return ok();
        });
        server.route("/auth/cardTicket/getCardTicketDetail", r -> ok(one(mine(vouchers, r), "cardTicketId", r.get("cardTicketId"), "卡券不存在")));
        // the details' 下架: the voucher goes off sale (issuing 0, off sale 1), kept for those who bought it
        server.route("/auth/cardTicket/update", r -> {
            one(mine(vouchers, r), "cardTicketId", r.get("cardTicketId"), "卡券不存在").put("releaseStatus", 1);
            return ok();
        });
        // who bought the voucher (customers buy it outside the app), searched by name or phone; a buyer's row names the
        // voucher and the store's customer of that phone (personId), whose records of the voucher it opens
        server.route("/auth/cardTicket/purchase/recordPage", r -> {
            String key = r.get("searchVIP");
            Map<String, Object> v = one(mine(vouchers, r), "cardTicketId", r.get("cardTicketId"), "卡券不存在");
            List<Map<String, Object>> buyers = new ArrayList<>();
            for (Map<String, Object> p : (List<Map<String, Object>>) v.getOrDefault("purchases", new ArrayList<>())) {
                Map<String, Object> row = new LinkedHashMap<>(p);
                row.put("cardTicketId", v.get("cardTicketId"));
                for (Map<String, Object> c : mine(customers, r))
                    if (String.valueOf(c.get("personPhone")).equals(String.valueOf(p.get("personPhone")))) row.put("personId", c.get("personId"));
                buyers.add(row);
            }
            return page(filter(buyers, p -> key.isEmpty() || String.valueOf(p.get("personName")).contains(key)
                    || String.valueOf(p.get("personPhone")).contains(key)), r.getInt("page", 1), r.getInt("pageSize", 10));
        });

        // ---- customer records ----
        server.route("/auth/personPhysicist/page", r -> {
            String key = r.get("nameOrPhone");
            return page(filter(mine(customers, r), c -> key.isEmpty() || ((String) c.get("personName")).contains(key)
                    || String.valueOf(c.get("personPhone")).contains(key)), r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // the customer list's search (keyword: name or phone)
        server.route("/auth/store/searchCustomerPage", r -> {
            String key = r.get("keyword");
            return page(filter(mine(customers, r), c -> key.isEmpty() || ((String) c.get("personName")).contains(key)
                    || String.valueOf(c.get("personPhone")).contains(key)), r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/personPhysicist/addPerson", r -> {
            String name = r.require("personName", "请输入客户姓名");
            String phone = requirePhone(r.get("personPhone"));
            String store = store(r);
            if (!filter(customers, c -> store.equals(c.get("storeId")) && phone.equals(String.valueOf(c.get("personPhone")))).isEmpty())
                throw new BackendServer.Fail("该手机号的客户已存在");
            Map<String, Object> c = m("personPhysicistId", st.nextId(), "personId", st.nextId(), "storeId", store, "personName", name,
                    "personPhone", Long.parseLong(phone), "personSex", r.getInt("personSex", 1), "personHeight", r.getInt("personHeight", 0),
                    "personWeight", parse(r.get("personWeight"), 0), "personAddress", r.get("personAddress"), "personHeadImg", r.get("personHeadImg"),
                    "teamId", r.get("teamId"), "cyverioImagesList", new ArrayList<>(), "personBodyTypeVOList", new ArrayList<>(),
                    "personCyverioVOList", new ArrayList<>());
            customers.add(c);
            // the app reads a boolean
            return ok(true);
        });
        server.route("/auth/personPhysicist/updatePerson", r -> {
            Map<String, Object> c = customer(r);
            if (!r.get("personName").isEmpty()) c.put("personName", r.get("personName"));
            if (!r.get("personPhone").isEmpty()) c.put("personPhone", Long.parseLong(requirePhone(r.get("personPhone"))));
            if (!r.get("personAddress").isEmpty()) c.put("personAddress", r.get("personAddress"));
            if (!r.get("personHeight").isEmpty()) c.put("personHeight", r.getInt("personHeight", 0));
            if (!r.get("personWeight").isEmpty()) c.put("personWeight", parse(r.get("personWeight"), 0));
            if (!r.get("personSex").isEmpty()) c.put("personSex", r.getInt("personSex", 1));
            // the customer's pictures, as the app sends them: a JSON list of their addresses
            if (!r.get("cyverioImages").isEmpty()) c.put("cyverioImagesList", GSON.fromJson(r.get("cyverioImages"), new TypeToken<List<String>>() { }.getType()));
            return ok();
        });
        server.route("/auth/personPhysicist/getPersonData", r -> ok(customer(r)));
        // the parts to measure, each with the customer's value
        server.route("/auth/personPhysicist/getCyverioList", r -> {
            List<Map<String, Object>> saved = (List<Map<String, Object>>) customer(r).get("personCyverioVOList");
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] p : PARTS) {
                List<Map<String, Object>> v = filter(saved, x -> p[0].equals(x.get("cyverioId")));
                out.add(m("cyverioId", p[0], "name", p[1], "unit", "cm", "value", v.isEmpty() ? "" : v.get(0).get("value")));
            }
            return ok(out);
        });
        // the body types: a choice of options (type 0), or a description (type 1)
        server.route("/auth/personPhysicist/getBodyTypeList", r -> ok(List.of(
                m("bodyTypeId", "1", "bodyTypeName", "肩型", "name", "肩型", "type", 0, "optionVOList", options("平肩", "溜肩", "耸肩")),
                m("bodyTypeId", "2", "bodyTypeName", "腹型", "name", "腹型", "type", 0, "optionVOList", options("平腹", "凸腹")),
                m("bodyTypeId", "3", "bodyTypeName", "其他", "name", "其他", "type", 1))));
        // body data: personCyverioUpdateVOs [{"cyverioId","value"}]; shape: personBodyTypeUpdateVOs [{"bodyTypeId","value"}]
        server.route("/auth/personPhysicist/updateCyverioData", r -> {
            Map<String, Object> c = customer(r);
            List<Map<String, Object>> saved = new ArrayList<>((List<Map<String, Object>>) c.get("personCyverioVOList"));
            for (Map<String, Object> d : jsonList(r.get("personCyverioUpdateVOs"))) {
                String[] part = Arrays.stream(PARTS).filter(p -> p[0].equals(d.get("cyverioId"))).findFirst()
                        .orElseThrow(() -> new BackendServer.Fail("测量部位不存在"));
                if (d.get("value") == null || String.valueOf(d.get("value")).isEmpty()) throw new BackendServer.Fail("请填写" + part[1]);
                saved.removeIf(x -> part[0].equals(x.get("cyverioId")));
                saved.add(m("cyverioId", part[0], "cyverioName", part[1], "value", d.get("value"), "personCyverioId", st.nextId(), "updateTime", today()));
            }
            c.put("personCyverioVOList", saved);
            return ok();
        });
        server.route("/auth/personPhysicist/updateBodyTypeData", r -> {
            Map<String, Object> c = customer(r);
            List<Map<String, Object>> data = jsonList(r.get("personBodyTypeUpdateVOs"));
            for (Map<String, Object> d : data) {
                d.put("personBodyTypeId", st.nextId());
                d.put("updateTime", today());
            }
            c.put("personBodyTypeVOList", data);
            return ok();
        });
        server.route("/auth/personPhysicist/pageTeam", r -> {
            String key = r.get("nameOrPhone");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : filter(mine(teams, r), t -> key.isEmpty() || ((String) t.get("name")).contains(key) || ((String) t.get("phone")).contains(key))) {
                Map<String, Object> row = new LinkedHashMap<>(t);
                row.put("personCount", filter(customers, c -> t.get("teamId").equals(c.get("teamId"))).size());
                list.add(row);
            }
            return page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // the app maps the answer's results (a null one fails): the team's id
        server.route("/auth/personPhysicist/addTeam", r -> {
            Map<String, Object> t = m("teamId", st.nextId(), "storeId", store(r), "name", r.require("name", "请输入团体名称"),
                    "phone", requirePhone(r.get("phone")), "address", r.get("address"));
            teams.add(t);
            return ok(t.get("teamId"));
        });
        server.route("/auth/personPhysicist/getTeam", r -> {
            Map<String, Object> t = new LinkedHashMap<>(one(mine(teams, r), "teamId", r.get("teamId"), "团体不存在"));
            t.put("personPhysicistPageVOList", filter(mine(customers, r), c -> t.get("teamId").equals(c.get("teamId"))));
            return ok(t);
        });
        server.route("/auth/personPhysicist/updTeam", r -> {
            Map<String, Object> t = one(mine(teams, r), "teamId", r.get("teamId"), "团体不存在");
            t.put("name", r.require("name", "请输入团体名称"));
            t.put("phone", requirePhone(r.get("phone")));
            t.put("address", r.get("address"));
            return ok(t.get("teamId"));
        });
        server.route("/auth/personPhysicist/delTeam", r -> {
            for (String id : r.require("teamIds", "请选择团体").replaceAll("[\\[\\]\"]", "").split(",")) teams.remove(one(mine(teams, r), "teamId", id.trim(), "团体不存在"));
            return ok();
        });
        server.route("/auth/personPhysicist/deleteTeamPerson", r -> {
            Map<String, Object> c = customer(r);
            if (!r.get("teamId").equals(c.get("teamId"))) throw new BackendServer.Fail("该客户不在此团体中");
            c.put("teamId", "");
            return ok();
        });
    }

    // ---------- records ----------

    private Map<String, Object> category(String id, String name, String parent, String... children) {
        List<Map<String, Object>> kids = new ArrayList<>();
        for (int i = 0; i < children.length; i += 2) kids.add(category(children[i], children[i + 1], id));
        return m("goodsCategoryId", id, "goodsCategoryLevel", parent == null ? 1 : 2, "goodsCategoryName", name,
                "goodsCategoryParentId", parent, "childGoodsCategoryList", kids);
    }

    private Map<String, Object> findCategory(String id) {
        List<Map<String, Object>> all = new ArrayList<>(categories);
        all.addAll(fabricCategories);
        return findCategory(id, all);
    }

    /** The category or kind of that id among the given top categories and their kinds, or null. */
    static Map<String, Object> findCategory(String id, List<Map<String, Object>> all) {
        for (Map<String, Object> c : all) {
            if (id.equals(c.get("goodsCategoryId"))) return c;
            for (Object k : (List<?>) c.get("childGoodsCategoryList")) {
                if (id.equals(((Map<?, ?>) k).get("goodsCategoryId"))) return (Map<String, Object>) k;
            }
        }
        return null;
    }

    Map<String, Object> newGoods(String store, String storeName, String title) {
        return m("goodsId", st.nextId(), "storeId", store, "storeName", storeName, "title", title, "money", 0.0, "sales", 0,
                "status", 0, "goodsStatus", 0, "managerStatus", 0, "goodsShopType", 1, "goodsType", 0, "storeShopType", 1,
                "imgsList", new ArrayList<>(List.of("")), "goodsPriceVOList", new ArrayList<>(), "goodsOrderby", "1", "goodsImageTextList", new ArrayList<>());
    }

    private void factoryGoods(Account factory, String title, String category, int shopType, double money, int sales) {
        Map<String, Object> g = newGoods(factory.storeId, factory.storeName, title);
        g.putAll(m("goodsCategoryId", category, "parentCategoryId", category.substring(0, 1), "goodsShopType", shopType,
                "money", money, "sales", sales, "storeShopType", 2, "descri", "工厂直供，支持来样定制"));
        MallEndpoints.spec(g);
        goods.add(g);
    }

    private void fillGoods(Map<String, Object> g, BackendServer.Req r) {
        if (!r.get("goodsCategoryId").isEmpty()) {
            if (findCategory(r.get("goodsCategoryId")) == null) throw new BackendServer.Fail("商品分类不存在");
            g.put("goodsCategoryId", r.get("goodsCategoryId"));
        }
        if (!r.get("goodsMoney").isEmpty()) {
            double money = parse(r.get("goodsMoney"), -1);
            if (money < 0) throw new BackendServer.Fail("请输入正确的价格");
            g.put("money", money);
        }
        if (!r.get("goodsDesc").isEmpty()) g.put("descri", r.get("goodsDesc"));
        if (!r.get("goodsShopType").isEmpty()) g.put("goodsShopType", r.getInt("goodsShopType", 1));
        if (!r.get("goodsImgs").isEmpty()) {
            List<String> imgs = GSON.fromJson(r.get("goodsImgs"), new TypeToken<List<String>>() { }.getType());
            if (imgs != null && !imgs.isEmpty()) g.put("imgsList", imgs);
        }
        if (!r.get("expressCost").isEmpty() && !"null".equals(r.get("expressCost"))) g.put("expressCost", r.get("expressCost"));
        if (!r.get("goodsImageText").isEmpty() && !"null".equals(r.get("goodsImageText"))) g.put("goodsImageTextList", GSON.fromJson(r.get("goodsImageText"), List.class));
        if (!r.get("goodsParame").isEmpty() && !"null".equals(r.get("goodsParame"))) g.put("parameList", GSON.fromJson(r.get("goodsParame"), List.class));
        if (!r.get("goodsUseMaterialStatus").isEmpty()) g.put("goodsUseMaterialStatus", r.getInt("goodsUseMaterialStatus", 1));
        if (!r.get("goodsOrderby").isEmpty()) g.put("goodsOrderby", r.get("goodsOrderby"));
        for (String k : List.of("goodsDingzhiStartDay", "goodsDingzhiEndDay"))   // customised goods: its making time, which the edit form asks again
            if (!r.get(k).isEmpty()) g.put(k, r.getInt(k, 0));
        if (!r.get("goodsSpec").isEmpty()) g.put("goodsSpecList", GSON.fromJson(r.get("goodsSpec"), List.class));   // a factory's customised goods: its specs (修身款 ...)
        if (!r.get("goodsStockParame").isEmpty() && !"null".equals(r.get("goodsStockParame"))) {   // ready-made: colours with their sizes, each priced and stocked
            List<Map<String, Object>> stocks = new ArrayList<>();
            for (Map<String, Object> in : GSON.<List<Map<String, Object>>>fromJson(r.get("goodsStockParame"), new TypeToken<List<Map<String, Object>>>() { }.getType())) {
                String stockId = in.get("goodsStockId") == null ? st.nextId() : (String) in.get("goodsStockId");
                List<Map<String, Object>> sizes = new ArrayList<>();
                for (Map<String, Object> z : (List<Map<String, Object>>) in.get("goodsSizeList"))
                    sizes.add(m("goodsSizeId", z.get("goodsSizeId") == null ? st.nextId() : z.get("goodsSizeId"), "goodsSizeName", z.get("goodsSizeName"), "goodsStockId", stockId,
                            "goodsStockMoney", z.get("goodsStockMoney"), "goodsStockNum", ((Number) z.get("goodsStockNum")).intValue(), "proposalMoney", z.get("proposalMoney")));
                if (sizes.isEmpty()) throw new BackendServer.Fail("请添加码数");
                stocks.add(m("goodsStockId", stockId, "goodsStockName", in.get("goodsStockName"), "goodsId", g.get("goodsId"), "goodsSizeVOList", sizes));
            }
            g.put("goodsStockVOList", stocks);
            g.put("money", stocks.stream().flatMap(x -> ((List<Map<String, Object>>) x.get("goodsSizeVOList")).stream())
                    .mapToDouble(z -> ((Number) z.get("goodsStockMoney")).doubleValue()).min().orElse(0));
        }
        if (!r.get("fabricSpecVOs").isEmpty()) {   // priced by fabric: the goods sells from its lowest fabric price
            List<Map<String, Object>> specs = GSON.fromJson(r.get("fabricSpecVOs"), new TypeToken<List<Map<String, Object>>>() { }.getType());
            if (!specs.isEmpty() && specs.get(0).containsKey("num")) {   // priced by start quantity (type 0 the goods', 1 on the buyer's material): sells from its lowest goods price
                List<Map<String, Object>> tiers = new ArrayList<>();
                for (Map<String, Object> t : specs) tiers.add(m("goodsPriceId", st.nextId(), "num", (int) parse(String.valueOf(t.get("num")), 0),
                        "type", ((Number) t.get("type")).intValue(), "price", parse(String.valueOf(t.get("price")), 0)));
                g.put("goodsPriceVOList", tiers);
                g.put("money", tiers.stream().filter(t -> (int) t.get("type") == 0).mapToDouble(t -> (double) t.get("price")).min().orElse(0));
            } else {
                g.put("fabricSpecVOList", specs);
                g.put("money", specs.stream().mapToDouble(f -> ((Number) f.get("price")).doubleValue()).min().orElse(0));
            }
        }
    }

    private Map<String, Object> findGoods(String id) {
        return one(goods, "goodsId", id, "商品不存在");
    }

    private Map<String, Object> ownGoods(BackendServer.Req r, String id) {
        return one(mine(goods, r), "goodsId", id, "商品不存在");
    }

    private Map<String, Object> personOrder(BackendServer.Req r) {
        seed(r);
        return one(mine(personOrders, r), "personOrderId", r.get("personOrderId"), "订单不存在");
    }

    private Map<String, Object> incoming(BackendServer.Req r) {
        String store = store(r);
        return one(filter(received(), o -> store.equals(o.get("toStoreId"))), "storeOrderId", r.get("storeOrderId"), "订单不存在");
    }

    /** Purchase orders placed with a seller: those raised here from customers' orders and those bought in the mall. */
    private List<Map<String, Object>> received() {
        List<Map<String, Object>> all = new ArrayList<>(storeOrders);
        AllEndpoints.LIST.stream().filter(e -> e instanceof MallEndpoints).forEach(e -> all.addAll(((MallEndpoints) e).orders));
        return all;
    }

    private Map<String, Object> comment(BackendServer.Req r) {
        seed(r);
        return one(mine(comments, r), "commentId", r.get("commentId"), "评价不存在");
    }

    /** A review's state in the sellers' lists: 1 awaiting a reply, 2 replied, 3 appealed. */
    private static String state(Map<String, Object> c) {
        return (int) c.get("commentShow") == 2 ? "3" : c.get("commentReplyMsg") != null ? "2" : "1";
    }

    private Map<String, Object> customer(BackendServer.Req r) {
        return one(mine(customers, r), "personPhysicistId", r.get("personPhysicistId"), "客户不存在");
    }

    /**
     * What reaches a store from outside the app (customers' orders and reviews, after-sales
     * requests, a store's purchase order to this one), made once per store on its first look. A call
     * beside it (a pager's next tab loading) waits until they are made.
     */
    private void seed(BackendServer.Req r) {
        seed(r.session.account);
    }

    private synchronized void seed(Account a) {
        String store = a.storeId;
        if (seededStores.contains(store)) return;
        seededStores.add(store);
        Account factory = st.findAccount("13800000009");
        for (int i = 0; i < 2; i++) {
            double money = i == 0 ? 1280 : 759;
            personOrders.add(m("personOrderId", st.nextId(), "storeId", store, "personOrderNo", Long.parseLong(st.nextId()) * 1000 + 5, "orderType", "定制",
                    "personId", st.nextId(), "createDate", MallEndpoints.today(), "personOrderPayDate", i == 0 ? null : MallEndpoints.today(),
                    "personOrderStatus", i == 0 ? 1 : 2, "personOrderPayFangshi", i == 0 ? null : "wx", "goodsMoney", money, "detailTotalMoney", money, "expressCost", 0.0, "personOrderDiscountMoney", 0.0,
                    "personOrderPayMoney", money, "receiverName", i == 0 ? "王先生" : "李女士", "receiverPhone", "1390000000" + i,
                    "receiverAddress", "广东省深圳市南山区科技园", "factoryStoreId", factory.storeId,
                    "personOrderDetailVOList", i == 0 ? List.of(orderedGoods(factory, "商务西服套装", money, "王先生"))
                            : List.of(orderedGoods(factory, "真丝连衣裙", 560, "李女士"), orderedGoods(factory, "免烫长袖衬衫", 199, "李女士"))));
        }
        Map<String, Object> first = personOrders.get(personOrders.size() - 2);   // its customer writes to the store in the chat
        st.shell.addChat((String) first.get("personId"), (String) first.get("receiverName"), store, "你好，我的商务西服套装什么时候能做好？");
        Account buyer = store.equals(factory.storeId) ? st.findAccount("13800000001") : factory;   // the factory's own is bought by the demo store: a purchase of its in the mall
        List<Map<String, Object>> own = filter(goods, x -> store.equals(x.get("storeId")));   // another seller's purchase is of its own goods
        Map<String, Object> bought = own.isEmpty() || store.equals(factory.storeId)
                ? filter(goods, x -> factory.storeId.equals(x.get("storeId")) && "免烫长袖衬衫".equals(x.get("title"))).get(0) : own.get(0);
        Map<String, Object> sold = m("storeOrderId", st.nextId(), "orderNo", Long.parseLong(st.nextId()) * 1000 + 1, "status", 1, "type", 1,
                "payStoreId", buyer.storeId, "payStoreName", buyer.storeName, "toStoreId", store, "toStoreName", a.storeName, "detailTotalMoney", 400.0,
                "payMoney", 400.0, "expressCost", 0, "couponReceiveMoney", 0.0, "consumeMoney", 0.0, "receiverName", "张店长", "receiverPhone", buyer.phone, "receiverProvince", "广东省",
                "receiverCity", "广州市", "receiverQu", "白云区", "address", "工业大道1号", "createDate", MallEndpoints.today(),
                "storeOrderDetailVOS", List.of(m("storeOrderDetailId", st.nextId(), "storeOrderDetailGoodsId", bought.get("goodsId"), "storeOrderDetailGoodsTitle", bought.get("title"),
                        "storeOrderDetailDanjiaMoney", 200.0, "storeOrderDetailNum", 2, "goodsShopType", bought.get("goodsShopType"), "storeOrderDetailGoodsSpec", "藏青 L",
                        "goodsStockName", "藏青", "goodsSizeName", "L", "storeOrderDetailGoodsImg", "")));
        if (buyer == factory) storeOrders.add(sold);
        else ProfileEndpoints.mall().orders.add(sold);
        refunds.add(m("refundId", st.nextId(), "storeId", store, "orderNo", Long.parseLong(st.nextId()) * 1000 + 3, "type", 1, "dealWay", 1,
                "refundStatus", 1, "descri", "袖长偏长，需要修改", "orderCreateDate", today(), "imageList", new ArrayList<>(), "orderDetailVOList", List.of(m("storeOrderDetailGoodsTitle",
                        "商务西服套装", "storeOrderDetailDanjiaMoney", 1280.0, "storeOrderDetailNum", 1))));
        List<Map<String, Object>> reviewed = filter(personOrders, o -> store.equals(o.get("storeId")));   // each review names its order
        boolean seller = a.storeShopType == 2 || a.storeShopType == 3;   // a factory's or supplier's: the purchase order it sold
        String orderKey = seller ? "storeOrderId" : "personOrderId";
        comments.add(m("commentId", st.nextId(), "storeId", store, orderKey, seller ? sold.get("storeOrderId") : reviewed.get(0).get("personOrderId"), "personName", "王先生", "commentScore", 5, "commentScoreType", 1,
                "commentMsg", "做工精致，非常合身", "commentContent", "做工精致，非常合身", "commentDate", today(), "commentCreateDate", today(),
                "commentShow", 1, "commentImgs", new ArrayList<>(), "commentImgList", new ArrayList<>()));
        comments.add(m("commentId", st.nextId(), "storeId", store, orderKey, seller ? sold.get("storeOrderId") : reviewed.get(1).get("personOrderId"), "personName", "李女士", "commentScore", 2, "commentScoreType", 3,
                "commentMsg", "发货太慢", "commentContent", "发货太慢", "commentDate", today(), "commentCreateDate", today(),
                "commentShow", 1, "commentImgs", new ArrayList<>(), "commentImgList", new ArrayList<>()));
    }

    /** A factory's goods in a customer's order (a factory style: bought from the factory), with the customer's measurements. */
    private Map<String, Object> orderedGoods(Account factory, String title, double money, String person) {
        Map<String, Object> g = filter(goods, x -> factory.storeId.equals(x.get("storeId")) && title.equals(x.get("title"))).get(0);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < 4; i++) data.add(m("cyverioId", PARTS[i][0], "cyverioName", PARTS[i][1], "value", String.valueOf(new int[]{92, 76, 95, 44}[i]),
                "completeValue", String.valueOf(new int[]{104, 88, 104, 45}[i])));   // the garment's size: the body's with its ease
        return m("personOrderDetailId", st.nextId(), "personOrderDetailGoodsId", g.get("goodsId"), "personOrderDetailGoodsTitle", title,
                "personOrderDetailDanjiaMoney", money, "personOrderDetailNum", 1, "goodsType", 2, "goodsShopType", g.get("goodsShopType"),
                "goodsStockId", g.get("goodsId") + "-1", "goodsStockName", "藏青", "goodsSizeName", "L", "purchaseStatus", 0, "fabricPurchaseStatus", 0,
                "personDataVOList", List.of(m("personPhysicistId", st.nextId(), "personName", person, "personSex", person.endsWith("女士") ? 2 : 1,
                        "personHeight", 170, "personWeight", 62.5, "personPhone", 13900000000L, "personCyverioVOList", data,
                        "personBodyTypeVOList", List.of(m("bodyTypeName", "肩型", "value", "平肩")), "diyVOList", new ArrayList<>(), "cyverioImagesList", new ArrayList<>())));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> details(Map<String, Object> personOrder) {
        return (List<Map<String, Object>>) personOrder.get("personOrderDetailVOList");
    }

    // ---------- helpers ----------

    private static String store(BackendServer.Req r) {
        return r.session.account.storeId;
    }

    private static String storeName(BackendServer.Req r) {
        return r.session.account.storeName;
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> list, BackendServer.Req r) {
        String store = store(r);
        return filter(list, x -> store.equals(x.get("storeId")));
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> list, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : list) if (p.test(x)) out.add(x);
        return out;
    }

    static Map<String, Object> one(List<Map<String, Object>> list, String key, String id, String missing) {
        for (Map<String, Object> x : list) if (String.valueOf(x.get(key)).equals(id)) return x;
        throw new BackendServer.Fail(missing);
    }

    static double parse(String s, double def) {
        try {
            return s == null || s.trim().isEmpty() ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("请输入正确的金额");
        }
    }

    private static String requirePhone(String phone) {
        if (!phone.trim().matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的手机号码");
        return phone.trim();
    }

    private static String requireDigits(String s, String msg) {
        if (!s.trim().matches("\\d{1,18}")) throw new BackendServer.Fail(msg);
        return s.trim();
    }

    private static List<Map<String, Object>> jsonList(String json) {
        if (json == null || json.isEmpty()) throw new BackendServer.Fail("请填写数据");
        List<Map<String, Object>> list = GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The app sends a date as epoch milliseconds and reads it back as text; none means no end. */
    private static String dateOf(String millis) {
        if (millis.isEmpty()) return "";
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(millis)));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /** The goods a coupon or top-up voucher is limited to (goodsIds: a JSON list of ids), as the coupon's goods list shows them. */
    private List<Map<String, Object>> couponGoods(BackendServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String ids = r.get("goodsIds");
        if (!ids.isEmpty()) for (Object id : GSON.fromJson(ids, List.class)) out.add(couponGoods(one(mine(goods, r), "goodsId", String.valueOf(id), "商品不存在")));
        return out;
    }

    private static Map<String, Object> couponGoods(Map<String, Object> g) {
        List<?> imgs = (List<?>) g.get("imgsList");
        return m("goodsId", g.get("goodsId"), "goodsMaxLengthTitle", g.get("title"), "goodsMoney", g.get("money"),
                "goodsImg", imgs == null || imgs.isEmpty() ? "" : imgs.get(0), "goodsCategoryName", g.getOrDefault("goodsCategoryName", ""));
    }

    private static List<Map<String, Object>> options(String... values) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String v : values) out.add(m("value", v));
        return out;
    }

    /** An after-sales' state as both sides' details show it: 0 pending, 1 agreed (the buyer sends it back), 2 sent back, 3 received by the seller, 4 done, 5 refused. */
    static int afterSaleStatus(Map<String, Object> f) {
        int s = (int) f.get("refundStatus");
        return s == 1 ? 0 : s == 3 ? 5 : s == 4 ? 4 : f.get("backLogisticCode") == null ? 1 : f.get("sellerReceiveDate") == null ? 2 : 3;
    }

    private static String today() {
        return java.time.LocalDate.now().toString();
    }
}
