/*
 * Keeps one PaySdk per process and a static application Context, with helpers on the static
 * companion. getOrCreate fetches the holder's instance. Only when no context is stored yet does it
 * save the caller's application context and pass it to initContext; later calls return the same
 * object. The companion also draws bounded random integers, which are used for order numbers, and
 * asks the PackageManager whether a package is installed.
 */
package app.payment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

/**
 *
 * 唯一默认初始化
 */
public final class PaySdk {

    public static Context appContext;

    public static final class InstanceHolder {
        public static final InstanceHolder holder = new InstanceHolder();
        /**
         * Built the first time InstanceHolder is touched, so its constructor sees whatever context
         * setAppContext stored before then; if that is null, initContext is skipped.
         */
        public static final PaySdk instance = new PaySdk(PaySdk.getAppContext());

        public final PaySdk getInstance() {
            return instance;
        }

    }

    public static final Companion companion = new Companion(null);


    public PaySdk(Context context) {
        if (context != null) {
            initContext(context);
        }
    }

    /**
     * 应用全局上下文
     */
    public final static Context getAppContext() {
        return PaySdk.appContext;
    }

    public static final void setAppContext(Context appContext) {
        PaySdk.appContext = appContext;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int randomInt(int minNum, int maxNum) {
            // The result lies in [minNum, maxNum - 1]: for 1000 and 9999, nextInt(8999) gives
            // 0..8998, so the result is 1000..9998.
            return new Random().nextInt(maxNum - minNum) + minNum;
        }

        public final PaySdk getOrCreate(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            PaySdk paySdk = InstanceHolder.holder.getInstance();
            // Only the first call stores a context, and it stores the application context, so the
            // static field does not hold the caller's activity.
            if (PaySdk.getAppContext() == null) {
                PaySdk.setAppContext(context.getApplicationContext());
                paySdk.initContext(PaySdk.getAppContext());
            }
            return paySdk;
        }

        /**
         * 判断是否安装了指定APP
         */
        public final boolean isPackageInstalled(Context context, String packageName) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(packageName, "packageName");
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager()
                        .getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                PingLog.logException(e);
            }
            // A missing package surfaces as NameNotFoundException, which is logged and turns into
            // false.
            return packageInfo != null;
        }
    }


    public final String getDefaultId() {
        return "00_NULL";
    }

    public final void initContext(Context context) {

    }

}
