package com.solvirio.and.backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solvirio.and.backend.BackendServer.ok;
import static com.solvirio.and.backend.BackendServer.page;

/**
 * The older screens: the store's goods on sale and in the warehouse, customers'
 * picture-based custom needs and the store's quotes, customer orders and the store's remark,
 * companies measured as teams, the supply mall's cooperating suppliers, the store's profile edits
 * and feedback. Each store (of the session) has its own records, seeded on first use.
 */
final class LegacyEndpoints implements Endpoints {
    private static final Gson GSON = new Gson();

    /** One store's records, under the field names of the app's older beans. */
    static final class Shop {
        final List<Map<String, Object>> goods = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> needs = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> mallOrders = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> factoryOrders = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> companies = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> staff = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> reservations = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> suppliers = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> collected = new CopyOnWriteArrayList<>();
        final List<Map<String, Object>> followed = new CopyOnWriteArrayList<>();
        final List<String> feedback = new CopyOnWriteArrayList<>();
        /** The pictures sent with each feedback (a JSON list of URLs), in the order of feedback. */
        final List<String> feedbackImgs = new CopyOnWriteArrayList<>();
        final Map<String, Object> info = new ConcurrentHashMap<>();
    }

    private static final String[][] EXPRESS = {{"1", "顺丰速运"}, {"2", "中通快递"}, {"3", "圆通速递"}, {"4", "EMS"}};
    private static final String[][] CATEGORIES = {{"11", "西服"}, {"12", "衬衫"}, {"13", "西裤"}, {"21", "连衣裙"}};

    final Map<String, Shop> shops = new ConcurrentHashMap<>();
    private State st;
    private String host;

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @Override
    public void register(BackendServer server) {
        st = server.state;
        host = server.url();

        // ---- goods management: on sale (goodsStatus 0) / warehouse (1); status 0 on, 1 off, 2 delete ----
        server.route("/auth/goods/get", r -> {
            Shop s = shop(r);
            boolean onSale = r.getInt("goodsStatus", 0) == 0;
            List<Map<String, Object>> list = new ArrayList<>();
            int off = 0;
            for (Map<String, Object> g : s.goods) {
                if (!(Boolean) g.get("shangJia")) off++;
                if ((Boolean) g.get("shangJia") != onSale) continue;
                Map<String, Object> row = new LinkedHashMap<>(g);
                row.put("goodsStatus", onSale ? "出售中" : "仓库中");
                list.add(row);
            }
            Map<String, Object> p = page(list, r.getInt("pageNum", 1), 10);
            // this call answers the bare product page, not the usual envelope
            return m("xiajiaCount", off, "resBean", m("pages", p.get("pages"), "sumCount", p.get("sumCount"),
                    "resultData", p.get("resultData")));
        });
        server.route("/auth/goods/edit/status", r -> {
            Shop s = shop(r);
            int status = r.getInt("status", -1);
            if (status < 0 || status > 2) throw new BackendServer.Fail("商品状态不正确");
            String[] keys = GSON.fromJson(r.require("goodsNos", "请选择商品"), String[].class);
            for (String key : keys) {
                String no = key.split("-")[0];
                Map<String, Object> g = one(s.goods, "goods_no", Long.parseLong(no), "商品不存在");
                if (status == 2) s.goods.remove(g);
                else g.put("shangJia", status == 0);
            }
            return ok();
        });

        // ---- editing a goods: title, price, making days, description, pictures and its properties' values ----
        server.route("/auth/goods/get/info", r -> {
            Map<String, Object> g = new LinkedHashMap<>(one(shop(r).goods, "goods_no", r.require("goodsNo", "商品不存在"), "商品不存在"));
            g.put("guigeVOList", g.remove("props"));
            return ok(g);
        });
        server.route("/auth/goods/edit/info", r -> {
            Map<String, Object> g = one(shop(r).goods, "goods_no", r.require("goodsNo", "商品不存在"), "商品不存在");
            List<String> imgs = new ArrayList<>();
            for (Map<String, String> img : GSON.fromJson(r.require("goodsImgs", "请编辑商品图片"), Map[].class)) {
                imgs.add(img.get("imgSource").startsWith("http") ? img.get("imgSource") : host + "imgs/goods-" + st.nextId() + ".jpg");
            }
            if (imgs.isEmpty()) throw new BackendServer.Fail("请编辑商品图片");
            String title = r.require("goodsName", "请编辑商品详情介绍");
            int start = r.getInt("dzstartDay", 0), end = r.getInt("dzendDay", 0);
            if (start < 1 || end < start) throw new BackendServer.Fail("商品周期结束时间不能少于开始时间");
            for (Map<String, String> v : GSON.fromJson(r.get("guiges").isEmpty() ? "[]" : r.get("guiges"), Map[].class)) {
                for (Map<String, Object> p : (List<Map<String, Object>>) g.get("props")) {
                    if (p.get("goodsGuigeId").equals(v.get("guigeId"))) p.put("goodsGuigeValue", v.get("guigeValue"));
                }
            }
            g.putAll(m("goodsMaxLengthTitle", title, "goodsMinLengthTitle", title, "goodsImgs", imgs,
                    "dingzhiStartDay", start, "dingzhiEndDay", end, "goodsDesc", r.get("goodsDesc")));
            if (!r.get("goodsJiage").isEmpty()) g.put("goodsMoney", new java.math.BigDecimal(r.get("goodsJiage")));
            return ok();
        });
        // the properties a goods of a category is described by
        server.route("/auth/goods/get/guiges", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : props(r.get("cateId"))) {
                p.putAll(m("goodsCategoryId", r.get("cateId"), "goodsInputType", "text", "goodsMaxInputLength", 20, "goodsIsbiInput", 1));
                list.add(p);
            }
            return ok(list);
        });

        // the goods categories a new product can be published under, found by name
        server.route("/auth/goods/get/cate", r -> {
            String key = r.get("search").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : CATEGORIES) {
                if (key.isEmpty() || c[1].contains(key)) list.add(m("goodsCategoryId", c[0], "goodsCategoryName", c[1]));
            }
            return ok(list);
        });

        // ---- customers' custom needs (needStatus 0 open, 1 done) and the store's quote ----
        server.route("/auth/custom/need/get/all/data", r -> {
            int status = r.getInt("needStatus", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : shop(r).needs) if ((int) n.get("needCustomStatus") == status) list.add(n);
            return page(list, r.getInt("pageNum", 1), 10);
        });
        server.route("/auth/custom/need/store/submit/baojia", r -> {
            Map<String, Object> n = one(shop(r).needs, "personNeedId", r.require("personNeedId", "需求不存在"), "需求不存在");
            if ((int) n.get("needCustomStatus") != 0) throw new BackendServer.Fail("该需求已结束");
            if ("yes".equals(n.get("baojia"))) throw new BackendServer.Fail("已经报过价了");
            double money;
            try {
                money = Double.parseDouble(r.require("baojiaMoney", "请输入报价"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail("报价金额不正确");
            }
            if (money <= 0) throw new BackendServer.Fail("报价金额不正确");
            n.put("baojia", "yes");
            n.put("checkBaojia", 1);
            n.put("baojiaMoney", money);
            n.put("beizhu", r.get("liuyan"));
            return ok();
        });

        // ---- customer orders and the store's remark ----
        // the order tabs ask by key (all, daiPay 1, daiFahuo 2, daiShouhuo 3, cancel 9), older callers by the status itself
        server.route("/auth/store/order/data/list", r -> {
            String status = r.get("orderStatus");
            int stat = java.util.Arrays.asList("", "daiPay", "daiFahuo", "daiShouhuo").indexOf(status);
            if ("cancel".equals(status)) stat = 9;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : shop(r).orders) {
                if (status.isEmpty() || "all".equals(status) || status.equals(o.get("orderStatus"))
                        || Integer.valueOf(stat).equals(o.get("orderStat"))) list.add(o);
            }
            return page(list, r.getInt("pageNum", 1), 10);
        });
        server.route("/auth/store/order/get/all/express/company", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : EXPRESS) list.add(m("expressCompanyId", c[0], "expressCompanyName", c[1]));
            return ok(list);
        });
        // ships a paid customer order (2 -> 3, awaiting receipt) with its express number
        server.route("/auth/store/order/fahuo", r -> {
            Map<String, Object> o = one(shop(r).orders, "orderNo", r.require("orderNo", "订单不存在"), "订单不存在");
            String expressNo = r.require("expressNo", "请输入快递单号");
            if (!Integer.valueOf(2).equals(o.get("orderStat"))) throw new BackendServer.Fail("订单不是待发货状态");
            o.put("orderStat", 3);
            o.put("orderStatus", "待收货");
            o.put("expressNo", expressNo);
            o.put("expressComId", r.get("expressComId"));
            o.put("haveExpressInfo", true);
            o.put("shipDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            return ok();
        });
        // an unpaid customer order's new price to pay, sent with the order's first goods line
        server.route("/auth/store/order/update/person/order/moeny", r -> {
            String detailId = r.require("orderDetailId", "订单不存在");
            Map<String, Object> o = null;
            for (Map<String, Object> x : shop(r).orders) {
                for (Map<String, Object> d : (List<Map<String, Object>>) x.get("orderDetailList")) {
                    if (detailId.equals(d.get("personOrderDetailId"))) o = x;
                }
            }
            if (o == null) throw new BackendServer.Fail("订单不存在");
            if (!Integer.valueOf(1).equals(o.get("orderStat"))) throw new BackendServer.Fail("只有待付款的订单可以改价");
            o.put("payMoney", price(r, "newMoney", "请输入正确的金额"));
            return ok();
        });
        // an unpaid order placed with this store as its factory: the new price to pay
        server.route("/auth/dz/store/order/update/jinhuo/order/money", r -> {
            Map<String, Object> o = one(shop(r).factoryOrders, "storeOrderId", r.require("storeOrderId", "订单不存在"), "订单不存在");
            if (!Integer.valueOf(1).equals(o.get("storeOrderStatus"))) throw new BackendServer.Fail("只有待付款的订单可以改价");
            o.put("storeOrderShijiPayMoney", price(r, "newMoney", "请输入正确的金额"));
            return ok();
        });
        server.route("/auth/store/order/data/info", r -> {
            Map<String, Object> o = one(shop(r).orders, "orderNo", r.require("orderNo", "订单不存在"), "订单不存在");
            return ok(m("order", m("orderInfo", o), "goodsList", o.get("orderDetailList")));
        });
        BackendServer.Handler storeRemarks = server.handler("/auth/personOrder/storeRemarks");
        server.route("/auth/personOrder/storeRemarks", r -> {
            String id = r.get("personOrderId");
            for (Map<String, Object> o : shop(r).orders) {
                if (o.get("orderId").equals(id)) {
                    o.put("personOrderBeizhu", r.get("personOrderStoreRemarks"));
                    return ok();
                }
            }
            if (storeRemarks == null) throw new BackendServer.Fail("订单不存在");
            return storeRemarks.handle(r);
        });

        // ---- the older mall: the store's own purchase orders (1 unpaid, 2 in production, 3 shipped,
        //      4 to review, 6 refunding, 7 done, 9 cancelled); tab 0 lists all ----
        server.route("/auth/dz/store/order/get/order/list", r -> {
            int status = r.getInt("status", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : shop(r).mallOrders) {
                if (status == 0 || Integer.valueOf(status).equals(o.get("storeOrderStatus"))) list.add(o);
            }
            return ok(list);
        });
        server.route("/auth/dz/store/order/get/order/detail/info", r ->
                ok(m("storeOrderVO", mallOrder(r, r.require("orderNo", "订单不存在")))));
        server.route("/auth/dz/store/order/cancel/order", r -> mallStep(r, r.require("orderNo", "订单不存在"), 1, 9, "订单不能取消"));
        server.route("/auth/dz/store/order/refund", r -> mallStep(r, r.require("orderNo", "订单不存在"), 2, 6, "订单不能退款"));
        server.route("/auth/dz/store/order/collect", r -> mallStep(r, r.require("orderNo", "订单不存在"), 3, 4, "订单还未发货"));
        server.route("/auth/dz/store/order/remind/fahuo", r -> {
            for (Map<String, Object> o : shop(r).mallOrders) {
                if (o.get("storeOrderId").equals(r.get("orderId"))) {
                    if (!Integer.valueOf(2).equals(o.get("storeOrderStatus"))) throw new BackendServer.Fail("订单不是待发货状态");
                    o.put("remindDelivery", "1");
                    return ok();
                }
            }
            throw new BackendServer.Fail("订单不存在");
        });
        server.route("/auth/dz/store/order/delete/storeOrder", r -> {
            Shop s = shop(r);
            Map<String, Object> o = mallOrder(r, r.require("orderNo", "订单不存在"));
            int status = (int) o.get("storeOrderStatus");
            if (status != 7 && status != 9) throw new BackendServer.Fail("订单不能删除");
            s.mallOrders.remove(o);
            return ok();
        });
        // a received order is reviewed once (4 -> 7), with a comment of at least 8 characters
        server.route("/auth/dz/store/order/commit/comment", r -> {
            Map<String, Object> o = mallOrder(r, r.require("orderNo", "订单不存在"));
            if (!Integer.valueOf(4).equals(o.get("storeOrderStatus"))) throw new BackendServer.Fail("订单不是待评价状态");
            String comment = r.get("commentMsg").trim();
            if (comment.length() < 8) throw new BackendServer.Fail("评价内容不能少于8个字");
            o.put("storeOrderStatus", 7);
            o.put("commentMsg", comment);
            o.put("manyidu", r.get("manyidu"));
            return ok();
        });
        // the payment goes through WeChat, which is not here: the order stays unpaid
        server.route("/auth/dz/store/order/create/pay/order", r -> {
            Map<String, Object> o = mallOrder(r, r.require("orderNo", "订单不存在"));
            if (!Integer.valueOf(1).equals(o.get("storeOrderStatus"))) throw new BackendServer.Fail("订单不是待付款状态");
            return ok(m());
        });

        // ---- orders other stores placed with this store as their factory (same states as the mall's);
        //      tab 0 lists all ----
        server.route("/auth/dz/store/order/get/factory/order/list", r -> {
            int status = r.getInt("status", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : shop(r).factoryOrders) {
                if (status == 0 || Integer.valueOf(status).equals(o.get("storeOrderStatus"))) list.add(o);
            }
            return ok(list);
        });
        server.route("/auth/dz/store/order/get/factory/order/detail/info", r ->
                ok(m("storeOrderVO", one(shop(r).factoryOrders, "storeOrderNo", r.require("orderNo", "订单不存在"), "订单不存在"))));
        // the factory ships a paid order (2 -> 3) with its express number
        server.route("/auth/dz/store/order/send", r -> {
            Map<String, Object> o = one(shop(r).factoryOrders, "storeOrderNo", r.require("orderNo", "订单不存在"), "订单不存在");
            String expressNo = r.require("expressNo", "请输入快递单号");
            if (!Integer.valueOf(2).equals(o.get("storeOrderStatus"))) throw new BackendServer.Fail("订单不是待发货状态");
            o.put("storeOrderStatus", 3);
            o.put("expressNo", expressNo);
            o.put("expressComId", r.get("expressComId"));
            return ok();
        });

        // ---- the express of a shipped customer, mall or factory order ----
        server.route("/auth/store/order/express/info", r -> {
            String orderNo = r.require("orderNo", "订单不存在");
            Shop s = shop(r);
            Map<String, Object> o = null;
            for (List<Map<String, Object>> list : List.of(s.orders, s.mallOrders, s.factoryOrders)) {
                for (Map<String, Object> x : list) {
                    if (orderNo.equals(String.valueOf(x.get("orderNo"))) || orderNo.equals(String.valueOf(x.get("storeOrderNo")))) o = x;
                }
            }
            if (o == null) throw new BackendServer.Fail("订单不存在");
            if (o.get("expressNo") == null) {
                return ok(m("order", m("expreeInfo", m("state", "", "reason", "暂无物流信息", "tracesList", new ArrayList<>()))));
            }
            String company = "快递";
            for (String[] c : EXPRESS) if (c[0].equals(o.get("expressComId"))) company = c[1];
            List<Map<String, Object>> traces = new ArrayList<>();
            traces.add(m("acceptTime", o.getOrDefault("shipDate", ""), "acceptStation", company + "已揽收"));
            return ok(m("order", m("expreeInfo", m("state", "2", "success", true, "tracesList", traces)),
                    "express", m("expressCompany", company, "expressNo", o.get("expressNo"), "expressCompanyTel", "95311")));
        });

        // ---- business briefings: one for each customer order the store has received ----
        server.route("/auth/briefing/get", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : shop(r).orders) {
                Map<String, Object> detail = ((List<Map<String, Object>>) o.get("orderDetailList")).get(0);
                list.add(m("storeNewMsgId", "M" + o.get("orderId"), "storeId", o.get("storeId"), "storeNewMsgType", 12,
                        "storeNewMsgCreateDate", o.get("createDate"), "lookOver", false,
                        "msgData", m("orderNo", o.get("orderNo"), "orderId", o.get("orderId"), "goodsTitle", detail.get("goodsTitle"),
                                "personNickName", o.get("personNickName"), "payMoney", o.get("payMoney"), "goodsCount", o.get("goodsCount"),
                                "goodsImg", "")));
            }
            return ok(list);
        });

        // ---- customers' appointments to be measured at the store (status 1 to measure, 0 measured: 复尺) ----
        server.route("/auth/store/subscribe/get/data", r -> page(shop(r).reservations, r.getInt("pageNum", 1), 10));
        server.route("/auth/store/subscribe/cancel/person/sibe", r -> {
            Shop s = shop(r);
            Map<String, Object> v = one(s.reservations, "subscribeId", r.require("subscribeId", "预约不存在"), "预约不存在");
            if (!v.get("personId").equals(r.get("personId"))) throw new BackendServer.Fail("预约不存在");
            s.reservations.remove(v);
            return ok();
        });
        // a reserved customer's body or foot measurement, taken at the store
        server.route("/auth/physicistReservation/addMeasure", r -> {
            Map<String, Object> v = one(shop(r).reservations, "subscribeId", r.require("subscribeId", "预约不存在"), "预约不存在");
            for (String k : new String[]{"personSex", "personHeight", "personWeight"}) if (r.params.containsKey(k)) v.put(k, r.get(k));
            if (r.params.containsKey("footLiangTiListData")) v.put("footLiangtiData", r.get("footLiangTiListData"));
            if (r.params.containsKey("liangTiListData")) v.put("bodyLiangtiData", r.get("liangTiListData"));
            if (!r.get("footImgs").isEmpty()) v.put("footImgs", imgUrls(r.get("footImgs")));
            if (!r.get("bodyImgs").isEmpty()) v.put("bodyImgs", imgUrls(r.get("bodyImgs")));
            if ("".equals(v.get("liangtiDataId"))) v.put("liangtiDataId", st.nextId());
            v.put("status", 0);
            return ok();
        });

        // ---- companies measured as a team ----
        server.route("/auth/store/bargaining/get/company", r -> page(shop(r).companies, r.getInt("pageNum", 1), 10));
        server.route("/auth/store/bargaining/add/company", r -> {
            String phone = r.require("companyPhone", "请输入电话号码");
            if (!phone.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new BackendServer.Fail("请输入正确电话号码");
            shop(r).companies.add(m("companyId", st.nextId(), "companyName", r.require("companyName", "请输入公司名称"),
                    "companyPhone", phone, "companyAddr", r.require("companyAddr", "请输入公司地址"), "personnelNumber", 0));
            return ok();
        });
        server.route("/auth/store/bargaining/delete/company", r -> {
            Shop s = shop(r);
            s.companies.remove(one(s.companies, "companyId", r.require("companyId", "公司不存在"), "公司不存在"));
            return ok();
        });
        // a company's staff and their body and foot measurements
        server.route("/auth/store/bargaining/get/personnel/measure", r -> {
            String companyId = r.require("companyId", "公司不存在");
            one(shop(r).companies, "companyId", companyId, "公司不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : shop(r).staff) if (companyId.equals(p.get("companyId"))) list.add(p);
            return page(list, r.getInt("pageNum", 1), 10);
        });
        server.route("/auth/store/bargaining/add/personnel/measure", r -> {
            Map<String, Object> c = one(shop(r).companies, "companyId", r.require("companyId", "公司不存在"), "公司不存在");
            Map<String, Object> p = staffFields(r, m("personnelMeasureId", st.nextId(), "companyId", c.get("companyId"),
                    "companyName", c.get("companyName"), "personnelMeasureSex", 0));
            shop(r).staff.add(p);
            c.put("personnelNumber", (int) c.get("personnelNumber") + 1);
            return ok();
        });
        server.route("/auth/store/bargaining/update/personnel/measure", r -> {
            staffFields(r, one(shop(r).staff, "personnelMeasureId", r.require("personnelMeasureId", "人员不存在"), "人员不存在"));
            return ok();
        });
        server.route("/auth/store/bargaining/delete/personnel/measure", r -> {
            Shop s = shop(r);
            Map<String, Object> p = one(s.staff, "personnelMeasureId", r.require("personnelMeasureId", "人员不存在"), "人员不存在");
            s.staff.remove(p);
            Map<String, Object> c = one(s.companies, "companyId", p.get("companyId"), "公司不存在");
            c.put("personnelNumber", (int) c.get("personnelNumber") - 1);
            return ok();
        });

        registerMeasuring(server);

        // ---- the supply mall: the store's own page and its cooperating suppliers ----
        server.route("/auth/shop/store/get/personal/info", r -> {
            Shop s = shop(r);
            Map<String, Object> store = new LinkedHashMap<>();
            store.put("storeId", account(r).storeId);
            store.put("storeName", account(r).storeName);
            store.put("storeZhuyingYewu", s.info.getOrDefault("zhuyingyewu", ""));
            store.put("storeDesc", s.info.getOrDefault("storeDesc", ""));
            store.put("storeInfoAddress", s.info.getOrDefault("address", ""));
            Map<String, Object> me = m("storeInfoVo", store, "daiPay", "0", "daiFahuo", "0", "daiShouhuo", "0", "daiComment", "0");
            return ok(me);
        });
        server.route("/auth/store/hezuo/get/cooperation/data", r -> page(shop(r).suppliers, r.getInt("pageNum", 1), 10));
        server.route("/auth/store/hezuo/stop", r -> {
            Shop s = shop(r);
            Map<String, Object> sup = one(s.suppliers, "storeHezuoId", r.require("hezuoId", "合作不存在"), "合作不存在");
            s.suppliers.remove(sup);
            // the supplier learns of it in its briefings (type 4)
            post((String) sup.get("twoStoreId"), account(r).storeId, 4, m("shenheHeZuoStoreName", account(r).storeName));
            return ok();
        });
        server.route("/auth/store/hezuo/stop/add", r -> {
            Shop s = shop(r);
            String storeId = r.require("applyStoreId", "请选择店铺");
            for (Map<String, Object> sup : s.suppliers) {
                if (storeId.equals(sup.get("twoStoreId"))) throw new BackendServer.Fail("已申请合作");
            }
            s.suppliers.add(supplier(storeId, r.get("heZuoStoreName"), "申请中"));
            return ok();
        });

        // ---- the mall's bookmarks (goods collected, factories followed) and the goods looked at on a day ----
        server.route("/auth/shop/store/add/shoucang", r -> {
            Shop s = shop(r);
            String no = r.require("goodsNo", "商品不存在");
            for (Map<String, Object> g : s.collected) if (String.valueOf(g.get("goods_no")).equals(digits(no))) throw new BackendServer.Fail("已收藏");
            s.collected.add(olderGoods(mallGoods(no)));
            return ok();
        });
        server.route("/auth/shop/store/cancel/shoucang", r -> {
            Shop s = shop(r);
            s.collected.remove(one(s.collected, "goods_no", digits(r.require("goodsNo", "商品不存在")), "未收藏该商品"));
            return ok();
        });
        server.route("/auth/shop/store/get/dz/shoucang/goods", r -> page(shop(r).collected, r.getInt("pageNum", 1), 10));
        server.route("/auth/shop/store/get/dz/guanzhu/stores", r -> page(shop(r).followed, r.getInt("pageNum", 1), 10));
        server.route("/auth/shop/store/get/dz/look/goods/log", r -> {
            String date = r.require("date", "请选择日期");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> look : mall().looked) {
                if (!MallEndpoints.buyer(r).equals(look.get("storeId")) || !String.valueOf(look.get("date")).startsWith(date)) continue;
                Map<String, Object> g = olderGoods(mallGoods(String.valueOf(look.get("goodsNo"))));
                out.removeIf(x -> x.get("goods_no").equals(g.get("goods_no")));
                out.add(0, g);
            }
            return ok(out);
        });

        // ---- the store's profile and feedback ----
        server.route("/auth/store/info/edit", r -> {
            Shop s = shop(r);
            if (r.params.containsKey("zhuyingyewu") && r.get("zhuyingyewu").trim().isEmpty()) {
                throw new BackendServer.Fail("主营业务不能为空");
            }
            for (String key : new String[]{"zhuyingyewu", "storeDesc", "pid", "cid", "qid", "address", "storeZhengmianImg"}) {
                if (r.params.containsKey(key)) s.info.put(key, r.get(key));
            }
            return ok("");
        });
        server.route("/auth/store/add/feedback/msg", r -> {
            shop(r).feedback.add(r.require("storefeedbackMsg", "请输入你的反馈内容！"));
            shop(r).feedbackImgs.add(r.get("feedbackMsgImgs"));
            return ok();
        });
        registerOlderMallGoods(server);
        registerPurchaseEdits(server);
    }

    // ---------- records ----------

    private Account account(BackendServer.Req r) {
        return r.session.account;
    }

    /** The session's store, with its starting records made on first use. */
    Shop shop(BackendServer.Req r) {
        Account a = account(r);
        return shops.computeIfAbsent(a.storeId, id -> seed(a));
    }

    private Shop seed(Account a) {
        Shop s = new Shop();
        s.goods.add(goods(a, "商务西服套装", 1280, true));
        s.goods.add(goods(a, "免烫长袖衬衫", 199, true));
        s.goods.add(goods(a, "羊毛大衣", 1680, false));
        s.needs.add(need("定制一套婚礼西服", "按照图片款式定制，深蓝色", 2000, 4000, 0));
        s.needs.add(need("公司年会礼服十套", "款式参考图片", 8000, 12000, 0));
        s.needs.add(need("旗袍改款", "已完成的定制", 600, 900, 1));
        s.orders.add(order(a, "王先生", "商务西服套装", 1, 1280));
        Map<String, Object> unpaid = order(a, "李女士", "免烫长袖衬衫", 2, 398);
        unpaid.putAll(m("orderStat", 1, "orderStatus", "待付款", "payDate", ""));
        s.orders.add(unpaid);
        s.suppliers.add(supplier(sellerId("华南定制工厂"), "华南定制工厂", "合作中"));
        s.mallOrders.add(mallOrder(a, "华南定制工厂", "藏青色西服面料", 3, 300, 1));
        s.mallOrders.add(mallOrder(a, "江南面料行", "白色衬衫面料", 2, 150, 3));
        s.mallOrders.add(mallOrder(a, "杭州丝绸厂", "真丝面料", 1, 260, 4));
        Map<String, Object> placed = mallOrder(a, a.storeName, "定制西装", 2, 1500, 2);
        placed.put("storePayStoreName", "东方定制店");
        s.factoryOrders.add(placed);
        Map<String, Object> asked = mallOrder(a, a.storeName, "定制衬衫", 3, 400, 1);
        asked.put("storePayStoreName", "西城定制店");
        s.factoryOrders.add(asked);
        s.suppliers.add(supplier(st.nextId(), "江南面料行", "合作中"));
        s.reservations.add(reservation("张女士", "13955556666", "XF-2026-01"));
        s.reservations.add(reservation("刘先生", "13977778888", "XF-2026-02"));
        return s;
    }

    private Map<String, Object> goods(Account a, String title, int money, boolean onSale) {
        String id = st.nextId();
        return m("goodsId", id, "goods_no", Long.parseLong(id) + 100000L, "storeId", a.storeId,
                "goodsMaxLengthTitle", title, "goodsMinLengthTitle", title, "goodsMoney", money, "goodNum", 20,
                "xiaoliang", 0, "shangJia", onSale, "goodsImgs", new ArrayList<>(), "goodsCategoryId", "11",
                "dingzhiStartDay", 7, "dingzhiEndDay", 15, "goodsDesc", "", "goodsTeamOrderMoney", 0, "props", props("11"));
    }

    /** A category's properties (fabric, colour, fit), each with the goods' value. */
    private List<Map<String, Object>> props(String cateId) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] names = {{"1", "面料"}, {"2", "颜色"}, {"3", "版型"}};
        for (String[] n : names) list.add(m("goodsGuigeId", cateId + n[0], "goodsGuigeName", n[1], "goodsGuigeValue", "", "goodsGuigeValueId", ""));
        return list;
    }

    private Map<String, Object> need(String title, String desc, int min, int max, int status) {
        return m("personNeedId", st.nextId(), "personNeedTitle", title, "personNeedDesc", desc,
                "personNeedMinMoney", min, "personNeedMaxMoney", max, "personNeedNum", 1, "personNickName", "顾客",
                "needCustomStatus", status, "checkBaojia", 0, "baojia", "no", "createDate", "2026-12-01",
                "personNeedImgs", "[\"" + host + "imgs/need.jpg\"]", "jiaohuoDate", "2026-12-31");
    }

    private Map<String, Object> order(Account a, String person, String goodsTitle, int count, int money) {
        String id = st.nextId();
        Map<String, Object> detail = m("personOrderDetailId", st.nextId(), "goodsTitle", goodsTitle,
                "personOrderDetailNum", count, "payMoney", money, "personOrderDetailDanjiaMoney", money / count);
        List<Map<String, Object>> details = new ArrayList<>();
        details.add(detail);
        Map<String, Object> o = m("orderId", id, "orderNo", "D" + id, "orderStatus", "2", "storeId", a.storeId, "storeName", a.storeName,
                "storeHavePersonName", person, "personNickName", person, "goodsCount", count, "payMoney", money,
                "personOrderBeizhu", "", "orderDetailList", details);
        o.putAll(m("orderStat", 2, "personOrderToPersonName", person, "personOrderToPersonPhone", "13912340000", "storeHavePersonPhone", "13912340000",
                "personOrderToAddress", "广州市天河区体育西路1号", "createDate", "2026-12-01 10:00:00", "payDate", "2026-12-01 10:05:00"));
        return o;
    }

    private Map<String, Object> reservation(String name, String phone, String goodsNo) {
        return m("subscribeId", st.nextId(), "personId", st.nextId(), "personName", name, "personNickName", name, "personPhone", phone,
                "subscribeDate", "2026-12-20 10:00", "daodianDate", "2026-12-20", "goodsNo", goodsNo, "goodsName", "商务西服套装",
                "status", 1, "consumerType", "新客户", "liangtiFootStatus", "1", "liangtiGroupStatus", "1",
                "personSex", "", "personHeight", "", "personWeight", "", "liangtiDataId", "");
    }

    /** A staff member's name, phone, sex, height, weight, measurements and pictures (uploaded ones become URLs). */
    private Map<String, Object> staffFields(BackendServer.Req r, Map<String, Object> p) {
        p.put("personnelMeasureName", r.require("personnelMeasureName", "请输入姓名"));
        p.put("personnelMeasurePhone", r.require("personnelMeasurePhone", "请输入手机号"));
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String k = e.getKey();
            if (!k.startsWith("personnelMeasure") || k.endsWith("Name") || k.endsWith("Phone")) continue;
            if (k.endsWith("Sex")) p.put(k, "1".equals(e.getValue()) ? 1 : 0);
            else if (k.endsWith("Imgs") && !e.getValue().isEmpty()) p.put(k, imgUrls(e.getValue()));
            else p.put(k, e.getValue());
        }
        return p;
    }

    /** Measurement pictures ({"frontImgs": URL or uploaded picture, ...}) with each uploaded one stored under a URL. */
    private String imgUrls(String json) {
        Map<String, Object> urls = new LinkedHashMap<>();
        for (Map.Entry<String, Object> img : ((Map<String, Object>) GSON.fromJson(json, Map.class)).entrySet()) {
            urls.put(img.getKey(), img.getValue() instanceof String ? img.getValue() : host + "imgs/measure-" + st.nextId() + ".jpg");
        }
        return GSON.toJson(urls);
    }

    private Map<String, Object> mallOrder(Account a, String factory, String goodsTitle, int count, int price, int status) {
        String id = st.nextId();
        List<Map<String, Object>> details = new ArrayList<>();
        details.add(m("storeOrderDetailId", st.nextId(), "storeOrderDetailGoodsTitle", goodsTitle, "storeOrderDetailNum", count,
                "storeOrderDetailDanjiaMoney", price, "storeOrderDetailGoodsImg", ""));
        Map<String, Object> o = m("storeOrderId", id, "storeOrderNo", 20260000000L + Long.parseLong(id), "storeOrderStatus", status,
                "storeOrderToStoreName", factory, "storeOrderToStoreId", st.nextId(), "storePayStoreId", a.storeId,
                "storeOrderSumNum", count, "storeOrderPayMoney", count * price, "storeOrderShijiPayMoney", count * price,
                "storeOrderCreateDate", now(), "storeOrderPayDate", status == 1 ? "" : now(),
                "storeOrderShouhuorenName", a.storeName, "storeOrderShouhuorenPhone", 13800000000L,
                "storeOrderToAddress", "广州市天河区体育西路1号", "remindDelivery", "0", "storeOrderDetailVOS", details);
        // a shipped order (3 shipped, 4 received) went with its express number
        if (status == 3 || status == 4) o.putAll(m("expressNo", "SF" + o.get("storeOrderNo"), "expressComId", "1", "shipDate", now()));
        return o;
    }

    private Map<String, Object> mallOrder(BackendServer.Req r, String orderNo) {
        return one(shop(r).mallOrders, "storeOrderNo", orderNo, "订单不存在");
    }

    /** Moves the store's mall order from one state to the next, refusing it in any other state. */
    private Map<String, Object> mallStep(BackendServer.Req r, String orderNo, int from, int to, String refused) {
        Map<String, Object> o = mallOrder(r, orderNo);
        if (!Integer.valueOf(from).equals(o.get("storeOrderStatus"))) throw new BackendServer.Fail(refused);
        o.put("storeOrderStatus", to);
        return ok();
    }

    private Map<String, Object> supplier(String storeId, String name, String status) {
        return m("storeHezuoId", st.nextId(), "twoStoreId", storeId, "storeName", name, "hezuoStatus", status,
                "jingyingType", "定制工厂", "storeCityName", "广州", "storeGuimo", "100人以上", "storeZhuYingYewu", "西服面料");
    }

    private static MallEndpoints mall() {
        for (Endpoints e : AllEndpoints.LIST) if (e instanceof MallEndpoints) return (MallEndpoints) e;
        throw new IllegalStateException("no mall part");
    }

    private static String digits(String goodsNo) {
        return goodsNo.replaceAll("\\D", "");
    }

    /** A goods of the mall by its id or by the number the older screens send (the id's digits). */
    private static Map<String, Object> mallGoods(String goodsNo) {
        for (Map<String, Object> g : mall().mallGoods()) {
            if (goodsNo.equals(g.get("goodsId")) || digits(goodsNo).equals(digits(String.valueOf(g.get("goodsId"))))) return g;
        }
        throw new BackendServer.Fail("商品已下架");
    }

    /** A mall goods under the field names of the older Goods bean. */
    private static Map<String, Object> olderGoods(Map<String, Object> g) {
        return m("goodsId", g.get("goodsId"), "goods_no", digits(String.valueOf(g.get("goodsId"))), "storeId", g.get("storeId"),
                "goodsMaxLengthTitle", g.get("title"), "goodsMinLengthTitle", g.get("title"), "goodsMoney", g.get("money"),
                "threeCategoryName", g.getOrDefault("goodsCategoryName", ""), "goodsImgs", g.get("imgsList"), "shangJia", true);
    }

    // ---------- goods published from the older screen, the older mall's supplier page and goods details (linking a goods, following its factory, asking a team order), linked goods ----------

    /** Team orders stores asked of the mall's sellers (teamState 0 asked, 1 taken, 2 turned down). */
    private final List<Map<String, Object>> teamOrders = new CopyOnWriteArrayList<>();

    private void registerOlderMallGoods(BackendServer server) {
        // the older publish screen sends its own fields (goodsName, goodsJiage, cateId, guiges); the current one is the store's
        BackendServer.Handler publish = server.handler("/auth/goods/add");
        server.route("/auth/goods/add", r -> {
            if (!r.params.containsKey("goodsName") && publish != null) return publish.handle(r);
            String title = r.require("goodsName", "请完善商品信息");
            String cate = r.require("cateId", "请选择商品类目");
            java.math.BigDecimal money = new java.math.BigDecimal(r.require("goodsJiage", "请完善商品信息"));
            int start = r.getInt("dzstartDay", 0), end = r.getInt("dzendDay", 0);
            if (start < 1 || end < start) throw new BackendServer.Fail("商品周期结束时间不能少于开始时间");
            String imgs = r.get("goodsImgs").replaceAll("^\\[|\\]$", "").trim();
            if (imgs.isEmpty()) throw new BackendServer.Fail("请编辑商品图片");
            List<Map<String, Object>> props = props(cate);
            Map<String, String>[] values = GSON.fromJson(r.get("guiges").isEmpty() ? "[]" : r.get("guiges"), Map[].class);
            if (values.length == 0) throw new BackendServer.Fail("请编辑商品属性");
            for (Map<String, String> v : values) {
                if (v.get("guigeValue") == null || v.get("guigeValue").trim().isEmpty()) throw new BackendServer.Fail("请编辑商品属性");
                for (Map<String, Object> p : props) if (p.get("goodsGuigeId").equals(v.get("guigeId"))) p.put("goodsGuigeValue", v.get("guigeValue"));
            }
            List<String> urls = new ArrayList<>();
            for (String ignored : imgs.split(", ")) urls.add(host + "imgs/goods-" + st.nextId() + ".jpg");
            Map<String, Object> g = goods(account(r), title, 0, "0".equals(r.get("goodsStatus")));
            g.putAll(m("goodsMoney", money, "goodsCategoryId", cate, "props", props, "goodsImgs", urls,
                    "dingzhiStartDay", start, "dingzhiEndDay", end, "goodsDesc", r.get("goodsDesc")));
            shop(r).goods.add(0, g);
            return ok();
        });

        // ---- the older mall: a supplier's page and its goods' details; a goods linked into the store at its own price ----
        server.route("/auth/shop/store/get/detail/info", r -> {
            Account seller = seller(r.require("gystoreId", "店铺不存在"));
            Map<String, Object> json = mall().sellerJson(seller, r);
            Map<String, Object> info = m("storeId", seller.storeId, "storeName", seller.storeName, "storeGuimo", json.get("storeGuimoInfo"),
                    "storeDesc", json.get("storeZhuyingYewu"), "storeZhengmianImg", host + json.get("storeZhengmianImg"),
                    "hezuoStatus", cooperation(r, seller.storeId));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : mall().mallGoods()) {
                if (!seller.storeId.equals(g.get("storeId"))) continue;
                Map<String, Object> row = olderGoods(g);
                row.put("goodsFengMianImg", ((List<?>) g.get("imgsList")).get(0));
                list.add(row);
            }
            return ok(m("storeInfo", info, "goodsPageBean", m("resultData", list)));
        });
        server.route("/auth/shop/goods/get/detail/info", r -> {
            Account seller = seller(r.require("gystoreId", "店铺不存在"));
            Map<String, Object> g = mallGoods(r.require("goodsNo", "商品不存在"));
            Map<String, Object> goods = olderGoods(g);
            Map<String, Object> copy = linked(r, goods.get("goods_no"));
            goods.putAll(m("guanlianStatus", copy == null || Boolean.TRUE.equals(copy.get("unlinked")) ? "NO" : "YES", "bieStoreName", seller.storeName, "goodsDesc", g.get("descri"),
                    "dingzhiStartDay", 7, "dingzhiEndDay", 15, "xiaoliang", g.get("sales"), "goodsTeamOrderNum", 0,
                    "goodsMobileImgs", GSON.toJson(g.get("imgsList")), "guigeVOList", new ArrayList<>()));
            boolean collected = shop(r).collected.stream().anyMatch(x -> x.get("goods_no").equals(goods.get("goods_no")));
            return ok(m("goodsInfo", goods, "goodsNo", goods.get("goods_no"), "storeId", seller.storeId, "storeName", seller.storeName,
                    "heZuoStatus", cooperation(r, seller.storeId), "storeZhengMian", "", "isStoreGuanZhu", followed(r, seller.storeId) == null ? "NO" : "YES",
                    "isGoodsShouCang", collected ? "YES" : "NO", "commentVO", new ArrayList<>(), "goodsImgs", g.get("imgsList")));
        });
        server.route("/auth/shop/goods/guanlian/others/goods", r -> {
            Account seller = seller(r.require("bieStoreId", "店铺不存在"));
            Map<String, Object> g = olderGoods(mallGoods(r.require("goodsNo", "商品不存在")));
            if (!"0".equals(cooperation(r, seller.storeId))) throw new BackendServer.Fail("请先申请合作，再关联商品");
            Map<String, Object> earlier = linked(r, g.get("goods_no"));
            if (earlier != null && !Boolean.TRUE.equals(earlier.get("unlinked"))) throw new BackendServer.Fail("已关联该商品");
            java.math.BigDecimal money;
            try {
                money = new java.math.BigDecimal(r.require("goodsMoney", "请输入价格"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail("请输入价格");
            }
            if (money.compareTo(java.math.BigDecimal.ONE) < 0) throw new BackendServer.Fail("修改的金额不能少于1块钱");
            if (earlier != null) shop(r).goods.remove(earlier);
            Map<String, Object> copy = goods(account(r), (String) g.get("goodsMaxLengthTitle"), 0, true);
            copy.putAll(m("goodsMoney", money, "linkedNo", g.get("goods_no"), "agentMoney", g.get("goodsMoney"),
                    "bieStoreId", seller.storeId, "bieStoreName", seller.storeName));
            shop(r).goods.add(0, copy);
            return ok();
        });

        // ---- the linked goods (上样函关联): on sale (status 0) or, once unlinked, in the warehouse (1) ----
        server.route("/auth/shop/goods/get/guanlian", r -> {
            boolean unlinked = r.getInt("status", 0) == 1;
            List<Map<String, Object>> list = new ArrayList<>();
            int off = 0;
            for (Map<String, Object> c : shop(r).goods) {
                if (c.get("linkedNo") == null) continue;
                boolean u = Boolean.TRUE.equals(c.get("unlinked"));
                if (u) off++;
                if (u != unlinked) continue;
                list.add(m("goodsId", c.get("linkedNo"), "goods_no", c.get("linkedNo"), "storeId", c.get("bieStoreId"), "bieStoreName", c.get("bieStoreName"),
                        "goodsMaxLengthTitle", c.get("goodsMaxLengthTitle"), "goodsMoney", c.get("agentMoney"), "consignmentDiyMoney", c.get("goodsMoney"),
                        "consignmentNewGoodsNo", c.get("goods_no"), "consignmentId", c.get("goodsId"), "xiaoliang", c.get("xiaoliang"),
                        "goodsImgs", List.of("goods-" + c.get("linkedNo") + ".jpg")));
            }
            Map<String, Object> p = page(list, r.getInt("pageNum", 1), 10);
            return m("xiajiaCount", off, "resBean", m("pages", p.get("pages"), "sumCount", p.get("sumCount"), "resultData", p.get("resultData")));
        });
        server.route("/auth/shop/goods/edit/guanlian/money", r -> {
            Map<String, Object> copy = one(shop(r).goods, "goods_no", r.require("consignmentNewGoodsNo", "商品不存在"), "商品不存在");
            copy.put("goodsMoney", price(r, "diyMoney", "请输入价格"));
            return ok();
        });
        // ---- a factory followed from a goods' details: the bookmark calls without a goods ----
        BackendServer.Handler collect = server.handler("/auth/shop/store/add/shoucang");
        server.route("/auth/shop/store/add/shoucang", r -> {
            if (!r.get("goodsNo").isEmpty()) return collect.handle(r);
            Account seller = seller(r.require("shoucangStoreId", "店铺不存在"));
            if (followed(r, seller.storeId) != null) throw new BackendServer.Fail("已关注");
            Map<String, Object> json = mall().sellerJson(seller, r);
            shop(r).followed.add(m("storeId", seller.storeId, "storeName", seller.storeName, "storeToCity", json.get("storeToCity"),
                    "storeGuimo", json.get("storeGuimoInfo"), "storeZhuyingYewu", json.get("storeZhuyingYewu"), "storeZhengmianImg", json.get("storeZhengmianImg")));
            return ok();
        });
        BackendServer.Handler uncollect = server.handler("/auth/shop/store/cancel/shoucang");
        server.route("/auth/shop/store/cancel/shoucang", r -> {
            if (!r.get("goodsNo").isEmpty()) return uncollect.handle(r);
            Map<String, Object> f = followed(r, r.require("shoucangStoreId", "店铺不存在"));
            if (f == null) throw new BackendServer.Fail("未关注该店铺");
            shop(r).followed.remove(f);
            return ok();
        });

        // ---- a team order asked of a goods' seller, which the seller takes or turns down from its briefings (type 16) ----
        server.route("/auth/store/bargaining/add/teamOrder", r -> {
            Account seller = seller(r.require("teamStoreToStoreId", "店铺不存在"));
            Map<String, Object> g = olderGoods(mallGoods(r.require("goodsNo", "商品不存在")));
            int num = r.getInt("teamNum", 0), money = r.getInt("teamSubMoney", 0), days = r.getInt("teamCommitDayNum", 0);
            if (num < 1) throw new BackendServer.Fail("团单件数不能为0");
            if (money < 1) throw new BackendServer.Fail("期望价格不能为0元");
            if (days < 1) throw new BackendServer.Fail("交货天数不能少于1天");
            teamOrders.add(m("teamId", st.nextId(), "seller", seller.storeId, "buyer", account(r).storeId, "buyerName", account(r).storeName, "goods", g, "teamNum", num,
                    "teamSubMoney", money, "teamCommitDayNum", days, "teamType", r.getInt("teamType", 0), "teamState", 0));
            return ok();
        });
        server.route("/auth/store/bargaining/check/teamOrder", r -> {
            Map<String, Object> t = one(teamOrders, "teamId", r.require("teamId", "团单不存在"), "团单不存在");
            int state = r.getInt("teamState", 0);
            if (!account(r).storeId.equals(t.get("seller")) || (int) t.get("teamState") != 0) throw new BackendServer.Fail("团单已处理");
            if (state != 1 && state != 2) throw new BackendServer.Fail("团单状态不正确");
            t.put("teamState", state);
            // the store that asked learns of it in its briefings: taken (17, to place the order) or turned down (18)
            post((String) t.get("buyer"), account(r).storeId, state == 1 ? 17 : 18, teamMsg(t, account(r).storeName));
            return ok();
        });
        // a cooperation request answered from the briefings (shenHeStatus 0 agreed, 3 refused): a request of the
        // current mall (its id the mall's key) or of the older mall; the store that asked gets a briefing (2 or 3)
        server.route("/auth/store/hezuo/shenheHezuo", r -> {
            String id = r.require("hezuoId", "合作不存在"), status = r.get("shenHeStatus"), me = account(r).storeId;
            if (!"0".equals(status) && !"3".equals(status)) throw new BackendServer.Fail("审核状态不正确");
            String asker = null;
            if (id.endsWith("/" + me) && Integer.valueOf(1).equals(mall().cooperation.get(id))) {
                mall().cooperation.put(id, "0".equals(status) ? 0 : 2);
                asker = id.split("/")[0];
            }
            for (Map.Entry<String, Shop> e : shops.entrySet()) {
                for (Map<String, Object> sup : e.getValue().suppliers) {
                    if (!id.equals(sup.get("storeHezuoId")) || !me.equals(sup.get("twoStoreId")) || !"申请中".equals(sup.get("hezuoStatus"))) continue;
                    if ("0".equals(status)) sup.put("hezuoStatus", "合作中");
                    else e.getValue().suppliers.remove(sup);
                    asker = e.getKey();
                }
            }
            if (asker == null) throw new BackendServer.Fail("该申请已处理");
            post(asker, me, "0".equals(status) ? 2 : 3, m("shenheHeZuoStoreName", account(r).storeName,
                    "storeZhuYingYewu", account(r).profile.getOrDefault("zhuyingyewu", ""), "twoStoreId", me));
            return ok();
        });
        BackendServer.Handler briefings = server.handler("/auth/briefing/get");
        server.route("/auth/briefing/get", r -> {
            Map<String, Object> out = (Map<String, Object>) briefings.handle(r);
            List<Object> list = new ArrayList<>((List<?>) out.get("resultData"));
            String me = account(r).storeId;
            // first the cooperation requests waiting for this store's answer (type 1), then what was posted to it, newest first
            for (Map.Entry<String, Integer> c : mall().cooperation.entrySet()) {
                if (c.getValue() == 1 && c.getKey().endsWith("/" + me)) list.add(0, request(c.getKey(), c.getKey().split("/")[0], me));
            }
            for (Map.Entry<String, Shop> e : shops.entrySet()) {
                for (Map<String, Object> sup : e.getValue().suppliers) {
                    if (me.equals(sup.get("twoStoreId")) && "申请中".equals(sup.get("hezuoStatus"))) list.add(0, request((String) sup.get("storeHezuoId"), e.getKey(), me));
                }
            }
            list.addAll(0, posted.getOrDefault(me, List.of()));
            for (Map<String, Object> t : teamOrders) {
                if (!me.equals(t.get("seller")) || (int) t.get("teamState") != 0) continue;
                list.add(m("storeNewMsgId", "T" + t.get("teamId"), "storeId", t.get("seller"), "storeNewMsgType", 16, "lookOver", false,
                        "storeNewMsgCreateDate", "", "msgData", teamMsg(t, t.get("buyerName"))));
            }
            out.put("resultData", list);
            return out;
        });

        server.route("/auth/shop/goods/quxiao/guanlian", r -> relink(r, false));
        server.route("/auth/shop/goods/again/guanlian", r -> relink(r, true));
        server.route("/auth/shop/goods/remove/guanlian", r -> {
            Shop s = shop(r);
            s.goods.remove(one(s.goods, "goodsId", r.require("consignmentId", "商品不存在"), "商品不存在"));
            return ok();
        });
    }

    /** Briefings posted to each store as their events happened, newest first. */
    private final Map<String, List<Map<String, Object>>> posted = new ConcurrentHashMap<>();

    private void post(String toStoreId, String fromStoreId, int type, Map<String, Object> msgData) {
        posted.computeIfAbsent(toStoreId, id -> new CopyOnWriteArrayList<>()).add(0, m("storeNewMsgId", "B" + st.nextId(), "storeId", fromStoreId,
                "storeNewMsgType", type, "lookOver", false, "storeNewMsgCreateDate", now(), "msgData", msgData));
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** A team order's goods and terms as its briefings carry them (16 to the seller, 17 and 18 to the store that asked). */
    private static Map<String, Object> teamMsg(Map<String, Object> t, Object otherName) {
        Map<String, Object> g = (Map<String, Object>) t.get("goods");
        return m("goodsMaxLengthTitle", g.get("goodsMaxLengthTitle"), "goodsNo", g.get("goods_no"), "goodsCount", t.get("teamNum"),
                "orderId", t.get("teamId"), "storeName", otherName, "goodsImgs", new ArrayList<>(), "storeInfoVO", m("storeName", otherName),
                "teamOrder", m("teamId", t.get("teamId"), "teamType", t.get("teamType"), "teamSubMoney", t.get("teamSubMoney"),
                        "teamNum", t.get("teamNum"), "teamCommitDayNum", t.get("teamCommitDayNum")));
    }

    /** A cooperation request (type 1) the store asked is to answer, naming the store that asked. */
    private Map<String, Object> request(String hezuoId, String askerId, String me) {
        Account asker = st.shell.accountOfStore(askerId);
        return m("storeNewMsgId", "H" + hezuoId, "storeId", askerId, "storeNewMsgType", 1, "lookOver", false, "storeNewMsgCreateDate", "",
                "msgData", m("shenheHeZuoStoreName", asker == null ? "" : asker.storeName, "storeCityName", asker == null ? "" : asker.profile.getOrDefault("city", ""),
                        "storeZhuYingYewu", asker == null ? "" : asker.profile.getOrDefault("zhuyingyewu", ""),
                        "toStoreId", me, "toStoreEmpId", "", "storeHezuoId", hezuoId, "twoStoreId", askerId));
    }

    /** The store's follow of a seller, or null. */
    private Map<String, Object> followed(BackendServer.Req r, String sellerId) {
        for (Map<String, Object> f : shop(r).followed) if (sellerId.equals(f.get("storeId"))) return f;
        return null;
    }

    /** Unlinks a linked goods (its copy goes off the shelf) or links it again. */
    private Map<String, Object> relink(BackendServer.Req r, boolean again) {
        Map<String, Object> copy = linked(r, digits(r.require("goodsNo", "商品不存在")));
        if (copy == null || again != Boolean.TRUE.equals(copy.get("unlinked"))) throw new BackendServer.Fail(again ? "已关联该商品" : "未关联该商品");
        copy.put("unlinked", !again);
        copy.put("shangJia", again);
        return ok();
    }

    /** A factory or fabric supplier of the mall. */
    private static Account seller(String storeId) {
        for (Account a : mall().sellers()) if (a.storeId.equals(storeId)) return a;
        throw new BackendServer.Fail("店铺不存在");
    }

    /** The store's cooperation with a seller as the older screens read it: "0" cooperating, "1" asked, "" none. */
    private String cooperation(BackendServer.Req r, String sellerId) {
        for (Map<String, Object> sup : shop(r).suppliers) {
            if (sellerId.equals(sup.get("twoStoreId"))) return "合作中".equals(sup.get("hezuoStatus")) ? "0" : "1";
        }
        return "";
    }

    /** The store's copy of a mall goods it linked, or null. */
    private Map<String, Object> linked(BackendServer.Req r, Object goodsNo) {
        for (Map<String, Object> g : shop(r).goods) if (String.valueOf(goodsNo).equals(String.valueOf(g.get("linkedNo")))) return g;
        return null;
    }

    /** A price above zero sent under key; else refused with bad (none sent: 请输入价格). */
    private static java.math.BigDecimal price(BackendServer.Req r, String key, String bad) {
        java.math.BigDecimal money;
        try {
            money = new java.math.BigDecimal(r.require(key, "请输入价格"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(bad);
        }
        if (money.signum() <= 0) throw new BackendServer.Fail(bad);
        return money;
    }

    /** The mall's seller of that name (the seeded suppliers are the mall's own), else a new id. */
    private String sellerId(String name) {
        for (Account a : mall().sellers()) if (a.storeName.equals(name)) return a.storeId;
        return st.nextId();
    }

    // ---- measuring: the store's measured customers, the measurements chosen for goods
    //      bought for them (one piece per count) and the order placed for them ----

    /** The customers a store has measured (its "have persons"), per store; seeded on first use. */
    final Map<String, List<Map<String, Object>>> measured = new ConcurrentHashMap<>();

    private List<Map<String, Object>> measured(BackendServer.Req r) {
        return measured.computeIfAbsent(account(r).storeId, id -> {
            List<Map<String, Object>> l = new CopyOnWriteArrayList<>();
            l.add(measuredPerson("陈先生", "13966660001", 1, "{\"胸围\":\"96\",\"中腰围\":\"84\"}"));
            l.add(measuredPerson("赵女士", "13966660002", 0, "{\"胸围\":\"88\",\"臀围\":\"94\"}"));
            return l;
        });
    }

    private Map<String, Object> measuredPerson(String name, String phone, int sex, String body) {
        return m("haveId", st.nextId(), "storeHavePersonName", name, "storeHavePersonPhone", phone, "personNickName", name,
                "storeHavePersonSex", sex, "personSex", String.valueOf(sex), "personHeight", "175", "personWeight", "70",
                "liangtiGroupStatus", "1", "liangtiFootStatus", "0", "storeHavePersonLiangtiData", body, "liangtiData", body,
                "bodyImgs", "{}", "footImgs", "{}", "orderNumber", 0);
    }

    private void registerMeasuring(BackendServer server) {
        registerPurchases(server);
        server.route("/auth/store/info/have/person/info", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : measured(r)) {
                if (String.valueOf(p.get("storeHavePersonName")).contains(r.get("personName"))
                        && String.valueOf(p.get("storeHavePersonPhone")).contains(r.get("personPhone"))) list.add(p);
            }
            return ok(m("result", m("resultData", page(list, r.getInt("pageNum", 1), 10).get("resultData"))));
        });
        server.route("/auth/store/info/remove/have/person", r -> {
            List<Map<String, Object>> l = measured(r);
            l.remove(one(l, "haveId", r.require("haveId", "量体数据不存在"), "量体数据不存在"));
            return ok();
        });
        // a goods' measurements to choose from: the store's measured customers and its team companies with their staff
        server.route("/auth/shop/goods/get/measure/info", r -> {
            mallGoods(r.require("goodsNo", "商品已下架"));
            List<Map<String, Object>> companies = new ArrayList<>();
            for (Map<String, Object> c : shop(r).companies) {
                List<Map<String, Object>> staff = new ArrayList<>();
                for (Map<String, Object> p : shop(r).staff) if (c.get("companyId").equals(p.get("companyId"))) staff.add(p);
                companies.add(m("companyId", c.get("companyId"), "companyName", c.get("companyName"), "personnelMeasureVOList", staff));
            }
            return ok(m("subscribeLiangTi", measured(r), "companyPersonnelList", companies));
        });
        // the order to pay for: the goods, one piece for each count chosen (measureStatus 0: measured customers, 1: a company's staff)
        server.route("/auth/dz/store/order/get/pay/info", r -> ok(payInfo(r)));
        // paying an order made from payInfo (no orderNo): it is placed with the goods' seller, unpaid (WeChat is not here)
        BackendServer.Handler pay = server.handler("/auth/dz/store/order/create/pay/order");
        server.route("/auth/dz/store/order/create/pay/order", r -> {
            if (r.params.containsKey("orderNo")) return pay.handle(r);
            List<Map<String, Object>> lines = GSON.fromJson(r.require("goodsList", "请选择商品"), List.class);
            Map<String, Object> line = lines.get(0);
            Map<String, Object> g = mallGoods(String.valueOf(line.get("goodsNo")));
            int count = ((Number) line.get("goodsCount")).intValue();
            Map<String, Object> o = mallOrder(account(r), String.valueOf(g.get("storeName")), String.valueOf(g.get("title")), count,
                    ((Number) g.get("money")).intValue(), 1);
            o.put("storeOrderShouhuorenName", r.get("shouhuoPersonName"));
            o.put("storeOrderToAddress", r.get("shouhuoAddress"));
            o.put("measureStatus", r.get("measureStatus"));
            shop(r).mallOrders.add(o);
            purchases(r).removeIf(p -> p.get("storeJinhuoOrderId").equals(line.get("jinhuoId")));   // settled from the purchase list
            return ok(m());
        });
    }

    /** The store's purchase list (进货单): goods bought for measured customers or a company's staff, per store. */
    final Map<String, List<Map<String, Object>>> purchases = new ConcurrentHashMap<>();

    private List<Map<String, Object>> purchases(BackendServer.Req r) {
        return purchases.computeIfAbsent(account(r).storeId, id -> new CopyOnWriteArrayList<>());
    }

    private void registerPurchases(BackendServer server) {
        // a goods joins the purchase list with the measurements chosen for it (jinhuoStatus 0: measured customers, 1: a company's staff)
        server.route("/auth/shop/store/add/jinhuo/order", r -> {
            Map<String, Object> g = mallGoods(r.require("goodsNo", "商品已下架"));
            String status = r.get("jinhuoStatus");
            String chosen = "1".equals(status) ? r.get("personnelMeasureId") : r.get("personHaveId");
            int pieces = 0;
            if (!chosen.isEmpty()) for (Object n : ((Map<String, Object>) GSON.fromJson(chosen, Map.class)).values()) pieces += ((Number) n).intValue();
            if (!chosen.isEmpty() && pieces <= 0) throw new BackendServer.Fail("量体数据不能为0");
            purchases(r).add(m("storeJinhuoOrderId", st.nextId(), "goodsNo", r.get("goodsNo"), "goodsTitle", g.get("title"), "goodsImg", "",
                    "goodsMoney", g.get("money"), "goodsCount", Math.max(pieces, 1), "storeId", g.get("storeId"), "storeName", g.get("storeName"),
                    "jinhuoCustomizationStatus", status, "personHaveId", "1".equals(status) ? "" : chosen,
                    "personnelMeasureId", "1".equals(status) ? chosen : "", "companyId", r.get("companyId")));
            return BackendServer.envelope(true, 200, "已加入进货单");
        });
        server.route("/auth/shop/store/get/jinhuo/order", r -> ok(purchases(r)));
        server.route("/auth/shop/store/remove/jinhuo/order", r -> {
            List<Map<String, Object>> l = purchases(r);
            l.remove(one(l, "storeJinhuoOrderId", r.require("jinhuoId", "进货单不存在"), "进货单不存在"));
            return ok();
        });
    }

    private Map<String, Object> payInfo(BackendServer.Req r) {
        List<Map<String, Object>> goods = GSON.fromJson(r.require("goodsNoList", "请选择商品"), List.class);
        Map<String, Object> g = mallGoods(String.valueOf(goods.get(0).get("goodsNo")));
        boolean company = "1".equals(r.get("measureStatus"));
        String chosen = r.require(company ? "personnelMeasureId" : "personHaveId", "量体数据不能为0");
        Map<String, Object> counts = GSON.fromJson(chosen, Map.class);
        List<Map<String, Object>> people = new ArrayList<>();
        int pieces = 0;
        String companyName = "";
        for (Map.Entry<String, Object> e : counts.entrySet()) {
            int n = ((Number) e.getValue()).intValue();
            if (n <= 0) continue;
            Map<String, Object> p = new LinkedHashMap<>(company ? one(shop(r).staff, "personnelMeasureId", e.getKey(), "人员不存在")
                    : one(measured(r), "haveId", e.getKey(), "量体数据不存在"));
            p.put(company ? "measureOrderCount" : "orderNumber", n);
            if (company) companyName = String.valueOf(p.get("companyName"));
            people.add(p);
            pieces += n;
        }
        double money = ((Number) g.get("money")).doubleValue();
        Account a = account(r);
        Map<String, Object> line = m("goodsNo", goods.get(0).get("goodsNo"), "goodsTitle", g.get("title"), "goodsImg", "",
                "goodsMoney", money, "goodsCount", pieces, "storeId", g.get("storeId"), "storeName", g.get("storeName"),
                "jinhuoId", goods.get(0).getOrDefault("jinhuodanId", ""), "jinhuoCustomizationStatus", company ? "1" : "0",
                "personnelMeasureId", company ? chosen : "", "personHaveId", company ? "" : chosen);
        List<Map<String, Object>> lines = new ArrayList<>();
        lines.add(line);
        return m("sumMoney", money * pieces, "companyName", companyName, "goodsList", lines,
                company ? "personnelMeasureJson" : "personYuyueJson", people,
                "storeInfo", m("storeId", a.storeId, "storeName", a.storeName, "fuzeren", a.storeName, "fuzerenPhone", Long.parseLong(a.phone),
                        "storeInfoAddress", shop(r).info.getOrDefault("address", "广州市天河区体育西路1号")));
    }

    // ---------- the older mall's purchase list (进货单): the counts chosen for a purchase, shown and changed ----------

    private void registerPurchaseEdits(BackendServer server) {
        // a purchase's measurements with their counts (measureStatus 0: the store's measured customers, 1: the chosen staff's company)
        server.route("/auth/shop/store/get/jinhuo/measure/info", r -> {
            boolean company = "1".equals(r.get("measureStatus"));
            Map<String, Object> counts = GSON.fromJson(r.require(company ? "personnelMeasureId" : "personHaveId", "量体数据不存在"), Map.class);
            List<Map<String, Object>> people = new ArrayList<>();
            String companyName = "";
            if (company) {
                Object companyId = one(shop(r).staff, "personnelMeasureId", counts.keySet().iterator().next(), "人员不存在").get("companyId");
                for (Map<String, Object> p : shop(r).staff) {
                    if (!companyId.equals(p.get("companyId"))) continue;
                    Map<String, Object> x = new LinkedHashMap<>(p);
                    x.put("measureOrderCount", String.valueOf(count(counts, p.get("personnelMeasureId"))));
                    people.add(x);
                    companyName = String.valueOf(p.get("companyName"));
                }
            } else {
                for (Map<String, Object> p : measured(r)) {
                    Map<String, Object> x = new LinkedHashMap<>(p);
                    x.put("storeHaveId", p.get("haveId"));
                    x.put("orderNumber", count(counts, p.get("haveId")));
                    people.add(x);
                }
            }
            return ok(m("companyName", companyName, company ? "personnelMeasureJson" : "personYuyueJson", people));
        });
        // the counts changed: the purchase's pieces follow them (none at all is refused, as when it was added)
        server.route("/auth/shop/store/update/jinhuo/order/measure", r -> {
            Map<String, Object> p = one(purchases(r), "storeJinhuoOrderId", r.require("jinhuoId", "进货单不存在"), "进货单不存在");
            String key = "1".equals(p.get("jinhuoCustomizationStatus")) ? "personnelMeasureId" : "personHaveId";
            String chosen = r.require(key, "量体数据不能为0");
            int pieces = 0;
            for (Object n : ((Map<String, Object>) GSON.fromJson(chosen, Map.class)).values()) pieces += ((Number) n).intValue();
            if (pieces <= 0) throw new BackendServer.Fail("量体数据不能为0");
            p.put(key, chosen);
            p.put("goodsCount", pieces);
            return BackendServer.envelope(true, 200, "修改成功");
        });
    }

    private static int count(Map<String, Object> counts, Object id) {
        Object n = counts.get(String.valueOf(id));
        return n == null ? 0 : ((Number) n).intValue();
    }

    private static Map<String, Object> one(List<Map<String, Object>> list, String key, Object value, String missing) {
        for (Map<String, Object> x : list) {
            if (String.valueOf(x.get(key)).equals(String.valueOf(value))) return x;
        }
        throw new BackendServer.Fail(missing);
    }
}
