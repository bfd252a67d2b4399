/*
 * Keeps the tool shop's records in memory (tools on sale, buyers' cart lines and favourites) and
 * registers routes on a BackendServer that read and change them, while orders, addresses and
 * reviews live in the mall's lists from ProfileEndpoints.mall(). register must run before addTool,
 * addAddress or any route, since it stores the server state whose nextId gives every new record
 * its id and whose accounts give a tool's seller. When no tools are kept yet, register seeds two
 * tools for one demo account and, if a second demo account exists, an address and a favourite for
 * it. Cart lines, favourites and a seller's own tools are keyed by the caller's store id from
 * MallEndpoints.buyer, and a missing tool, cart line or favourite ends the request with
 * BackendServer.Fail. Submitting an order turns lines from request JSON, or the buyer's picked
 * cart lines, into one mall order via newOrder and the chosen address; the picked cart lines are
 * then removed from the cart.
 */
package com.solvirio.and.backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solvirio.and.backend.BackendServer.ok;
import static com.solvirio.and.backend.BackendServer.page;

/**
 * The measure-tool shop: the tools factories sell (by category), a buyer's tool cart and favourites;
 * an order of tools becomes one of the mall's purchase orders (paid, listed and received there).
 */
public final class ToolShopEndpoints implements Endpoints {
    /** The tool categories with their kinds. */
    static final List<Map<String, Object>> CATEGORIES = List.of(
            category("T1", "量体工具", category("T11", "软尺"), category("T12", "量体服")),
            category("T2", "测量仪器", category("T21", "电子尺")));
    final List<Map<String, Object>> tools = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> cart = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> favourites = new CopyOnWriteArrayList<>();
    private State st;

    /** The shop of the backend stand-in (tests reach it here). */
    public static ToolShopEndpoints get() {
        for (Endpoints e : AllEndpoints.LIST) if (e instanceof ToolShopEndpoints) return (ToolShopEndpoints) e;
        throw new IllegalStateException("no tool shop");
    }

    /** A tool a factory puts on sale in a category, with its specs; returns its id. */
    public String addTool(String storeId, String title, double money, String categoryId, String... specs) {
        String id = "MASSINGTOOL" + st.nextId();   // the app tells a tool's order line by it
        tools.add(MallEndpoints.map("cyverioToolId", id, "storeId", storeId, "title", title, "descri", title, "money", money,
                "categoryId", categoryId, "specList", List.of(specs), "imgsList", List.of(""),
                "expressCost", 0, "status", 0));
        return id;
    }

    /** A delivery address of the store (its default one), as the mall keeps them. */
    public void addAddress(String storeId, String name, String phone, String province, String city, String info) {
        ProfileEndpoints.mall().addresses.add(MallEndpoints.map("storeAddressId", st.nextId(), "storeId", storeId,
                "storeAddressShoujianren", name, "storeAddressShoujianrenPhone", phone, "storeAddressProvince", province,
                "storeAddressCity", city, "storeDdressQu", "", "storeDdressInfo", info, "storeDdressIsmoren", 1));
    }

    /** The tools the store sells, oldest first. */
    public List<Map<String, Object>> toolsOf(String storeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : tools) if (storeId.equals(t.get("storeId"))) out.add(t);
        return out;
    }

    /** The store's tool cart lines. */
    public List<Map<String, Object>> cartOf(String storeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> line : cart) if (storeId.equals(line.get("buyer"))) out.add(line);
        return out;
    }

    /** The tools the store keeps as favourites (their ids). */
    public List<Object> favouritesOf(String storeId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : favourites) if (storeId.equals(f.get("buyer"))) out.add(f.get("shoucangGoodsId"));
        return out;
    }

    /** The purchase orders the store placed, newest last. */
    public List<Map<String, Object>> ordersOf(String storeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : ProfileEndpoints.mall().orders) if (storeId.equals(o.get("payStoreId"))) out.add(o);
        return out;
    }

    @Override
    public void register(BackendServer server) {
        st = server.state;
        Account factory = st.findAccount("13800000009");
        if (factory != null && tools.isEmpty()) {
            addTool(factory.storeId, "量体软尺", 12, "T11", "1.5米", "2米");
            addTool(factory.storeId, "标准量体服", 199, "T12", "S", "M", "L");
            Account master = st.findAccount("13800000011");   // the demo measure master's address and a favourite tool
            if (master != null) {
                addAddress(master.storeId, master.storeName, master.phone, "浙江省", "杭州市", "西湖区文三路8号");
                favourites.add(MallEndpoints.map("storeShoucangId", st.nextId(), "buyer", master.storeId, "shoucangGoodsId", tools.get(0).get("cyverioToolId")));
            }
        }
        // the tool screen asks with (2, 2) under the paging names: all tool categories, in one list
        server.route("/auth/store/getGoodsCategoryPage", r -> ok(new ArrayList<>(CATEGORIES)));
        // the tools on sale in a category or in one of its kinds; with a status, the seller's own tools in that state
        server.route("/auth/cyverioTool/page", r -> {
            String c = r.get("categoryId");
            List<Object> out = new ArrayList<>();
            if (r.params.containsKey("status")) {
                for (Map<String, Object> t : tools) {
                    if (!buyer(r).equals(t.get("storeId")) || (int) t.get("status") != r.getInt("status", 0)) continue;
                    out.add(MallEndpoints.map("cyverioToolId", t.get("cyverioToolId"), "title", t.get("title"), "descri", t.get("descri"),
                            "money", t.get("money"), "imgsList", t.get("imgsList"), "status", t.get("status"), "sales", 0));
                }
                return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
            }
            for (Map<String, Object> t : tools) {
                String tc = (String) t.get("categoryId");
                if ((int) t.get("status") == 0 && (c.isEmpty() || tc.equals(c) || tc.startsWith(c))) {
                    out.add(MallEndpoints.map("cyverioToolId", t.get("cyverioToolId"), "title", t.get("title"), "descri", t.get("descri"),
                            "money", String.valueOf(t.get("money")), "imgsList", t.get("imgsList")));
                }
            }
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // a factory or supplier puts a tool on sale (the form's lists come as JSON)
        server.route("/auth/cyverioTool/add", r -> {
            String title = r.require("title", "请输入商品标题");
            double money;
            try {
                money = Double.parseDouble(r.require("money", "请填写价格"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail("价格格式错误");
            }
            List<?> imgs = new Gson().fromJson(r.require("imgs", "请设置商品主图"), List.class);
            if (imgs.isEmpty()) throw new BackendServer.Fail("请设置商品主图");
            String id = addTool(buyer(r), title, money, r.require("categoryId", "请选择商品发布类目"));
            Map<String, Object> t = tool(id);
            t.put("descri", r.get("descri"));
            t.put("imgsList", imgs);
            t.put("specList", r.get("spec").isEmpty() ? List.of() : new Gson().fromJson(r.get("spec"), List.class));
            t.put("expressCost", r.get("expressCost").isEmpty() ? 0 : Double.parseDouble(r.get("expressCost")));
            t.put("orderby", r.get("orderby"));
            return BackendServer.envelope(true, 200, "添加成功");
        });
        // the seller's own tool: off the shelf and back (the shop lists only those on sale), edited, deleted
        server.route("/auth/cyverioTool/updateStatus", r -> {
            Map<String, Object> t = ownTool(r);
            t.put("status", (int) t.get("status") == 0 ? 1 : 0);
            return BackendServer.envelope(true, 200, (int) t.get("status") == 0 ? "上架成功" : "下架成功");
        });
        server.route("/auth/cyverioTool/update", r -> {
            Map<String, Object> t = ownTool(r);
            if (r.params.containsKey("title")) t.put("title", r.require("title", "请输入商品标题"));
            if (r.params.containsKey("money")) t.put("money", Double.parseDouble(r.require("money", "请填写价格")));
            if (r.params.containsKey("descri")) t.put("descri", r.get("descri"));
            if (r.params.containsKey("categoryId")) t.put("categoryId", r.get("categoryId"));
            if (r.params.containsKey("imgs")) t.put("imgsList", new Gson().fromJson(r.get("imgs"), List.class));
            if (r.params.containsKey("spec")) t.put("specList", new Gson().fromJson(r.get("spec"), List.class));
            if (r.params.containsKey("expressCost")) t.put("expressCost", r.get("expressCost").isEmpty() ? 0 : Double.parseDouble(r.get("expressCost")));
            if (r.params.containsKey("orderby")) t.put("orderby", r.get("orderby"));
            return BackendServer.envelope(true, 200, "修改成功");
        });
        server.route("/auth/cyverioTool/delete", r -> {
            tools.remove(ownTool(r));
            return BackendServer.envelope(true, 200, "删除成功");
        });
        server.route("/auth/cyverioTool/findById", r -> {
            Map<String, Object> t = tool(r.require("cyverioToolId", "工具不存在"));
            Map<String, Object> m = new LinkedHashMap<>(t);
            Map<String, Object> fav = favourite(r, (String) t.get("cyverioToolId"));
            m.put("shoucangId", fav == null ? null : fav.get("storeShoucangId"));
            m.put("storeMonthlySales", 0);
            m.put("commentCount", ProfileEndpoints.mall().reviews.stream().filter(c -> t.get("cyverioToolId").equals(c.get("goodsId"))).count());
            m.put("imageTextList", t.get("imgsList"));
            m.put("parameList", new ArrayList<>());
            List<Map<String, Object>> cats = new ArrayList<>(CATEGORIES);
            cats.addAll(MallEndpoints.catalog().categories);   // one picked on the form is the catalogue's
            Map<String, Object> category = StoreEndpoints.findCategory((String) t.get("categoryId"), cats);
            if (category != null) m.put("categoryName", category.get("goodsCategoryName"));   // the edit form shows it
            return ok(m);
        });
        // a tool's reviews (its buyers' reviews on their orders), by score (-1: all)
        server.route("/auth/cyverioTool/commentPage", r -> {
            int score = r.getInt("score", -1);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : ProfileEndpoints.mall().reviews)
                if (r.get("cyverioToolId").equals(c.get("goodsId")) && (score == -1 || score == (int) c.get("commentScore"))) out.add(c);
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });

        // ---- the tool cart: one line per tool and spec
        server.route("/auth/cyverioTool/addShopCat", r -> {
            Map<String, Object> t = tool(r.require("cyverioToolId", "工具不存在"));
            String spec = r.get("spec");
            int num = r.getInt("num", 0);
            if (num < 1) throw new BackendServer.Fail("请选择购买数量");
            if (!((List<?>) t.get("specList")).isEmpty() && !((List<?>) t.get("specList")).contains(spec)) throw new BackendServer.Fail("请选择规格");
            for (Map<String, Object> line : cart) {
                if (buyer(r).equals(line.get("buyer")) && t.get("cyverioToolId").equals(line.get("goodsId")) && spec.equals(line.get("goodsSpec"))) {
                    line.put("goodsNum", (int) line.get("goodsNum") + num);
                    return ok(true);
                }
            }
            cart.add(MallEndpoints.map("jinhuoOrderId", st.nextId(), "buyer", buyer(r), "goodsId", t.get("cyverioToolId"),
                    "goodsTitle", t.get("title"), "goodsMoney", t.get("money"), "goodsNum", num, "goodsSpec", spec, "goodsShopType", 2,
                    "storeId", t.get("storeId"), "storeName", seller(t).storeName, "goodsImgList", t.get("imgsList"), "goodsImgs", "",
                    "expressCost", t.get("expressCost")));
            return ok(true);
        });
        server.route("/auth/cyverioTool/shopCatPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> line : cart) if (buyer(r).equals(line.get("buyer"))) out.add(line);
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // num is the change (+1, -1); a line keeps at least one
        server.route("/auth/cyverioTool/updShopCat", r -> {
            Map<String, Object> line = cartLine(r, r.require("storeJinhuoOrderId", "购物车中没有该工具"));
            int num = (int) line.get("goodsNum") + r.getInt("num", 0);
            if (num < 1) throw new BackendServer.Fail("购买数量不能少于1");
            line.put("goodsNum", num);
            return ok(true);
        });
        server.route("/auth/cyverioTool/delShopCat", r -> {
            String ids = r.require("storeJinhuoOrderIds", "请选择工具");
            List<String> list = List.of(ids.replaceAll("[\\[\\]\\s\"]", "").split(","));
            cart.removeIf(line -> buyer(r).equals(line.get("buyer")) && list.contains(line.get("jinhuoOrderId")));
            return ok(true);
        });

        // ---- orders: bought at once, or the cart lines picked; paid through /auth/purchaseOrder/pay
        server.route("/auth/store/submitCyverioToolOrder", r -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Object o : new Gson().fromJson(r.require("cyverioToolToOrderVOs", "请选择工具"), List.class)) {
                Map<?, ?> vo = (Map<?, ?>) o;
                Map<String, Object> t = tool(String.valueOf(vo.get("cyverioToolId")));
                int num = ((Number) vo.get("num")).intValue();
                if (num < 1) throw new BackendServer.Fail("请选择购买数量");
                lines.add(MallEndpoints.map("goodsId", t.get("cyverioToolId"), "goodsTitle", t.get("title"), "goodsMoney", t.get("money"),
                        "goodsNum", num, "goodsSpec", vo.get("spec") == null ? "" : vo.get("spec"), "goodsShopType", 2,
                        "storeId", t.get("storeId"), "storeName", seller(t).storeName, "goodsImgList", t.get("imgsList")));
            }
            return ok(order(r, lines));
        });
        server.route("/auth/store/submitPurchaseOrders", r -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Object id : new Gson().fromJson(r.require("storeJinhuoOrderIds", "请选择工具"), List.class)) lines.add(cartLine(r, String.valueOf(id)));
            Map<String, Object> m = order(r, lines);
            cart.removeAll(lines);
            return ok(m);
        });

        // ---- favourites
        server.route("/auth/cyverioTool/addCollection", r -> {
            Map<String, Object> t = tool(r.require("cyverioToolId", "工具不存在"));
            if (favourite(r, (String) t.get("cyverioToolId")) == null) {
                favourites.add(MallEndpoints.map("storeShoucangId", st.nextId(), "buyer", buyer(r), "shoucangGoodsId", t.get("cyverioToolId")));
            }
            return ok(true);
        });
        server.route("/auth/cyverioTool/delCollection", r -> {
            String id = r.require("shoucangId", "收藏不存在");
            if (!favourites.removeIf(f -> id.equals(f.get("storeShoucangId")) && buyer(r).equals(f.get("buyer")))) throw new BackendServer.Fail("收藏不存在");
            return ok(true);
        });
        server.route("/auth/cyverioTool/collectionPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : favourites) {
                if (!buyer(r).equals(f.get("buyer"))) continue;
                Map<String, Object> t = tool((String) f.get("shoucangGoodsId"));
                out.add(MallEndpoints.map("storeShoucangId", f.get("storeShoucangId"), "shoucangGoodsId", t.get("cyverioToolId"),
                        "title", t.get("title"), "descri", t.get("descri"), "money", t.get("money"), "imgs", ((List<?>) t.get("imgsList")).get(0)));
            }
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
    }

    /** A new unpaid purchase order of the lines (one seller), delivered to the buyer's address. */
    private Map<String, Object> order(BackendServer.Req r, List<Map<String, Object>> lines) {
        if (lines.isEmpty()) throw new BackendServer.Fail("请选择工具");
        MallEndpoints mall = ProfileEndpoints.mall();
        Map<String, Object> order = mall.newOrder(r, lines, mall.address(r, r.get("storeAddressId")));
        mall.orders.add(order);
        return MallEndpoints.map("storeOrderId", order.get("storeOrderId"));
    }

    private Map<String, Object> tool(String id) {
        for (Map<String, Object> t : tools) if (id.equals(t.get("cyverioToolId"))) return t;
        throw new BackendServer.Fail("工具不存在");
    }

    private Map<String, Object> ownTool(BackendServer.Req r) {
        Map<String, Object> t = tool(r.require("cyverioToolId", "工具不存在"));
        if (!buyer(r).equals(t.get("storeId"))) throw new BackendServer.Fail("工具不存在");
        return t;
    }

    private Map<String, Object> cartLine(BackendServer.Req r, String id) {
        for (Map<String, Object> line : cart) if (id.equals(line.get("jinhuoOrderId")) && buyer(r).equals(line.get("buyer"))) return line;
        throw new BackendServer.Fail("购物车中没有该工具");
    }

    private Map<String, Object> favourite(BackendServer.Req r, String toolId) {
        for (Map<String, Object> f : favourites) if (buyer(r).equals(f.get("buyer")) && toolId.equals(f.get("shoucangGoodsId"))) return f;
        return null;
    }

    private Account seller(Map<String, Object> tool) {
        for (Account a : st.accounts.values()) if (a.storeId.equals(tool.get("storeId"))) return a;
        throw new BackendServer.Fail("店铺不存在");
    }

    private static String buyer(BackendServer.Req r) {
        return MallEndpoints.buyer(r);
    }

    private static Map<String, Object> category(String id, String name, Map<String, Object>... children) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsCategoryId", id);
        m.put("goodsCategoryName", name);
        m.put("goodsCategoryLevel", children.length > 0 ? 1 : 2);
        m.put("childGoodsCategoryList", List.of(children));
        return m;
    }
}
