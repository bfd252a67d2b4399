/*
 * Turns broadcasts from a GATT UART service into key and text updates on the shared UartManager.
 * Connection, disconnection, service discovery and unsupported-device actions each post a fixed
 * status. Data packets are dispatched on their first byte, and createIntentFilter lists exactly
 * the five actions the switch handles.
 */
package uart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import logging.AppLogger;
import tools.BytesParser;

/**
 * @Desc 串口广播接收
 */
public final class UartReceiver extends BroadcastReceiver {
    public static final String TAG = UartReceiver.class.getSimpleName();
    /**
     * These count 0x5A packets: lowCount for distances 15-99, highCount for 100-1500, and
     * totalCount for every 0x5A packet. They are only incremented here and last as long as this
     * receiver instance.
     */
    public int lowCount = 0;
    public int highCount = 0;
    public int totalCount = 0;
    public final UartManager uartManager = UartManager.getInstance();

    public static IntentFilter createIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART");

        return intentFilter;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // 取到Action值用于判断不同的包
        final String action = intent.getAction();
        // Switching on a String throws NullPointerException if the intent has no action. Actions
        // not listed fall through with no effect.
        switch (action) {
            case "com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE" :
                AppLogger.log(TAG, "ACTION_DATA_AVAILABLE");
                final byte[] txValue = intent.getByteArrayExtra("com.nordicsemi.nrfUART.EXTRA_DATA");
                // The extra must be present and non-empty, and 0x4b and 0x56 packets need at least
                // three bytes. Unknown type bytes are ignored.
                switch (txValue[0]) {
                    case 0x4b :// 未归零
                        // Bytes 1 and 2 form a little-endian unsigned 16-bit value, with the masks
                        // stripping sign extension. For example, 0x72 then 0x06 gives 0x0672 =
                        // 1650.
                        int tpData = (txValue[1] & 0x00FF) | (txValue[2] << 8 & 0xFF00);
                        // 1650 gives 0/3+1 = 1 and 1659 gives 4. Integer division truncates toward
                        // zero, so 1648 to 1652 all give 1.
                        int value = (tpData - 1650) / 3 + 1;
                        String zeroResult = String.valueOf(value);
                        // Key 00 carries the computed number and key 100 carries the zero-state
                        // text.
                        uartManager.update("00", zeroResult);
                        uartManager.update("100", "未归零");
                        break;
                    case 0x56 :// 已归零
                        int tpData1 = (txValue[1] & 0x00FF) | (txValue[2] << 8 & 0xFF00);
                        int value1 = (tpData1 - 1650) / 3 + 1;
                        String zeroResult1 = String.valueOf(value1);
                        uartManager.update("00", zeroResult1);
                        uartManager.update("100", "已归零");
                        break;
                    case 0x4C : // 数据
                        // The whole packet, type byte included, is handed to the parser.
                        long rawData = BytesParser.parseLong(txValue);
                        String result1 = String.valueOf(rawData);
                        AppLogger.log(TAG, rawData + "毫米");
                        uartManager.update("01", result1);
                        break;
                    case 0x5A : // 回零前一瞬间数据回传
                        long zeroDistance = BytesParser.parseLong(txValue);
                        String zeroPoint = String.valueOf(zeroDistance);
                        AppLogger.log(TAG, zeroDistance + "毫米" + " \t " + "'回零点前一瞬间的数据");
                        // Distances outside both ranges, e.g. 10 or 2000, only raise totalCount.
                        // Only the 100-1500 range posts an error message under key -1.
                        if (zeroDistance >= 15 && zeroDistance <= 99) {
                            lowCount++;
                        } else if (zeroDistance >= 100 && zeroDistance <= 1500) {
                            highCount++;
                            uartManager.update("-1", "e尺无法归零，请断开连接并关闭e尺电量后重新连接！");
                        }
                        totalCount++;
                        break;
                    default :
                        break;
                }
                break;
            case "com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED" : // 连接服务
                AppLogger.log(TAG, "ACTION_GATT_CONNECTED");
                uartManager.update("99", "连接服务");
                break;
            case "com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED" : // 连接中断
                AppLogger.log(TAG, "ACTION_GATT_DISCONNECTED");
                uartManager.update("98", "连接中断");
                break;
            case "com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED" : // 发现服务
                AppLogger.log(TAG, "ACTION_GATT_SERVICES_DISCOVERED");
                uartManager.update("97", "发现服务");
                break;
            case "com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART" :
                AppLogger.log(TAG, "DEVICE_DOES_NOT_SUPPORT_UART");
                uartManager.update("-1", "设备不支持UART,未连接!");
                break;
        }
    }
}
