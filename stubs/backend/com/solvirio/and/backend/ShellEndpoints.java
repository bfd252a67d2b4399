package com.solvirio.and.backend;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import static com.solvirio.and.backend.BackendServer.ok;

/**
 * The main shell's endpoints: the workbench figures and badges (WorkBenchPresenter), the mine
 * tab's membership and invitation figures (MineViewModel), the business messages by class
 * (MessageTypeActivity's pages), the chat contacts' names (ConversationFragment, ChatFragment) and
 * the chat server's stand-in (/im/receive: what customers wrote to an IM user, fetched by its client).
 */
final class ShellEndpoints implements Endpoints {
    private static final Type ID_LIST = new TypeToken<List<String>>() { }.getType();

    @Override
    public void register(BackendServer server) {
        ShellData data = server.state.shell;

        // today's figures of the store that is logged in
        BackendServer.Handler stats = r -> {
            ShellData.Figures f = data.count(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("todayOrderCount", f.todayOrderCount);
            m.put("todaySales", f.todaySales);
            m.put("todayViews", f.todayViews);
            m.put("sevenBeforeSales", f.sevenBeforeSales);
            m.put("yesterdaySales", f.yesterdaySales);
            m.put("payCount", f.payCount);
            return ok(m);
        };
        server.route("/auth/store/getNewCustomerId", stats);
        server.route("/auth/store/info/workbench", stats);

        // the badges of the workbench and the store's membership
        server.route("/auth/store/getWorkBenchXy", r -> {
            Account a = r.session.account;
            ShellData.Figures f = data.count(r);
            Map<String, Object> m = membership(a, data.member(a.storeId));
            m.put("daiFahuoCount", f.daiFahuoCount);
            m.put("jinhuoOrderCount", f.jinhuoOrderCount);
            m.put("factoryHeZuoCount", f.factoryHeZuoCount);
            m.put("orderCountSum", f.daiFahuoCount + f.jinhuoOrderCount);
            m.put("commentCount", f.commentCount);
            m.put("refundCount", f.refundCount);
            m.put("yuyuePersonCount", f.yuyuePersonCount);
            m.put("physicistCommentCount", f.physicistCommentCount);
            m.put("physicistCount", f.physicistCount);
            m.put("storeIsCustomizedGoods", a.profile.getOrDefault("storeIsCustomizedGoods", 0));
            return ok(m);
        });

        server.route("/auth/home/get/invitationInfo", r ->
                ok(membership(r.session.account, data.member(r.session.account.storeId))));

        // the store's messages of one class, newest first
        server.route("/auth/massage/page", r -> {
            int classify = r.getInt("classify", 0);
            if (classify < 1 || classify > 4) throw new BackendServer.Fail("消息类型错误");
            return BackendServer.page(data.messagesOf(r.session.account.storeId, classify),
                    r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });

        // marks the given messages (a JSON array of ids) read; only the receiver may
        server.route("/auth/massage/read", r -> {
            List<String> ids = new Gson().fromJson(r.require("massageIds", "请选择消息"), ID_LIST);
            for (String id : ids) {
                ShellData.Message m = data.message(id);
                if (m == null || !r.session.account.storeId.equals(m.receiveStoreId)) {
                    throw new BackendServer.Fail("消息不存在");
                }
                m.status = 1;
            }
            return ok();
        });

        // the name and picture of a chat contact (its IM user name is its store id, or a customer's person id)
        BackendServer.Handler person = r -> {
            String id = r.get("id").isEmpty() ? r.get("personId") : r.get("id");
            Account a = data.accountOfStore(id);
            String name = a != null ? a.storeName : data.chatNames.get(id);
            if (name == null) throw new BackendServer.Fail("用户不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("personId", a != null ? a.storeId : id);
            m.put("personName", name);
            m.put("personImg", "");
            return ok(m);
        };
        server.route("/auth/store/getImUserInfo", person);
        server.route("/auth/get/personInfo", person);

        // the chat server's stand-in: hands an IM user (a store's id) the messages written to it since, once
        server.route("/im/receive", r -> {
            String user = r.require("user", "用户不存在");
            if (data.accountOfStore(user) == null) throw new BackendServer.Fail("用户不存在");
            List<ShellData.Chat> out = new ArrayList<>();
            for (ShellData.Chat c : data.chats) if (user.equalsIgnoreCase(c.to)) out.add(c);
            data.chats.removeAll(out);
            return ok(out);
        });
    }

    private static Map<String, Object> membership(Account a, ShellData.Member mb) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("invitationCode", "YQ" + a.storeId);
        m.put("invitedNum", mb.invitedNum);
        m.put("totalRevenue", mb.totalRevenue);
        m.put("memberStatus", mb.memberStatus);
        m.put("memberIsOverdue", mb.memberIsOverdue);
        m.put("memberDate", mb.memberDate);
        m.put("serviceCharge", mb.serviceCharge);
        return m;
    }
}
