/*
 * Turns numbers and server codes into display strings: prices, user types, payment types, enable
 * flags, appointment, cooperation, settlement, order and unit labels. Each method is a pure lookup
 * or format with a fallback for unmatched input.
 */
package com.solvirio.and.utils;

import android.text.TextUtils;

import java.util.Formatter;
import java.util.Locale;

/**
 * Describe: 字符串公用帮助类
 */
public class LwStringHelper {
    public static String getPriceStr(double price) {
        // Example: 12.50 gives "¥12.5", and 3 gives "¥3".
        return "¥" + LwStringHelper.doubleFormat(price);
    }

    /**
     * Formats to two decimals, then trims trailing zeros and a bare dot. Locale.US keeps the
     * separator as '.'. "%.2f" always leaves two decimals, so only fractional zeros are removed.
     * Examples: 12.5 → "12.50" → "12.5"; 10 → "10.00" → "10.0" → "10." → "10"; 2.34 stays "2.34".
     */
    public static String doubleFormat(double num) {
        String result = new Formatter(Locale.US).format("%.2f", num).toString();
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
     * Maps each of the four type keys to its Chinese label. Any other value, including null, is
     * returned unchanged.
     */
    public static String getUserType(String userTypeKey) {
        if (TextUtils.equals(userTypeKey, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D")) {
            return "量体师";
        }
        if (TextUtils.equals(userTypeKey, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B")) {
            return "面料商";
        }
        if (TextUtils.equals(userTypeKey, "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C")) {
            return "定制店";
        }
        if (TextUtils.equals(userTypeKey, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A")) {
            return "工厂";
        }
        return userTypeKey;
    }

    public static String getPayTypeStr(String payType) {
        // Only "wx" means WeChat and only "zfb" means Alipay. Every other value, including null,
        // is shown as cash.
        return TextUtils.equals(payType, "wx") ? "微信支付" : TextUtils.equals(payType, "zfb") ? "支付宝支付" : "现金支付";
    }

    public static String getIsEnable(String info) {
        // "ENABLE" or "0" gives "0". Every other value, including null, gives "1".
        return TextUtils.equals(info, "ENABLE") || TextUtils.equals(info, "0") ? "0" : "1";
    }

    /**
     * Status 1 is confirmed, and appointmentType 1 then means in-store measuring while any other
     * type means on-site. Status 0 is pending, 2 is cancelled, and any other value, negatives
     * included, is treated as measuring completed.
     */
    public static String getAppointStatus(int status, int appointmentType) {
        if (status == 1) {
            if (appointmentType == 1) return "已确认，待到店量体";
            return "已确认，待上门量体";
        }
        if (status == 0) {
            return "待确认";
        }
        if (status == 2) {
            return "已取消";
        }
        return "已完成量体";
    }

    /**
     * 0 means cooperating and 1 means pending review. Any other value is shown as rejected.
     */
    public static String getCoorperateStatus(int status) {
        if (status == 0) return "合作中";
        if (status == 1) return "待审核";
        return "审核不通过";
    }

    //-1：未入驻 0：申请通过，已入驻 1：审核中 2：审核拒绝 其他：禁用
    public static String getPeltaLiaStatus(int logStatus) {
        if (logStatus == -1) {
            return "未入驻";
        } else if (logStatus == 0) {
            return "申请通过，已入驻";
        } else if (logStatus == 1) {
            return "审核中";
        } else if (logStatus == 2) {
            return "审核拒绝";
        }
        return "禁用";
    }

    /**
     * Codes 1 to 9 map to order stages. Any other code gives an empty string.
     */
    public static String getOrderDetailStatus(int status) {
        String statusStr = "";
        switch (status) {
            case 1:
                statusStr = "未付款";
                break;
            case 2:
                statusStr = "已付款未发货";
                break;
            case 3:
                statusStr = "已发货待收货";
                break;
            case 4:
                statusStr = "已收货待评价";
                break;
            case 5:
                statusStr = "售后中";
                break;
            case 6:
                statusStr = "退款中";
                break;
            case 7:
                statusStr = "交易成功";
                break;
            case 8:
                statusStr = "交易失败";
                break;
            case 9:
                statusStr = "订单已取消";
                break;
        }
        return statusStr;
    }

    public static String getOrderType(int goodsType) {
        // 0 is the shop's own order and any other value is a factory order. Both branches
        // overwrite the initial value.
        String goodsTypeStr = "自有订单";
        if (goodsType == 0) {
            goodsTypeStr = "自有订单";
        } else {
            goodsTypeStr = "工厂订单";
        }
        return goodsTypeStr;
    }

    /**
     * Unknown unit codes fall back to "CM", the same as 0.
     */
    public static String getUnitStr(int unit) {
//         0：厘米单位，1：英寸单位
        if (unit == 0) {
            return "CM";
        } else if (unit == 1) {
            return "IN";
        }
        return "CM";
    }

}
