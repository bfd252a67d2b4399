// Stand-in for Ping++'s PaymentActivity (com.pingplusplus.android): no payment channel can be
// reached here, so it finishes at once with pay_result "fail": a payment never goes through.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("pay_result", "fail");
        result.putExtra("error_msg", "channel_unavailable");
        result.putExtra("extra_msg", "支付服务不可用");
        setResult(RESULT_OK, result);
        finish();
    }
}
