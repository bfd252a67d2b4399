/*
 * Holds one GATT connection to the ruler, kept in gatt together with the address it was made for.
 * A client binds, calls initialize, then calls connect. Each GATT event is then turned into a
 * broadcast limited to this app's package. The connected callback starts service discovery, and
 * requestData only finds the UART characteristic after discovery has succeeded, so it belongs
 * after ACTION_GATT_SERVICES_DISCOVERED. Unbinding closes the connection.
 */
package com.privavik;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.UUID;

/**
 * The e-ruler's Bluetooth LE link (Nordic UART service). It connects to the ruler by address and
 * broadcasts the com.nordicsemi.nrfUART.* actions that uart.UartReceiver reads; requestData turns
 * on the ruler's notifications, after which every reading arrives as ACTION_DATA_AVAILABLE.
 */
public class UartService extends Service {
    public static final UUID UART_SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID TX_CHAR = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Gives bound clients in the same process the service object directly.
     */
    private final IBinder binder = new LocalBinder();
    private BluetoothAdapter adapter;
    private BluetoothGatt gatt;
    private String deviceAddress;

    public class LocalBinder extends Binder {
        public UartService getService() {
            return UartService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        close();
        return super.onUnbind(intent);
    }

    /** False when the device has no Bluetooth. */
    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
        return adapter != null;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    /**
     * Returns true once an attempt has started, not once the link is up; the connected broadcast
     * reports that. For the address already held, it reconnects the existing gatt. For any other
     * address, it closes the old link first.
     */
    public boolean connect(String address) {
        if (adapter == null || address == null) {
            return false;
        }
        if (gatt != null && address.equals(deviceAddress)) {
            return gatt.connect();
        }
        close();
        // Passing false for autoConnect asks for a direct connection to the device now, rather
        // than waiting for it to come into range.
        gatt = adapter.getRemoteDevice(address).connectGatt(this, false, callback);
        deviceAddress = address;
        return true;
    }

    /**
     * Drops the link but keeps gatt and the address, so connect with the same address can reuse
     * them.
     */
    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * Releases gatt and forgets the address, so the next connect opens a new GATT client.
     */
    public void close() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        deviceAddress = null;
    }

    /** Turns on the ruler's notifications, so its readings start arriving. */
    public void requestData() {
        BluetoothGattService service = gatt == null ? null : gatt.getService(UART_SERVICE);
        BluetoothGattCharacteristic tx = service == null ? null : service.getCharacteristic(TX_CHAR);
        if (tx == null) {
            broadcast("com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART", null);
            return;
        }
        // This only lets the phone deliver notifications. The descriptor write below asks the
        // ruler to send them.
        gatt.setCharacteristicNotification(tx, true);
        BluetoothGattDescriptor descriptor = tx.getDescriptor(CCCD);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    private void broadcast(String action, byte[] data) {
        // setPackage keeps the broadcast inside this app.
        Intent intent = new Intent(action).setPackage(getPackageName());
        if (data != null) {
            intent.putExtra("com.nordicsemi.nrfUART.EXTRA_DATA", data);
        }
        sendBroadcast(intent);
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast("com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED", null);
                // Service discovery starts on every connect, and requestData depends on its
                // result.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcast("com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED", null);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            // A failed discovery broadcasts nothing, so a listener waiting for discovery receives
            // no broadcast.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast("com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED", null);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Only changes to the TX characteristic are forwarded, with its raw bytes as the
            // extra.
            if (TX_CHAR.equals(characteristic.getUuid())) {
                broadcast("com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE", characteristic.getValue());
            }
        }
    };
}
