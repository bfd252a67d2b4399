/*
 * Starts a Ping++ payment for a charge and turns the payment screen's activity result into a
 * PayResultEvent for the caller. The single instance registers itself with
 * ActivityResultDispatcher when it is created and keeps one pending callback. onActivityResult
 * ignores results that are not for the payment request, clears the callback, maps pay_result to a
 * code and calls it.
 */
package pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.allavex.pingpluspay.PingPayActivity;
import com.pingplusplus.android.Pingpp;

import result.ActivityResultDispatcher;

/**
 * Pays a charge through Ping++ (PingPayActivity) and hands its pay_result to the caller as a
 * PayResultEvent: success 200, cancel 1, unknown 2 (still processing), fail/invalid -1.
 */
public class PayManager implements ActivityResultDispatcher.Listener {

    public interface PayCallback {
        void onResult(PayResultEvent event);
    }

    private static final PayManager INSTANCE = new PayManager();

    /**
     * Only one payment is pending at a time; a second startPay replaces the callback of the first.
     */
    private PayCallback callback;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    private PayManager() {
        // Registered once, because the constructor runs only for the static instance.
        ActivityResultDispatcher.getInstance().register(this);
    }

    public void pay(Context context, String charge, PayCallback callback) {
        startPay(context, charge, callback);
    }

    public void startPay(Context context, String charge, PayCallback callback) {
        this.callback = callback;
        if (context instanceof Activity) {
            PingPayActivity.launch((Activity) context, charge);
        } else {
            PingPayActivity.launchFromContext(context, charge);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other requests, results that are not OK, and missing data leave the pending callback in
        // place.
        if (requestCode != Pingpp.REQUEST_CODE_PAYMENT || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        PayCallback target = callback;
        // Cleared before the call, so each callback gets at most one result.
        callback = null;
        if (target == null) {
            return;
        }
        String result = data.getStringExtra("pay_result");
        String msg = data.getStringExtra("extra_msg");
        int code;
        // For example, pay_result "cancel" gives code 1, while a null or unlisted value gives -1.
        if ("success".equals(result)) {
            code = 200;
        } else if ("cancel".equals(result)) {
            code = 1;
        } else if ("unknown".equals(result)) {
            code = 2;
        } else {
            code = -1;
        }
        target.onResult(new PayResultEvent(code, msg));
    }
}
