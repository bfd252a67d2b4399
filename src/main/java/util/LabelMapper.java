/*
 * Translates between numeric or key codes and the Chinese display labels used in the UI. Gender
 * text maps to "0", "1" or "2". Store types are given either as a fixed key string or as a label.
 * For most int codes, 0 and sometimes 1 or 2 get their own label, and any other value falls
 * through to the last label.
 */
package util;

import android.text.TextUtils;

public class LabelMapper {

    /**
     * Unknown maps to "0" and male to "1". Any other text, including null, maps to "2".
     */
    public static String toGenderCode(String gender) {
        if (TextUtils.equals(gender, "未知")) return "0";
        if (TextUtils.equals(gender, "男")) return "1";
        return "2";
    }

    /**
     * Takes either a key or its label and returns the label. Any unmatched input returns the
     * custom-store label. A null argument throws, because a switch on a String dereferences it.
     */
    public static String normalizeStoreType(String storeType) {
        switch (storeType) {
            case "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C":
            case "定制店":
                return "定制店";
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A":
            case "工厂":
                return "工厂";
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B":
            case "面料商":
                return "面料商";
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D":
            case "量体师":
                return "量体师";
            default:
                return "定制店";
        }
    }

    /**
     * Reverse of normalizeStoreType, returning the key; "定制工厂" is also accepted for the factory
     * key. Unmatched input returns the custom-store key, and null throws.
     */
    public static String storeTypeKey(String storeType) {
        switch (storeType) {
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A":
            case "工厂":
            case "定制工厂":
                return "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A";
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B":
            case "面料商":
                return "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B";
            case "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D":
            case "量体师":
                return "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D";
            case "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C":
            case "定制店":
            default:
                return "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C";
        }
    }

    public static boolean hasValue(int value) {
        return value != 0;
    }

    /**
     * Inverse of toGenderCode's numbering: 0 unknown, 1 male, anything else female.
     */
    public static String genderLabel(int gender) {
        if (gender == 0) return "未知";
        if (gender == 1) return "男";
        return "女";
    }

    public static String enableStatusLabel(int enableCate) {
        return enableCate == 0 ? "发放中" : "禁用";
    }

    /**
     * Falls through in order, for example 5 yields "待出账".
     */
    public static String accountEntryLabel(int entryType) {
        if (entryType == 0) return "出账";
        if (entryType == 1) return "待入账";
        if (entryType == 2) return "入账";
        return "待出账";
    }

    public static String processStatusLabel(int state) {
        if (state == 0) return "待处理";
        if (state == 1) return "成功";
        return "失败";
    }

    public static String withdrawStatusLabel(int state) {
        if (state == 0) return "审核中";
        if (state == 1) return "提现成功";
        return "失败，退回余额";
    }

    /**
     * Codes 0 to 2 have fixed reasons; any other value gives "其他".
     */
    public static String refundReasonLabel(int reason) {
        if (reason == 0) return "质量问题";
        if (reason == 1) return "发错/漏发/多发";
        if (reason == 2) return "协商一致退货";
        return "其他";
    }

    public static String invoiceTypeLabel(int invoiceType) {
        return invoiceType == 0 ? "普票" : "增值税发票";
    }

    public static String invoiceStateLabel(int state) {
        if (state == 0) return "待开票";
        if (state == 1) return "已开票";
        return "待确认";
    }

    public static String usedStateLabel(int used) {
        return used == 0 ? "未使用" : "已使用";
    }

    public static String returnTypeLabel(int returnCode) {
        return returnCode == 0 ? "返修" : "换货";
    }
}
