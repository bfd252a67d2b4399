/*
 * Payment channel that builds a request from a JSON credential, hands it to an open API client
 * bound to one app id, and reports the response to a PaymentActivity. The constructor must receive
 * a PaymentActivity as its context, because the response callback e throws when paymentActivity is
 * null. setPayActivity records a different activity as pending. If one is pending when the
 * response arrives, it is finished instead of receiving the result. The response code is also
 * copied into the shared PaymentInfo.
 */
package app.payment;

import android.content.Context;
import android.content.Intent;

import com.pingplusplus.android.PaymentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;

/**
 * QWallet payment channel.
 */
public final class QWalletPayment implements tf.b_2, PaymentChannel {


    public PaymentActivity pendingActivity;
    public String appId;
    public final tf.a_2 openApi;
    public PaymentActivity paymentActivity;

    public QWalletPayment(Context context, String appId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appId, "appId");
        this.appId = appId;
        // The client is tied to the application context and this app id for the life of the
        // channel.
        tf.a_2 openApi = tf.c_2.a(context.getApplicationContext(), this.appId);
        Intrinsics.checkExpressionValueIsNotNull(openApi, "OpenApiFactory.getInstan\u2026pplicationContext, appId)");
        this.openApi = openApi;
        if (context instanceof PaymentActivity) {
            this.paymentActivity = (PaymentActivity) context;
        }
    }

    @Override
    public void payWithCredential(JSONObject data) {
        Intrinsics.checkParameterIsNotNull(data, "credentialData");
        vf.a_2 a2 = new vf.a_2();
        // Two requests built in the same millisecond differ only by the random suffix of the order
        // number.
        a2.c = this.createOrderNumber();
        PaymentInfo.Companion paymentInfo = PaymentInfo.companion;
        java.lang.String extraInfo = paymentInfo.getInstance().extraInfo == null ? "qwallet" + this.appId : paymentInfo.getInstance().extraInfo;
        a2.d = extraInfo;
        a2.e = "";
        a2.f = "";
        // Seconds, not milliseconds, since the epoch.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        a2.i = currentTimeMillis;
        a2.k = "HMAC-SHA1";
        // optString returns an empty string for a missing key, so an incomplete credential still
        // builds a request rather than throwing.
        String bargainorId = data.optString("bargainor_id");
        a2.j = bargainorId;
        String apiId = this.appId;
        a2.a = apiId;
        String nonce = data.optString("nonce");
        a2.h = nonce;
        String sign = data.optString("sign");
        a2.l = sign;
        String tokenId = data.optString("token_id");
        a2.g = tokenId;
        // The request goes to openApi only when a2.a() returns true; otherwise the method returns
        // without sending anything.
        boolean isSendPayReq = a2.a();
        if (isSendPayReq) {
            this.openApi.d(a2);
        }
    }

    @Override
    public boolean isSupported() {
        return this.openApi.a();
    }

    @Override
    public boolean isPaySupported() {
        return this.openApi.b("pay");
    }

    @Override
    public void handleIntent(Intent intent) {
        this.openApi.c(intent, this);
    }

    @Override
    public void setPayActivity(PaymentActivity payActivity) {
        Intrinsics.checkParameterIsNotNull(payActivity, "payActivity");
        boolean sameActivity = Intrinsics.areEqual(payActivity, this.paymentActivity);
        // Only a different activity is stored; passing the same one leaves pendingActivity as it
        // was.
        if (sameActivity == false) {
            PingLog.logTrace("payActivity not equals paymentActivity");
            this.pendingActivity = payActivity;
        }
    }

    /**
     * Open API response callback.
     */
    @Override
    public void e(uf.b_2 resp) {
        Intrinsics.checkParameterIsNotNull(resp, "response");
        // Defaults used when resp is not a vf.b_2: code 0, empty message, failure.
        int i = 0;
        String retMsg = "";
        boolean isSuc = false;
        java.lang.String message = "response is not PayResponse.";
        if (resp instanceof vf.b_2) {
            String api = ((uf.b_2) resp).c;
            vf.b_2 payResponse = (vf.b_2) resp;
            message = " apiName:" + api + " serialnumber:" + payResponse.j + " isSucess:" + payResponse.c() + " retCode:" + ((uf.b_2) resp).a + " retMsg:" + ((uf.b_2) resp).b;
            isSuc = payResponse.c();
            retMsg = ((uf.b_2) resp).b;
            Intrinsics.checkExpressionValueIsNotNull(retMsg, "payResponse.retMsg");
            i = ((uf.b_2) resp).a;
            // Payment details are appended only for a successful response for which d() is false.
            if (payResponse.c() && !payResponse.d()) {
                message += " transactionId:" + payResponse.e + " payTime:" + payResponse.f + " callbackUrl:" + payResponse.h + " totalFee:" + payResponse.g + " spData:" + payResponse.i + "";
            }
        }
        PingLog.logMessage(message);
        if (this.paymentActivity == null) {
            Intrinsics.throwNpe();
        }
        PaymentActivity paymentActivity = this.paymentActivity;
        if (paymentActivity == null) {
            Intrinsics.throwNpe();
        }
        // Clears the activity's c field and records the code in PaymentInfo before choosing who
        // gets the result, so both happen even when a pending activity is finished.
        paymentActivity.c = 0;
        PaymentInfo.companion.getInstance().retCode = i;
        // A pending activity is finished and cleared, and on this path the result is never passed
        // to k.
        if (this.pendingActivity != null) {
            pendingActivity.finish();
            this.pendingActivity = null;
            return;
        }
        if (this.paymentActivity == null) {
            Intrinsics.throwNpe();
        }
        PaymentActivity paymentActivity2 = this.paymentActivity;
        if (paymentActivity2 == null) {
            Intrinsics.throwNpe();
        }
        paymentActivity2.k(isSuc, retMsg, i);

    }

    public final String createOrderNumber() {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ENGLISH");
        // Joins epoch milliseconds with a random 1000..9998; for example, 1234567890123 and 4321
        // give "12345678901234321".
        String orderNumber = String.format(locale, "%d%d", Arrays.copyOf(new Object[]{System.currentTimeMillis(), PaySdk.companion.randomInt(1000, 9999)}, 2));
        Intrinsics.checkExpressionValueIsNotNull(orderNumber, "java.lang.String.format(locale, format, *args)");
        return orderNumber;
    }
}
