package com.solvirio.and.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.solvirio.and.backend.BackendServer.ok;

/**
 * The cooperation lists (a seller's cooperation manager, a store's joined sellers) and the seller's
 * answer to a request. The requests themselves are the mall part's (a buying store asks with
 * /auth/shop/store/settledIn).
 */
final class ProfileEndpoints implements Endpoints {

    private State st;

    static MallEndpoints mall() {
        for (Endpoints e : AllEndpoints.LIST) if (e instanceof MallEndpoints) return (MallEndpoints) e;
        throw new IllegalStateException("no mall part");
    }

    @Override
    public void register(BackendServer server) {
        st = server.state;
        // status "1" the requests waiting, "0" who cooperates; type 1 factories, 2 fabric suppliers (any when not sent).
        // A seller sees the stores that asked it, a store the sellers it asked.
        server.route("/auth/shop/store/settledInPage", r -> {
            String me = MallEndpoints.buyer(r);
            int status = r.getInt("status", 1);
            int type = r.getInt("type", -1);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> c : mall().cooperation.entrySet()) {
                String[] k = c.getKey().split("/", 2);
                Account buyer = byStore(k[0]), seller = byStore(k[1]);
                if (c.getValue() != status || buyer == null || seller == null) continue;
                if (!me.equals(seller.storeId) && !me.equals(buyer.storeId)) continue;
                if (type >= 0 && seller.storeShopType != type + 1) continue;
                if (!me.equals(seller.storeId)) {
                    out.add(mall().sellerJson(seller, r));
                    continue;
                }
                out.add(MallEndpoints.map("storeId", buyer.storeId, "storeStoreId", buyer.storeId, "storeName", buyer.storeName,
                        "storeZhengmianImg", buyer.profile.getOrDefault("menmianImg", ""), "storeEmpInfoPhone", buyer.phone,
                        "storeZhuyingYewu", buyer.profile.getOrDefault("zhuyingyewu", ""), "storeMonthlySales", 0,
                        "storeToCity", buyer.profile.getOrDefault("city", ""), "status", status));
            }
            return BackendServer.page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        // the applicant (or partner) storeStoreId as this store sees it: its profile, request and state; no answer without one
        server.route("/auth/shop/store/storeStoreDetail", r -> {
            Account other = byStore(r.require("storeStoreId", "店铺不存在"));
            if (other == null) throw new BackendServer.Fail("店铺不存在");
            String me = MallEndpoints.buyer(r);
            String key = other.storeId + "/" + me;
            if (!mall().cooperation.containsKey(key)) key = me + "/" + other.storeId;
            Integer status = mall().cooperation.get(key);
            if (status == null) return ok(null);
            return ok(MallEndpoints.map("storeName", other.storeName, "storeToCity", other.profile.getOrDefault("city", ""),
                    "storeZhuyingYewu", other.profile.getOrDefault("zhuyingyewu", ""), "storeEmpInfoPhone", other.phone,
                    "storeZhengmianImg", other.profile.getOrDefault("menmianImg", ""), "storeBusinessImg", other.profile.getOrDefault("businessImg", ""),
                    "applyDesc", mall().applyDesc.getOrDefault(key, ""), "status", status,
                    "storeLegalPersonZhengIdcardimg", other.profile.get("idcardzmImg"), "storeLegalPersonFanIdcardimg", other.profile.get("idcardfmImg")));
        });
        server.route("/auth/shop/store/agreeSettledIn", r -> {
            String key = waiting(r);
            mall().cooperation.put(key, 0);
            return BackendServer.envelope(true, 200, "已同意合作");
        });
        server.route("/auth/shop/store/refuseSettledIn", r -> {
            String key = waiting(r);
            mall().refusal.put(key, r.require("applyResultDesc", "请输入拒绝理由"));
            mall().cooperation.put(key, 2);   // refused: the applicant sees it with the reason, and may ask again
            return BackendServer.envelope(true, 200, "已拒绝合作");
        });
    }

    /** The key of the request the applicant (storeStoreId) made of this seller, which must still wait. */
    private String waiting(BackendServer.Req r) {
        String key = r.require("storeStoreId", "店铺不存在") + "/" + MallEndpoints.buyer(r);
        Integer now = mall().cooperation.get(key);
        if (now == null || now != 1) throw new BackendServer.Fail("该申请已处理");
        return key;
    }

    private Account byStore(String storeId) {
        for (Account a : st.accounts.values()) if (storeId.equals(a.storeId)) return a;
        return null;
    }
}
