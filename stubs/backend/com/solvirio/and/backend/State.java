package com.solvirio.and.backend;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The in-memory state of the backend stand-in: accounts, logged-in sessions and SMS codes. */
public final class State {
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, BackendServer.Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final SecureRandom random = new SecureRandom();
    /** The main shell's part: business messages, workbench figures, memberships. */
    public final ShellData shell = new ShellData(this);
    /** The business school's part: courses, activities, news, questions to experts, fees. */
    public final SchoolData school;

    State() {
        // the demo accounts: one store with its password set, one still to set it on first login
        Account a = addAccount("13800000001", "123456", "演示定制店");
        a.account = "demo";
        a.profile.put("storeIsCustomizedGoods", 2);   // customised goods: 0 not applied, 1 in review, 2 opened, 3 refused
        for (Account s : new Account[]{a, addAccount("13800000002", null, "新开定制店")}) {   // the demo stores' city and business
            s.profile.put("city", "深圳市");
            s.profile.put("zhuyingyewu", "西服、衬衫定制");
        }
        school = new SchoolData(this);
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** A store account; a null password means the first login sets it. */
    public Account addAccount(String phone, String password, String storeName) {
        Account a = new Account();
        a.storeAccountId = nextId();
        a.storeId = nextId();
        a.storePersonId = nextId();
        a.phone = phone;
        a.password = password;
        a.firstLogin = password == null ? 1 : 0;
        a.storeName = storeName;
        accounts.put(a.storeAccountId, a);
        return a;
    }

    /** The account whose phone number or login name is given, or null. */
    public Account findAccount(String phoneOrAccount) {
        for (Account a : accounts.values()) {
            if (phoneOrAccount.equals(a.phone) || phoneOrAccount.equals(a.account)) return a;
        }
        return null;
    }

    /** Sends (prints) a new 6-digit code to the phone; tests read it with lastSmsCode. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": " + code);
        return code;
    }

    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks the code sent to the phone; a code is good for one use. */
    public boolean useSmsCode(String phone, String code) {
        return code != null && !code.isEmpty() && smsCodes.remove(phone, code);
    }

    public BackendServer.Session login(Account a) {
        // one device at a time: a new login ends the account's other sessions
        sessions.values().removeIf(s -> s.account == a);
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) token.append(Integer.toHexString(random.nextInt(16)));
        BackendServer.Session s = new BackendServer.Session(token.toString(), a, String.valueOf(System.currentTimeMillis()));
        sessions.put(s.token, s);
        return s;
    }
}
