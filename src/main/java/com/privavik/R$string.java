/*
 * Holds string resource identifiers as constants, and the private constructor prevents instances.
 * Some names, such as ble_not_supported, cancel, scan, scanning, no_ble_devices and paired, match
 * the R.string names DeviceListActivity uses for its toast, button and status texts. The others
 * are listed by name only and are not read here.
 */
package com.privavik;

/*   string类型的资源  */
public final class R$string {
    private R$string() {
    }

    public static final int BatteryLevel = 0x7f11000c;

    public static final int ManufactureId = 0x7f11003f;

    public static final int ManufactureName = 0x7f110040;

    public static final int ModelNumber = 0x7f110041;

    public static final int OrgId = 0x7f11004b;

    public static final int RadioButton1 = 0x7f11004f;

    public static final int RadioButton2 = 0x7f110050;

    public static final int RadioButton3 = 0x7f110051;

    public static final int ReadTxPower = 0x7f110052;

    public static final int RegCertDataList = 0x7f110055;

    public static final int SystemId = 0x7f110061;

    public static final int Txpower = 0x7f110073;

    public static final int ble_not_supported = 0x7f11014b;

    public static final int cancel = 0x7f11015a;

    public static final int device = 0x7f1101a3;

    public static final int high_alert = 0x7f1101d3;

    public static final int iasWrite = 0x7f1101d4;

    public static final int llsWrite = 0x7f1101e4;

    public static final int no_ble_devices = 0x7f110236;

    public static final int no_device = 0x7f110237;

    public static final int pair = 0x7f110243;

    public static final int paired = 0x7f110244;

    public static final int scan = 0x7f11026f;

    public static final int scanning = 0x7f110270;

    public static final int select_device = 0x7f110279;

    public static final int status = 0x7f110286;

    public static final int unpair = 0x7f1102e1;
}
