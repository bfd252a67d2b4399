package com.solvirio.and.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The seller's side of cooperation (cooperation manager): the stores and measure masters that asked
 * to cooperate or cooperate now, and the answer to a request. The requests themselves are the mall
 * part's (a buying store asks with /auth/shop/store/settledIn).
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
        // status "1" the requests waiting for this seller, "0" who cooperates; type 0 measure masters, else stores
        server.route("/auth/shop/store/settledInPage", r -> {
            String me = MallEndpoints.buyer(r);
            int status = r.getInt("status", 1);
            int shopType = r.getInt("type", 0) == 0 ? 4 : 1;
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> c : mall().cooperation.entrySet()) {
                if (!c.getKey().endsWith("/" + me) || c.getValue() != status) continue;
                Account a = byStore(c.getKey().substring(0, c.getKey().length() - me.length() - 1));
                if (a == null || a.storeShopType != shopType) continue;
                out.add(MallEndpoints.map("storeId", a.storeId, "storeStoreId", a.storeId, "storeName", a.storeName,
                        "storeZhengmianImg", a.profile.getOrDefault("menmianImg", ""), "storeEmpInfoPhone", a.phone,
                        "storeZhuyingYewu", a.profile.getOrDefault("zhuyingyewu", ""), "storeMonthlySales", 0,
                        "storeToCity", a.profile.getOrDefault("city", ""), "status", status));
            }
            return BackendServer.page(out, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });
        server.route("/auth/shop/store/agreeSettledIn", r -> {
            String key = waiting(r);
            mall().cooperation.put(key, 0);
            return BackendServer.envelope(true, 200, "已同意合作");
        });
        server.route("/auth/shop/store/refuseSettledIn", r -> {
            String key = waiting(r);
            r.require("applyResultDesc", "请输入拒绝理由");
            mall().cooperation.remove(key);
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
