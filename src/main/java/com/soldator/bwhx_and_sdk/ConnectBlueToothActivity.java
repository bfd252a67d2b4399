/*
 * Shows and controls the connection to one device through UartService. The connect button either
 * opens DeviceListActivity with request code 1, then connects to the returned address, or
 * disconnects and closes the service. Replies arrive through a listener registered with
 * UartManager in initUartService and removed in onDestroy. handleResponse uses the reply codes to
 * update mState, the button text, the device name and the power display. Request code 2 asks the
 * user to turn Bluetooth on, and refusing closes the screen.
 */
package com.soldator.bwhx_and_sdk;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.privavik.DeviceListActivity;
import com.privavik.UartService;
import com.solvirio.and.R;

import java.util.Objects;

import logging.AppLogger;

import uart.UartServiceProvider;
import uart.UartDataListener;
import uart.UartManager;

/**
 * 蓝牙连接界面
 */
public class ConnectBlueToothActivity extends Activity {
	public static final String TAG = "ConnectBlueToothActivity";

	/**
	 * 状态：未连接
	 */
	private static final int Disconnected = 21;
	/**
	 * 状态：已连接
	 */
	private static final int Connected = 20;

	/**
	 * Changed only by handleResponse, from codes "99" and "98", and read by onBackPressed.
	 */
	public int mState = Disconnected;
	public BluetoothDevice mDevice = null;
	public BluetoothAdapter mBtAdapter = null;
	public UartService mService = null;

	public Button mConnectButton;
	public TextView mDeviceNameView, mPowerView;

	/**
	 * Kept in a final field so that onDestroy can remove the exact instance that initUartService
	 * added.
	 */
	public final UartDataListener mlistener = (command, data) -> handleResponse(command, data);

	/**
	 * 处理蓝牙回应
	 *
	 * @param command 回应指令
	 * @param data    回应内容
	 */
	private void handleResponse(String command, String data) {
		AppLogger.debug(TAG, "蓝牙响应：" + command + "\t" + data);
		// Codes other than the four handled cases are only logged. Code "00" shows data with a
		// percent sign, for example "80" becomes "80%".
		switch (command) {
			case "99"://连接成功
				mDeviceNameView.setText(mDevice.getName());
				mConnectButton.setText("取消连接");
				mState = Connected;
				break;
			case "98"://断开连接
				mState = Disconnected;
				mConnectButton.setText("连接");
				mDeviceNameView.setText("");
				mPowerView.setText("0");
				showToast("连接已断开");
				break;
			case "97":
				mService.requestData();
				break;
			case "00"://获取到当前电量
				mPowerView.setText(data + "%");
				break;
		}
	}

	/**
	 * 连接按钮击事件
	 *
	 * @param v view
	 */
	private void onConnectClick(View v) {
		// When Bluetooth is off, the enable request uses code 2, and its result is handled in
		// onActivityResult.
		if (!mBtAdapter.isEnabled()) {
			AppLogger.info(TAG, "onClick - BT not enabled yet");
			Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			startActivityForResult(enableIntent, 2);
		} else {
			// The button text acts as the connection state: "连接" means not connected.
			// handleResponse and initUartService set this text.
			if (mConnectButton.getText().equals("连接")) {
				//扫描设备
				startActivityForResult(new Intent(this, DeviceListActivity.class), 1);
			} else {
				// Disconnect and close run only when a device is known, whether restored in
				// initUartService or picked from the scan.
				if (mDevice != null) {
					// 断开设备连接
					mService.disconnect();
					//关闭设备服务
					mService.close();
				}

			}
		}
	}

	/**
	 * requireNonNull throws with the given message if the provider has no service, which aborts
	 * onCreate. Because this method reads mBtAdapter and the views, onCreate calls it only after
	 * setting them. A device address stored in the service restores mDevice and the "disconnect"
	 * button state.
	 */
	public final void initUartService() {
		//获取设备服务
		mService = Objects.requireNonNull(UartServiceProvider.getInstance(this).getService(),
				"UartService 未启动服务");
		//添加蓝牙消息监听
		UartManager.getInstance().addListener(mlistener);

		// 是否连接过设备
		if (mService.getDeviceAddress() != null) {
			mDevice = mBtAdapter.getRemoteDevice(mService.getDeviceAddress());
		}
		if (mDevice != null) {
			//已经连接过设备在显示
			mConnectButton.setText("取消连接");
			mDeviceNameView.setText(mDevice.getName());
		}
	}

	public final void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	// 回调函数
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
			//扫描回调
			case 1:
				// The address comes from the EXTRA_DEVICE string set by DeviceListActivity. The
				// name shows a "connecting" suffix until a "99" reply replaces it.
				if (resultCode == Activity.RESULT_OK && data != null) {
					String deviceAddress = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
					mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
					AppLogger.debug(TAG, "... onActivityResultdevice.address==" + mDevice + "mserviceValue" + mService);
					mDeviceNameView.setText(mDevice.getName() + " - 连接中");
					//连接设备
					mService.connect(deviceAddress);
				}
				break;
			//打开蓝牙回调
			case 2:
				// If the user refuses to turn Bluetooth on, the screen closes.
				if (resultCode == Activity.RESULT_OK) {
					showToast("蓝牙已经打开");
				} else {
					AppLogger.debug(TAG, "BT not enabled");
					showToast("打开蓝牙有问题  ");
					finish();
				}
				break;
			default:
				AppLogger.error(TAG, "错误的请求码");
				break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The parent call runs first, and the toast is shown only when a connection was last
		// reported.
		if (mState == Connected) {
			showToast("e尺已转入后台运行");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		// 设置屏幕
		setContentView(R.layout.connect_blue_tooth);

		// Fine location is requested at runtime only on API 23 and later, using request code 1.
		// The result is only logged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			//判断是否有定位权限
			int checkCallPhonePermission = this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
			if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
				//请求定位权限
				requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
			}
		}

		// 是否支持蓝
		mBtAdapter = BluetoothAdapter.getDefaultAdapter();
		// Returning early skips view setup and initUartService, both of which depend on the
		// adapter.
		if (mBtAdapter == null) {
			showToast("蓝牙不可用");
			finish();
			return;
		}

		// 初始化页面UI
		mConnectButton = findViewById(R.id.btnConnectDisconnect);
		mDeviceNameView = findViewById(R.id.deviceName);
		mPowerView = findViewById(R.id.tvPower);

		//获取并初始化蓝牙服务
		initUartService();

		// 设置点击事件
		mConnectButton.setOnClickListener(this::onConnectClick);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppLogger.debug(TAG, "onDestroy()");
		mDevice = null;
		mService = null;
		// Removing the listener stops UartManager from calling handleResponse on this destroyed
		// screen.
		UartManager.getInstance().removeListener(mlistener);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The action-bar home button simply closes the screen.
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 1) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				AppLogger.debug(TAG, "定位权限请求成功");
				return;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AppLogger.debug(TAG, "onResume");
		//判断蓝牙是否打开
		if (!mBtAdapter.isEnabled()) {
			AppLogger.info(TAG, "onResume - BT not enabled yet");
			Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			startActivityForResult(enableIntent, 2);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}
}
