/*
 * Turns raw values into display text: money amounts with up to two decimals and a yuan sign, and
 * fixed status, type, payment and unit codes into Chinese labels. Each code method falls back to a
 * default label for values it does not list.
 */
package util;

import android.text.TextUtils;

import java.util.Formatter;
import java.util.Locale;

/**
 * 格式化
 */

public class FormatUtils {
    /**
     * Rounds to two decimals, then strips trailing zeros and a bare dot. For example, 12.50
     * becomes "12.5", 3.00 becomes "3" and 0.10 becomes "0.1". Formatter uses Locale.US, so the
     * point is always '.', whatever the device's locale.
     */
    public static String doubleFormat(double data) {
        Formatter formatter = new Formatter(Locale.US);
        String result = formatter.format("%.2f", data).toString();
        // "%.2f" always yields exactly two digits after the point, so at most two zeros are
        // stripped and the point stops any further stripping: 100.00 becomes "100", not "1".
        if (result.charAt(result.length() - 1) == '0') {
            result = result.substring(0, result.length() - 1);
        }
        if (result.charAt(result.length() - 1) == '0') {
            result = result.substring(0, result.length() - 1);
        }
        if (result.charAt(result.length() - 1) == '.') {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Both "ENABLE" and "0" map to "0"; any other value, null included, maps to "1".
     */
    public static String getIsEnable(String status) {
        return TextUtils.equals(status, "ENABLE") || TextUtils.equals(status, "0") ? "0" : "1";
    }

    /**
     * "wx" and "zfb" pick the first two labels; every other value, null included, falls through to
     * the cash label.
     */
    public static String getPayTypeStr(String payType) {
        return TextUtils.equals(payType, "wx") ? "微信支付" : (TextUtils.equals(payType, "zfb") ? "支付宝支付" : "现金支付");
    }


    public static String getPriceStr(double money) {
        return "¥" + doubleFormat(money);
    }

    public static String getUserType(String userType) {
        // Four fixed type codes map to role labels; any other code, or null, is returned
        // unchanged.
        if (TextUtils.equals(userType, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D")) {
            return "量体师";
        } else if (TextUtils.equals(userType, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B")) {
            return "面料商";
        } else if (TextUtils.equals(userType, "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C")) {
            return "定制店";
        } else if (TextUtils.equals(userType, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A")) {
            return "工厂";
        }
        return userType;
    }

    public static String getAppointStatus(int appointStatus, int type) {
        // Status 1 is split by type: type 1 gives the in-store measuring text and any other type
        // gives the home-visit text. 0 is pending, 2 is cancelled, and every other value,
        // negatives included, reads as measuring done.
        if (appointStatus == 1) {
            if (type == 1) {
                return "已确认，待到店量体";
            } else {
                return "已确认，待上门量体";
            }
        } else if (appointStatus == 0) {
            return "待确认";
        } else if (appointStatus == 2) {
            return "已取消";
        } else {
            return "已完成量体";
        }
    }

    public static String getCoorperateStatus(int status) {
        // 0 is active cooperation, 1 is awaiting review, and any other value shows as rejected.
        if (status == 0) {
            return "合作中";
        } else if (status == 1) {
            return "待审核";
        } else {
            return "审核不通过";
        }
    }

    public static String getPeltaLiaStatus(int status) {
        // -1 means not yet joined; values above 2 or below -1 all show as disabled.
        if (status == -1) {
            return "未入驻";
        } else if (status == 0) {
            return "申请通过，已入驻";
        } else if (status == 1) {
            return "审核中";
        } else if (status == 2) {
            return "审核拒绝";
        } else {
            return "禁用";
        }
    }

    public static String getOrderDetailStatus(int orderStatus) {
        // Codes 1 to 9 run from unpaid to cancelled; anything else yields an empty string.
        if (orderStatus == 1) {
            return "未付款";
        } else if (orderStatus == 2) {
            return "已付款未发货";
        } else if (orderStatus == 3) {
            return "已发货待收货";
        } else if (orderStatus == 4) {
            return "已收货待评价";
        } else if (orderStatus == 5) {
            return "售后中";
        } else if (orderStatus == 6) {
            return "退款中";
        } else if (orderStatus == 7) {
            return "交易成功";
        } else if (orderStatus == 8) {
            return "交易失败";
        } else if (orderStatus == 9) {
            return "订单已取消";
        }
        return "";
    }

    public static String getOrderType(int orderType) {
        // 0 is the store's own order; any other value is a factory order.
        return orderType == 0 ? "自有订单" : "工厂订单";
    }

    public static String getUnitStr(int unit) {
        // Only 1 selects inches; 0 and every unknown code give centimetres.
        if (unit == 0) {
            return "CM";
        } else if (unit == 1) {
            return "IN";
        } else {
            return "CM";
        }
    }

}
