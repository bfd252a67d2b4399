package com.solvirio.and.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** In-memory data of the store services part (one per server; tests reach it with {@link #of}). */
public final class ServicesData {
    private static final Map<State, ServicesData> BY_STATE = new ConcurrentHashMap<>();

    /** The services data of the server holding this state. */
    public static ServicesData of(State st) {
        return BY_STATE.computeIfAbsent(st, k -> new ServicesData());
    }

    /** A line of a store's account book: type 0 paid out, 1 income to come, 2 income, 3 to pay out (billType 0: withdrawal). */
    public static final class Bill {
        String billId;
        public String billNumber;
        String storeId;
        int billType;
        public int type;
        public int status;
        public float changeMoney;
        float changeAfterBalance;
        float changeAfterWaitingMoney;
        long created;
        String relationBusiness;
    }

    public final List<Bill> bills = new ArrayList<>();

    /** A service fee charge handed to the payment service; unpaid until it confirms. */
    static final class Recharge {
        String orderNo;
        String memberId;
        String storeId;
        String payType;
        long amount;
        long created;
        boolean paid;
    }

    /** A commission entry: an invited store opened the shopkeeper service. */
    static final class Rebate {
        String id;
        String storeId;
        String invitedStoreName;
        int rebateAmount;
        int accountBalance;
        String createDate;
    }

    /** A withdrawal request; status 0 in review, 1 paid out, 2 failed and returned. */
    public static final class Withdraw {
        String withdrawId;
        long withdrawNo;
        String storeId;
        public int applyType;
        public float money;
        int status;
        String createTime;
        String account;
        String realName;
        String bankName;
        String subbranchName;
    }

    /** The store's receive account for withdrawals. */
    public static final class ReceiveAccount {
        public String alipayRealName = "";
        public String alipayAccount = "";
        String bankAccount = "";
        String bankName = "";
        String subbranchName = "";
    }

    /** A customer's booking with the store's measure master; status 0 to confirm, 1 confirmed, 2 refused, 3 done, 4 cancelled (the app's). */
    public static final class Appointment {
        String id;
        String storeId;
        int type;
        public int status;
        long time;
        String personName;
        String phone;
        String address;
        String remarks;
    }

    final List<Appointment> appointments = new ArrayList<>();
    /** Seller side of the invoices buyers apply for in the mall: 2 to confirm, 0 to issue, 1 issued. */
    static final class InvoiceState {
        int invoiceState = 2;
        int invoiceMode;
        String invoiceCode = "";
        String invoiceNumber = "";
        String logisticsCompany = "";
        String logisticsNumber = "";
    }

    final Map<String, InvoiceState> invoiceStates = new ConcurrentHashMap<>();
    /** The invoice kinds each seller offers (isSupport* flags), by store id. */
    public final Map<String, Map<String, Object>> invoiceOptions = new ConcurrentHashMap<>();
    final List<Recharge> recharges = new ArrayList<>();
    final List<Rebate> rebates = new ArrayList<>();
    public final List<Withdraw> withdraws = new ArrayList<>();
    final Map<String, ReceiveAccount> receiveAccounts = new ConcurrentHashMap<>();

    synchronized Recharge newRecharge(String id, String storeId, String payType, long amount) {
        Recharge r = new Recharge();
        r.orderNo = "MR" + id;
        r.memberId = id;
        r.storeId = storeId;
        r.payType = payType;
        r.amount = amount;
        r.created = System.currentTimeMillis() / 1000;
        recharges.add(r);
        return r;
    }

    /** Books an appointment with a store (customers book through their own app). */
    public synchronized Appointment addAppointment(String id, String storeId, int type, long time, String personName, String phone, String address) {
        Appointment a = new Appointment();
        a.id = id;
        a.storeId = storeId;
        a.type = type;
        a.time = time;
        a.personName = personName;
        a.phone = phone;
        a.address = address;
        a.remarks = "";
        appointments.add(a);
        return a;
    }

    /** An invited store paid its shopkeeper service fee (it pays in its own app): the inviting store's commission. */
    public synchronized void addRebate(State st, String storeId, String invitedStoreName, int amount, String createDate) {
        Rebate b = new Rebate();
        b.id = st.nextId();
        b.storeId = storeId;
        b.invitedStoreName = invitedStoreName;
        b.rebateAmount = amount;
        b.createDate = createDate;
        ShellData.Member mb = st.shell.member(storeId);
        mb.totalRevenue += amount;
        b.accountBalance = Math.round(balance(st, storeId, 2));
        rebates.add(b);
    }

    /** A mall order a buyer paid to this seller, with the invoice the buyer applied for (buyers apply in the mall): electronic, or paper without an e-mail. */
    public String addSoldOrderWithInvoice(State st, String sellerStoreId, double payMoney, String personalName, String email) {
        MallEndpoints mall = null;
        for (Endpoints e : AllEndpoints.LIST) if (e instanceof MallEndpoints) mall = (MallEndpoints) e;
        long orderNo = Long.parseLong(st.nextId()) * 1000 + 9;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", orderNo);
        order.put("storeId", sellerStoreId);
        order.put("payMoney", payMoney);
        Map<String, Object> inv = new LinkedHashMap<>();
        inv.put("invoiceId", st.nextId());
        inv.put("orderNo", orderNo);
        inv.put("invoiceType", 0);
        inv.put("invoicePayable", "个人");
        inv.put("invoiceMoney", payMoney);
        inv.put("personalName", personalName);
        inv.put("invoiceDeliveryMode", email == null ? 0 : 1);   // no e-mail: a paper invoice, posted to the buyer
        inv.put("invoiceSendEmail", email);
        if (email == null) { inv.put("consigneeName", personalName); inv.put("consigneePhone", "13700000001"); inv.put("invoiceDeliveryAdress", "北京市朝阳区建国路1号"); }
        order.put("invoiceId", inv.get("invoiceId"));
        mall.orders.add(order);
        mall.invoices.add(inv);
        return (String) inv.get("invoiceId");
    }

    /** A store asks a factory or supplier to cooperate (stores ask in the mall); 1 waiting, 0 cooperating, absent: none. */
    public Integer cooperation(String storeId, String sellerStoreId, Integer set) {
        Map<String, Integer> c = ProfileEndpoints.mall().cooperation;
        if (set != null) c.put(storeId + "/" + sellerStoreId, set);
        return c.get(storeId + "/" + sellerStoreId);
    }

    /** The feedback the store sent: each text with the JSON list of its pictures' URLs. */
    public static List<List<String>> feedbackOf(String storeId) {
        List<List<String>> out = new ArrayList<>();
        for (Endpoints e : AllEndpoints.LIST) {
            LegacyEndpoints.Shop s = e instanceof LegacyEndpoints ? ((LegacyEndpoints) e).shops.get(storeId) : null;
            for (int i = 0; s != null && i < s.feedback.size(); i++) out.add(List.of(s.feedback.get(i), s.feedbackImgs.get(i)));
        }
        return out;
    }

    /** The seller's state of an invoice: 2 to confirm, 0 to issue, 1 issued; its code once issued. */
    public int invoiceState(String invoiceId) {
        return invoiceStates.get(invoiceId).invoiceState;
    }

    /** The express company and tracking number a paper invoice was sent with. */
    public String invoiceLogistics(String invoiceId) {
        InvoiceState s = invoiceStates.get(invoiceId);
        return s.logisticsCompany + " " + s.logisticsNumber;
    }

    synchronized List<Rebate> rebatesOf(String storeId, String month) {
        List<Rebate> out = new ArrayList<>();
        for (Rebate b : rebates) {
            if (b.storeId.equals(storeId) && b.createDate.startsWith(month)) out.add(0, b);
        }
        return out;
    }

    synchronized List<Withdraw> withdrawsOf(String storeId, int applyType, String month) {
        List<Withdraw> out = new ArrayList<>();
        for (Withdraw w : withdraws) {
            if (w.storeId.equals(storeId) && w.applyType == applyType
                    && (month == null || w.createTime.startsWith(month))) out.add(0, w);
        }
        return out;
    }

    public ReceiveAccount receiveAccount(String storeId) {
        return receiveAccounts.computeIfAbsent(storeId, k -> new ReceiveAccount());
    }

    /** What may still be drawn: the income (distribution revenue or store income) less withdrawals not returned. */
    synchronized float balance(State st, String storeId, int applyType) {
        float income = applyType == 2 ? st.shell.member(storeId).totalRevenue : sum(storeId, 2);
        for (Withdraw w : withdraws) {
            if (w.storeId.equals(storeId) && w.applyType == applyType && w.status != 2) income -= w.money;
        }
        return Math.max(0, Math.round(income * 100) / 100f);
    }

    /** The store's bills of one entry type added up. */
    synchronized float sum(String storeId, int type) {
        float total = 0;
        for (Bill b : bills) if (b.storeId.equals(storeId) && b.type == type) total += b.changeMoney;
        return total;
    }

    /** Books a line in the store's account book (an order's income: type 1 to come, 2 settled). */
    public synchronized Bill addBill(String id, State st, String storeId, int billType, int type, float money, String relation) {
        Bill b = new Bill();
        b.billId = id;
        b.billNumber = "BL" + System.currentTimeMillis() + id;
        b.storeId = storeId;
        b.billType = billType;
        b.type = type;
        b.changeMoney = money;
        b.relationBusiness = relation;
        b.created = System.currentTimeMillis();
        bills.add(b);
        b.changeAfterBalance = balance(st, storeId, 1);
        b.changeAfterWaitingMoney = sum(storeId, 1);
        return b;
    }

    Map<String, Object> billMap(Bill b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("billId", b.billId);
        m.put("billNumber", b.billNumber);
        m.put("billType", b.billType);
        m.put("type", b.type);
        m.put("status", b.status);
        m.put("storeId", b.storeId);
        m.put("changeMoney", b.changeMoney);
        m.put("changeAfterBalance", b.changeAfterBalance);
        m.put("changeAfterWaitingMoney", b.changeAfterWaitingMoney);
        m.put("relationBusiness", b.relationBusiness);
        m.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(b.created)));
        return m;
    }

    synchronized Withdraw addWithdraw(String id, String storeId, int applyType, float money, ReceiveAccount ra) {
        Withdraw w = new Withdraw();
        w.withdrawId = id;
        w.withdrawNo = System.currentTimeMillis() * 10 + withdraws.size() % 10;
        w.storeId = storeId;
        w.applyType = applyType;
        w.money = money;
        w.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        w.account = ra.alipayAccount;
        w.realName = ra.alipayRealName;
        w.bankName = ra.bankName;
        w.subbranchName = ra.subbranchName;
        withdraws.add(w);
        return w;
    }

    Map<String, Object> withdrawMap(Withdraw w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("withdrawId", w.withdrawId);
        m.put("withdrawNo", w.withdrawNo);
        m.put("storeId", w.storeId);
        m.put("money", w.money);
        m.put("status", w.status);
        m.put("type", 0);
        m.put("withdrawType", w.applyType);
        m.put("createTime", w.createTime);
        m.put("account", w.account);
        m.put("realName", w.realName);
        m.put("bankName", w.bankName);
        m.put("subbranchName", w.subbranchName);
        return m;
    }
}
