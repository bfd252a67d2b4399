package com.solvirio.and.backend;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.solvirio.and.backend.BackendServer.ok;

/**
 * Login and password endpoints (store/login/*, the SMS codes and the password reset of
 * store/register/*): what LoginActivity, InputPwdActivity, SettingPwdActivity and ForgetPswdActivity call.
 */
final class LoginEndpoints implements Endpoints {

    @Override
    public void register(BackendServer server) {
        State st = server.state;

        // step 1 of the login: is there such an account, and must its password be set first?
        server.route("/store/login/input/accountPhone", r -> {
            Account a = st.findAccount(r.require("account", "请输入手机号码或账号"));
            if (a == null) throw new BackendServer.Fail("该账号不存在，请先申请入驻");
            return ok(userBean(a));
        });

        // step 2: account + password -> token and the store's data
        server.route("/store/login/input/account", r -> {
            Account a = st.findAccount(r.require("account", "请输入手机号码或账号"));
            String pwd = r.require("pwd", "请输入用户密码");
            if (a == null) throw new BackendServer.Fail("该账号不存在，请先申请入驻");
            if (a.firstLogin == 1) throw new BackendServer.Fail("首次登录请先设置密码");
            if (!pwd.equals(a.password)) throw new BackendServer.Fail("账号或密码错误");
            a.registrationId = r.get("registrationID");
            return ok(userInfo(st, st.login(a), r));
        });

        // first login: the code sent to the phone, then the new password, logs in
        server.route("/store/login/setPassword/send/code", r -> sendCode(st, r.require("mobileNum", "请输入手机号")));
        server.route("/store/login/one/input/account", r -> {
            String phone = r.require("accountPhone", "请输入正确的手机号码");
            String pwd = r.require("pwd", "请输入用户密码");
            Account a = st.accounts.get(r.get("storeAccountId"));
            if (a == null) a = st.findAccount(phone);
            if (a == null) throw new BackendServer.Fail("该账号不存在，请先申请入驻");
            if (pwd.length() < 6) throw new BackendServer.Fail("请输入 6 位以上账号密码");
            if (!st.useSmsCode(phone, r.get("mobileCode"))) throw new BackendServer.Fail("验证码错误");
            a.password = pwd;
            a.firstLogin = 0;
            return ok(userInfo(st, st.login(a), r));
        });

        server.route("/store/login/loginout", r -> {
            if (r.session != null) st.sessions.remove(r.session.token);
            return ok();
        });

        // forgotten password: code to the phone, then code + new password
        server.route("/store/register/send/retrieve/code", r -> {
            String phone = r.require("mobileNum", "请输入手机号");
            if (st.findAccount(phone) == null) throw new BackendServer.Fail("该手机号未注册");
            return sendCode(st, phone);
        });
        server.route("/store/register/retrieve/password", r -> {
            String phone = r.require("mobileNum", "请输入手机号");
            String pwd = r.require("newPwd", "请输入用户密码");
            Account a = st.findAccount(phone);
            if (a == null) throw new BackendServer.Fail("该手机号未注册");
            if (!st.useSmsCode(phone, r.get("mobileCode"))) throw new BackendServer.Fail("验证码错误");
            a.password = pwd;
            a.firstLogin = 0;
            st.sessions.values().removeIf(s -> s.account == a);
            return ok();
        });
    }

    private static Object sendCode(State st, String phone) {
        if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的手机号");
        st.sendSms(phone);
        return BackendServer.envelope(true, 200, "短信验证码获取成功");
    }

    /** What the app reads as UserBean. */
    static Map<String, Object> userBean(Account a) {
        Map<String, Object> m = new LinkedHashMap<>(a.profile);
        m.put("storeAccountId", a.storeAccountId);
        m.put("storeId", a.storeId);
        m.put("storeName", a.storeName);
        m.put("storeStatus", a.storeStatus);
        m.put("storeAccountIsFirstLogin", a.firstLogin);
        m.put("phoneNumStr", a.phone);
        // the app reads storeShopType as a custom store's kind (1-3 all count as a custom store): sellers and masters, marked 2-4 here, send none
        m.put("storeShopType", "定制店".equals(a.jingyingType) ? a.storeShopType : 0);
        m.put("jingyingType", a.jingyingType);
        AccountEndpoints.ROLES.forEach((id, label) -> { if (label.equals(a.jingyingType)) m.put("jingyingTypeId", id); });
        m.putIfAbsent("storeShopImgs", new java.util.ArrayList<String>());
        return m;
    }

    /** What the app reads as UserInfo: the token and the store (or expert) it logged in to. */
    static Map<String, Object> userInfo(State st, BackendServer.Session s, BackendServer.Req r) {
        Account a = s.account;
        Map<String, Object> store = userBean(a);
        store.put("storeEmpId", a.storePersonId);
        store.put("storeAccount", a.account != null ? a.account : a.phone);
        store.putIfAbsent("province", r.get("provinceName"));   // the store's own region once it has one
        store.putIfAbsent("city", r.get("cityName"));
        store.put("storeDataProofImgsList", new java.util.ArrayList<String>());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", s.token);
        m.put("loginTimestamp", s.loginTimestamp);
        m.put("loginProvince", r.get("provinceName"));
        m.put("loginCity", r.get("cityName"));
        m.put("storeInfoVO", store);
        if ("专家".equals(a.jingyingType)) {
            Map<String, Object> expert = new LinkedHashMap<>();
            expert.put("expertId", a.storeAccountId);
            expert.put("storeId", a.storeId);
            expert.put("storeName", a.storeName);
            expert.put("storeEmpId", a.storePersonId);
            expert.put("storeAccountId", a.storeAccountId);
            expert.put("jingyingType", a.jingyingType);
            // the expert's own phone, subtitle and picture (the school's record of the expert)
            SchoolData.Expert e = st.school.expert(a.storeAccountId);
            expert.put("phoneNumStr", a.phone);
            expert.put("subtitle", e == null ? "" : e.subtitle);
            expert.put("menmianImg", e == null ? "" : e.img);
            m.put("bsExpertVO", expert);
        }
        return m;
    }
}
