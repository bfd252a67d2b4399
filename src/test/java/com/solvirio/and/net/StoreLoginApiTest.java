/*
 * Calls the store login endpoints through the app's StoreApi client, aimed at the shared server's
 * URL, and blocks on each reply. The first-login test starts from an account with no password: the
 * phone check flags it, a password login fails, and the password is then set with the SMS code the
 * server recorded. The refused-login test passes the call through XApi's transformer and checks
 * that the refusal arrives as an ApiException carrying the server's message. The reset test shows
 * a reset code works only once and that the old password stops working after the reset.
 */
package com.solvirio.and.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.UserInfo;
import com.solvirio.and.backend.Account;
import com.solvirio.and.backend.BackendServer;
import com.solvirio.and.bean.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.StoreApi;
import gd.ApiException;
import qd.SchedulerUtils;

/** The login endpoints through the app's StoreApi against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreLoginApiTest {
    private BackendServer server;
    private StoreApi api;

    @Before
    public void setUp() {
        server = BackendServer.shared();
        // createService points the app's StoreApi at the server's url(), so each call below is
        // answered by that server.
        api = SchedulerUtils.createService(server.url(), StoreApi.class);
    }

    @Test
    public void firstLoginSetsThePasswordWithTheSmsCodeThenLogsIn() {
        // The account is created with a null password, and the check below reports it as a first
        // login (flag 1).
        Account a = server.state.addAccount("13900000011", null, "测试定制店");
        BasicResponse<UserBean> check = api.loginByAccountPhone(a.phone).blockingFirst();
        assertEquals(1, check.getResults().getStoreAccountIsFirstLogin());
        // Until a password is set, a password login is refused.
        assertFalse(api.loginByAccount(a.phone, "abcdef", "", "", "").blockingFirst().isSuccess());

        assertTrue(api.sendSetPasswordCode(a.phone).blockingFirst().isSuccess());
        String code = server.state.lastSmsCode(a.phone);
        // Appending a digit produces a code that cannot match, so the wrong-code message is
        // expected before any password is set.
        BasicResponse<UserInfo> wrongCode = api.registerStoreAccount(a.phone, "abcdef", code + "9", "", "", a.storeAccountId).blockingFirst();
        assertEquals("验证码错误", wrongCode.getResultMsg());

        BasicResponse<UserInfo> set = api.registerStoreAccount(a.phone, "abcdef", code, "广东省", "深圳市", a.storeAccountId).blockingFirst();
        assertTrue(set.getResultMsg(), set.isSuccess());
        assertNotNull(set.getResults().getToken());
        // The reply to setting the password carries a token and the account's own store, so the
        // app is logged in from that point.
        assertEquals(a.storeId, set.getResults().getStoreInfoVO().getStoreId());
        assertTrue(api.loginByAccount(a.phone, "abcdef", "", "广东省", "深圳市").blockingFirst().isSuccess());
    }

    @Test
    public void refusedLoginBecomesApiExceptionWithTheServerMessage() {
        // 13800000001 is an account the server already has, and its password is not "wrong", so
        // this login is refused.
        Throwable error = api.loginByAccount("13800000001", "wrong", "", "", "")
                .compose(XApi.getApiTransformer())
                .test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .errors().get(0);
        assertTrue(error instanceof ApiException);
        assertEquals("账号或密码错误", error.getMessage());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentToThePhone() {
        Account a = server.state.addAccount("13900000012", "old123", "测试定制店");
        // A phone number with no account is refused a reset code.
        assertFalse(api.sendRetrievePasswordCode("13900000099").blockingFirst().isSuccess());
        assertTrue(api.sendRetrievePasswordCode(a.phone).blockingFirst().isSuccess());
        String code = server.state.lastSmsCode(a.phone);
        assertTrue(api.retrievePassword(a.phone, code, "new456").blockingFirst().isSuccess());
        // a code is good for one use
        assertFalse(api.retrievePassword(a.phone, code, "other789").blockingFirst().isSuccess());
        // After the reset, the old password is refused and only the new one logs in.
        assertFalse(api.loginByAccount(a.phone, "old123", "", "", "").blockingFirst().isSuccess());
        assertTrue(api.loginByAccount(a.phone, "new456", "", "", "").blockingFirst().isSuccess());
    }
}
