// Stand-in for the Bluetooth e-ruler (a Nordic UART device over BLE), played on Robolectric's
// Bluetooth shadows: it shows up in a scan, takes the app's GATT connection, offers the UART
// service and sends its readings as TX notifications.
package com.solvirio.and.start;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;

import com.privavik.UartService;

import org.robolectric.RuntimeEnvironment;

public final class ERuler {
    public final BluetoothDevice device;

    public ERuler(String address, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
    }

    /** Answers the scans that are running with this ruler. */
    public void advertise(int rssi) {
        ScanResult result = new ScanResult(device, null, rssi, System.nanoTime());
        for (ScanCallback cb : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            cb.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** Takes the app's connection: the UART service becomes discoverable, then the link comes up. */
    public void acceptConnection() {
        for (BluetoothGatt gatt : shadowOf(device).getBluetoothGatts()) {
            BluetoothGattService service = new BluetoothGattService(UartService.UART_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(UartService.TX_CHAR,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            tx.addDescriptor(new BluetoothGattDescriptor(UartService.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(tx);
            shadowOf(gatt).addDiscoverableService(service);
        }
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }

    /** Sends one payload (type byte first) as a notification of the TX characteristic. */
    public void send(byte... payload) {
        for (BluetoothGatt gatt : shadowOf(device).getBluetoothGatts()) {
            BluetoothGattService service = gatt.getService(UartService.UART_SERVICE);
            if (service == null) continue;
            BluetoothGattCharacteristic tx = service.getCharacteristic(UartService.TX_CHAR);
            tx.setValue(payload);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, tx);
        }
    }
}
