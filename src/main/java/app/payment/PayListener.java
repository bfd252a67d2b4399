/*
 * Callback contract for a payment flow: a start signal, the JSON result, and a handler for
 * incoming intents that returns a boolean.
 */
package app.payment;

import android.content.Intent;

import org.json.JSONObject;

public interface PayListener {

    void onStart();

    /**
     * 支付结果回调
     */
    void onResult(JSONObject response);

    /**
     * 外部应用返回
     */
    boolean handleIntent(Intent intent);
}
