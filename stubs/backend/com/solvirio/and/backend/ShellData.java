package com.solvirio.and.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The main shell's data of the backend stand-in: each store's business messages, its workbench
 * figures and its membership, and the chat server's stand-in: the chat messages waiting for an IM
 * user (a store id) until its chat client (the app's EMClient stand-in) fetches them. Other parts
 * add a message with {@link #addMessage} when something happens that the store is told about (an
 * order, a cooperation request ...), and a {@link Counter} that counts their records into the figures.
 */
public final class ShellData {

    /** One business message, as the app reads MessageBean. */
    public static final class Message {
        public String massageId;
        /** 1 business, 2 goods, 3 orders, 4 store / cooperation (the four cards of the message tab). */
        public int classify;
        public int type;
        public String busId;
        public String sendMassage;
        public String receiveMassage;
        public String sendRole;
        public String receiveRole;
        public String sendStoreId;
        public String receiveStoreId;
        /** 0 unread, 1 read. */
        public int status;
        public String createTime;
        public String updateTime;
    }

    /** The counts a store's workbench shows, counted from the records of the parts that own them (views: as kept). */
    public static final class Figures {
        public int todayOrderCount;
        public double todaySales;
        public int todayViews;
        public double sevenBeforeSales;
        public double yesterdaySales;
        public int payCount;
        public int daiFahuoCount;
        public int jinhuoOrderCount;
        public int factoryHeZuoCount;
        public int commentCount;
        public int refundCount;
        public int yuyuePersonCount;
        public int physicistCommentCount;
        public int physicistCount;
    }

    /** A store's shopkeeper membership: status 1 not opened, 0 opened (memberIsOverdue 1 while valid). */
    public static final class Member {
        public int memberStatus = 1;
        public int memberIsOverdue;
        public String memberDate = "";
        public float serviceCharge = 588f;
        public int invitedNum;
        public float totalRevenue;
    }

    /** Counts one part's records of the store asking (its session) into its figures. */
    public interface Counter {
        void count(BackendServer.Req r, Figures f);
    }

    /** A chat message of a customer (who chats from the customers' app) waiting for a store's IM user. */
    public static final class Chat {
        public String from;
        public String fromName;
        public String to;
        public String text;
        public long time;
    }

    public final List<Message> messages = new ArrayList<>();
    public final List<Counter> counters = new CopyOnWriteArrayList<>();
    public final List<Chat> chats = new CopyOnWriteArrayList<>();
    /** The names of the customers who chat, by their IM user name (person id). */
    public final Map<String, String> chatNames = new ConcurrentHashMap<>();
    public final Map<String, Figures> figures = new ConcurrentHashMap<>();
    public final Map<String, Member> members = new ConcurrentHashMap<>();
    private final State state;

    ShellData(State state) {
        this.state = state;
    }

    public Figures figures(String storeId) {
        return figures.computeIfAbsent(storeId, k -> new Figures());
    }

    /** The figures of the store asking, counted from its records now; its views as kept. */
    public Figures count(BackendServer.Req r) {
        Figures f = new Figures();
        f.todayViews = figures(r.session.account.storeId).todayViews;
        for (Counter c : counters) c.count(r, f);
        return f;
    }

    /** A customer writes to a store's IM user; the chat client fetches it on its next login or look. */
    public Chat addChat(String from, String fromName, String toStoreId, String text) {
        Chat c = new Chat();
        c.from = from;
        c.fromName = fromName;
        c.to = toStoreId;
        c.text = text;
        c.time = System.currentTimeMillis();
        chatNames.put(from, fromName);
        chats.add(c);
        return c;
    }

    public Member member(String storeId) {
        return members.computeIfAbsent(storeId, k -> new Member());
    }

    /** A new unread message from one store (or the platform, fromStoreId null) to another. */
    public synchronized Message addMessage(String toStoreId, String fromStoreId, int classify, int type,
                                           String text, String busId) {
        Message m = new Message();
        m.massageId = state.nextId();
        m.classify = classify;
        m.type = type;
        m.busId = busId;
        m.sendMassage = text;
        m.receiveMassage = text;
        m.receiveStoreId = toStoreId;
        m.sendStoreId = fromStoreId;
        m.receiveRole = role(toStoreId);
        m.sendRole = fromStoreId == null ? "平台" : role(fromStoreId);
        m.createTime = m.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        messages.add(0, m);
        return m;
    }

    /** The store's messages of one class, newest first. */
    public synchronized List<Message> messagesOf(String storeId, int classify) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if (storeId.equals(m.receiveStoreId) && m.classify == classify) out.add(m);
        }
        return out;
    }

    public synchronized Message message(String massageId) {
        for (Message m : messages) {
            if (m.massageId.equals(massageId)) return m;
        }
        return null;
    }

    public Account accountOfStore(String storeId) {
        for (Account a : state.accounts.values()) {
            if (a.storeId.equalsIgnoreCase(storeId)) return a;
        }
        return null;
    }

    private String role(String storeId) {
        Account a = accountOfStore(storeId);
        return a == null ? "无" : a.jingyingType;
    }
}
