/*
 * Maps between user-type labels and keys, and turns integer status codes from the server into
 * Chinese display text for sex, after-sales type, coupons, invoices, options, handling reasons,
 * withdrawals and bills. Every method is a stateless lookup, and each one has a default for
 * unmatched input.
 */
package com.solvirio.and.utils;

import android.text.TextUtils;

public class MyStringUtils {
    //获取用户类型
    public static String getUserType(String userTypeKey) {
        // Accepts either a Chinese label or a type key and returns the label. Anything unmatched
        // gives the custom-store label. A null key throws NullPointerException, because it is a
        // switch on a String.
        String userTypeValue = "定制店";
        switch (userTypeKey) {
            case "量体师":
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D":
                userTypeValue = "量体师";
                break;
            case "面料商":
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B":
                userTypeValue = "面料商";
                break;
            case "定制工厂":
            case "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C":
                userTypeValue = "定制店";
                break;
            case "工厂":
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A":
                userTypeValue = "工厂";
                break;
        }
        return userTypeValue;
    }

    //根据用户类型，返回用户类型key
    public static String getUserTypeValue(String userTypeKey){
        // Reverse of getUserType: a label or a key gives the key. Unmatched input, including the
        // custom-store label itself, falls to the default custom-store key. A null key throws
        // NullPointerException.
        String userTypeValue = "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C";//定制店
        switch (userTypeKey) {
            case "量体师":
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D":
                userTypeValue = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D";//量体师
                break;
            case "面料商":
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B":
                userTypeValue = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B";//面料商
                break;
            case "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C":
                userTypeValue = "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C";//定制店
                break;
            case "工厂":
            case "定制工厂":
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A":
                userTypeValue = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A";//工厂
                break;
        }
        return userTypeValue;
    }


    public static String getSex(String sex) {
        // Inverse of getSex(int): "未知" gives "0" and "男" gives "1". Any other text, including
        // null, gives "2".
        if (TextUtils.equals(sex, "未知")) return "0";
        else if (TextUtils.equals(sex, "男")) return "1";
        return "2";
    }

    //获取性别
    public static String getSex(int sex) {
        // 0 is unknown and 1 is male. Every other value is female.
        if (sex == 0) return "未知";
        if (sex == 1) return "男";
        return "女";
    }

    //获取售后类型
    public static String AlterationType(int AlterationType) {
        // 0 is repair, and any other value is an exchange.
        if (AlterationType == 0) return "返修";
        return "换货";
    }

    //获取优惠券使用记录中的使用状态的类型
    public static String DiscountUseStatus(int DiscountUseStatus) {
        // Only 0 is unused, and every other value counts as used.
        if (DiscountUseStatus == 0) return "未使用";
        return "已使用";
    }

    // 0-待开票 1-已开票 其他-待确认
    public static String InvoiceStatus(int InvoiceStatus) {
        if (InvoiceStatus == 0) return "待开票";
        if (InvoiceStatus == 1) return "已开票";
        return "待确认";
    }

    //    0-普通发票 1-增值税发票
    public static String InvoiceType(int InvoiceType) {
        // 0 is a normal invoice, and any other value is a VAT invoice.
        if (InvoiceType == 0) return "普票";
        return "增值税发票";
    }

    //选择状态，true表示已经选择；false表示未选择
    public static boolean OptionStatus(int Status) {
        // Any non-zero value counts as selected.
        if (Status == 0) return false;
        return true;
    }

    public static String dealMethod(int DealMethod) {
        // 0 is a quality issue, 1 is wrong, missing or extra items, 2 is an agreed return, and
        // anything else is "other".
        if (DealMethod == 0) return "质量问题";
        if (DealMethod == 1) return "发错/漏发/多发";
        if (DealMethod == 2) return "协商一致退货";
        return "其他";
    }

    /**
     * 提现记录的状态   0：审核中 1：提现成功，2：失败，退回余额
     */
    public static String getBillRecordStatus(int billRecordStatus) {
        // Values other than 0 and 1 all show as failed and refunded to balance.
        if (billRecordStatus == 0) return "审核中";
        else if (billRecordStatus == 1) return "提现成功";
        return "失败，退回余额";
    }

    /**
     * @param billStatus 0-待处理 1-成功 其他-失败
     * @return 状态文字
     */
    public static String getBillStatus(int billStatus) {
        String status;
        if (billStatus == 0) status = "待处理";
        else if (billStatus == 1) status = "成功";
        else status = "失败";
        return status;
    }

    /**
     * @param billType 0代表出账 1代表待入账 2入账，其他待出账
     * @return 账单类型文字
     */
    public static String getBillType(int billType) {
        String type;
        if (billType == 0) type = "出账";
        else if (billType == 1) type = "待入账";
        else if (billType == 2) type = "入账";
        else type = "待出账";
        return type;
    }

    /**
     * 获取优惠券的状态
     */
    public static String getDiscountStatus(int DiscountStatus) {
        // Only 0 means the coupon is being issued. Every other value shows as disabled.
        String status = "禁用";
        if (DiscountStatus == 0) status = "发放中";
        return status;
    }
}
