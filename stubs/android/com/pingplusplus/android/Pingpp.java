// Stand-in for Ping++ (com.pingplusplus.android.Pingpp), the payment service: createPayment opens
// PaymentActivity for a result, which always answers unpaid.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 5555;

    public static void createPayment(Activity activity, String data) {
        createPayment(activity, data, null);
    }

    public static void createPayment(Activity activity, String data, String qq_wallet_scheme) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, data);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
