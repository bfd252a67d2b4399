/*
 * Contract for a payment host; it mirrors the channel's pay, intent and activity methods and adds
 * an integer pay status.
 */
package app.payment;

import android.content.Intent;

import com.pingplusplus.android.PaymentActivity;

import org.json.JSONObject;

/**
 * 支付宿主
 */
public interface PaymentHost {
    int getPayStatus();
    void payWithCredential(JSONObject data);
    void handleIntent(Intent intent);
    void setPayActivity(PaymentActivity payActivity);

    /**
     * 是否支持调起APP支付
     */
    boolean isPaySupported();
}
