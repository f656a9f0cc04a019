/*
 * Drives one tracker over USB serial or BLE, chosen by isModeUsb, and turns its byte stream into
 * typed requests and responses. Bytes from either transport go into the shared Framer, which cuts
 * '$'...'\r' control frames. Frames whose type starts with "R" go to _onRxRequest and those
 * starting with "S" go to _onRxResponse. These decode the frame, refresh the cached tracker info,
 * vehicle info, last event and virtual dashboard, and forward results to TrackerManagerCallbacks,
 * which must be set before data arrives because the handlers call mCallbacks directly. Firmware
 * updates run through TrackerUpdater: mState 100 is idle and 104 is the only state that accepts a
 * file-transfer end, and tracker info must be cached before any update can start.
 */
package com.pt.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.pt.sdk.request.ConfigureVDashboard;
import com.pt.sdk.request.GetTrackerInfo;
import com.pt.sdk.request.GetVehicleInfo;
import com.pt.sdk.request.inbound.FileTransferResultRequest;
import com.pt.sdk.request.inbound.SPNEventRequest;
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest;
import com.pt.sdk.request.inbound.TelemetryEventRequest;
import com.pt.sdk.request.inbound.VDashboardEventRequest;
import com.pt.sdk.response.ClearDiagTroubleCodesResponse;
import com.pt.sdk.response.ClearStoredEventsResponse;
import com.pt.sdk.response.ConfigureSPNEventResponse;
import com.pt.sdk.response.ConfigureVDashboardResponse;
import com.pt.sdk.response.GetDiagTroubleCodesResponse;
import com.pt.sdk.response.GetStoredEventsCountResponse;
import com.pt.sdk.response.GetSystemVarResponse;
import com.pt.sdk.response.GetTrackerInfoResponse;
import com.pt.sdk.response.GetVehicleInfoResponse;
import com.pt.sdk.response.RetrieveStoredEventsResponse;
import com.pt.sdk.response.SetSystemVarResponse;
import com.pt.sdk.response.outbound.AckVDashboardEvent;
import com.pt.sdk.response.outbound.CompleteFileTransfer;
import com.pt.webservice.ApiStatus;
import com.pt.webservice.FirmwareApi;
import com.pt.webservice.NamedKey;
import com.pt.webservice.TrackerInfo;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

/**
 * The cached tracker info, vehicle info, last event and update flag describe the currently
 * connected tracker and are cleared when the BLE link drops.
 */
public class TrackerManager extends BleuManager {

    // Constants
    public static final String TAG = "PT";

    public static final int FT_CTRL = 0;
    public static final int FT_BLE = 1;

    // Fields
    protected TrackerInfo mTrackerInfo = null;
    /**
     * Filled from a GET_VEH_INFO response and passed with every telemetry push; it may still be
     * null when a push starts.
     */
    protected NamedKey mVehicleInfo = null;
    /**
     * The constructor replaces this with the application package name, so "n/a" is never seen
     * after construction; it is sent with each telemetry push.
     */
    protected String mAppId = "n/a";
    /**
     * Set when the tracker reports FILE_OK. While it is set, an EV_BLE_ON event requests tracker
     * info again, and the next SIF response pushes telemetry and fires onFwUpdated before the flag
     * is cleared.
     */
    boolean wasUpdatePerformed = false;
    /**
     * Latest live telemetry event; isUpdateAvailable returns false until one has arrived, since
     * the telemetry push needs its location, time and odometer.
     */
    TelemetryEvent mLastEv = null;

    // Callbacks
    protected TrackerManagerCallbacks mCallbacks = null;

    // Framer
    Framer framer = new Framer();

    // Virtual Dashboard
    protected VirtualDashboard mVdbd = new VirtualDashboard();

    /**
     * Manager statistics
     */
    public SessionStats mStats = new SessionStats();

    /**
     * Framer
     */
    public static class Framer {

        /**
         * True once a '$' has been found in the current buffer and no closing '\r' has followed it
         * yet.
         */
        boolean hasSof = false;
        /**
         * Index in sb of the most recent '$'; the next scan resumes just after it, so already
         * scanned text is not rescanned.
         */
        int     sof = 0;
        int     eof = 0;
        /**
         * Raw text kept across chunks, because a frame can arrive split over several transport
         * reads.
         */
        StringBuffer sb = new StringBuffer();

        public Framer() {
            reset();
        }

        /**
         * Bytes are decoded with the platform default charset. The method is synchronized with
         * getFrame so that text is never appended while a frame is being cut out of the buffer.
         */
        public synchronized void append(final byte[] bytes) {

            sb.append(new String(bytes));
        }

        /**
         * Returns the first complete frame, or null if none is complete yet, and keeps any partial
         * text for the next call. Example: for "xx$ABC\r$D" the first call cuts "$ABC\r" and
         * leaves "$D". A second call finds '$' at 0, reaches the end and returns null with sof=0.
         * After append("E\r") the buffer is "$DE\r", the scan starts at 1, and the call returns
         * "$DE\r".
         */
        public synchronized ControlFrame getFrame() {

            int st = 0;

            if (hasSof) {
                st = (sof + 1);
            }

            int i = st;
            ControlFrame cf = null;

            // An empty buffer returns null at once.
            while (sb.length() > 0) {
                // Each new '$' moves the start, so an unterminated frame followed by another '$'
                // is dropped and the frame starts at the last '$' before the '\r'.
                if (sb.charAt(i) == '$') {
                    sof = i;
                    hasSof = true;
                }
                else if (sb.charAt(i) == '\r' && hasSof) {
                    eof = i;
                    // The frame text includes both the leading '$' and the trailing '\r'.
                    final StringBuffer csb = new StringBuffer(sb.substring(sof, i+1));
                    // Deleting from 0 also throws away any stray text before the '$'.
                    sb.delete(0, eof + 1);
                    // The buffer now starts after this frame, look for a new start
                    hasSof = false;
                    cf = new ControlFrame(csb);
                    break;
                }
                // Stops when the end of the buffer is reached; the partial frame and hasSof stay
                // for the next call.
                if (++i > (sb.length() - 1)) {
                    break;
                }
            }

            return cf;
        }

        /**
         * Clears the scan state and discards all buffered text. It runs after a frame-processing
         * exception and when a BLE connection is initialized.
         */
        public void reset() {
            hasSof = false;
            sof = 0;
            eof = 0;
            sb.setLength(0);
        }
    }

    /**
     * TrackerManager statistics
     */
    public class SessionStats {
        /**
         * Over USB this is counted when the write is handed to the serial socket; over BLE it is
         * counted in the onDataSent callback.
         */
        public long requestTxCnt = 0;
        public long requestRxCnt = 0;
        public long responseTxCnt = 0;
        public long responseRxCnt = 0;
        /**
         * Counts exceptions raised while framing or dispatching; each one also resets the framer.
         */
        public long frameErrCnt = 0;

        public void reset() {
            requestTxCnt = 0;
            requestRxCnt = 0;
            responseTxCnt = 0;
            responseRxCnt = 0;
            frameErrCnt = 0;
        }
    }

    /**
     * Outgoing frames are written to mRXCharacteristic, and incoming frames arrive as
     * notifications on mTXCharacteristic.
     */
    private BluetoothGattCharacteristic mRXCharacteristic, mTXCharacteristic;
    /**
     * Looked up during service discovery and cleared on disconnect; service support does not
     * depend on them.
     */
    protected BluetoothGattCharacteristic mRXBinCharacteristic, mTXBinCharacteristic;
    /**
     * While false, every BLE write is split into MTU-sized packets. Service discovery and
     * disconnect both set it to false.
     */
    protected boolean mUseLongWrite = false;

    /**
     * The firmware updater
     */
    private final TrackerUpdater mUHT = new TrackerUpdater(this);

    /**
     * Updates tracker firmware Over-The-Air
     *
     * @param ctx
     * @return
     *
     * - 0 : update started.
     * - -1 : means update cannot be started since another update is in progress.
     * - -2 : means update cannot be started since no internet is available or no tracker info has been received yet.
     *
     */
    public int update(final Context ctx) {

        // Checks run in this order: context, API key (which throws), connectivity, cached tracker
        // info, then no update already running; the updater starts only after all of them pass.
        Objects.requireNonNull(ctx, "context can not be null");

        if (TextUtils.isEmpty(Sdk.getInstance().getApiKey())) {
            throw new IllegalArgumentException("API Key is not configured!");
        }

        /**
         * Check internet connection
         */
        final ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is treated the same
        // as disconnected.
        final NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null || !ni.isConnected()) {
            Log.w(TAG, "TM: Update requested but no internet is available");
            return -2;
        }
        // Tracker info comes only from a SIF response. Both a missing network and missing tracker
        // info return -2, so the caller cannot tell them apart.
        if (mTrackerInfo == null) {
            Log.w(TAG, "TM: Update requested but no Tracker info available");
            return -2;
        }
        else {
            // -1 is returned while the updater is in any state other than 100.
            if (isUpdating()) {
                return -1;
            }
            // The no-argument init is used here; the other overload hands the updater file content
            // directly.
            mUHT.init();
            return 0;
        }
    }

    /**
     * Updates tracker firmware using the given file content
     *
     * @param ctx
     * @param fileName
     * @param compress
     * @param content
     *
     * @return
     */
    public int update(final Context ctx, final String fileName, final Long compress, final byte[] content) {

        // This overload skips the API key and connectivity checks because the content is supplied.
        // compress is not null-checked and is passed through as is.
        Objects.requireNonNull(ctx, "context can not be null");
        Objects.requireNonNull(fileName, "fileName can not be null");
        Objects.requireNonNull(content, "content can not be null");

        if (mTrackerInfo == null) {
            Log.w(TAG, "TM: Update requested but no Tracker info available");
            return -2;
        }
        else {
            if (isUpdating()) {
                return -1;
            }
            mUHT.init(fileName, compress, content);
            return 0;
        }
    }

    /**
     * Cancels an update. The operation can be started again by calling the update method.
     */
    public void cancelUpdate() {
        // Does nothing when the updater is idle.
        if (isUpdating()) {
            mUHT.cancel();
        }
    }

    /**
     * Returns true while the updater is not idle (state 100)
     */
    public boolean isUpdating() {
        // 100 is the updater's idle state; any other value counts as an update in progress.
        return mUHT.mState != 100;
    }

    /**
     * Check if update can be performed.
     *
     * Returns true is firmware update is available.
     * It makes some network check.
     *
     * Throws IllegalStateException if cannot proceed
     *
     * @param ctx
     * @return
     */
    @SuppressLint("MissingPermission")
    public boolean isUpdateAvailable(final Context ctx) {

        // The firmware list is fetched on the calling thread, and this method waits for it before
        // returning. Preconditions throw, while missing data returns false.
        Objects.requireNonNull(ctx, "context can not be null");

        if (TextUtils.isEmpty(Sdk.getInstance().getApiKey())) {
            throw new IllegalArgumentException("TM: API Key is not configured!");
        }

        //check internet connection
        final ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null || !ni.isConnected()) {
            throw new IllegalStateException("TM: No network connectivity!");
        }
        // The transport decides which device must be present: the USB device in USB mode,
        // otherwise the BLE device.
        if (isModeUsb) {
            if (getUsbDevice() == null) {
                throw new IllegalStateException("TM: No USB device available!");
            }
        }
        else {
            if (getBluetoothDevice() == null) {
                throw new IllegalStateException("TM: No BLE device available!");
            }
        }

        // An update already in progress returns true without asking the web service.
        if (isUpdating()) {
            return true;
        }

        if (mLastEv == null) {
            return false;
        }

        // Requests tracker info and returns false; the caller has to ask again after the SIF
        // response has been cached.
        if (mTrackerInfo == null) {
            sendRequest(new GetTrackerInfo(), null, null);
            return false;
        }

        // Vehicle info is requested but not waited for, so this check goes on and the push may
        // carry a null mVehicleInfo.
        if (mVehicleInfo == null) {
            sendRequest(new GetVehicleInfo(), null, null);
        }

        // The device id is the USB device name in USB mode, or the BLE MAC address otherwise.
        final String devId = isModeUsb ? getUsbDevice().getDeviceName() : getBluetoothDevice().getAddress();
        Log.d(TAG, "TM: Chk for update for device " + devId + " ...");

        // The flag is read and written only on this thread; it acts as a local boolean.
        final AtomicBoolean updated = new AtomicBoolean();
        updated.set(false);
        // Telemetry is pushed on its own thread, alongside the firmware-list fetch below.
        new Thread(new PushTelemetry(devId, mLastEv.mGeoloc, mLastEv.mDateTime, mLastEv.mOdometer, mTrackerInfo, mVehicleInfo, mAppId)).start();
        final ApiStatus apiStatus = new ApiStatus();
        String wmodel = mTrackerInfo.product;     // WS use PT40-C as model name

        // The web service names this product "PT40-C", so "PT40" is renamed; any other product
        // name, for example "PT30", is sent unchanged.
        if (mTrackerInfo.product.equals("PT40")) {
            wmodel = "PT40-C";
        }

        final TrackerInfo ti = new TrackerInfo(wmodel, mTrackerInfo.serial, mTrackerInfo.mainVi, mTrackerInfo.bleVi, mTrackerInfo.imei);
        // null means a web service error, which is logged and yields false. An empty list also
        // gives false, and only a non-empty list gives true.
        final List<?> lsFw = FirmwareApi.fetchFirmwareList(devId, ti, apiStatus);
        if (lsFw != null) {
            if (!lsFw.isEmpty()) {
                updated.set(true);
            }
        }
        else {
            Log.w(TAG, "TM: WS Error:" + apiStatus.toString());
        }

        Log.d(TAG, "TM: Chk for update done.");
        return updated.get();
    }

    /**
     * Handles USB and BLE communications and commands execution
     */
    public TrackerManager(final Context context) {
        super(context);
        // Clears the dashboard parameters and counters for a fresh session.
        mVdbd.reset();
        mStats.reset();
        // The package name is read through the application context.
        mAppId = context.getApplicationContext().getPackageName();
    }

    /**
     * Called by transports on request frame receipt
     * @param id - device id
     * @param req - The request
     */
    public void _onRxRequest(final String id, final BaseRequest req) {

        // Each branch compares req.mType with one Type value. Only the SPN and FT_END branches
        // form an if/else pair; the others are separate ifs. Types that match no branch are
        // dropped without a callback.
        if (req.mType.equals(BaseRequest.Type.EVENT.value())) {
            final TelemetryEventRequest rq = new TelemetryEventRequest(req);
            mLastEv = rq.mTm;

            // After FILE_OK, an EV_BLE_ON event triggers a fresh tracker info request, so that the
            // SIF handler can report the new versions through onFwUpdated.
            if (mLastEv.mEvent == EventParam.EV_BLE_ON && wasUpdatePerformed) {
                sendRequest(new GetTrackerInfo(), null, null);
            }
            mCallbacks.onRequest(id, rq);
        }
        if (req.mType.equals(BaseRequest.Type.STORED_EVENTS.value())) {
            final StoredTelemetryEventRequest rq = new StoredTelemetryEventRequest(req);
            mCallbacks.onRequest(id, rq);
        }
        if (req.mType.equals(BaseRequest.Type.SPN_DATA_EVENT.value())) {
            final SPNEventRequest rq = new SPNEventRequest(req);
            mCallbacks.onRequest(id, rq);
        }
        else if (req.mType.equals(BaseRequest.Type.FT_END.value())) {
            final FileTransferResultRequest rxResult = new FileTransferResultRequest(req);
            final FileTransferResultRequest.FUP_STATUS status = rxResult.getUpdateStatus();
            Log.i(TAG, "TM: RFE, status=" +  req.getValue(BaseRequest.Key.fus));

            // A file-transfer end that arrives outside state 104 is still acknowledged with status
            // 0 but does not change the updater.
            if (mUHT.mState != 104) {
                Log.w(TAG, "TM: Ignoring unexpected RFE in state " + mUHT.mState);
                sendResponse(new CompleteFileTransfer(0), null, null);
                return;
            }

            // On FILE_OK the updater's handler gets message 5 and the success flag is set. Any
            // other status fails the updater with code 6 and marks it aborted.
            if (status == FileTransferResultRequest.FUP_STATUS.FILE_OK) {
                mUHT.mHandler.sendEmptyMessage(5);
                wasUpdatePerformed = true;
            }
            else {
                mUHT.failed(6, "Tracker upgrade status: " + status);
                mUHT.mIsAborted = true;
            }
            // The tracker receives the same CompleteFileTransfer(0) acknowledgement whether the
            // transfer passed or failed.
            sendResponse(new CompleteFileTransfer(0), null, null);
        }
        if (req.mType.equals(BaseRequest.Type.EVENT_VDASH.value())) {
            final VDashboardEventRequest rq = new VDashboardEventRequest(req);
            if (rq.vParam != null) {
                // Applies the engine report to mVdbd and gets back only the parameters that
                // changed, which are passed to the callback.
                final List<VirtualDashboard.Parameter<?>> changed = VDbParser.pup(mVdbd, rq.vParam.engReport);
                // The acknowledgement carries status 0 and echoes the event's mSen. An event
                // without parameters is answered with status 1 and 0 instead, and no callback
                // fires.
                sendResponse(new AckVDashboardEvent(0, rq.mSen), null, null);
                mCallbacks.onVirtualDashboardUpdated(id, changed);
            }
            else {
                sendResponse(new AckVDashboardEvent(1, 0), null, null);
            }
        }
    }

    /**
     * Called by transports on response frame receipt
     * @param id - device id
     * @param rsp - The response
     */
    public void _onRxResponse(final String id, final BaseResponse rsp) {

        if (rsp.mType.equals(BaseResponse.Type.SIF.value())) {
            final GetTrackerInfoResponse rq = new GetTrackerInfoResponse(rsp);
            // Replaces the cached tracker info on every SIF response, including ones requested
            // internally by isUpdateAvailable or after an update.
            mTrackerInfo = rq.mTi;

            // After a successful update, telemetry is pushed again with the new tracker info,
            // provided an event has been seen.
            if (wasUpdatePerformed && mLastEv != null) {
                new Thread(new PushTelemetry(id, mLastEv.mGeoloc, mLastEv.mDateTime, mLastEv.mOdometer, mTrackerInfo, mVehicleInfo, mAppId)).start();
            }
            // onFwUpdated fires once per update because the flag is cleared here; onResponse still
            // follows for the same response.
            if (wasUpdatePerformed) {
                mCallbacks.onFwUpdated(id, mTrackerInfo);
                wasUpdatePerformed = false;
            }
            mCallbacks.onResponse(id, rq);
        }

        else if (rsp.mType.equals(BaseResponse.Type.FT_START.value())) {
            // FT_START means the tracker is ready for the file. The updater's content is pushed
            // only if it is non-empty, and no callback is made for this response.
            final byte[] content = this.mUHT.mFileContent;
            if (content != null && content.length > 0) {
                this.mUHT.pushContent(content);
            }
            else {
                Log.w(TAG, "TM: Ignoring SFS, no file to send !!!");
            }
        }

        else if (rsp.mType.equals(BaseResponse.Type.GET_DTC.value())) {
            final GetDiagTroubleCodesResponse rq = new GetDiagTroubleCodesResponse(rsp);
            mCallbacks.onResponse(id, rq);
        }

        else if (rsp.mType.equals(BaseResponse.Type.CLEAR_STORED_EVENTS.value())) {
            final ClearStoredEventsResponse rq = new ClearStoredEventsResponse(rsp);
            mCallbacks.onResponse(id, rq);
        }

        else if (rsp.mType.equals(BaseResponse.Type.GET_STORED_EVENTS_COUNT.value())) {
            final GetStoredEventsCountResponse rq = new GetStoredEventsCountResponse(rsp);
            mCallbacks.onResponse(id, rq);
        }

        else if (rsp.mType.equals(BaseResponse.Type.RETRIEVE_STORED_EVENTS.value())) {
            final RetrieveStoredEventsResponse rq = new RetrieveStoredEventsResponse(rsp);
            mCallbacks.onResponse(id, rq);
        }

        else if (rsp.mType.equals(BaseResponse.Type.CLEAR_DTC.value())) {
            final ClearDiagTroubleCodesResponse rq = new ClearDiagTroubleCodesResponse(rsp);
            mCallbacks.onResponse(id, rq);
        }

        else if (rsp.mType.equals(BaseResponse.Type.GET_SYS_VAR.value())) {
            final GetSystemVarResponse rq = new GetSystemVarResponse(rsp);
            mCallbacks.onResponse(id, rq);
        }

        else if (rsp.mType.equals(BaseResponse.Type.SET_SYS_VAR.value())) {
            final SetSystemVarResponse rq = new SetSystemVarResponse(rsp);
            mCallbacks.onResponse(id, rq);
        }

        else if (rsp.mType.equals(BaseResponse.Type.GET_VEH_INFO.value())) {
            final GetVehicleInfoResponse rq = new GetVehicleInfoResponse(rsp);
            // Caches vehicle info for later telemetry pushes before the response is forwarded.
            mVehicleInfo = rq.mVi;
            mCallbacks.onResponse(id, rq);
        }

        else if (rsp.mType.equals(BaseResponse.Type.SET_SPN.value())) {
            final ConfigureSPNEventResponse rq = new ConfigureSPNEventResponse(rsp);
            mCallbacks.onResponse(id, rq);
        }

        else if (rsp.mType.equals(BaseResponse.Type.CONFIG_VDASH.value())) {
            // Reports only the changed dashboard parameters, not onResponse; a response without
            // parameters produces no callback at all.
            final ConfigureVDashboardResponse rq = new ConfigureVDashboardResponse(rsp);
            if (rq.vParam != null) {
                final List<VirtualDashboard.Parameter<?>> changed = VDbParser.pup(mVdbd, rq.vParam.engReport);
                mCallbacks.onVirtualDashboardUpdated(id, changed);
            }
        }
    }

    /**
     * Checks whether the received bytes end with CR LF, as console output does
     * @param rxBytes
     * @return
     */
    public boolean mayBeConsoleMsg(final byte[] rxBytes) {

        // Compares the last two bytes with CR LF. Example: "OK\r\n" (length 4) gives lf=3 and
        // cr=2, so true; "$X\r" ends with CR alone, so false. For a 1-byte array cr and lf are
        // both 0, so the result is always false.
        int cr = 0, lf = rxBytes.length-1;

        if (lf > 0) {
            cr = lf - 1;
        }

        return (rxBytes[cr] == '\r' && rxBytes[lf] == '\n');
    }

    @Override
    public void onSerialData(byte[] data) {

        Log.v(TAG, "TM:onSerialData: " + XModem.toHexString(data));
        // The USB device name serves as the id for every frame in this chunk.
        final String id = getUsbDevice().getDeviceName();

        // Console output is logged, not framed
        if (mayBeConsoleMsg(data)) {
            Log.v(TAG, "TM:Console: " + new String(data));
            return;
        }

        framer.append(data);
        ControlFrame cf;
        try {
            cf = framer.getFrame();

            // Drains every complete frame in the buffer, because one chunk can complete several
            // frames.
            while (cf != null) {
                if (cf.mType.startsWith("R")) {
                    _onRxRequest(id, new BaseRequest(cf));
                    mStats.requestRxCnt++;
                }
                else if (cf.mType.startsWith("S")) {
                    _onRxResponse(id, new BaseResponse(cf));
                    mStats.responseRxCnt++;
                }
                else {
                    Log.w(TAG, "TM: USB Unexpected control frame: " + cf.mType);
                }
                cf = framer.getFrame();
            }
        } catch (Exception e) {
            mStats.frameErrCnt++;
            Log.e(TAG, "TM: USB Frame processing exception", e.fillInStackTrace());
            framer.reset();
        }
    }

    @Override
    public void onSerialIoError(Exception e) {
        super.onSerialIoError(e);
        Log.e(TAG, "TM:Device disconnected!");
    }

    /**
     * Callbacks
     */
    @Override
    public BleManager.BleManagerGattCallback getGattCallback() {
        // A new callback object is created on each call.
        return new TrackerGattCallback();
    }

    public class TrackerGattCallback extends BleManager.BleManagerGattCallback {

        protected StringBuffer mCtrlBuffer = new StringBuffer();

        private TrackerGattCallback() {
        }

        /**
         * This method will nullify all the old characteristics.
         */
        @Override
        public void onDeviceDisconnected() {
            // Clears the characteristics and all cached per-tracker data, so the next connection
            // starts again from discovery and fresh tracker info. The framer is reset later, in
            // initialize.
            mRXCharacteristic = null;
            mTXCharacteristic = null;
            mRXBinCharacteristic = null;
            mTXBinCharacteristic = null;
            mUseLongWrite = false;
            mCtrlBuffer.setLength(0);
            mTrackerInfo = null;
            mVehicleInfo = null;
            wasUpdatePerformed = false;
            mLastEv = null;
        }

        @Override
        public boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
            // Support requires the UART service with both RX and TX characteristics and an RX that
            // accepts either write type; the binary characteristics are optional.
            final BluetoothGattService uartService = gatt.getService(Uart.RX_SERVICE_UUID);
            if (uartService != null) {
                mRXCharacteristic = uartService.getCharacteristic(Uart.RX_CHAR_UUID);
                mTXCharacteristic = uartService.getCharacteristic(Uart.TX_CHAR_UUID);
                mRXBinCharacteristic = uartService.getCharacteristic(Uart.RX_BIN_CHAR_UUID);
                mTXBinCharacteristic = uartService.getCharacteristic(Uart.TX_BIN_CHAR_UUID);
            }
            boolean writeRequest = false;
            boolean writeCommand = false;
            if (mRXCharacteristic != null) {
                final int rxProperties = mRXCharacteristic.getProperties();
                writeRequest = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
                writeCommand = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;

                // With PROPERTY_WRITE the RX characteristic uses acknowledged writes. Otherwise
                // its write type is left unchanged and long writes stay off.
                if (writeRequest) {
                    mRXCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                } else {
                    mUseLongWrite = false;
                }
            }
            return mRXCharacteristic != null && mTXCharacteristic != null && (writeRequest || writeCommand);
        }

        @Override
        public void initialize() {

            // The notification handler is registered before notifications are enabled, so no early
            // notification is missed.
            TrackerManager.this.setNotificationCallback(mTXCharacteristic).with(new DataReceivedCallback() {

                @Override
                public void onDataReceived(final BluetoothDevice device, final Data data) {
                    if (device == null) {
                        Log.e(TAG, "A null device encountered, ignoring callback!");
                        return;
                    }
                    // A null device, missing data or a zero-length value is logged and ignored.
                    if (data == null || (data.getValue() != null ? data.getValue().length : 0) == 0) {
                        Log.e(TAG, "No data encountered, ignoring callback!");
                        return;
                    }

                    // The payload read as a string is used only for the log line.
                    final String id = data.getStringValue(0);
                    TrackerManager.this.log(Log.INFO, "\"" + id + "\" received");

                    framer.append(data.getValue());
                    ControlFrame cf;
                    try {
                        cf = framer.getFrame();

                        // Frames are routed through onRxRequest and onRxResponse, which use the
                        // device address as the id.
                        while (cf != null) {
                            if (cf.mType.startsWith("R")) {
                                onRxRequest(device, new BaseRequest(cf));
                                mStats.requestRxCnt++;
                            }
                            else if (cf.mType.startsWith("S")) {
                                onRxResponse(device, new BaseResponse(cf));
                                mStats.responseRxCnt++;
                            }
                            else {
                                Log.w(TAG, "TM: Unexpected BLE control frame: " + cf.mType);
                            }
                            cf = framer.getFrame();
                        }
                    } catch (Exception e) {
                        mStats.frameErrCnt++;
                        Log.e(TAG, "TM: BLE Frame processing exception", e.fillInStackTrace());
                        framer.reset();
                    }
                }
            });

            // The MTU request is queued before notifications are enabled; with long writes off,
            // outgoing frames are split into packets of the negotiated MTU.
            TrackerManager.this.requestMtu(260).enqueue();
            TrackerManager.this.enableNotifications(mTXCharacteristic).enqueue();
            // A new connection starts with no pending update result and an empty framer.
            wasUpdatePerformed = false;
            framer.reset();
        }

        /**
         * Called by BLE transport on request frame receipt
         * @param device - The device
         * @param req - The request
         */
        public void onRxRequest(final BluetoothDevice device, final BaseRequest req) {
            // The BLE MAC address becomes the device id passed to the shared handlers.
            final String id = device.getAddress();
            _onRxRequest(id, req);
        }

        /**
         * Called by BLE transport on response frame receipt
         * @param device - the device
         * @param rsp - The response
         */
        public void onRxResponse(final BluetoothDevice device, final BaseResponse rsp) {
            final String id = device.getAddress();
            _onRxResponse(id, rsp);
        }

        public void onServicesInvalidated() {

        }
    }

    /**
     * Sets the {@link TrackerManagerCallbacks} object which will be called on tracker events
     *
     * @param callbacks the callbacks listener listener
     */
    public void setTrackerManagerCallbacks(final TrackerManagerCallbacks callbacks) {
        // Null is rejected because the receive handlers call the callbacks without checking for
        // null.
        Objects.requireNonNull(callbacks, "callbacks can not be null");
        mCallbacks = callbacks;
    }

    /**
     * Returns the {@link TrackerManagerCallbacks} object set on this manager
     * @return The callbacks, or null if none was set
     */
    public TrackerManagerCallbacks getTrackerManagerCallback() {
        return mCallbacks;
    }

    /**
     * Returns the virtual dashboard parameters
     * @return virtual dashboard object
     */
    public VirtualDashboard getVirtualDashboard() {
        return mVdbd;
    }

    /**
     * Returns the tracker info last received from the Tracker
     * @return The tracker info, or null if none was received yet
     */
    public TrackerInfo getTrackerInfo() { return mTrackerInfo; }

    /**
     * Returns the current session statistics
     * @return The session statistics
     */
    public SessionStats getSessionStats() { return mStats; }

    /**
     * Sends a request object to the bridged peripheral
     * @param object Request Must subclass the generic {@link BaseRequest}
     * @param callback Success callback
     * @param errorcallback Error callback
     */
    public void sendRequest(final BaseRequest object, WriteSuccessCallback callback, WriteFailCallback errorcallback) {
        Objects.requireNonNull(object, "request can not be null");
        if (isModeUsb) {
            // Over USB the serial socket performs the write, and the counter increases as soon as
            // the write is handed over.
            mSerialSocket.write(object, callback, errorcallback);
            ++mStats.requestTxCnt;
        }
        else {
            // Over BLE the request is serialized with toBytes and queued on the RX characteristic;
            // the counter increases only when the data is reported as sent.
            final WriteRequest op = writeCharacteristic(mRXCharacteristic, object.toBytes());
            op.with(new DataSentCallback() {
                @Override
                public void onDataSent(BluetoothDevice device, Data data) {
                    log(Log.INFO, "\"" + data.getStringValue(0) + "\" sent");
                    ++mStats.requestTxCnt;
                }
            });
            // Both callbacks are optional; a null callback is simply not attached.
            if (callback != null) {
                op.done(callback);
            }
            if (errorcallback != null) {
                op.fail(errorcallback);
            }
            // The MTU splitter is set only when long writes are off.
            if (!mUseLongWrite) {
                op.split();
            }
            // Nothing is sent until the operation is enqueued, so all options must be set before
            // this call.
            op.enqueue();
        }
    }

    /**
     * Sends a response object to the bridged peripheral
     * @param object Response Must subclass the generic {@link BaseResponse}
     * @param callback Success callback
     * @param errorcallback Error callback
     */
    public void sendResponse(final BaseResponse object, WriteSuccessCallback callback, WriteFailCallback errorcallback) {
        Objects.requireNonNull(object, "response can not be null");
        if (isModeUsb) {
            mSerialSocket.write(object, callback, errorcallback);
            ++mStats.responseTxCnt;
        }
        else {
            // Without a known RX characteristic the response is dropped, and neither callback
            // runs.
            if (mRXCharacteristic == null) {
                return;
            }
            final WriteRequest op = writeCharacteristic(mRXCharacteristic, object.toBytes());
            op.with(new DataSentCallback() {
                @Override
                public void onDataSent(BluetoothDevice device, Data data) {
                    log(Log.INFO, "\"" + data.getStringValue(0) + "\" sent");
                    ++mStats.responseTxCnt;
                }
            });
            if (callback != null) {
                op.done(callback);
            }
            if (errorcallback != null) {
                op.fail(errorcallback);
            }
            // With long writes off, the write is split into MTU-sized packets, as in sendRequest.
            if (!mUseLongWrite) {
                op.split();
            }
            op.enqueue();
        }
    }

    /**
     * Enables Virtual Dashboard update
     * @param enable true to enable dashboard parameter, false to disable.
     */
    public void setVirtualDashboard(final boolean enable) {
        // The tracker's answer arrives as a CONFIG_VDASH response, which updates mVdbd and reports
        // the changed parameters.
        sendRequest(new ConfigureVDashboard(enable), null, null);
    }

    @Override
    public WriteRequest writeCharacteristic(final BluetoothGattCharacteristic characteristic, final byte[] value) {
        // Delegates unchanged to the superclass; sendRequest and sendResponse both build their BLE
        // writes through it.
        return super.writeCharacteristic(characteristic, value);
    }
}
