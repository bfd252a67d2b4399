/*
 * Shared values for the network layer: server base addresses, image folders, the hostname that
 * HTTPS checks accept, default region names, SharedPreferences file names and keys, and a timeout.
 */
package com.solvirio.and.net.common;

/**
 * 描述: 静态常量
 */

public interface Constants {
    String test = "http://192.168.1.39:8081";
    String HOST = "https://store-api.example/";
    String API_SERVER_URL = "https://store-api.example/";
    /**
     * SafeHostnameVerifier rejects every other hostname, so this must match the host used in HOST
     * and API_SERVER_URL.
     */
    String HOST_NAME = "store-api.example";
    // 商铺图片
    String SHOP_URL = "https://files.example/public/imgs/";
    // 商品图片
    String GOODS_URL = "https://files.example/goods/imgs/";
    // 量体
    String LIANGTI_URL = "https://files.example/liangti/imgs/";


    String provinceName = "广东省";
    String cityName = "深圳市";


    //SharedPreference 静态常量
    String SP_USERINFO = "user_info";
    String SP_APPCONSTAN = "app_constant";
    String SP_JIGUANG="jiguang";

    //默认超时时间
    int DEFAULT_TIMEOUT = 20 * 1000;

    //第一次登陆引导页
    String IS_FIRST_IN = "isFirstIn";

}
