/*
 * Shared mutable state for a payment, reached through PaymentInfo.companion.getInstance(), which
 * returns the single instance created in ConfigHolder. Channels and hosts read and write its
 * public fields directly. For example, QWalletPayment reads extraInfo when it builds a request and
 * writes retCode when a response arrives. Values stay until some caller overwrites them.
 */
package app.payment;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 支付Holder
 */
@SuppressWarnings("unused")
public final class PaymentInfo {

    public static final Companion companion = new Companion(null);

    public static final class ConfigHolder {
        public static final ConfigHolder holder = new ConfigHolder();
        public static final PaymentInfo instance = new PaymentInfo(null);

        public final PaymentInfo getInstance() {
            return instance;
        }
    }

    public com.pingplusplus.android.b_2 paymentSdk;
    public PaymentChannel payChannel;
    public PaymentHost payHost;

    /**
     * -10 is the starting value for both codes; QWalletPayment replaces retCode with the response
     * code, or with 0 when the response is not a pay response.
     */
    public int errorCode = -10;

    public int retCode = -10;

    /**
     * When null, QWalletPayment sends "qwallet" followed by its app id instead.
     */
    public String extraInfo;

    public final java.lang.String getPayData() {
        return this.payData;
    }

    public java.lang.String payData;
    public java.lang.String channelCode;
    public java.lang.String orderId;
    public boolean paying;

    public boolean cancelable = true;
    public boolean autoFinish = true;

    public final com.pingplusplus.android.b_2 getPaymentSdk() {
        return this.paymentSdk;
    }

    public final void setPayData(java.lang.String payData) {
        this.payData = payData;
    }

    public final PaymentChannel getPayChannel() {
        return this.payChannel;
    }

    public final void setPayChannel(PaymentChannel payChannel) {
        this.payChannel = payChannel;
    }

    public final PaymentHost getPayHost() {
        return this.payHost;
    }

    public final void setPayHost(PaymentHost payHost) {
        this.payHost = payHost;
    }

    public final java.lang.String getChannelCode() {
        return this.channelCode;
    }

    public final void setChannelCode(java.lang.String channelCode) {
        this.channelCode = channelCode;
    }

    public final java.lang.String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(java.lang.String orderId) {
        this.orderId = orderId;
    }

    public final boolean isPaying() {
        return this.paying;
    }

    public PaymentInfo() {
    }

    public PaymentInfo(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every call yields the same object, so a write made by one caller is seen by all others.
         */
        public final PaymentInfo getInstance() {
            return PaymentInfo.ConfigHolder.holder.getInstance();
        }

    }


}
