package com.solvirio.and.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.privavik.DeviceListActivity;
import com.privavik.UartService;
import com.soldator.bwhx_and_sdk.ConnectBlueToothActivity;
import com.solvirio.and.R;
import com.solvirio.and.start.ERuler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uart.UartServiceProvider;

/** The e-ruler: scan, connect through the UART service, readings on screen. */
@RunWith(RobolectricTestRunner.class)
public class ERulerTest {

    @Test
    public void connectsToTheRulerAndShowsItsBattery() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ERuler ruler = new ERuler("C8:FD:19:40:12:34", "BWHX-E尺");
        // the service the app binds on entry (MainActivity starts the provider)
        UartService service = Robolectric.setupService(UartService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UartService.class), service.onBind(null));
        UartServiceProvider.getInstance(app).start();
        shadowOf(Looper.getMainLooper()).idle();

        ConnectBlueToothActivity screen = Robolectric.buildActivity(ConnectBlueToothActivity.class).setup().get();
        TextView button = screen.findViewById(R.id.btnConnectDisconnect);
        button.performClick();
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(DeviceListActivity.class.getName(), scan.getComponent().getClassName());

        // the scan finds the ruler; picking it hands its address back
        ActivityController<DeviceListActivity> list = Robolectric.buildActivity(DeviceListActivity.class, scan).setup();
        ruler.advertise(-60);
        shadowOf(Looper.getMainLooper()).idle();
        ListView devices = list.get().findViewById(R.id.new_devices);
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        Intent picked = shadowOf(list.get()).getResultIntent();
        assertEquals(ruler.device.getAddress(), picked.getStringExtra(BluetoothDevice.EXTRA_DEVICE));
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, picked);

        ruler.acceptConnection();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消连接", button.getText().toString());
        assertEquals("BWHX-E尺", ((TextView) screen.findViewById(R.id.deviceName)).getText().toString());

        // not yet zeroed, 1887 mV: (1887 - 1650) / 3 + 1 = 80 %
        ruler.send((byte) 0x4B, (byte) (1887 & 0xFF), (byte) (1887 >> 8));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("80%", ((TextView) screen.findViewById(R.id.tvPower)).getText().toString());
    }
}
