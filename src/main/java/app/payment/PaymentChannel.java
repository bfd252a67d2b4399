/*
 * Contract a payment channel implements, as QWalletPayment does: pay from a JSON credential,
 * accept returning intents, learn the current activity, report support.
 */
package app.payment;

import android.content.Intent;

import com.pingplusplus.android.PaymentActivity;

import org.json.JSONObject;

public interface PaymentChannel {
    void payWithCredential(JSONObject data);
    void handleIntent(Intent intent);
    void setPayActivity(PaymentActivity payActivity);

    boolean isSupported();

    /**
     * 是否支持调起APP支付
     */
    boolean isPaySupported();
}
