package com.solvirio.and.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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

        // mall home: banners, recommended factories, goods categories
        server.route("/auth/supplyMall/index", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Map<String, Object>> goods = mallGoods();
            List<Object> banners = new ArrayList<>();
            if (!goods.isEmpty()) banners.add(map("img", "banner/mall-1.png", "link", "GOODSINFO" + goods.get(0).get("goodsId")));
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
        // a seller's goods, or the mall's goods of a category (the store part hands these on)
        server.route("/auth/goods/page", r -> {
            String cat = r.get("categoryId");
            String store = r.get("targetStoreId");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : mallGoods()) {
                if (!store.isEmpty() && !store.equals(g.get("storeId"))) continue;
                if (!cat.isEmpty() && !cat.equals(g.get("goodsCategoryId")) && !cat.equals(g.get("parentCategoryId"))) continue;
                out.add(g);
            }
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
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

    /** A fabric supplier next to the store part's factory, with two fabrics on sale. */
    private void seed() {
        Account s = st.addAccount("13800000010", "123456", "绍兴柯桥面料行");
        s.storeShopType = 3;
        fabric(s, "羊毛精纺面料", 158, 40);
        fabric(s, "纯棉府绸面料", 48, 65);
    }

    private void fabric(Account s, String title, double money, int sales) {
        Map<String, Object> g = map("goodsId", st.nextId(), "storeId", s.storeId, "storeName", s.storeName, "title", title,
                "descri", "每米价格，幅宽150cm", "money", money, "sales", sales, "status", 0, "goodsStatus", 0, "managerStatus", 0,
                "goodsShopType", 1, "goodsType", 1, "storeShopType", 3, "imgsList", new ArrayList<>(List.of("")),
                "goodsPriceVOList", new ArrayList<>());
        catalog().goods.add(g);
    }
}
