/*
 * Calls StoreApi's registration endpoints directly against the shared BackendServer, reading SMS
 * codes and account fields back from server.state. The first test walks the order the server
 * enforces: a commit refused before verification, a code sent, a wrong code refused and the right
 * one accepted, then a commit and a refused second commit. The other tests seed accounts in a
 * chosen storeStatus and check how the code endpoints and commitRegisterUpdate answer.
 */
package com.solvirio.and.module.common.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.allavex.common.base.BasicResponse;
import com.solvirio.and.backend.Account;
import com.solvirio.and.backend.BackendServer;
import com.solvirio.and.bean.UserBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import app.network.StoreApi;
import qd.SchedulerUtils;

/** The rules of applying to join, through the app's StoreApi against the backend stand-in. */
public class AccountApiTest {
    /**
     * One server is shared by every test, so each test uses its own phone number to keep the
     * accounts apart.
     */
    private final BackendServer server = BackendServer.shared();
    private final StoreApi api = SchedulerUtils.createService(server.url(), StoreApi.class);

    /**
     * Builds the form map sent by both commitRegister and commitRegisterUpdate; only the phone
     * varies, so the store name is the value a resubmit is checked against.
     */
    private Map<String, String> application(String phone) {
        Map<String, String> m = new HashMap<>();
        m.put("phoneNum", phone);
        m.put("storeName", "福田定制店");
        m.put("jingyingType", "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C");
        m.put("storeShopType", "1");
        m.put("inCharge", "李四");
        return m;
    }

    @Test
    public void applicationNeedsTheCheckedCodeAndPutsTheStoreInReview() {
        String phone = "13900000041";
        // Committing before any code check is refused with the verify-phone message, so the steps
        // below must run in this order.
        assertEquals("请先验证手机号", api.commitRegister(application(phone)).blockingFirst().getResultMsg());
        assertTrue(api.sendRegisterMobileCode(phone).blockingFirst().isSuccess());
        String code = server.state.lastSmsCode(phone);
        // Appending a digit to the real code guarantees a mismatch, so the wrong-code answer is
        // certain.
        assertEquals("验证码错误", api.validateRegisterMobileCode(phone, code + "1").blockingFirst().getResultMsg());
        assertEquals("验证码正确", api.validateRegisterMobileCode(phone, code).blockingFirst().getResultMsg());
        assertTrue(api.commitRegister(application(phone)).blockingFirst().isSuccess());
        // The lookup by phone then reports storeStatus 1 and a first-login flag of 1, and it maps
        // the form's business-type key to the shop type name.
        BasicResponse<UserBean> check = api.loginByAccountPhone(phone).blockingFirst();
        assertEquals(1, check.getResults().getStoreStatus());
        assertEquals(1, check.getResults().getStoreAccountIsFirstLogin());
        assertEquals("定制店", check.getResults().getJingyingType());
        // A second commit for a phone that already applied is refused.
        assertEquals("该手机号已申请入驻", api.commitRegister(application(phone)).blockingFirst().getResultMsg());
    }

    @Test
    public void codeCheckOfAnAppliedPhoneAnswersItsAuditState() {
        Account a = server.state.addAccount("13900000042", null, "审核中定制店");
        // Setting storeStatus directly on the server's Account changes what the endpoints answer,
        // without any request.
        a.storeStatus = 1;
        // an application is not sent twice: the code request answers the store that already applied
        BasicResponse<UserBean> sent = api.sendRegisterMobileCode(a.phone).blockingFirst();
        assertEquals(a.storeAccountId, sent.getResults().getStoreAccountId());
        BasicResponse<UserBean> checked = api.validateRegisterMobileCode(a.phone, server.state.lastSmsCode(a.phone)).blockingFirst();
        assertEquals("该账号正在审核中", checked.getResultMsg());
        // With status 0 the same code check gives the approved answer. A new code is requested
        // first because the check reads the code last sent.
        a.storeStatus = 0;
        api.sendRegisterMobileCode(a.phone).blockingFirst();
        assertEquals("该账号审核已通过！", api.validateRegisterMobileCode(a.phone, server.state.lastSmsCode(a.phone)).blockingFirst().getResultMsg());
    }

    @Test
    public void rejectedApplicationIsSentAgainIntoReview() {
        Account a = server.state.addAccount("13900000043", null, "旧名称");
        a.storeStatus = 2;
        a.profile.put("storeExamineFeedbackDetails", "营业执照不清晰");
        // On a rejected account, commitRegisterUpdate moves it back to status 1, replaces the
        // store name with the form's, and clears the stored rejection feedback.
        assertTrue(api.commitRegisterUpdate(application(a.phone)).blockingFirst().isSuccess());
        assertEquals(1, a.storeStatus);
        assertEquals("福田定制店", a.storeName);
        assertFalse(a.profile.containsKey("storeExamineFeedbackDetails"));
    }
}
