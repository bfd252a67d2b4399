package com.solvirio.and.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.solvirio.and.backend.BackendServer.envelope;
import static com.solvirio.and.backend.BackendServer.ok;

/**
 * The account part beyond the login (LoginEndpoints): applying to join (SMS code, application,
 * its update after a rejection), the audit state, the file upload token and upload, and the
 * account settings (login account, e-mail, phone, password).
 */
final class AccountEndpoints implements Endpoints {

    /** Business type codes the app sends -> the role label the app switches on. */
    static final Map<String, String> ROLES = Map.of(
            "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C", "定制店",
            "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A", "定制工厂",
            "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B", "面料供应商",
            "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D", "量体师");

    /** Application fields as the app sends them -> the UserBean field it reads them back from. */
    static final Map<String, String> FIELDS = new LinkedHashMap<>();

    static {
        for (String f : new String[]{"province", "city", "qu", "addressInfo", "guimo", "businessImg",
                "farenName", "legalPersonPhone", "lianxiPhone", "inCharge", "empIdcard", "storeEmpOpenId", "legalPersonId"}) {
            FIELDS.put(f, f);
        }
        FIELDS.put("zhuyingYewu", "zhuyingyewu");
        FIELDS.put("farenPhone", "legalPersonPhone");
        FIELDS.put("menMianImg", "menmianImg");
        FIELDS.put("idcardZmImg", "idcardzmImg");
        FIELDS.put("idcardFmImg", "idcardfmImg");
        FIELDS.put("jingduStr", "jingdu");
        FIELDS.put("weiduStr", "weidu");
    }

    /** Phones whose register code was checked and that have no account yet: they may apply. */
    final Set<String> verifiedPhones = ConcurrentHashMap.newKeySet();
    /** Upload tokens handed out, and the files received: name -> size in bytes. */
    final Set<String> uploadTokens = ConcurrentHashMap.newKeySet();
    final Map<String, Integer> files = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    @Override
    public void register(BackendServer server) {
        State st = server.state;

        // code to the phone; an account that already applied comes back with it
        server.route("/store/register/send/mobile/code", r -> {
            String phone = r.require("mobileNum", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的手机号");
            st.sendSms(phone);
            Account a = st.findAccount(phone);
            Map<String, Object> m = envelope(true, 200, "短信验证码获取成功");
            m.put("resultData", a == null ? null : LoginEndpoints.userBean(a));
            return m;
        });

        server.route("/store/register/check/mobile/code", r -> {
            String phone = r.require("mobileNum", "请输入手机号");
            if (!st.useSmsCode(phone, r.require("mobileCode", "请输入验证码"))) {
                throw new BackendServer.Fail("验证码错误");
            }
            Account a = st.findAccount(phone);
            if (a == null) {
                verifiedPhones.add(phone);
                return envelope(true, 200, "验证码正确");
            }
            String msg = a.storeStatus == 0 ? "该账号审核已通过！" : a.storeStatus == 1 ? "该账号正在审核中" : "该账号审核未通过";
            Map<String, Object> m = envelope(true, 200, msg);
            m.put("resultData", LoginEndpoints.userBean(a));
            return m;
        });

        // the application: a new store in review, its password set at the first login
        server.route("/store/register/commit", r -> {
            String phone = r.require("phoneNum", "请输入手机号");
            String name = r.require("storeName", "请输入名称");
            if (st.findAccount(phone) != null) throw new BackendServer.Fail("该手机号已申请入驻");
            if (!verifiedPhones.remove(phone)) throw new BackendServer.Fail("请先验证手机号");
            Account a = st.addAccount(phone, null, name);
            apply(a, r);
            return ok(registerBean(a));
        });

        // a rejected application sent again with its corrections
        server.route("/store/register/update/commit", r -> {
            Account a = st.findAccount(r.require("phoneNum", "请输入手机号"));
            if (a == null) throw new BackendServer.Fail("该手机号未申请入驻");
            a.storeName = r.require("storeName", "请输入名称");
            apply(a, r);
            return ok(registerBean(a));
        });

        // file upload: the token, then the upload itself (the form upload of the file store)
        server.route("/api/module/qiniu/token", r -> {
            // the file store's token form: access key, signature, URL-safe Base64 of the upload policy
            String policy = "{\"scope\":\"files\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            // A Qiniu upload token is the access key, an HMAC-SHA1 signature of the encoded
            // policy, and that policy; this stub puts a random UUID where the key and the
            // signature go.
            String token = "stand-in:" + UUID.randomUUID() + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            uploadTokens.add(token);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("token", token);
            m.put("linkAddress", server.url() + "files/");
            return m;
        });
        server.route("/", r -> {
            // Qiniu also refuses a token whose policy deadline has passed; this stub only checks
            // that it handed the token out and never reads the deadline or the scope.
            if (!uploadTokens.contains(r.get("token"))) throw new BackendServer.Fail(401, "invalid upload token");
            String key = r.require("key", "key missing");
            String file = r.get("file");
            if (!file.startsWith("file:")) throw new BackendServer.Fail(400, "file missing");
            // Qiniu stores the file's bytes, while this stub keeps only the byte count that
            // parseMultipart recorded as "file:<length>" under the key.
            files.put(key, Integer.parseInt(file.substring(5)));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("key", key);
            // Qiniu's hash is an ETag computed from the file content; here it is the hex of
            // key.hashCode(), so two different files sent under one key get the same hash.
            m.put("hash", Integer.toHexString(key.hashCode()));
            return m;
        });

        // account settings of the logged-in store
        server.route("/auth/store/info/my/accountSet", r -> {
            Account a = r.session.account;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("storeAccount", a.account);
            m.put("storeAccountEmail", a.email);
            m.put("storeAccountIsUpdate", a.account == null ? 1 : 0);
            m.put("storeAccountIsFirstLogin", a.firstLogin);
            m.put("storeStatus", a.storeStatus);
            m.put("storeStoreAccountPhone", a.phone);
            return ok(m);
        });
        server.route("/auth/store/info/my/update/account", r -> {
            Account a = own(r);
            String name = r.require("account", "请输入绑定账号");
            if (a.account != null) throw new BackendServer.Fail("每个账号只能设置一次，你已经设置过了");
            if (st.findAccount(name) != null) throw new BackendServer.Fail("该账号已被使用");
            a.account = name;
            return ok();
        });
        server.route("/auth/store/info/binding/email", r -> {
            Account a = own(r);
            String email = r.require("email", "请输入要绑定的邮箱");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new BackendServer.Fail("邮箱格式不正确");
            a.email = email;
            return envelope(true, 200, "邮箱绑定成功");
        });
        server.route("/auth/store/info/update/phone/send/code", r -> {
            String phone = r.require("mobileNum", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.Fail("请输入正确的手机号");
            if (st.findAccount(phone) != null) throw new BackendServer.Fail("该手机号已被使用");
            st.sendSms(phone);
            return envelope(true, 200, "短信验证码获取成功");
        });
        server.route("/auth/store/info/update/phone", r -> {
            Account a = own(r);
            String phone = r.require("newPhone", "请输入绑定手机号");
            if (st.findAccount(phone) != null) throw new BackendServer.Fail("该手机号已被使用");
            if (!st.useSmsCode(phone, r.get("mobileCode"))) throw new BackendServer.Fail("验证码错误");
            a.phone = phone;
            return ok();
        });
        server.route("/auth/store/info/edit/password", r -> {
            Account a = own(r);
            String old = r.require("oldPwd", "请输入旧密码");
            String pwd = r.require("newPwd", "请输入新密码");
            if (!old.equals(a.password)) throw new BackendServer.Fail("旧密码错误");
            if (pwd.length() < 6) throw new BackendServer.Fail("请输入 6 位以上账号密码");
            a.password = pwd;
            return envelope(true, 200, "密码修改成功");
        });
    }

    /** The logged-in account, which must be the one the request names. */
    private static Account own(BackendServer.Req r) {
        Account a = r.session.account;
        String id = r.get("storeAccountId");
        if (!id.isEmpty() && !id.equals(a.storeAccountId)) throw new BackendServer.Fail(403, "无权操作该账号");
        return a;
    }

    /** Stores the application's fields on the account and puts it (back) in review. */
    private void apply(Account a, BackendServer.Req r) {
        String role = ROLES.get(r.get("jingyingType"));
        if (role != null) a.jingyingType = role;
        a.storeShopType = r.getInt("storeShopType", a.storeShopType);
        for (Map.Entry<String, String> f : FIELDS.entrySet()) {
            if (r.params.containsKey(f.getKey())) a.profile.put(f.getValue(), r.get(f.getKey()));
        }
        List<String> shop = images(r.get("storeShopImgs"));
        if (shop != null) a.profile.put("storeShopImgs", shop);
        List<String> proof = images(r.get("storeDataProofImgs"));
        if (proof != null) a.profile.put("storeDataProofImgs", proof);
        a.profile.put("storeIsCustomizedGoods", r.getInt("storeIsCustomizedGoods", 0));
        a.profile.put("isHomeLiangti", r.getInt("isHomeLiangti", 0));
        a.profile.put("shengqingDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        a.profile.remove("storeExamineFeedbackDetails");
        a.storeStatus = 1;
    }

    private List<String> images(String json) {
        if (json.isEmpty()) return null;
        return gson.fromJson(json, new TypeToken<List<String>>() { }.getType());
    }

    private static Map<String, Object> registerBean(Account a) {
        Map<String, Object> m = new LinkedHashMap<>(a.profile);
        m.put("storeName", a.storeName);
        m.put("storeId", a.storeId);
        m.put("jingyingType", a.jingyingType);
        return m;
    }
}
