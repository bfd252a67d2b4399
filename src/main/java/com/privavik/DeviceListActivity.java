/*
 * Lets the user pick a Bluetooth LE device from a scan and returns the chosen address to the
 * activity that started it. onCreate checks for BLE support, gets the scanner and calls
 * populateList, which binds an empty list and starts a 15-second scan. Each scan result is passed
 * to addDevice on the UI thread, and addDevice adds each address once while keeping its latest
 * RSSI. The device list is shared by reference with DeviceAdapter, which also reads rssiMap when
 * drawing rows. A tap stops the scan, puts the address in the result Intent under
 * BluetoothDevice.EXTRA_DEVICE and finishes the page.
 */
package com.privavik;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.AppLogger;

import com.solvirio.and.R;

/**
 * 蓝牙扫描页面
 *
 */
public class DeviceListActivity extends Activity {
	public BluetoothAdapter bluetoothAdapter;
	public BluetoothLeScanner leScanner;
	/**
	 * Devices in the order they were first seen, one entry per address. DeviceAdapter holds this
	 * same list object, so adding here and calling notifyDataSetChanged refreshes the rows.
	 */
	public List<BluetoothDevice> devices;
	/**
	 * Latest RSSI for each address. It is overwritten on every result, including repeat sightings,
	 * and getView reads it for every row.
	 */
	public Map<String, Integer> rssiMap;
	public DeviceAdapter adapter;
	/**
	 * Main-looper handler whose only queued work is the scan-timeout task. setScanEnabled clears
	 * it before each change, so at most one timeout is pending.
	 */
	public Handler handler;
	public TextView emptyView;
	/**
	 * True while a scan started by setScanEnabled(true) is running. onCancelClick uses it to
	 * decide between closing the page and scanning again.
	 */
	public boolean scanning;
	// Device scan callback.
	public ScanCallback scanCallback = new ScanCallback() {
		private void handleScanResult(ScanResult result) {
			addDevice(result.getDevice(), result.getRssi());
		}

		@Override
		public void onBatchScanResults(List<ScanResult> results) {
			AppLogger.debug("DeviceListActivity", "onBatchScanResults " + results.size());
		}

		@Override
		public void onScanFailed(int errorCode) {
			AppLogger.debug("DeviceListActivity", "onScanFailed " + errorCode);
		}

		@Override
		public void onScanResult(final int callbackType, final ScanResult result) {
			// Results go through runOnUiThread because addDevice changes the adapter and views,
			// which must happen on the UI thread.
			runOnUiThread(() -> handleScanResult(result));
		}
	};

	/**
	 * Searches the list by address in linear time. For example, a second advertisement from an
	 * address already listed only updates rssiMap. It adds no row and triggers no
	 * notifyDataSetChanged, so the new RSSI shows only when that row is next redrawn.
	 */
	public final void addDevice(BluetoothDevice device, int rssi) {
		boolean deviceFound = false;

		for (BluetoothDevice listDev : devices) {
			if (listDev.getAddress().equals(device.getAddress())) {
				deviceFound = true;
				break;
			}
		}
		// The RSSI is stored before the duplicate check so that repeat sightings also refresh it.
		// Because of this order, every listed device has a map entry when getView runs.
		rssiMap.put(device.getAddress(), rssi);
		if (!deviceFound) {
			devices.add(device);
			// Hides the "scanning" / "no devices" text as soon as the first device appears.
			emptyView.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Replaces the list, map and adapter with fresh empty ones, then starts a scan. It needs
	 * handler and leScanner, so onCreate assigns both before calling it.
	 */
	public final void populateList() {
		AppLogger.debug("DeviceListActivity", "populateList");
		devices = new ArrayList<>();
		rssiMap = new HashMap<>();
		adapter = new DeviceAdapter(this, devices);

		ListView newDevicesListView = findViewById(R.id.new_devices);
		newDevicesListView.setAdapter(adapter);
		newDevicesListView.setOnItemClickListener(itemClickListener);
		setScanEnabled(true);
	}

	public final void setScanEnabled(boolean enable) {
		Button cancelButton = findViewById(R.id.btn_cancel);
		// Clearing every handler callback cancels any pending timeout. Restarting therefore begins
		// a new 15-second window, and stopping prevents a late timeout from changing the texts.
		handler.removeCallbacksAndMessages(null);
		if (enable) {
			//扫描15秒
			handler.postDelayed(() -> onScanTimeout(cancelButton), 15000L);
			scanning = true;
			leScanner.startScan(scanCallback);
			cancelButton.setText(R.string.cancel);
			TextView scanningTextView = findViewById(R.id.empty);
			scanningTextView.setText(R.string.scanning);
		} else {
			scanning = false;
			leScanner.stopScan(scanCallback);
			cancelButton.setText(R.string.scan);
		}
	}

	/**
	 * 扫描超时
	 */
	private void onScanTimeout(Button cancelButton) {
		scanning = false;
		leScanner.stopScan(scanCallback);
		cancelButton.setText(R.string.scan);
		TextView scanningTextView = findViewById(R.id.empty);
		scanningTextView.setText(R.string.no_ble_devices);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_list);

		//位置窗口
		Window window = this.getWindow();
		WindowManager.LayoutParams windowManager = window.getAttributes();
		windowManager.gravity = Gravity.TOP;
		// Places the window at the top of the screen, offset 200 pixels down.
		windowManager.y = 200;

		// Bound to the main looper so that the timeout runs on the UI thread, where it can change
		// button and text views.
		handler = new Handler(Looper.getMainLooper());

		// 判断手机是否支持蓝牙
		if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
			Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
			// Finishing and returning here means the scanner is never created or started on
			// devices without BLE.
			finish();
			return;
		}

		BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
		bluetoothAdapter = bluetoothManager.getAdapter();

		// 判断手机是否支持蓝牙
		if (bluetoothAdapter == null) {
			Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		leScanner = bluetoothAdapter.getBluetoothLeScanner();

		populateList();
		// addDevice needs emptyView, which is set only after populateList has started the scan.
		// Results reach addDevice through runOnUiThread, so they run on the UI thread after
		// onCreate has finished.
		emptyView = findViewById(R.id.empty);

		Button cancelButton = findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(this::onCancelClick);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops the scan and cancels the pending timeout whenever the page leaves the foreground,
		// and resets the button to "scan".
		setScanEnabled(false);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 1) {
			int permission = grantResults[0];
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Make sure we're not doing discovery anymore
		leScanner.stopScan(scanCallback);
	}

	/**
	 * 蓝牙列表点击事件
	 */
	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The position indexes the shared devices list, whose order matches the rows
			// DeviceAdapter draws.
			BluetoothDevice bluetoothDevice = devices.get(position);

			// 停止扫描
			leScanner.stopScan(scanCallback);

			// 创建返回数据
			Bundle b = new Bundle();
			//传递蓝牙地址
			b.putString(BluetoothDevice.EXTRA_DEVICE, bluetoothDevice.getAddress());

			Intent result = new Intent();
			result.putExtras(b);
			// 设置返回数据
			setResult(Activity.RESULT_OK, result);
			// 关闭界面
			finish();
		}
	};
	/**
	 * The button reads "cancel" while scanning, and pressing it then closes the page with no
	 * result. Otherwise it reads "scan" and restarts scanning while keeping the devices already
	 * listed.
	 */
	private void onCancelClick(View view) {
		if (scanning) {
			finish();
		} else {
			setScanEnabled(true);
		}
	}
	/**
	 * 蓝牙列表用户界面
	 */
	public final class DeviceAdapter extends BaseAdapter {
		public List<BluetoothDevice> devices;
		public LayoutInflater inflater;

		public DeviceAdapter(Context context, List<BluetoothDevice> devices) {
			inflater = LayoutInflater.from(context);
			this.devices = devices;
		}

		@Override
		public int getCount() {
			return devices.size();
		}

		@Override
		public Object getItem(int position) {
			return devices.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position also serves as the item id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewGroup deviceView;
			// Recycled row views are reused, so every field set below must be set again for each
			// row.
			if (convertView != null) {
				deviceView = (ViewGroup) convertView;
			} else {
				// 设置ListView元素界面N
				deviceView = (ViewGroup) inflater.inflate(R.layout.device_element, null);
			}

			BluetoothDevice device = devices.get(position);
			TextView addressTextView = deviceView.findViewById(R.id.address);
			TextView nameTextView = deviceView.findViewById(R.id.name);
			TextView pairedTextView = deviceView.findViewById(R.id.paired);
			TextView rssiTextView = deviceView.findViewById(R.id.rssi);

			rssiTextView.setVisibility(View.VISIBLE);
			// The RSSI is narrowed to a byte; typical values such as -67 stay unchanged. A reading
			// of exactly 0 leaves the text as it is.
			byte rssival = rssiMap.get(device.getAddress()).byteValue();
			if (rssival != 0) {
				rssiTextView.setText("Rssi = " + String.valueOf(rssival));
			}

			nameTextView.setText(device.getName());
			addressTextView.setText(device.getAddress());
			// 判断是否已经配对
			if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
				AppLogger.info("DeviceListActivity", "蓝牙驱动::" + device.getName());
				nameTextView.setTextColor(Color.WHITE);
				addressTextView.setTextColor(Color.WHITE);
				pairedTextView.setTextColor(Color.GRAY);
				pairedTextView.setVisibility(View.VISIBLE);
				pairedTextView.setText(R.string.paired);
			} else {
				nameTextView.setTextColor(Color.WHITE);
				addressTextView.setTextColor(Color.WHITE);
				pairedTextView.setVisibility(View.GONE);
			}

			rssiTextView.setVisibility(View.VISIBLE);
			rssiTextView.setTextColor(Color.WHITE);

			return deviceView;
		}
	}
}
