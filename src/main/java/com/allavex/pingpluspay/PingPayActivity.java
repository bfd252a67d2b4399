/*
 * Starts a Ping++ payment for a charge string passed in the intent and closes after a successful
 * payment result. Both launchers put the charge under "data" with type 0, and onCreate uses type
 * to choose the createPayment overload. onActivityResult forwards every result to
 * ActivityResultDispatcher before it reads the Ping++ payment extras.
 */
package com.allavex.pingpluspay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.pingplusplus.android.Pingpp;

import result.ActivityResultDispatcher;

public class PingPayActivity extends AppCompatActivity {

    public static void launch(Activity activity, String data) {
        Intent intent = new Intent(activity, PingPayActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", 0);
        activity.startActivity(intent);
    }

    public static void launchFromContext(Context context, String data) {
        Intent intent = new Intent(context, PingPayActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", 0);
        // Needed when an activity is started from a non-Activity context such as an Application or
        // Service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 转发页面返回结果
        ActivityResultDispatcher.getInstance().dispatch(requestCode, resultCode, data);

        // 支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK finishes the screen; any other result code leaves it open.
            if (resultCode == Activity.RESULT_OK) {
                // pay_result, error_msg and extra_msg are only logged here and are not passed back
                // to the caller that launched the screen.
                String result = data.getExtras().getString("pay_result");// 支付结果
                // 错误信息
                String errorMsg = data.getExtras().getString("error_msg");
                // 额外信息
                String extraMsg = data.getExtras().getString("extra_msg");

                Log.d(TAG, "Ping++ 支付结果：" + "result=" + result + " errorMsg=" + errorMsg + " " + "extraMsg=" + extraMsg);
                finish();
            }
        }
    }

    private static final String TAG = "PingPayActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chargeInfo = getIntent().getStringExtra("data");
        // data 是 charge 对象的字符串，直接传递给 Ping++ SDK。
        int type = getIntent().getIntExtra("type", 0);

        // Any type other than 0 uses the overload that takes the extra scheme argument.
        if (type == 0) {
            Pingpp.createPayment(this, chargeInfo);
        } else {
            // 附带 QQ 钱包回调 scheme
            Pingpp.createPayment(this, chargeInfo, "qwallet01234567890");
        }
    }
}
