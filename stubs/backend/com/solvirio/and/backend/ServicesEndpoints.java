package com.solvirio.and.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.solvirio.and.backend.BackendServer.ok;

/**
 * The store services' endpoints: shopkeeper membership (service fee recharge), distribution
 * (invitations, commission, withdrawals to the receive account).
 * Each server gets its own {@link ServicesData} (register runs once per server).
 */
final class ServicesEndpoints implements Endpoints {

    @Override
    public void register(BackendServer server) {
        State st = server.state;
        ServicesData data = new ServicesData();

        // ---- membership: the service fee is paid through Ping++; the charge stays unpaid until
        // the payment service confirms it, so the membership only changes on a paid charge.
        server.route("/auth/member/recharge", r -> {
            String payType = r.require("payType", "请选择支付方式");
            if (!payType.equals("wx") && !payType.equals("zfb")) throw new BackendServer.Fail("不支持的支付方式");
            Account a = r.session.account;
            ShellData.Member mb = st.shell.member(a.storeId);
            ServicesData.Recharge rc = data.newRecharge(st.nextId(), a.storeId, payType,
                    Math.round(mb.serviceCharge * 100));
            Map<String, Object> charge = new LinkedHashMap<>();
            charge.put("id", "ch_" + rc.orderNo);
            charge.put("object", "charge");
            charge.put("orderNo", rc.orderNo);
            charge.put("channel", payType.equals("wx") ? "wx" : "alipay");
            charge.put("amount", rc.amount);
            charge.put("amountSettle", rc.amount);
            charge.put("created", rc.created);
            charge.put("paid", false);
            charge.put("subject", "店主服务费");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("charge", charge);
            m.put("memberId", rc.memberId);
            return ok(m);
        });

        // ---- distribution: stores that registered with this store's invitation code
        server.route("/auth/member/invitationRecord/page", r -> {
            Account me = r.session.account;
            String code = "YQ" + me.storeId;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Account a : st.accounts.values()) {
                if (!code.equals(a.profile.get("invitationCode"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("invitationRecordId", "IR" + a.storeId);
                m.put("storeId", me.storeId);
                m.put("invitedStoreId", a.storeId);
                m.put("invitedStoreName", a.storeName);
                m.put("invitationType", 1);
                // 1: the invited store opened the shopkeeper service, 2: only registered
                m.put("invitationStatus", st.shell.member(a.storeId).memberStatus == 0 ? 1 : 2);
                m.put("createDate", String.valueOf(a.profile.getOrDefault("shengqingDate", "")));
                list.add(m);
            }
            return BackendServer.page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });

        // the commission entries of one month, each row carrying the month's total
        server.route("/auth/member/page", r -> {
            String month = month(r);
            List<ServicesData.Rebate> rows = data.rebatesOf(r.session.account.storeId, month);
            float total = 0;
            for (ServicesData.Rebate b : rows) total += b.rebateAmount;
            List<Map<String, Object>> list = new ArrayList<>();
            for (ServicesData.Rebate b : rows) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("detailedId", b.id);
                m.put("storeId", b.storeId);
                m.put("invitedStoreName", b.invitedStoreName);
                m.put("rebateAmount", b.rebateAmount);
                m.put("accountBalance", b.accountBalance);
                m.put("detailedType", 1);
                m.put("createDate", b.createDate);
                m.put("monthMoney", total);
                list.add(m);
            }
            return BackendServer.page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });

        // the withdrawals of one month, each row carrying the month's total
        server.route("/auth/member/withdrawPage", r -> {
            String month = month(r);
            List<ServicesData.Withdraw> rows = data.withdrawsOf(r.session.account.storeId, 2, month);
            float total = 0;
            for (ServicesData.Withdraw w : rows) total += w.money;
            List<Map<String, Object>> list = new ArrayList<>();
            for (ServicesData.Withdraw w : rows) {
                Map<String, Object> m = data.withdrawMap(w);
                m.put("monthMoney", total);
                list.add(m);
            }
            return BackendServer.page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });

        // ---- withdrawal: applyType 2 draws on the distribution income, otherwise the store balance
        server.route("/auth/bill/applyWithdraw", r -> {
            Account a = r.session.account;
            ServicesData.ReceiveAccount ra = data.receiveAccount(a.storeId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("alipayAccount", ra.alipayAccount);
            m.put("alipayRealName", ra.alipayRealName);
            m.put("bankAccount", ra.bankAccount);
            m.put("bankName", ra.bankName);
            m.put("subbranchName", ra.subbranchName);
            m.put("storeBalance", String.valueOf(data.balance(st, a.storeId, r.getInt("applyType", 1))));
            m.put("personPhone", a.phone);
            return ok(m);
        });

        server.route("/auth/bill/confirmWithdraw", r -> {
            Account a = r.session.account;
            int applyType = r.getInt("applyType", 1);
            String phone = r.require("personPhone", "请输入手机号");
            String moneyText = r.require("money", "请输入提现金额");
            String code = r.require("mobileCode", "请输入验证码");
            float money;
            try {
                money = Float.parseFloat(moneyText);
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail("提现金额格式错误");
            }
            if (money <= 0) throw new BackendServer.Fail("提现金额必须大于0");
            ServicesData.ReceiveAccount ra = data.receiveAccount(a.storeId);
            if (ra.alipayAccount.isEmpty()) throw new BackendServer.Fail("请先设置提现账号");
            if (money > data.balance(st, a.storeId, applyType)) throw new BackendServer.Fail("提现金额超过账户余额");
            if (!st.useSmsCode(phone, code)) throw new BackendServer.Fail("验证码错误");
            data.addWithdraw(st.nextId(), a.storeId, applyType, money, ra);
            return ok(true);
        });

        server.route("/auth/receiveAccount/settingReceiveAccount", r -> {
            ServicesData.ReceiveAccount ra = data.receiveAccount(r.session.account.storeId);
            String name = r.require("alipayRealName", "请输入收款人姓名");
            String account = r.require("alipayAccount", "请输入收款人支付宝账号");
            ra.alipayRealName = name;
            ra.alipayAccount = account;
            ra.bankAccount = r.get("bankAccount");
            ra.bankName = r.get("bankName");
            ra.subbranchName = r.get("subbranchName");
            return ok(true);
        });
    }

    /** The month asked for ("yyyy-MM-dd" or "yyyy-MM"), by default the current one, as "yyyy-MM". */
    static String month(BackendServer.Req r) {
        String d = r.get("searchDate").trim();
        if (d.isEmpty()) return new SimpleDateFormat("yyyy-MM").format(new Date());
        if (!d.matches("\\d{4}-\\d{2}(-\\d{2})?")) throw new BackendServer.Fail("日期格式错误");
        return d.substring(0, 7);
    }
}
