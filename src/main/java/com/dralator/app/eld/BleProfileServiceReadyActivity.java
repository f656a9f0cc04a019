/*
 * Base activity that ties a device-selection screen to a bound tracking service and relays the
 * service's connection events to subclass hooks. Selecting a Bluetooth or USB device records it in
 * preferences, starts the service with the device address and name as extras, then binds to it;
 * onStart rebinds and onStop unbinds across the activity lifecycle. Connection, discovery, ready
 * and failure events arrive as local broadcasts, are filtered to the current device and are
 * dispatched to overridable callbacks. The fields mService, mBluetoothDevice, mDeviceName and
 * mLogSession are shared by the receiver, the service connection and the lifecycle methods, and
 * each of them clears these fields on disconnect or unbind.
 */
package com.dralator.app.eld;

import android.app.Dialog;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.hardware.usb.UsbDevice;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.eld.service.EldServiceHolder;
import app.eld.service.TrackerBinder;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.BaseActivity;
import com.dralator.app.dashcam.Util;
import com.dralator.app.eld.scanner.EldScannerFragment;
import com.dralator.app.pref.EldPref;
import com.dralator.app.pref.PreferenceIml;

import java.io.File;
import java.util.UUID;

import javax.inject.Inject;

import no.nordicsemi.android.ble.observer.ConnectionObserver;
import no.nordicsemi.android.log.ILogSession;
import no.nordicsemi.android.log.LocalLogSession;
import no.nordicsemi.android.log.Logger;

/**
 * Subclasses supply the service class, the UI hooks and the bind and unbind callbacks. E is the
 * binder type that onServiceConnected casts the received IBinder to, so it must match what the
 * service returns from binding.
 */
public abstract class BleProfileServiceReadyActivity<E extends TrackerBinder> extends BaseActivity
	implements EldScannerFragment.OnDeviceSelectedListener, ConnectionObserver {
    /**
     * Tag for every Logcat message written by this class.
     */
    private static final String TAG = "COMMAX_ELD";
    /**
     * Injected fields are read only after injection; preferences is used during device selection
     * and in the storage and auto-start checks.
     */
    @Inject
    AppModel appModel;

    @Inject
    PreferenceIml preferences;
    /**
     * Key to put the device name to the extras.
     */
    private static final String SIS_DEVICE_NAME = "device_name";
    /**
     * Device saved in the bundle.
     */
    private static final String SIS_DEVICE = "device";

    /**
     * Request code passed with the Bluetooth-enable intent; its result goes to the default branch
     * of onActivityResult and so reaches the superclass.
     */
    protected static final int REQUEST_ENABLE_BT = 2;

    /**
     * Saved instance state Uri to the master log file.
     */
    private static final String LOG_URI = "log_uri";

    /**
     * Non-null only between onServiceConnected and the next unbind or service loss; callers must
     * null-check it, as onConnectClicked and onStop do.
     */
    private E mService;

    /**
     * Set from broadcasts, from selection and from the bound service; cleared on every disconnect
     * and unbind path.
     */
    private String mDeviceName;
    /**
     * Log session passed to the nRF Logger calls; it may be null when no session was created, and
     * those calls are still made with it.
     */
    private ILogSession mLogSession;
    /**
     * The target Bluetooth device to be used.
     */
    private BluetoothDevice mBluetoothDevice;

    /**
     * Set only by onUsbDeviceSelected; otherwise used only as the fallback text in
     * onDeviceNotSupported.
     */
    private UsbDevice mUsbDevice;

    /**
     * Returns the string resource id of the logger profile title. A new log session is created only when it is greater than 0.
     *
     * @return string resource id or 0
     */
    protected int getLoggerProfileTitle() {
        return 0;
    }

    /**
     * Returns the local logger authority URI used when no log session could be created. If not provided, null will be returned.
     *
     * @return URI or null
     */
    protected Uri getLocalAuthorityLogger() {
        return null;
    }

    /**
     * Called when the activity has been bound to the service from {@link #getServiceClass()}.
     *
     * @param service the service binder
     */
    protected abstract void onServiceBound(final E service);

    /**
     * At this point the Service and Logger are no longer available.
     */
    protected abstract void onServiceUnbound();

    /**
     * Builds the filter used for local broadcast registration in onCreate; it covers the four
     * actions handled by mCommonBroadcastReceiver.
     */
    private static IntentFilter makeIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.BROADCAST_SERVICES_DISCOVERED");
        intentFilter.addAction("no.nordicsemi.android.nrftoolbox.DEVICE_READY");
        intentFilter.addAction("com.pt.BROADCAST_FAILED_TO_CONNECT");
        return intentFilter;
    }

    /**
     * This broadcast receiver is listening to connection state changes, services discovered, device ready and failed connection events.
     */
    private final BroadcastReceiver mCommonBroadcastReceiver = new BroadcastReceiver() {
        // Registered from onCreate until onDestroy, so it stays active while the activity is
        // stopped. Because onStop clears mBluetoothDevice, BLE broadcasts fail the device check
        // until a rebind restores the device.
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // check if broadcast applies to this device
            if (!isBroadcastForThisDevice(intent))
                return;
            // In USB mode the device extra is read as a UsbDevice, so device stays null and the
            // BLE-typed callbacks below receive null in that mode.
            BluetoothDevice device = null;
            UsbDevice usbDevice = null;
            if (AppModel.MODE_USB) {
                usbDevice = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
            } else {
                device = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
            }
            final String action = intent.getAction();
            switch (action) {
                case "no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE" -> {
                    // A missing state extra defaults to 0, which is handled the same as a
                    // disconnect.
                    final int state = intent.getIntExtra("no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE", 0);
                    switch (state) {
                        // The name from the broadcast is stored before the connected hook runs, so
                        // getDeviceName already returns it inside onDeviceConnected.
                        case 1 -> {
                            Log.d(TAG, "STATE_CONNECTED");
                            mDeviceName = intent.getStringExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME");
                            if (AppModel.MODE_USB) {
                                onDeviceConnected(usbDevice);
                            } else {
                                onDeviceConnected(device);
                            }
                        }
                        // The hook runs first, then disconnectEld, then the name is cleared. The
                        // BLE overload unbinds from the service but keeps mBluetoothDevice, so
                        // later broadcasts for the same device still pass the filter.
                        case 0 -> {
                            Log.d(TAG, "STATE_DISCONNECTED");
                            if (AppModel.MODE_USB) {
                                onDeviceDisconnected(usbDevice);
                            } else {
                                onDeviceDisconnected(device, 0);
                            }
                            disconnectEld();

                            mDeviceName = null;
                        }
                        case 2 -> {
                            Log.d(TAG, "STATE_CONNECTING");
                            Log.v(TAG, "** Connecting from receiver **");
                            onDeviceConnecting(device);
                        }
                        // The disconnecting state also tears down ELD state right away instead of
                        // waiting for the disconnected broadcast.
                        case 3 -> {
                            Log.d(TAG, "STATE_DISCONNECTING");
                            onDeviceDisconnecting(device);
                            disconnectEld();

                        }
                        case -1 -> {
                            Log.d(TAG, "STATE_LINK_LOSS");
                            onLinkLossOccurred(device);
                        }
                        // An unsupported device is reported and then handled as a disconnect with
                        // reason 4, which unbinds from the service; the reason value is not read
                        // by the base overload.
                        case -2 -> {
                            Log.d(TAG, "STATE_DEVICE_NOT_SUPPORTED");
                            onDeviceNotSupported(device);
                            onDeviceDisconnected(device, 4);
                            mDeviceName = null;
                        }
                        default -> {
                        }
                    }
                }
                case "no.nordicsemi.android.nrftoolbox.BROADCAST_SERVICES_DISCOVERED" -> {
                    // Both flags default to false. Without the primary service the device is
                    // treated as unsupported; the secondary flag is passed on as
                    // optionalServicesFound.
                    final boolean primaryService = intent.getBooleanExtra("no.nordicsemi.android.nrftoolbox.EXTRA_SERVICE_PRIMARY", false);
                    final boolean secondaryService = intent.getBooleanExtra("no.nordicsemi.android.nrftoolbox.EXTRA_SERVICE_SECONDARY", false);
                    if (primaryService) {
                        onServicesDiscovered(device, secondaryService);
                    } else {
                        onDeviceNotSupported(device);
                    }
                }
                case "no.nordicsemi.android.nrftoolbox.DEVICE_READY" -> {
                    onDeviceReady(device);
                }
                case "com.pt.BROADCAST_FAILED_TO_CONNECT" -> {
                    // The reason defaults to 0 when the extra is missing.
                    int reason = intent.getIntExtra("no.nordicsemi.android.nrftoolbox.EXTRA_REASON", 0);
                    onDeviceFailedToConnect(device, reason);
                }
                default -> {
                }
            }
        }
    };

    /**
     * Final, so subclasses customise creation through the hooks called below, in this fixed order.
     */
    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(TAG, "BA: created.");

        // detect if Bluetooth Low Energy is supported
        ensureBLESupported();
        if (!isBLEEnabled()) {
            showBLEDialog();
        }

        if (savedInstanceState != null) {
            // restore the log session Uri
            final Uri logUri = savedInstanceState.getParcelable(LOG_URI);
            mLogSession = Logger.openSession(getApplicationContext(), logUri);
        }

        onInitialize(savedInstanceState);
        onCreateView(savedInstanceState);
        setUpView();
        onViewCreated(savedInstanceState);
        onCreateCalled();

        // Set up the broadcast receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mCommonBroadcastReceiver, makeIntentFilter());
    }

    protected abstract void onCreateCalled();

    protected void onInitialize(final Bundle savedInstanceState) {
        // empty default implementation
    }

    protected abstract void onCreateView(final Bundle savedInstanceState);

    protected void onViewCreated(final Bundle savedInstanceState) {
    }

    /**
     * Final and empty, so it cannot be replaced and adds nothing to the creation order.
     */
    protected final void setUpView() {
    }

    /**
     * Binds the activity to the service.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Flag 0 means no automatic creation: binding succeeds only when the service has already
        // been started, for example by onDeviceSelected. Otherwise onServiceConnected is not
        // called.
        bindService(new Intent(this, getServiceClass()), mServiceConnection, 0);
    }

    /**
     * Unbinds the activity from the service and clears the device and log session references.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // unbindService throws IllegalArgumentException when nothing is bound, for example after a
        // disconnect handler has already unbound; that case is caught and ignored, and the fields
        // assigned after the throwing call are then not cleared.
        try {
            // Tells the service whether this stop is part of a configuration change such as a
            // rotation, before the binding is released.
            if (mService != null)
                mService.setActivityIsChangingConfiguration(isChangingConfigurations());
            unbindService(mServiceConnection);
            mService = null;

            Logger.d(mLogSession, "Activity unbound from the service");
            onServiceUnbound();
            mDeviceName = null;
            mBluetoothDevice = null;
            mLogSession = null;
        } catch (final IllegalArgumentException e) {

        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that onCreate registered; this pairing keeps registration
        // balanced for each activity instance.
        super.onDestroy();
        // unregister the broadcast receivers
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCommonBroadcastReceiver);
    }

    protected E getService() {
        return mService;
    }

    /**
     * Returns the class of the service the activity binds to.
     *
     * @return the service class
     */
    protected abstract Class<? extends BleProfileService> getServiceClass();

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // The log session is saved as its URI so onCreate can reopen it with Logger.openSession.
        super.onSaveInstanceState(outState);
        outState.putString(SIS_DEVICE_NAME, mDeviceName);
        outState.putParcelable(SIS_DEVICE, mBluetoothDevice);
        if (mLogSession != null)
            outState.putParcelable(LOG_URI, mLogSession.getSessionUri());

    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        // Restores the device that isBroadcastForThisDevice compares against; without it,
        // broadcasts after a recreation would be dropped until the service rebinds.
        super.onRestoreInstanceState(savedInstanceState);
        mDeviceName = savedInstanceState.getString(SIS_DEVICE_NAME);
        mBluetoothDevice = savedInstanceState.getParcelable(SIS_DEVICE);

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // do nothing
        return true;
    }

    /**
     * Override this method to listen to menu item clicks. Do not listen for {@link android.R.id#home} .
     *
     * @param itemId item id
     * @return true if click was consumed
     */
    protected boolean onOptionsItemSelected(final int itemId) {
        return false;
    }

    /**
     * Home is handled as a back press; every other item id is passed to the int overload, which
     * consumes nothing by default.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home -> {
                onBackPressed();
                return true;
            }
        }
        return onOptionsItemSelected(item.getItemId());
    }

    protected abstract void setDefaultUI();

    /**
     * When Bluetooth is on and no ELD is connected, any service link and ELD state are torn down
     * and the UI is reset before the scanner opens, so the new selection starts clean. When an ELD
     * is connected, the user is asked to confirm a disconnect instead.
     */
    public void onConnectClicked(Context context) {
        if (isBLEEnabled()) {
            if (!eldConnection.isConnected()) {
                if (mService != null)
                    mService.disconnect(this);
                disconnectEld();
                setDefaultUI();
                showDeviceScanningDialog();
            } else {
                showEldConnectedDialog(context);
            }
        } else {
            showBLEDialog();
        }
    }

    @Override
    public void onDeviceSelected(final BluetoothDevice device, final String name) {
        EldPref.INSTANCE.setAutoConnect(true);
        preferences.saveDeviceAddress(device.getAddress());
        EldPref.INSTANCE.setAddress(device.getAddress());
        // If an ELD is already connected, the else branch disconnects it and retries this same
        // selection after 5000 ms, evaluating the connection check again then.
        if (!eldConnection.isConnected()) {
            if (name == null) return;
            // Matching is case-insensitive through toLowerCase. Names containing either of the two
            // substrings go to onIosixDeviceSelected and only save a different type value; any
            // other name uses the service path below.
            if (name.toLowerCase().contains("iosix")) {
                onIosixDeviceSelected(device);
                preferences.saveEldType("IOSIX");
                try {
                    // A new random UUID string is set on the shared connection holder; any
                    // exception from this step is caught and ignored.
                    EldServiceHolder.INSTANCE.getConnection().setValue(UUID.randomUUID().toString());
                } catch (Exception e) {
                }
            } else if (name.toLowerCase().contains("bluelink")) {
                onIosixDeviceSelected(device);
                preferences.saveEldType("BLUELINK");
            } else {
                Toast.makeText(this, "Connecting...", Toast.LENGTH_LONG).show();
                preferences.saveEldType("PT");
                // A log session is created only for a positive title resource. If the logger
                // returns null, a local session is tried, provided a local authority URI is
                // supplied.
                final int loggerProfileTitle = getLoggerProfileTitle();
                if (loggerProfileTitle > 0) {
                    mLogSession = Logger.newSession(getApplicationContext(), getString(loggerProfileTitle), device.getAddress(), name);
                    if (mLogSession == null && getLocalAuthorityLogger() != null) {
                        mLogSession = LocalLogSession.newSession(getApplicationContext(), getLocalAuthorityLogger(), device.getAddress(), name);
                    }
                }
                // Storing the device before binding lets isBroadcastForThisDevice accept the
                // service's broadcasts about this device.
                mBluetoothDevice = device;
                mDeviceName = name;
                preferences.saveDeviceAddress(device.getAddress());
                EldPref.INSTANCE.setAddress(device.getAddress());
                Log.d(TAG, "mac address saved");
                Log.i(TAG, "BA: Starting service...");
                Logger.d(mLogSession, "Starting service...");
                final Intent service = new Intent(this, getServiceClass());
                service.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_ADDRESS", device.getAddress());
                service.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME", name);
                if (mLogSession != null)
                    service.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_LOG_URI", mLogSession.getSessionUri());

                // The service is started before binding because the bind uses flag 0, which does
                // not create the service.
                startService(service);
                Logger.d(mLogSession, "Binding to the service...");
                Log.i(TAG, "BA: Binding to Service ...");
                bindService(service, mServiceConnection, 0);
            }
        } else {
            disconnectEld();
            disconnectPT();
            new Handler().postDelayed(() -> {
                onDeviceSelected(device, name);
            }, 5000);
        }
    }

    /**
     * USB variant of selection with no log session; the int device id is sent as the address
     * extra, and the port number is added for the service.
     */
    public void onUsbDeviceSelected(final UsbDevice device, final String name, final int portnum) {
        mUsbDevice = device;
        mDeviceName = name;
        Log.i(TAG, "BA: Starting service (U)...");
        final Intent service = new Intent(this, getServiceClass());
        service.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_ADDRESS", device.getDeviceId());
        service.putExtra("com.pt.android.EXTRA_DEVICE_PORTNUM", portnum);
        service.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME", name);
        startService(service);
        Log.i(TAG, "BA: Binding to Service (U)...");
        bindService(service, mServiceConnection, 0);
    }

    @Override
    public void onDeviceConnected(final BluetoothDevice device) {
        // empty default implementation
    }


    public void onDeviceConnected(final UsbDevice usbDevice) {
        // empty default implementation
    }

    @Override
    public void onDeviceConnecting(final BluetoothDevice device) {
        // empty default implementation
    }

    @Override
    public void onDeviceDisconnecting(final BluetoothDevice device) {
        // empty default implementation
    }

    @Override
    public void onDialogCanceled() {
        // do nothing
    }

    @Override
    public void onDeviceDisconnected(BluetoothDevice bluetoothDevice, int reasonNotSupported) {
        Log.d(TAG, "BA: Unbinding from the service...");
        try {
            unbindService(mServiceConnection);
            mService = null;
            onServiceUnbound();
            mDeviceName = null;
        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * Same unbind steps as the Bluetooth overload; mUsbDevice is kept.
     */
    public void onDeviceDisconnected(final UsbDevice usbDevice) {
        Log.d(TAG, "BA: USB device disconnected. Unbinding from the service...");
        try {
            unbindService(mServiceConnection);
            mService = null;
            onServiceUnbound();
            mDeviceName = null;
        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * Fullest teardown: it also clears the device and log session, so until a new selection or
     * rebind, every BLE broadcast fails the device check.
     */
    public void onDeviceDisconnected() {
        Log.d(TAG, "BA: BLE device disconnected. Unbinding from the service...");
        try {
            Logger.d(mLogSession, "Unbinding from the service...");
            unbindService(mServiceConnection);
            mService = null;
            Logger.d(mLogSession, "Activity unbound from the service");
            onServiceUnbound();
            mDeviceName = null;
            mBluetoothDevice = null;
            mLogSession = null;
        } catch (IllegalArgumentException e) {

        }
    }

    public void onLinkLossOccurred(final BluetoothDevice device) {
        // empty default implementation
    }

    public void onServicesDiscovered(final BluetoothDevice device, final boolean optionalServicesFound) {
        // empty default implementation
    }

    @Override
    public void onDeviceReady(final BluetoothDevice device) {
        // empty default implementation
    }

    public void onDeviceNotSupported(final BluetoothDevice device) {
        // The tag argument carries the message prefix; the USB device's string form is logged when
        // no Bluetooth device is given, which is always the case in USB mode.
        Log.d("BA: Not Supported :", device != null ? device.getAddress() : String.valueOf(mUsbDevice));
    }

    /**
     * Returns whether the service is bound and connected to the device.
     *
     * @return true if connected
     */
    protected boolean isDeviceConnected() {
        // Requires both a live binding and a connected service; an unbound activity reports false
        // even if the service is still connected.
        return mService != null && mService.isConnected();
    }

    protected String getDeviceName() {
        return mDeviceName;
    }

    protected ILogSession getLogSession() {
        return mLogSession;
    }

    /**
     * Checks whether the received broadcast is for this device.
     *
     * @param intent intent received
     * @return true if the broadcast is for this device, false otherwise
     */
    protected boolean isBroadcastForThisDevice(final Intent intent) {
        // In USB mode any broadcast that carries a USB device is accepted. In BLE mode the device
        // extra must equal the stored device, so when no device is stored every broadcast is
        // rejected.
        if (AppModel.MODE_USB) {
            return ((UsbDevice) intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE")) != null;
        } else {
            final BluetoothDevice device = intent.getParcelableExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE");
            return mBluetoothDevice != null && mBluetoothDevice.equals(device);
        }
    }

    /**
     * The tag lookup keeps a second scanner fragment from being shown while one is already
     * displayed.
     */
    private void showDeviceScanningDialog() {
        // show the scanner only if it is not already displayed
        if (getSupportFragmentManager().findFragmentByTag(EldScannerFragment.Companion.getTAG()) == null) {
            new EldScannerFragment().show(getSupportFragmentManager(), EldScannerFragment.Companion.getTAG());
        }
    }

    private void showEldConnectedDialog(Context context) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        final View dialogView = View.inflate(context, com.dralator.app.R.layout.custom_dialog, null);
        builder.setView(dialogView);
        // A transparent background lets the custom layout draw the dialog's visible frame.
        builder.setBackground(new ColorDrawable(0));
        final Dialog dialog = builder.show();
        final TextView content = dialogView.findViewById(com.dralator.app.R.id.content);
        final Button noButton = dialogView.findViewById(com.dralator.app.R.id.no);
        final Button yesButton = dialogView.findViewById(com.dralator.app.R.id.yes);
        content.setText("Eld device is already connected. Do you want to disconnect from Eld device ?");
        noButton.setOnClickListener(v -> dialog.dismiss());
        yesButton.setOnClickListener(v -> {
            // Confirming disables auto-connect and clears the saved address, so no automatic
            // reconnect to the same device is attempted.
            EldPref.INSTANCE.setAutoConnect(false);
            getPreferences().saveDeviceAddress("");
            // The service is asked to disconnect only in states 2 and 1, which the receiver logs
            // as connecting and connected; disconnectEld runs in every case.
            if (mService != null && (mService.getConnectionState() == 2 || mService.getConnectionState() == 1)) {
                mService.disconnect(this);
            }
            disconnectEld();
            dialog.dismiss();
        });
    }

    /**
     * Returns the filter UUID. Only devices advertising/containing this UUID in the service list will be shown in the scanner.
     *
     * @return the service UUID
     */
    protected abstract UUID getFilterUUID();

    private void ensureBLESupported() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, "BA: BLE is not supported!", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Returns <code>true</code> if Bluetooth Adapter is present and enabled.
     *
     * @return <code>true</code> if BT adapter is enabled
     */
    protected boolean isBLEEnabled() {
        // The adapter is null on hardware without Bluetooth, which is reported as not enabled.
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        final BluetoothAdapter adapter = bluetoothManager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Shows the Bluetooth enable Intent if the permissions are granted, otherwise requests them.
     */
    protected void showBLEDialog() {
        // Requests the permissions instead of the enable screen when checkPermission fails; the
        // enable request is not repeated afterwards here.
        if (checkPermission()) {
            final Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        } else {
            requestPermissions();
        }
    }

    /**
     * Checks if the notification policy access has been granted; if not, opens the system settings to grant it.
     */
    public boolean checkPermissionToMuteSystemSound() {
        // Returns false after sending the user to the system settings screen, so callers such as
        // init skip their work until access is granted.
        if (!isPermissionToMuteSystemSoundGranted()) {
            Intent settingsIntent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            startActivity(settingsIntent);
            return false;
        }
        return true;
    }

    /**
     * Compares the space the videos folder could use against the allocated size. For example, 2 GB
     * used plus 3 GB free gives 5 GB, which meets an allocation of 4 GB, so true is returned. A
     * missing directory returns false.
     */
    private boolean isEnoughStorage() {
        File directory = Util.getVideosDirectoryPath();
        if (directory == null) return false;
        long usedMemory = Util.getFolderSize(directory);
        long freeMemory = Util.getFreeSpaceExternalStorage(directory);
        long totalMemory = usedMemory + freeMemory;
        long allocatedMemory = preferences.loadAllocatedSpace();
        return totalMemory >= allocatedMemory;
    }

    /**
     * Checks the system permission status. If access is not granted then there will be not desired app behavior.
     * In this case, our application should take this into account.
     *
     * @return boolean by view system settings
     */
    public boolean isPermissionToMuteSystemSoundGranted() {
        // Notification policy access exists from Android 7 (API 24); earlier versions report it as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // below Android 7 this permission is treated as granted
            return true;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // A missing NotificationManager is treated as granted rather than blocking the app.
        if (notificationManager == null) return true;

        return notificationManager.isNotificationPolicyAccessGranted();
    }

    public void init() {
        // Runs only when policy access is already granted; otherwise the settings screen opens and
        // nothing is loaded.
        if (checkPermissionToMuteSystemSound()) {
            preferences.loadAutoStartEnabled();
        }
    }

    private void startApp() {
        //Make sure that you have all permission here
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On either of the two settings requests, init runs if the access is now present; if it is
        // not, the activity finishes. All other codes go to the superclass.
        switch (requestCode) {
            case 10001 -> {//permission to mute system sound
                if (isPermissionToMuteSystemSoundGranted()) {
                    init();
                } else {
                    finish();
                }
            }
            case 10002 -> {//permission for draw overlay
                if (Settings.canDrawOverlays(BleProfileServiceReadyActivity.this)) {
                    init();
                } else {
                    finish();
                }
            }
            default -> {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            // The binder is cast without a check, and the device and log session are read from it
            // right away. Taking the device from the service keeps the broadcast filter matched to
            // the device the service is connected to after a rebind from onStart.
            final E bleService = (E) service;
            mService = bleService;
            mBluetoothDevice = bleService.getBluetoothDevice();
            mLogSession = mService.getLogSession();
            Logger.d(mLogSession, "Activity bound to the service");
            if (service == null) {
                return;
            }
            // The subclass hook runs before mDeviceName is refreshed from the service, so inside
            // onServiceBound getDeviceName may still return the older value.
            onServiceBound(bleService);
            mDeviceName = bleService.getDeviceName();
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            Logger.d(mLogSession, "Activity disconnected from the service");
            mService = null;
            mDeviceName = null;
            mBluetoothDevice = null;
            mLogSession = null;
            onServiceUnbound();
        }
    };


}
