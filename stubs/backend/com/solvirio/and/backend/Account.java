package com.solvirio.and.backend;

/** A store account of the backend stand-in. */
public final class Account {
    public String storeAccountId;
    public String storeId;
    public String storePersonId;
    public String phone;
    public String account;
    public String password;
    public String storeName;
    /** 1: the password is not set yet (first login sets it with an SMS code). */
    public int firstLogin;
    /** Audit state of the store: 0 approved, 1 in review, 2 rejected, 3 closed. */
    public int storeStatus;
    /** 1 custom store, 2 customised factory, 3 fabric supplier, 4 measure master (storeShopType). */
    public int storeShopType = 1;
    /** The role label the app switches on: 定制店, 定制工厂, 面料供应商, 量体师, 专家. */
    public String jingyingType = "定制店";
    /** Bound e-mail of the account settings (null until bound). */
    public String email;
    /** Push registration id the app sent with its last password login. */
    public String registrationId;
    /** The application data of the store as UserBean fields (address, contact, images, dates). */
    public final java.util.Map<String, Object> profile = new java.util.LinkedHashMap<>();
}
