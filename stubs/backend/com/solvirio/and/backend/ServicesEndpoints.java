/*
 * Registers the store-services routes on one server against a single ServicesData taken from the
 * server's State, first adding demo bills and an appointment for the demo accounts when those
 * accounts exist. Handlers take the store from the request's session account and keep
 * appointments, bills, invoice states, recharges, withdrawals and receive accounts in that shared
 * ServicesData, locking it while they walk the appointment and bill lists. The invoice routes join
 * the mall part's invoices and orders, found in AllEndpoints.LIST, with a seller state per
 * invoice, and the data report scans the store part's goods the same way. The membership recharge
 * only builds and returns an unpaid charge, and none of these routes marks it paid or changes the
 * membership.
 */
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
        ServicesData data = ServicesData.of(st);
        Account demo = st.findAccount("demo");
        if (demo != null) data.addBill(st.nextId(), st, demo.storeId, 1, 2, 1280f, "定制订单收入");
        Account master = st.findAccount("13800000011");   // the demo measure master: its customer's booking to confirm, an income
        if (master != null) {
            data.addAppointment(st.nextId(), master.storeId, 1, System.currentTimeMillis(), "赵先生", "13700000011", "杭州市西湖区文三路8号");
            data.addBill(st.nextId(), st, master.storeId, 1, 2, 200f, "量体服务收入");
        }
        // the workbench's appointment figure: the store's appointments still to take (status 0)
        st.shell.counters.add((r, f) -> {
            synchronized (data) {
                f.yuyuePersonCount = (int) data.appointments.stream().filter(a -> a.storeId.equals(r.session.account.storeId) && a.status == 0).count();
            }
        });

        // ---- appointments: a status tab of one kind (type -1: all kinds) booked within [beginTime, endTime]; tab 2 lists every finished one (2 to 4)
        server.route("/auth/physicistReservation/page", r -> {
            String storeId = r.session.account.storeId;
            int type = r.getInt("type", -1);
            int status = r.getInt("status", 0);
            long begin = parseLong(r.get("beginTime"), 0L);
            long end = parseLong(r.get("endTime"), Long.MAX_VALUE);
            if (end != 0 && begin > end) throw new BackendServer.Fail("开始时间不能大于截止时间");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (data) {
                for (ServicesData.Appointment a : data.appointments) {
                    if (!a.storeId.equals(storeId) || (status == 2 ? a.status < 2 : a.status != status) || (type >= 0 && a.type != type)) continue;
                    if (a.time < begin || (end != 0 && a.time > end)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("physicistReservationId", a.id);
                    m.put("status", a.status);
                    m.put("type", a.type);
                    m.put("personName", a.personName);
                    m.put("personHeadImg", "");
                    m.put("reservationPhone", a.phone);
                    m.put("reservationTime", f.format(new Date(a.time)));
                    m.put("address", a.address);
                    m.put("remarks", a.remarks);
                    list.add(m);
                }
            }
            return BackendServer.page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });

        // 1 confirm / 2 refuse a booking to confirm; 3 complete / 4 cancel a confirmed one
        server.route("/auth/physicistReservation/updateStatus", r -> {
            String id = r.require("physicistReservationId", "预约不存在");
            int to = r.getInt("status", -1);
            synchronized (data) {
                for (ServicesData.Appointment a : data.appointments) {
                    if (!a.id.equals(id) || !a.storeId.equals(r.session.account.storeId)) continue;
                    int from = a.status;
                    if ((to == 1 || to == 2) && from == 0 || (to == 3 || to == 4) && from == 1) a.status = to;
                    else throw new BackendServer.Fail("预约状态已变更，请刷新");
                    return ok("操作成功");
                }
            }
            throw new BackendServer.Fail("预约不存在");
        });

        // ---- invoices, seller side: the applications buyers made for this store's mall orders
        server.route("/auth/invoice/page", r -> {
            int state = r.getInt("invoiceState", 2);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> inv : sellerInvoices(data, r.session.account.storeId)) {
                if (((Number) inv.get("invoiceState")).intValue() == state) list.add(inv);
            }
            int from = Math.min(list.size(), (Math.max(1, r.getInt("pageNum", 1)) - 1) * r.getInt("pageSize", 10));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("platformTax", 0.0);
            bean.put("invoiceList", list.subList(from, Math.min(list.size(), from + r.getInt("pageSize", 10))));
            Map<String, Object> m = ok();
            m.put("resultDataMap", bean);   // the list screens read this page from resultDataMap
            return m;
        });
        // one invoice: its seller sees it with the seller's state (issued, code, express); anyone else as applied (the mall's)
        BackendServer.Handler applied = server.handler("/auth/invoice/one");
        server.route("/auth/invoice/one", r -> {
            for (Map<String, Object> inv : sellerInvoices(data, r.session.account.storeId))
                if (String.valueOf(inv.get("invoiceId")).equals(r.get("invoiceId"))) return ok(inv);
            return applied.handle(r);
        });
        // confirming an application picks how it is sent (mode) and moves it to "to issue"
        server.route("/auth/invoice/set/mode", r -> {
            ServicesData.InvoiceState s = sellerInvoice(data, r, r.require("invoiceId", "发票不存在"));
            if (s.invoiceState != 2) throw new BackendServer.Fail("该发票已确认");
            s.invoiceMode = r.getInt("mode", 0);
            s.invoiceState = 0;
            return ok(true);
        });
        server.route("/auth/store/submitInvoice", r -> {
            ServicesData.InvoiceState s = sellerInvoice(data, r, r.require("invoiceId", "发票不存在"));
            String code = r.require("invoiceCode", "请输入发票代码");
            String number = r.require("invoiceNumber", "请输入发票号码");
            if (s.invoiceState != 0) throw new BackendServer.Fail("该发票当前不能开票");
            s.invoiceCode = code;
            s.invoiceNumber = number;
            s.logisticsCompany = r.get("logisticsCompany");
            s.logisticsNumber = r.get("logisticsNumber");
            s.invoiceState = 1;
            return ok(true);
        });
        server.route("/auth/store/updateInvoiceSetting", r -> {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("storeId", r.session.account.storeId);
            for (String k : new String[]{"isSupportCommonInvoice", "isSupportVatInvoice", "isSupportPaperInvoiceMail", "isSupportElectronInvoice"}) {
                int v = r.getInt(k, -1);
                if (v != 0 && v != 1) throw new BackendServer.Fail("开票设置错误");
                o.put(k, v);
            }
            data.invoiceOptions.put(r.session.account.storeId, o);
            return ok(true);
        });
        // what a seller offers (buyers read it before applying): all kinds until the seller sets them
        server.route("/auth/invoice/store/show", r -> {
            // a buyer asks with its own storeId and the seller's as factoryId; a seller with its own as both
            String storeId = !r.get("factoryId").isEmpty() ? r.get("factoryId") : r.get("storeId").isEmpty() ? r.session.account.storeId : r.get("storeId");
            Map<String, Object> o = new LinkedHashMap<>(data.invoiceOptions.getOrDefault(storeId, Map.of(
                    "isSupportCommonInvoice", 1, "isSupportVatInvoice", 1, "isSupportPaperInvoiceMail", 1, "isSupportElectronInvoice", 1)));
            o.put("invoiceSettingId", "IS" + storeId);
            o.put("storeId", storeId);
            o.put("commonInvoice", o.get("isSupportCommonInvoice"));
            o.put("vatInvoice", o.get("isSupportVatInvoice"));
            o.put("paperInvoiceMail", o.get("isSupportPaperInvoiceMail"));
            o.put("electronInvoice", o.get("isSupportElectronInvoice"));
            return ok(o);
        });

        // the express companies a paper invoice (or a parcel) can be sent with
        server.route("/auth/personOrder/getAllExpressCompany", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String[][] companies = {{"SF", "顺丰速运", "95338"}, {"ZTO", "中通快递", "95311"}, {"YTO", "圆通速递", "95554"}, {"EMS", "中国邮政EMS", "11183"}};
            for (String[] c : companies) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("expressCompanyId", "EC" + c[0]);
                m.put("expressCompanyCode", c[0]);
                m.put("expressCompanyName", c[1]);
                m.put("expressCompanyTel", c[2]);
                list.add(m);
            }
            return ok(list);
        });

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

        // ---- distribution: the invitation page's background, a plain placeholder picture
        server.route("/bg@3x.png", r -> java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/backend/bg@3x.png")));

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
            st.shell.addMessage(a.storeId, null, 1, 21, "您的提现申请（¥" + money + "）已提交，等待审核", null);   // 经营消息: 21 提现提示
            if (applyType != 2) data.addBill(st.nextId(), st, a.storeId, 0, 3, money, "提现");
            return ok(true);
        });

        // ---- data report: the store's figures (as the workbench shows them) and its own goods on and off the shelf
        server.route("/auth/shop/store/storeData", r -> {
            String storeId = r.session.account.storeId;
            ShellData.Figures f = st.shell.count(r);
            int online = 0, offline = 0;
            for (Endpoints e : AllEndpoints.LIST) {
                if (!(e instanceof StoreEndpoints)) continue;
                for (Map<String, Object> g : ((StoreEndpoints) e).goods) {
                    if (!storeId.equals(g.get("storeId")) || g.get("parentGoodsId") != null) continue;
                    if ((int) g.get("status") == 0) online++;
                    else offline++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("todayOrderCount", f.todayOrderCount);
            m.put("todaySales", f.todaySales);
            m.put("yesterdaySales", f.yesterdaySales);
            m.put("nearSevenDaySales", f.sevenBeforeSales);
            m.put("onlineGoodsCount", online);
            m.put("offlineGoodsCount", offline);
            m.put("totalGoodsCount", online + offline);
            m.put("beLinkGoodsCount", 0);
            m.put("todayStoreViews", f.todayViews);
            m.put("todayGoodsViews", 0);
            m.put("nearSevenDayViews", f.todayViews);
            m.put("goodsLookLogList", new ArrayList<>());
            return ok(m);
        });

        // ---- finance: the account book of the store's own income (withdrawals: billType 0)
        server.route("/auth/bill/financeManager", r -> {
            String storeId = r.session.account.storeId;
            float drawn = 0;
            for (ServicesData.Withdraw w : data.withdrawsOf(storeId, 1, null)) if (w.status != 2) drawn += w.money;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("storeBalance", data.balance(st, storeId, 1));
            m.put("storeWaitingMoney", data.sum(storeId, 1));
            m.put("historyWithdraw", drawn);
            return ok(m);
        });

        server.route("/auth/bill/page", r -> {
            String storeId = r.session.account.storeId;
            long begin = parseLong(r.get("beginTime"), 0L);
            long end = parseLong(r.get("endTime"), Long.MAX_VALUE);
            int billType = r.getInt("billType", -1);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (data) {
                for (ServicesData.Bill b : data.bills) {
                    if (!b.storeId.equals(storeId) || (billType >= 0 && b.billType != billType)) continue;
                    if (b.created < begin || b.created > end) continue;
                    list.add(0, data.billMap(b));
                }
            }
            return BackendServer.page(list, r.getInt("pageNum", 1), r.getInt("pageSize", 10));
        });

        server.route("/auth/bill/findById", r -> {
            String id = r.require("billId", "账单不存在");
            synchronized (data) {
                for (ServicesData.Bill b : data.bills) {
                    if (b.billId.equals(id) && b.storeId.equals(r.session.account.storeId)) return ok(data.billMap(b));
                }
            }
            throw new BackendServer.Fail("账单不存在");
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
        // ---- store profile and documents: one field (or picture list) of the logged-in store at a time;
        // proof pictures sent while customised goods are not open put that request in review
        server.route("/auth/store/updateStoreProfile", r -> {
            Account a = r.session.account;
            if (r.params.containsKey("storeName")) a.storeName = r.require("storeName", "请输入名称");
            for (Map.Entry<String, String> f : AccountEndpoints.FIELDS.entrySet()) {
                if (r.params.containsKey(f.getKey())) a.profile.put(f.getValue(), r.get(f.getKey()));
            }
            if (r.params.containsKey("isHomeLiangti")) a.profile.put("isHomeLiangti", r.getInt("isHomeLiangti", 0));
            for (String k : new String[]{"storeShopImgs", "storeDataProofImgs"}) {
                if (r.params.containsKey(k)) a.profile.put(k, new com.google.gson.Gson().fromJson(r.get(k), List.class));
            }
            if (r.params.containsKey("storeDataProofImgs") && !Integer.valueOf(2).equals(a.profile.get("storeIsCustomizedGoods"))) {
                a.profile.put("storeIsCustomizedGoods", 1);
            }
            return ok(Map.of("storeInfoVO", LoginEndpoints.userBean(a)));
        });
    }

    /** The mall's invoice applications for orders this store sold, with the seller's state. */
    private static List<Map<String, Object>> sellerInvoices(ServicesData data, String storeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        MallEndpoints mall = null;
        for (Endpoints e : AllEndpoints.LIST) if (e instanceof MallEndpoints) mall = (MallEndpoints) e;
        if (mall == null) return out;
        for (Map<String, Object> inv : mall.invoices) {
            Map<String, Object> order = null;
            for (Map<String, Object> o : mall.orders) if (String.valueOf(o.get("orderNo")).equals(String.valueOf(inv.get("orderNo")))) order = o;
            if (order == null || !storeId.equals(order.getOrDefault("toStoreId", order.get("storeId")))) continue;   // a purchase's seller is its toStoreId
            ServicesData.InvoiceState s = data.invoiceStates.computeIfAbsent(String.valueOf(inv.get("invoiceId")), k -> new ServicesData.InvoiceState());
            Map<String, Object> m = new LinkedHashMap<>(inv);
            m.put("storeId", storeId);
            m.put("invoiceState", s.invoiceState);
            m.put("invoiceMode", s.invoiceMode);
            m.put("invoiceCode", s.invoiceCode);
            m.put("invoiceNumber", s.invoiceNumber);
            m.put("invoiceLogisticsCompany", s.logisticsCompany);
            m.put("invoiceLogisticsNumber", s.logisticsNumber);
            m.put("invoiceMoney", order.getOrDefault("payMoney", 0));
            out.add(m);
        }
        return out;
    }

    private static ServicesData.InvoiceState sellerInvoice(ServicesData d, BackendServer.Req r, String invoiceId) {
        for (Map<String, Object> inv : sellerInvoices(d, r.session.account.storeId)) {
            if (invoiceId.equals(String.valueOf(inv.get("invoiceId")))) return d.invoiceStates.get(invoiceId);
        }
        throw new BackendServer.Fail("发票不存在");
    }

    private static long parseLong(String s, long def) {
        try {
            return s.trim().isEmpty() ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("时间格式错误");
        }
    }

    /** The month asked for ("yyyy-MM-dd" or "yyyy-MM"), by default the current one, as "yyyy-MM". */
    static String month(BackendServer.Req r) {
        String d = r.get("searchDate").trim();
        if (d.isEmpty()) return new SimpleDateFormat("yyyy-MM").format(new Date());
        if (!d.matches("\\d{4}-\\d{2}(-\\d{2})?")) throw new BackendServer.Fail("日期格式错误");
        return d.substring(0, 7);
    }
}
