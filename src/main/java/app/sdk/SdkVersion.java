/*
 * Reports fixed version and name strings that do not depend on runtime state.
 */
package app.sdk;

public class SdkVersion {

    public static String getVersionName() {
        return "4_0_0";
    }

    public static String getSdkName() {
        return "BaiduMapSDK_base_v4_0_0";
    }
}
