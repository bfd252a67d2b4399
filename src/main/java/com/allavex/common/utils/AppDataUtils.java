/*
 * Keeps the signed-in account's profile in the "user_info" preferences file and app-wide flags in
 * "app_constant", with a static getter or setter for each key. Login data enters through
 * saveUserInfo. It writes the token, then the store fields, then the expert fields into one editor
 * and applies it once. Single setters can later patch individual keys. Role checks compare the
 * stored business-type name or the shop-type number with fixed values. logout and
 * kickOutOtherDeviceLogin post chat-state events on RxBus and then wipe the user files, while
 * app_constant survives.
 */
package com.allavex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.allavex.common.bean.BsExpertVOBean;
import com.allavex.common.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import chat.ChatStateEvent;

import androidx.collection.ArraySet;

import app.events.RxBus;

/**
 * Holds no fields; every value round-trips through SharedPreferences, whose in-memory copy is
 * updated at once even when the disk write is asynchronous, so a getter called right after a
 * setter already sees the new value.
 */
public final class AppDataUtils {

    public static String getProvince() {
        return SPUtils.getInstance("user_info").getString("province");
    }

    public static void setStoreAccountId(String value) {
        SPUtils.getInstance("user_info").put("storeAccountId", value);
    }

    public static String getProvinceId() {
        return SPUtils.getInstance("user_info").getString("provinceId");
    }

    public static void setStoreName(String value) {
        SPUtils.getInstance("user_info").put("storeName", value);
    }

    public static void setStoreShopImgs(List<String> imgs) {
        // Converting to a set drops duplicate paths and the list order: [a, a, b] is stored as two
        // entries, and getStoreShopImgs returns them in the set's order. The capitalised key must
        // match the one used by saveStoreInfo and getStoreShopImgs.
        SPUtils.getInstance("user_info").put("StoreShopImgs", new ArraySet<>(imgs));
    }

    public static String getStoreAccountId() {
        return SPUtils.getInstance("user_info").getString("storeAccountId");
    }

    public static void setStoreZhuying(String value) {
        SPUtils.getInstance("user_info").put("storeZhuying", value);
    }

    public static String getFullAddress() {
        // Province gates the whole result: with no province the method returns an empty string
        // even if a city or district is stored. Parts are joined without separators, so province
        // A, an empty city and district C give AC.
        String fullAddress = "";
        SPUtils spUtils = SPUtils.getInstance("user_info");
        if (!TextUtils.isEmpty(spUtils.getString("province"))) {
            fullAddress = spUtils.getString("province");
            if (!TextUtils.isEmpty(spUtils.getString("city"))) {
                fullAddress += spUtils.getString("city");
            }
            if (!TextUtils.isEmpty(spUtils.getString("district"))) {
                fullAddress += spUtils.getString("district");
            }
        }
        return fullAddress;
    }

    public static void setStoreStoreAccountPhone(String value) {
        SPUtils.getInstance("user_info").put("storeStoreAccountPhone", value);
    }

    public static int getStoreCustomizedGoods() {
        // Returns the raw value stored by saveStoreInfo or setStoreCustomizedGoods; when neither
        // has run, SPUtils' int default of -1 comes back.
        return SPUtils.getInstance("user_info").getInt("storeCustomizedGoods");
    }

    public static boolean isCustomizedGoods() {
        // Reads the boolean derived from the raw value, true only when that value was 2;
        // isStoreCustomizedGoods reads the same key.
        return SPUtils.getInstance("user_info").getBoolean("storeIsCustomizedGoods");
    }

    /**
     * Only fills the caller's editor; saveUserInfo applies it after both save methods have run.
     * Many keys here are also written by saveStoreInfo, and because saveUserInfo calls this one
     * second, the expert values win for those keys when both beans are present.
     */
    public static void saveExpertInfo(final BsExpertVOBean expertVO, SharedPreferences.Editor editor) {
        editor.putString("expertId", expertVO.getExpertId());
        editor.putFloat("takeProportion", expertVO.getTakeProportion());
        editor.putInt("tariffStandard", expertVO.getTariffStandard());
        // The same phone getter feeds both this key and storeStoreAccountPhone below.
        editor.putString("contactPhone", expertVO.getPhoneNumStr());
        editor.putFloat("score", expertVO.getScore());
        editor.putString("storeId", expertVO.getStoreId());
        editor.putString("storeMenmianImg", expertVO.getMenmianImg());
        editor.putString("storeAccountId", expertVO.getStoreAccountId());
        editor.putString("storeName", expertVO.getStoreName());
        editor.putString("storeAccount", expertVO.getStoreAccount());
        editor.putString("storeJingyingTypeName", expertVO.getJingyingType());
        editor.putString("storeJingyingTypeId", expertVO.getJingyingTypeId());
        editor.putString("storeStoreAccountPhone", expertVO.getPhoneNumStr());
        editor.putString("province", expertVO.getProvince());
        editor.putString("city", expertVO.getCity());
        editor.putString("district", expertVO.getQu());
        // Concatenating with an empty string turns each id into text, which is why getProvinceId,
        // getCityId and getDistrictId read them back with getString.
        editor.putString("provinceId", "" + expertVO.getProId());
        editor.putString("cityId", "" + expertVO.getCityId());
        editor.putString("districtId", "" + expertVO.getQuId());
        editor.putString("area", expertVO.getAddressInfo());
        editor.putString("storeZhuying", expertVO.getZhuyingyewu());
        editor.putString("storeDesc", expertVO.getStoreDesc());
        editor.putString("longitude", expertVO.getJingdu());
        editor.putString("latitude", expertVO.getWeidu());
        editor.putString("storePersonId", expertVO.getStoreEmpId());
        editor.putString("expertSubtitle", expertVO.getSubtitle());
    }

    public static List<String> getStoreDataProofImgs() {
        SPUtils spUtils = SPUtils.getInstance("user_info");
        // Callers of SharedPreferences must not modify the set returned by getStringSet, so it is
        // copied into a new list. An absent key yields an empty list through the supplied empty
        // default.
        return new ArrayList<>(spUtils.getStringSet("storeDataProofImgs", new ArraySet<>()));
    }

    /**
     * Nothing is saved until the caller applies or commits the editor; the keys written here are
     * the ones most getters in this class read.
     */
    public static void saveStoreInfo(final UserInfo.StoreInfoVOBean storeInfoVO, SharedPreferences.Editor editor) {
        editor.putString("storeId", storeInfoVO.getStoreId());
        editor.putString("storePersonId", storeInfoVO.getStoreEmpId());
        editor.putString("storeEmpOpenId", storeInfoVO.getStoreEmpOpenId());
        editor.putString("storeMenmianImg", storeInfoVO.getMenmianImg());
        editor.putString("licenseImg", storeInfoVO.getBusinessImg());
        editor.putString("idcardPositive", storeInfoVO.getIdcardzmImg());
        editor.putString("idcardNegative", storeInfoVO.getIdcardfmImg());
        // The ArraySet copy drops duplicate image paths before they are stored.
        editor.putStringSet("StoreShopImgs", new ArraySet<>(storeInfoVO.getStoreShopImgs()));
        editor.putString("storeAccountId", storeInfoVO.getStoreAccountId());
        editor.putString("storeName", storeInfoVO.getStoreName());
        editor.putString("storeAccount", storeInfoVO.getStoreAccount());
        editor.putString("contactPhone", storeInfoVO.getLianxiPhone());
        editor.putString("contactName", storeInfoVO.getInCharge());
        editor.putString("storeJingyingTypeName", storeInfoVO.getJingyingType());
        editor.putString("storeJingyingTypeId", storeInfoVO.getJingyingTypeId());
        editor.putString("storeStoreAccountPhone", storeInfoVO.getPhoneNumStr());
        editor.putString("province", storeInfoVO.getProvince());
        editor.putString("city", storeInfoVO.getCity());
        editor.putString("district", storeInfoVO.getQu());
        editor.putString("provinceId", "" + storeInfoVO.getProId());
        editor.putString("cityId", "" + storeInfoVO.getCityId());
        editor.putString("districtId", "" + storeInfoVO.getQuId());
        editor.putString("area", storeInfoVO.getAddressInfo());
        editor.putString("storeZhuying", storeInfoVO.getZhuyingyewu());
        editor.putString("storeDesc", storeInfoVO.getStoreDesc());
        // Stored as an int; isHomeMeasure treats only the value 1 as true.
        editor.putInt("isShangmenLt", storeInfoVO.getIsHomeLiangti());
        editor.putString("legalName", storeInfoVO.getFarenName());
        editor.putString("legalPhone", storeInfoVO.getLegalPersonPhone());
        editor.putString("legalPersonId", storeInfoVO.getLegalPersonId());
        editor.putString("factoryGuimo", storeInfoVO.getGuimo());
        editor.putString("longitude", storeInfoVO.getJingdu());
        editor.putString("latitude", storeInfoVO.getWeidu());
        editor.putInt("storeShopType", storeInfoVO.getStoreShopType());
        // Both forms come from one getter value: 2 gives storeIsCustomizedGoods true and
        // storeCustomizedGoods 2, while 1 gives false and 1. setStoreCustomizedGoods keeps the
        // pair in step the same way.
        editor.putBoolean("storeIsCustomizedGoods", storeInfoVO.getStoreIsCustomizedGoods() == 2);
        editor.putInt("storeCustomizedGoods", storeInfoVO.getStoreIsCustomizedGoods());
        // Same set conversion as the shop images, so duplicates are dropped; getStoreDataProofImgs
        // reads this key back.
        editor.putStringSet("storeDataProofImgs", new ArraySet<>(storeInfoVO.getStoreDataProofImgsList()));
        editor.putString("customizedDisableDesc", storeInfoVO.getCustomizedDisableDesc());
    }

    public static String getStoreDesc() {
        return SPUtils.getInstance("user_info").getString("storeDesc");
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // Utils.getApp supplies the application context, so this needs no Activity. The file name
        // is the one every SPUtils call in this class uses, so SPUtils reads see these writes.
        Context context = Utils.getApp();

        SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // One editor collects every write, so the token, store and expert values are applied
        // together in the single apply below.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", userInfo.getToken());
        editor.putString("loginTimestamp", userInfo.getLoginTimestamp());

        // Store info is written before expert info, so for shared keys such as storeName or
        // province the later expert write replaces it inside the same editor.
        UserInfo.StoreInfoVOBean storeInfoVO = userInfo.getStoreInfoVO();
        if (storeInfoVO != null) {
            saveStoreInfo(storeInfoVO, editor);
        }

        BsExpertVOBean expertVO = userInfo.getBsExpertVO();
        if (expertVO != null) {
            saveExpertInfo(expertVO, editor);
        }
        // apply writes to disk asynchronously. Nothing is cleared first, so keys that neither bean
        // supplies keep their values from earlier sessions.
        editor.apply();
    }

    public static String getStoreEmpOpenId() {
        return SPUtils.getInstance("user_info").getString("storeEmpOpenId");
    }

    public static String getExpertSubtitle() {
        return SPUtils.getInstance("user_info").getString("expertSubtitle");
    }

    public static void setStoreCustomizedGoods(int isCustomizedGoods) {
        SPUtils sp = SPUtils.getInstance("user_info");
        // Only 2 counts as customized; the boolean and the raw int are written together so the two
        // getters never disagree.
        sp.put("storeIsCustomizedGoods", isCustomizedGoods == 2);
        sp.put("storeCustomizedGoods", isCustomizedGoods);
    }

    public static String getStoreId() {
        return SPUtils.getInstance("user_info").getString("storeId");
    }

    public static void setStoreDataProofImgs(List<String> imgs) {
        SPUtils.getInstance("user_info").put("storeDataProofImgs", new ArraySet<>(imgs));
    }

    public static String getStorePersonId() {
        return SPUtils.getInstance("user_info").getString("storePersonId");
    }

    public static void kickOutOtherDeviceLogin() {
        // The message-carrying event is posted before the second event, and both go out before the
        // user files are wiped.
        RxBus.getInstance().post(new ChatStateEvent(2, "帐号在其他设备登录，请重新登录"));
        RxBus.getInstance().post(new ChatStateEvent(4));
        clearUserData();
    }

    public static List<String> getStoreShopImgs() {
        SPUtils spUtils = SPUtils.getInstance("user_info");
        // Returns an empty list when nothing was stored; copying the set keeps callers from
        // changing the preferences' own instance.
        Set<String> imgs = spUtils.getStringSet("StoreShopImgs", new ArraySet<>());
        return new ArrayList<>(imgs);
    }

    public static int getStoreShopType() {
        return SPUtils.getInstance("user_info").getInt("storeShopType");
    }

    public static String getStoreZhuying() {
        return SPUtils.getInstance("user_info").getString("storeZhuying");
    }

    public static String getStoreStoreAccountPhone() {
        return SPUtils.getInstance("user_info").getString("storeStoreAccountPhone");
    }

    public static String getToken() {
        return SPUtils.getInstance("user_info").getString("token");
    }

    public static String getStoreJingyingTypeName() {
        return SPUtils.getInstance("user_info").getString("storeJingyingTypeName");
    }

    public static String getStoreJingyingTypeId() {
        return SPUtils.getInstance("user_info").getString("storeJingyingTypeId");
    }

    public static boolean isLoggedIn() {
        // Login state is just a non-empty token; clearUserData removes it, so this turns false
        // after logout or a kick-out.
        return !TextUtils.isEmpty(SPUtils.getInstance("user_info").getString("token"));
    }

    public static void setPrivacyAgreed(boolean agreed) {
        // Kept in app_constant rather than user_info, so clearUserData leaves the choice in place
        // across logouts.
        SPUtils.getInstance("app_constant").put("isAgreePrivacy", agreed);
    }

    public static boolean isPrivacyAgreed() {
        return SPUtils.getInstance("app_constant").getBoolean("isAgreePrivacy", false);
    }

    public static boolean isFactorySupplier() {
        SPUtils sp = SPUtils.getInstance("user_info");
        // Role checks like this one compare the stored business-type name exactly;
        // TextUtils.equals gives false for a missing name or any difference, including spacing.
        return TextUtils.equals("面料供应商", sp.getString("storeJingyingTypeName"));
    }

    public static boolean isCustomizedShop() {
        SPUtils sp = SPUtils.getInstance("user_info");
        // The name match comes first; only if it fails is the numeric shop type consulted.
        boolean isCustomizedShop = TextUtils.equals("定制店", sp.getString("storeJingyingTypeName"));
        if (!isCustomizedShop) {
            // shop types 1 to 3 also count as a customized shop
            int shopType = getStoreShopType();
            // Example: type 3 gives true, 4 gives false, and a never-stored type reads as SPUtils'
            // -1 and gives false.
            isCustomizedShop = shopType > 0 && shopType < 4;
        }
        return isCustomizedShop;
    }

    public static boolean isStoreCustomizedGoods() {
        return SPUtils.getInstance("user_info").getBoolean("storeIsCustomizedGoods");
    }

    public static boolean isExpert() {
        SPUtils sp = SPUtils.getInstance("user_info");
        return TextUtils.equals("专家", sp.getString("storeJingyingTypeName"));
    }

    public static boolean isCustomizedFactory() {
        return TextUtils.equals("定制工厂", SPUtils.getInstance("user_info").getString("storeJingyingTypeName"));
    }

    public static void clearUserData() {
        // clear(true) commits synchronously, so a read straight after this already sees empty
        // files; app_constant is not touched, so the privacy and first-launch flags remain.
        SPUtils.getInstance("user_info").clear(true);
        SPUtils.getInstance("MemberInfo").clear(true);
    }

    public static void setContactName(String value) {
        SPUtils.getInstance("user_info").put("contactName", value);
    }

    public static boolean isFirstLaunch() {
        // Defaults to true when the key has never been written, and logout does not reset it
        // because it lives in app_constant.
        return SPUtils.getInstance("app_constant").getBoolean("isFirstIn", true);
    }

    public static void setGoodsCategoryId(String value) {
        SPUtils.getInstance("user_info").put("goodsCategoryId", value);
    }

    public static String getArea() {
        return SPUtils.getInstance("user_info").getString("area");
    }

    public static void setLegalName(String value) {
        SPUtils.getInstance("user_info").put("legalName", value);
    }

    public static boolean isQuantityMeasurer() {
        return TextUtils.equals("量体师", SPUtils.getInstance("user_info").getString("storeJingyingTypeName"));
    }

    public static String getDistrictId() {
        return SPUtils.getInstance("user_info").getString("districtId");
    }

    public static String getStoreMenmianImg() {
        return SPUtils.getInstance("user_info").getString("storeMenmianImg");
    }

    public static String getCityId() {
        return SPUtils.getInstance("user_info").getString("cityId");
    }

    public static boolean isHomeMeasure() {
        // Only exactly 1 counts; 0, 2 or an absent key (read as -1) give false.
        return SPUtils.getInstance("user_info").getInt("isShangmenLt") == 1;
    }

    public static String getLicenseImg() {
        return SPUtils.getInstance("user_info").getString("licenseImg");
    }

    public static void postLogoutEvent() {
        // Posts a single event and clears no stored data, unlike logout.
        RxBus.getInstance().post(new ChatStateEvent(0));
    }

    public static int getCartNum() {
        // Returns -1 when no count has been stored yet, SPUtils' int default.
        return SPUtils.getInstance("user_info").getInt("cartNum");
    }

    public static void logout() {
        // Same sequence as kickOutOtherDeviceLogin, but with a different first event that carries
        // no message.
        RxBus.getInstance().post(new ChatStateEvent(1));
        RxBus.getInstance().post(new ChatStateEvent(4));
        clearUserData();
    }

    public static String getCity() {
        return SPUtils.getInstance("user_info").getString("city");
    }

    public static String getStoreName() {
        return SPUtils.getInstance("user_info").getString("storeName");
    }

    public static void setArea(String value) {
        SPUtils.getInstance("user_info").put("area", value);
    }

    public static void setStoreMenmianImg(String value) {
        SPUtils.getInstance("user_info").put("storeMenmianImg", value);
    }

    public static String getContactName() {
        return SPUtils.getInstance("user_info").getString("contactName");
    }

    public static void setLicenseImg(String value) {
        SPUtils.getInstance("user_info").put("licenseImg", value);
    }

    public static String getContactPhone() {
        return SPUtils.getInstance("user_info").getString("contactPhone");
    }

    public static void setCartNum(int num) {
        SPUtils.getInstance("user_info").put("cartNum", num);
    }

    public static String getCustomizedDisableDesc() {
        return SPUtils.getInstance("user_info").getString("customizedDisableDesc");
    }

    public static void setCity(String value) {
        SPUtils.getInstance("user_info").put("city", value);
    }

    public static String getDistrict() {
        return SPUtils.getInstance("user_info").getString("district");
    }

    public static void setContactPhone(String value) {
        SPUtils.getInstance("user_info").put("contactPhone", value);
    }

    public static String getExpertId() {
        return SPUtils.getInstance("user_info").getString("expertId");
    }

    public static void setDistrict(String value) {
        SPUtils.getInstance("user_info").put("district", value);
    }

    public static void setFactoryGuimo(String value) {
        SPUtils.getInstance("user_info").put("factoryGuimo", value);
    }

    public static String getFactoryGuimo() {
        return SPUtils.getInstance("user_info").getString("factoryGuimo");
    }

    public static String getGoodsCategoryId() {
        return SPUtils.getInstance("user_info").getString("goodsCategoryId");
    }

    public static void setGoodsCategoryName(String value) {
        SPUtils.getInstance("user_info").put("goodsCategoryName", value);
    }

    public static String getGoodsCategoryName() {
        return SPUtils.getInstance("user_info").getString("goodsCategoryName");
    }

    public static void setIdcardNegative(String value) {
        SPUtils.getInstance("user_info").put("idcardNegative", value);
    }

    public static String getIdcardNegative() {
        return SPUtils.getInstance("user_info").getString("idcardNegative");
    }

    public static void setIdcardPositive(String value) {
        SPUtils.getInstance("user_info").put("idcardPositive", value);
    }

    public static String getIdcardPositive() {
        return SPUtils.getInstance("user_info").getString("idcardPositive");
    }

    public static void setLatitude(String value) {
        SPUtils.getInstance("user_info").put("latitude", value);
    }

    public static String getLatitude() {
        return SPUtils.getInstance("user_info").getString("latitude");
    }

    public static String getLegalName() {
        return SPUtils.getInstance("user_info").getString("legalName");
    }

    public static void setLegalPhone(String value) {
        SPUtils.getInstance("user_info").put("legalPhone", value);
    }

    public static String getLegalPersonId() {
        return SPUtils.getInstance("user_info").getString("legalPersonId");
    }

    public static void setLongitude(String value) {
        SPUtils.getInstance("user_info").put("longitude", value);
    }

    public static String getLegalPhone() {
        return SPUtils.getInstance("user_info").getString("legalPhone");
    }

    public static void setPlatformTax(double value) {
        // The double is narrowed to float before storage, so getPlatformTax may return a slightly
        // different value than was passed: 0.1 comes back as 0.1f, which widens to about
        // 0.10000000149.
        SPUtils.getInstance("user_info").put("PlatformTax", ((float) value));
    }

    public static String getLoginTimestamp() {
        return SPUtils.getInstance("user_info").getString("loginTimestamp");
    }

    public static void setProvince(String value) {
        SPUtils.getInstance("user_info").put("province", value);
    }

    public static String getLongitude() {
        return SPUtils.getInstance("user_info").getString("longitude");
    }

    public static void setIsShangmenLt(int isShangmenLt) {
        SPUtils.getInstance("user_info").put("isShangmenLt", isShangmenLt);
    }

    public static float getPlatformTax() {
        // Returns -1 when never stored, SPUtils' float default.
        return SPUtils.getInstance("user_info").getFloat("PlatformTax");
    }

    public static void setStoreAccount(String value) {
        SPUtils.getInstance("user_info").put("storeAccount", value);
    }

    // goods: add this part's values below

    // attrs: add this part's values below

    /**
     * The signed-in account is a store's own account (a customized shop).
     */
    public static boolean isStoreOwner() {
        // Delegates entirely, so both rules of isCustomizedShop apply: the exact type name or a
        // shop type from 1 to 3.
        return isCustomizedShop();
    }

    /**
     * The signed-in account works for stores: a measure master taking their customers' orders.
     */
    public static boolean isStoreStaff() {
        // Same result as isQuantityMeasurer: an exact match on the stored business-type name,
        // false when none is stored.
        return isQuantityMeasurer();
    }

    // profile: add this part's values below

    // measure: add this part's values below

    // shop: add this part's values below

    // rest: add this part's values below
}
