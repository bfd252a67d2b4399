/*
 * Interface-held constants for the API host, a date pattern, SharedPreferences file and key names,
 * and default province and city names.
 */
package com.allavex.common.config;

public interface Constants {
    String HOST_NAME = "store.mobile.api.shop.example";
    /**
     * Built from the scheme, the host name and a trailing slash, so endpoint paths can be appended
     * directly.
     */
    String HOST = "https://" + HOST_NAME + "/";
    String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    //SharePreference的存储地址
    String SP_USERINFO = "user_info";

    String cityName = "深圳市";
    String provinceName = "广东省";
    String SP_JIGUANG = "jiguang";
    String SP_APPCONSTAN = "app_constant";
    String SP_MEMBER_INFO = "MemberInfo";
    String SP_CARTNUM = "cartNum";
    String IS_FIRST_IN = "isFirstIn";
}
