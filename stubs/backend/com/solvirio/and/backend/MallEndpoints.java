package com.solvirio.and.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.solvirio.and.backend.BackendServer.ok;
import static com.solvirio.and.backend.BackendServer.page;

/**
 * The supply mall (buying from factories and fabric suppliers): mall home, goods and categories,
 * factories and suppliers, cooperation, coupons, top-up vouchers and card balances, cart, orders,
 * after-sales, reviews and invoices. All in memory; a store buys with the money on its cards.
 */
final class MallEndpoints implements Endpoints {

    /** A factory or fabric supplier selling in the mall. */
    static final class Seller {
        String storeId;
        String name;
        String city;
        String cityId;
        String business;
        int type; // 1 factory, 2 fabric supplier
        final Map<String, Integer> cooperation = new LinkedHashMap<>(); // buyer storeId -> 0 in, 1 pending
    }

    /** Goods for sale, with its sizes and stock. */
    static final class Goods {
        String goodsId;
        String title;
        String descri;
        double money;
        int sales;
        int goodsShopType;
        String categoryId;
        Seller seller;
        final List<String> sizes = new ArrayList<>();
        final Map<String, Integer> stock = new LinkedHashMap<>();
    }

    final List<Seller> sellers = new CopyOnWriteArrayList<>();
    final List<Goods> goods = new CopyOnWriteArrayList<>();
    final Map<String, String> categories = new LinkedHashMap<>();

    @Override
    public void register(BackendServer server) {
        State st = server.state;
        seed(st);

        // mall home: banners, recommended factories, goods categories
        server.route("/auth/supplyMall/index", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> banners = new ArrayList<>();
            banners.add(map("img", "banner/mall-1.png", "link", "GOODSINFO" + goods.get(0).goodsId));
            banners.add(map("img", "banner/mall-2.png", "link", "STOREINFO" + sellers.get(0).storeId));
            m.put("bannerList", banners);
            List<Object> factories = new ArrayList<>();
            for (Seller s : sellers) if (s.type == 1) factories.add(sellerJson(s, r));
            m.put("factoryStoreInfoPageList", factories);
            List<Object> cats = new ArrayList<>();
            for (Map.Entry<String, String> e : categories.entrySet())
                cats.add(map("goodsCategoryId", e.getKey(), "goodsCategoryName", e.getValue()));
            m.put("goodsCategoryPageVOList", cats);
            return ok(m);
        });
        // newest goods first
        server.route("/auth/store/getNewestGoods", r -> page(newest(), r.getInt("page", 1), r.getInt("size", 10)));
        server.route("/auth/supplyMall/newestGoods", r -> page(newest(), r.getInt("pageNum", 1), r.getInt("pageSize", 10)));
        // goods by category, store or search word
        server.route("/auth/goods/page", r -> {
            String cat = r.get("categoryId");
            String store = r.get("targetStoreId");
            String search = r.get("search").trim();
            List<Object> out = new ArrayList<>();
            for (Goods g : goods) {
                if (!cat.isEmpty() && !cat.equals(g.categoryId)) continue;
                if (!store.isEmpty() && !store.equals(g.seller.storeId)) continue;
                if (!search.isEmpty() && !g.title.contains(search) && !g.seller.name.contains(search)) continue;
                out.add(goodsJson(g));
            }
            return page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
    }

    private List<Object> newest() {
        List<Object> out = new ArrayList<>();
        for (int i = goods.size() - 1; i >= 0; i--) out.add(goodsJson(goods.get(i)));
        return out;
    }

    Map<String, Object> goodsJson(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsId", g.goodsId);
        m.put("title", g.title);
        m.put("descri", g.descri);
        m.put("money", g.money);
        m.put("sales", g.sales);
        m.put("goodsShopType", g.goodsShopType);
        m.put("goodsType", g.seller.type);
        m.put("status", 1);
        m.put("goodsStatus", 1);
        m.put("storeName", g.seller.name);
        m.put("storeId", g.seller.storeId);
        m.put("imgsList", List.of("goods/" + g.goodsId + ".png"));
        return m;
    }

    Map<String, Object> sellerJson(Seller s, BackendServer.Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("storeId", s.storeId);
        m.put("storeStoreId", s.storeId);
        m.put("storeName", s.name);
        m.put("storeToCity", s.city);
        m.put("storeGuimoInfo", "50-100人");
        m.put("storeZhuyingYewu", s.business);
        m.put("storeZhengmianImg", "store/" + s.storeId + ".png");
        m.put("storeMonthlySales", 0);
        Integer c = r.session == null ? null : s.cooperation.get(r.session.account.storeId);
        m.put("status", c == null ? -1 : c);
        List<Object> gl = new ArrayList<>();
        for (Goods g : goods) if (g.seller == s) gl.add(goodsJson(g));
        m.put("goodsInfoPageVOList", gl);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void seed(State st) {
        categories.put(st.nextId(), "西装");
        categories.put(st.nextId(), "衬衫");
        categories.put(st.nextId(), "面料");
        List<String> cat = new ArrayList<>(categories.keySet());
        Seller f = seller(st, "杭州精工服装厂", "杭州市", "330100", "西装、衬衫定制加工", 1);
        Seller f2 = seller(st, "宁波红帮制衣", "宁波市", "330200", "高级西服", 1);
        Seller m = seller(st, "绍兴柯桥面料行", "绍兴市", "330600", "精纺羊毛面料", 2);
        goods(st, f, cat.get(0), "商务修身西装", "意大利版型，半麻衬", 1280, 2);
        goods(st, f, cat.get(1), "纯棉免烫衬衫", "80支长绒棉", 268, 2);
        goods(st, f2, cat.get(0), "双排扣礼服", "手工锁眼", 1980, 2);
        goods(st, m, cat.get(2), "羊毛精纺面料", "每米价格，幅宽150cm", 158, 1);
    }

    private Seller seller(State st, String name, String city, String cityId, String business, int type) {
        Seller s = new Seller();
        s.storeId = st.nextId();
        s.name = name;
        s.city = city;
        s.cityId = cityId;
        s.business = business;
        s.type = type;
        sellers.add(s);
        return s;
    }

    private Goods goods(State st, Seller s, String categoryId, String title, String descri, double money, int shopType) {
        Goods g = new Goods();
        g.goodsId = st.nextId();
        g.title = title;
        g.descri = descri;
        g.money = money;
        g.seller = s;
        g.categoryId = categoryId;
        g.goodsShopType = shopType;
        for (String size : List.of("S", "M", "L")) {
            g.sizes.add(size);
            g.stock.put(size, 20);
        }
        goods.add(g);
        return g;
    }
}
