/*
 * Holds view identifier constants as static ints. The private constructor prevents instances.
 * Several names match the R.id names the activities look up, including btn_cancel, new_devices,
 * empty, address, name, paired and rssi from DeviceListActivity, and btnConnectDisconnect,
 * deviceName and tvPower from ConnectBlueToothActivity.
 */
package com.privavik;

/*  id类型的资源    */
public final class R$id {
    private R$id() {
    }

    public static final int RelativeLayout1 = 0x7f090034;
    public static final int RelativeLayout2 = 0x7f090035;
    public static final int about = 0x7f09004e;
    public static final int address = 0x7f090088;
    public static final int btnConnectDisconnect = 0x7f0900ed;
    public static final int btn_cancel = 0x7f090102;
    public static final int btn_select = 0x7f090127;
    public static final int deviceLabel = 0x7f0901cc;
    public static final int deviceName = 0x7f0901cd;
    public static final int empty = 0x7f0901f4;
    public static final int et_timer = 0x7f09025c;
    public static final int linearLayout3 = 0x7f0903aa;
    public static final int listMessage = 0x7f0903ac;
    public static final int message_text = 0x7f09040f;
    public static final int name = 0x7f090440;
    public static final int new_devices = 0x7f09044d;
    public static final int paired = 0x7f09046c;
    public static final int resetButtontongji = 0x7f0904fd;
    public static final int rssi = 0x7f09052c;
    public static final int rssival = 0x7f09052d;
    public static final int sendButton = 0x7f090578;
    public static final int sendButtonOnTimer = 0x7f090579;
    public static final int title_devices = 0x7f0905ef;
    public static final int tvPower = 0x7f090631;
}
