/*
 * Runs a tracker file or firmware update as a state machine on its own handler thread. Events
 * posted to mHandler move mState from idle through device status, firmware-list fetch, download
 * and push. Each step either posts the next event or calls failed, complete or notRequired, and
 * all three return to ST_IDLE and clear the file list. mFileList and mFilePos let several files be
 * downloaded and pushed one after another. Files come over FTP or HTTPS and go to the device in
 * 20-byte BLE frames or through XModem over USB, with results reported through the TrackerManager
 * callback.
 */
package com.pt.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.pt.sdk.request.FileTransferStart;
import com.pt.webservice.ApiStatus;
import com.pt.webservice.FirmwareApi;
import com.pt.webservice.TrackerInfo;
import com.pt.webservice.VersionInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.callback.WriteProgressCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.data.DataSplitter;

import org.apache.commons.net.ftp.FTPClient;

/**
 * Extends HandlerThread so every event, including the blocking network calls in getFirmware and
 * download, runs on one background looper thread in the order posted.
 */
public class TrackerUpdater extends HandlerThread {

    public static final String TAG = "PT";

    /**
     * Event codes carried in Message.what. Each is accepted only in the state checked in
     * handleMessage, otherwise failed is called with -8; EV_FILE_PUSH and EV_CANCEL are handled in
     * any state, and EV_TIMEOUT is dropped outside ST_FILE_PUSH.
     */
    public static final int EV_START = 0;
    public static final int EV_DS_RCVD = 1;
    public static final int EV_FW_RCVD = 2;
    public static final int EV_FILE_RCVD = 3;
    public static final int EV_FILE_PUSH = 4;
    public static final int EV_FILE_PUSHED = 5;
    public static final int EV_CANCEL = 6;
    public static final int EV_EOU = 7;
    public static final int EV_TIMEOUT = 10;
    public static final int EV_UPGRADE_NOT_REQUIRED = 11;
    public static final int EV_ERROR = 12;

    /**
     * States held in mState; ST_IDLE is the only state that accepts EV_START, and every terminal
     * method returns to it.
     */
    public static final int ST_IDLE = 100;
    public static final int ST_DS_RX = 101;
    public static final int ST_FW_RX = 102;
    public static final int ST_FILE_RX = 103;
    public static final int ST_FILE_PUSH = 104;

    /**
     * Identifiers reported to the callback when no USB or Bluetooth device is available.
     */
    private static final String UNKNOWN_USB_DEVICE = "/dev/bus/usb/?";
    private static final String UNKNOWN_BLE_DEVICE = "00:00:00:00:00:00";
    protected Handler mHandler = null;
    protected int mState = ST_IDLE;

    public int mProgress = 0;
    final TrackerManager mTm;
    /**
     * Files to download and push in order, with mFilePos indexing the current one; getFirmware and
     * init(path, build, content) append to it, and only complete, notRequired and failed clear it.
     */
    ArrayList<VersionInfo> mFileList=new ArrayList<>();
    int mFilePos = 0;
    /**
     * Bytes of the current file, set by download or init(path, build, content) and read by push
     * and pushContent; null after any terminal call.
     */
    protected byte[] mFileContent=null;

    private static final long RFE_WAIT_TO = 15 * 1000;  //  15 seconds

    /**
     * mIsCanceled is read by the BLE chunker to stop producing frames and by complete and
     * notRequired to skip their callbacks.
     */
    boolean mIsCanceled =false;
    boolean mIsAborted =false;
    BaseResponse mLastStatus = null;

    /**
     * Frame state for pushContent: mSendleft is the payload length of the frame being built, mSeq
     * its sequence number in 0 to 3, and mNseq a counter kept in 0 to 9.
     */
    int mSendleft  = 0;
    int mIndex = 0;
    int mSeq  = 0;
    int mNseq = 0;

    public TrackerUpdater(TrackerManager tm) {
        // start() must come before getLooper(), which returns null for a thread that has not
        // started and otherwise waits until its looper exists.
        super("UpgradeHandlerThread", Process.THREAD_PRIORITY_FOREGROUND);
        start();
        Log.i(TAG, "UHT: Starting ...");

        mTm = tm;
        mProgress = 0;

        // Every state change below happens on this thread, so handlers run one at a time in
        // posting order.
        mHandler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Log.v(TAG, "ST:" + mState + ",EV:" + msg.what);

                switch (msg.what) {
                    // A second EV_START while an update is running fails it with -8, which also
                    // resets the updater to idle.
                    case EV_START: //upgrade has started
                        if (mState == ST_IDLE) {
                            getDeviceStatus();
                        } else {
                            Integer ec = -8;
                            String reason = "Unhandled: State: " + mState + ", " + "Event: " + msg.what;
                            failed(ec,reason);
                        }
                        break;

                    case EV_DS_RCVD: //device status is received
                        if (mState == ST_DS_RX) {
                            getFirmware();
                        } else {
                            Integer ec = -8;
                            String reason = "Unhandled: State: " + mState + ", " + "Event: " + msg.what;
                            failed(ec,reason);
                        }
                        break;

                    // Posted by getFirmware when the service returns an empty list, so mState is
                    // still ST_FW_RX here.
                    case EV_UPGRADE_NOT_REQUIRED:
                        if(mState == ST_FW_RX)
                        {
                            notRequired();
                        } else {
                            Log.w(TAG, "UHT: Unhandled: State: " + mState + ", " + "Event: " + msg.what);
                            Integer ec = -8;
                            String reason = "Unhandled: State: " + mState + ", " + "Event: " + msg.what;
                            failed(ec,reason);
                        }
                        break;

                    case EV_FW_RCVD: //firmware is received
                        if (mState == ST_FW_RX) {
                            // The state changes before download runs, because download posts
                            // EV_FILE_RCVD, and that event is accepted only in ST_FILE_RX.
                            mState = ST_FILE_RX;

                            if (mFilePos < mFileList.size()) {
                                VersionInfo vi = mFileList.get(mFilePos);
                                download(vi);
                            }
                        } else {
                            Log.w(TAG, "UHT: Unhandled: State: " + mState + ", " + "Event: " + msg.what);
                            Integer ec = -8;
                            String reason = "Unhandled: State: " + mState + ", " + "Event: " + msg.what;
                            failed(ec,reason);
                        }
                        break;

                    case EV_FILE_RCVD:
                        // EV_FILE_RCVD comes from download or from init(path, build, content);
                        // push then starts sending mFileContent for the file at mFilePos.
                        if (mState == ST_FILE_RX) {
                            mState = ST_FILE_PUSH;

                            VersionInfo v = mFileList.get(mFilePos);
                            push(v,mFileContent);
                        } else {
                            Log.w(TAG, "UHT: Unhandled: State: " + mState + ", " + "Event: " + msg.what);
                            Integer ec = -8;
                            String reason = "Unhandled: State: " + mState + ", " + "Event: " + msg.what;
                            failed(ec,reason);
                        }
                        break;

                    case EV_FILE_PUSH:
                        // Runs in any state and sends whatever mFileContent holds, so it needs a
                        // file in progress; a terminal call leaves the content null.
                        pushContent(mFileContent);
                        break;

                    case EV_FILE_PUSHED:
                        //check for next file if any and then start downloading
                        if (mState == ST_FILE_PUSH) {
                            // With more files, the state returns to ST_FILE_RX and EV_FILE_PUSHED
                            // is posted again so the branch below downloads the next file;
                            // otherwise EV_EOU ends the update. With two files, after file 0 is
                            // pushed mFilePos becomes 1 and file 1 is downloaded; after that push
                            // it becomes 2 and EV_EOU follows.
                            mFilePos++;

                            if (mFilePos < mFileList.size()) {
                                mState = ST_FILE_RX;
                                mHandler.sendEmptyMessage(EV_FILE_PUSHED);
                            } else {
                                mHandler.sendEmptyMessage(EV_EOU);
                            }
                        } else if (mState == ST_FILE_RX) {
                            if (mFilePos < mFileList.size()) {
                                VersionInfo vi = mFileList.get(mFilePos);
                                download(vi);
                            }
                        } else {
                            Log.w(TAG, "UHT: Unhandled: State: " + mState + ", " + "Event: " + msg.what);
                            Integer ec = -8;
                            String reason = "Unhandled: State: " + mState + ", " + "Event: " + msg.what;
                            failed(ec,reason);
                        }
                        break;

                    case EV_CANCEL:
                        Log.i(TAG, "UHT: Cancel, State:" + mState);
                        // complete skips the completion callback here because cancel set
                        // mIsCanceled before posting this event.
                        complete();
                        break;

                    case EV_EOU:
                        if(mState == ST_FILE_PUSH) {
                            Log.i(TAG, "UHT: EOU");
                            complete();
                        }
                        else {
                            Log.w(TAG, "UHT: Unhandled: State: " + mState + ", " + "Event: " + msg.what);
                            Integer ec = -8;
                            String reason = "Unhandled: State: " + mState + ", " + "Event: " + msg.what;
                            failed(ec,reason);
                        }
                        break;

                    case EV_TIMEOUT:
                        // A missing acknowledgement counts only while a push is in progress.
                        if(mState == ST_FILE_PUSH)
                            failed(8,"No file ack from device");
                        break;

                    default:
                        Log.w(TAG, "UHT: Unhandled: State: " + mState + ", " + "Event: " + msg.what);
                        break;
                }

            }
        };
    }
    public void cancel()
    {
        // The flag is set first so the chunker stops at its next frame even before EV_CANCEL is
        // handled.
        mIsCanceled =true;

        // Only a live thread can process EV_CANCEL; the flag is set either way.
        if(this.isAlive())
            mHandler.sendEmptyMessage(EV_CANCEL);

        Log.d(TAG, "UHT: canceled.");
    }
    public void getDeviceStatus()
    {
        Log.i(TAG, "UHT: Get Device Status ");
        // Advances straight to ST_DS_RX and posts EV_DS_RCVD, so EV_START leads directly to the
        // firmware fetch.
        mState = ST_DS_RX;
        mHandler.sendEmptyMessage(EV_DS_RCVD);
    }
    @SuppressLint("MissingPermission")
    public void getFirmware()
    {
        Log.i(TAG, "UHT: Get Firmware ");
        // Fetches the list of files to install for this tracker and posts EV_FW_RCVD,
        // EV_UPGRADE_NOT_REQUIRED, or fails with code 6.
        mState = ST_FW_RX;

        TrackerInfo ti = null;

        TrackerInfo v1=mTm.mTrackerInfo;
        String model=v1.product;
        // The PT40 product name is sent to the service as PT40-C; all other fields are copied from
        // mTm.mTrackerInfo unchanged.
        if(model.equals("PT40"))
            model="PT40-C";
        ti=new TrackerInfo(model,v1.serial,v1.mainVi,v1.bleVi,v1.imei);

        Log.i(TAG, "Main Version Info:"+v1.mainVi.label+","+v1.mainVi.code);
        Log.i(TAG, "BLE Version Info:"+v1.bleVi.label+","+v1.bleVi.code);

        ApiStatus status = new ApiStatus();
        String mac="";

         // In USB mode the empty mac is sent as is; in BLE mode a missing device ends the update
         // before any network call.
         if(!mTm.isModeUsb) {
             if (mTm.getBluetoothDevice() != null)
                 mac = mTm.getBluetoothDevice().getAddress();
             else
             {
                 failed(6,"BLE Device missing ");
                 Log.w(TAG,"BLE Device missing");
                 return;
             }
         }

        // A blocking web-service call on the handler thread; a null result means failure, and
        // status then holds the text reported with code 6.
        List<VersionInfo> vi = FirmwareApi.fetchFirmwareList(mac,ti,status);
        if (null == vi){
            failed(6, status.toString());
            Log.w(TAG,"PT WS Error: " + status.toString());
            return;
        }

        if(vi.isEmpty())
        {
            mHandler.sendEmptyMessage(EV_UPGRADE_NOT_REQUIRED);
            return;
        }

        // Entries are appended to mFileList, which the last terminal call left empty.
        for(VersionInfo v : vi) {
            Log.d(TAG,"Model:,,"+0L+","+v.version);
            mFileList.add(v);
        }
        mHandler.sendEmptyMessage(EV_FW_RCVD);

    }
    /**
     * Starts a full update by posting EV_START. mFileList and mFilePos are not touched here; they
     * keep the values the last complete, notRequired or failed call gave them.
     */
    public void init()
    {
        mIsAborted = false;
        mIsCanceled = false;
        mProgress = 0;

        mSendleft  = 0;
        mIndex = 0;
        mSeq  = 0;
        mNseq = 0;

        mHandler.sendEmptyMessage(EV_START);
        Log.v(TAG,"Upgrade initiated ...");
    }

    /**
     * Pushes given content without fetching or downloading: a single entry is added and the state
     * machine enters at the push step.
     */
    public void init(String path, Long build, byte[] content)
    {
        //get ready for upload
        mIsAborted = false;
        mIsCanceled = false;
        mProgress =0;

        mSendleft  = 0;
        mIndex = 0;
        mSeq  = 0;
        mNseq = 0;

        mFilePos =0;
        mFileContent = content;

        VersionInfo v = new VersionInfo();
        v.version="";
        v.build=0L;
        String dateNow = new Timestamp(Calendar.getInstance().getTime().getTime()).toString();

        v.build=build;
        v.version= "/".concat(path);
        mFileList.add(v);

        // Setting ST_FILE_RX directly lets the EV_FILE_RCVD posted next be accepted without
        // EV_START.
        mState = ST_FILE_RX;
        mHandler.sendEmptyMessage(EV_FILE_RCVD);
    }
////////////////////////////////////////////////////////////////////////////////////////////////////
    public byte[] pull(int ix)
    {
        return null;
    }

    /**
     * Fetches vi.version into mFileContent over FTP when it starts with "ftp", otherwise over
     * HTTPS. It then posts EV_FILE_RCVD, or calls failed with code 6 when nothing was read.
     */
    public void download(VersionInfo vi)
    {
        String fname = "";
        Integer httpRC = -1;
        String step = "EC_FAIL";
        String cause = "";
        byte[] content = null;

        Log.i(TAG, "UHT: download: " + vi.version);

        if (vi.version.startsWith("ftp"))  {
            fname = Uri.parse(vi.version).getLastPathSegment();

            String url = vi.version;

            ByteArrayOutputStream outputStream = null;
            FTPClient ftpClient = null;
            try {
                URL server = new URL(url);

                ftpClient = new FTPClient();
                // A URL with no explicit port (getPort() is -1) connects to the scheme's default
                // port.
                ftpClient.connect(server.getHost(), server.getPort() != -1 ? server.getPort() : server.getDefaultPort());
                // An address without user info logs in as anonymous; one without a password sends an empty one.
                String up = server.getUserInfo() != null ? server.getUserInfo() : "anonymous";
                // User info "user:pw" gives login "user" and password "pw"; "anonymous" has no
                // colon, so sa has one element.
                String sa[] = up.split(":");
                Log.v(TAG, "UHT: FTP: " + sa[0]);

                if (!ftpClient.login(sa[0], sa.length > 1 ? sa[1] : "")) {
                    ftpClient.disconnect();
                    Log.e(TAG, "FTP login failed");
                    cause = "FTP login failed";
                } else {
                    // Initial capacity of 750 KiB; the stream still grows if the file is larger.
                    outputStream = new ByteArrayOutputStream(750*1024);
                    ftpClient.enterLocalPassiveMode();
                    // getFile() returns the URL path plus any query, and that string is the remote
                    // name retrieved.
                    if (ftpClient.retrieveFile(server.getFile(), outputStream)) {
                        ftpClient.disconnect();
                        httpRC = 0;     //assume 200
                        step = "EC_NONE";
                        content = outputStream.toByteArray();
                    } else {
                        ftpClient.disconnect();
                        Log.e(TAG, "FTP file retrieval failed");
                        cause = "FTP file retrieval failed";
                    }
                    // The stream is closed again in finally; closing a ByteArrayOutputStream twice
                    // has no effect.
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                    }
                }
            } catch (MalformedURLException e) {
                Log.e(TAG, "MalformedURL Exception", e.fillInStackTrace());
                cause = e.getLocalizedMessage();
            } catch (SocketException e) {
                Log.e(TAG, "Socket Exception", e.fillInStackTrace());
                cause = e.getLocalizedMessage();
            } catch (IOException e) {
                Log.e(TAG, "IO Exception", e.fillInStackTrace());
                cause = e.getLocalizedMessage();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (ftpClient != null && ftpClient.isConnected()) {
                    try {
                        ftpClient.disconnect();
                    } catch (IOException e) {
                    }
                }
            }
        } else {
            String url = "";

            InputStream in = null;
            URLConnection conn = null;
            int len = 0;

            Uri uri = Uri.parse("http://" + vi.version);
            if (!uri.isAbsolute()) {
                 failed(6,"Firmware downloaded failed:malformed url");
                 return;
            }

            fname = uri.getLastPathSegment();

            url="https://"+vi.version;
            try {
                URL server = new URL(url);
                Log.d("PT","GET: "+server.toString());

                conn = (URLConnection) FirebasePerfUrlConnection.instrument(server.openConnection());
                HttpURLConnection httpUrlConnection = (HttpURLConnection) conn;
                httpUrlConnection.setRequestMethod("GET");

                httpUrlConnection.connect();
                in = httpUrlConnection.getInputStream();
                if (in != null) {
                    len = httpUrlConnection.getContentLength();
                    Log.d("PT","Response: "+httpUrlConnection.getResponseCode()+", content-length:"+len);

                    // A negative length means the server gave no Content-Length, so a growable
                    // buffer is used; otherwise bytes are copied into an array of exactly len
                    // bytes.
                    ByteArrayOutputStream buffer = len < 0 ? new ByteArrayOutputStream() : null;
                    byte[] bytes = new byte[len < 0 ? 0 : len];
                    int offset = 0;
                    int numRead = 0;
                    boolean overflow = false;
                    byte[] data = new byte[4096];
                    while ((numRead = in.read(data)) != -1) {
                        if (buffer != null) {
                            buffer.write(data, 0, numRead);
                        } else if ((offset + numRead) <= bytes.length) {
                            System.arraycopy(data, 0, bytes, offset, numRead);
                            offset += numRead;
                        } else {
                            Log.e(TAG, "Overflow: " + (offset + numRead) + " greater than " + len);
                            cause = "i/o error";
                            overflow = true;
                            break;
                        }
                    }

                    if (!overflow) {
                        step = "EC_NONE";
                        httpRC = 0; //assume 200

                        in.close();

                        content = buffer != null ? buffer.toByteArray() : bytes;
                    }
                } else {
                    Log.e(TAG, "No input stream");
                    cause = "No input stream";
                }
            } catch (IOException e) {
                Log.e(TAG, "IO Exception", e.fillInStackTrace());
                cause = e.getLocalizedMessage();
            } finally {
                if (conn != null) {
                    ((HttpURLConnection) conn).disconnect();
                }
            }

        }

        // Stored whether or not the download worked; a null or empty result goes to the failure
        // branch below.
        mFileContent = content;

        if(mFileContent != null && mFileContent.length > 0) {
            // EV_FILE_RCVD is posted only while the thread is alive; otherwise the content stays
            // stored and nothing further happens.
            if(this.isAlive()) {
                emitStartedNotifications(fname);
                mHandler.sendEmptyMessage(EV_FILE_RCVD);
            }
        }
        else {
            String errorMsg = "Downloaded failed:";
            // e.g. a failed FTP login gives "Downloaded failed:sc=-1,EC_FAIL,Cause=FTP login
            // failed".
            errorMsg += "sc="+httpRC+","+step+(cause != null ? ",Cause="+cause : "");
            failed(6,errorMsg);
        }
    }
    /**
     * Builds the one-byte frame header: bit 7 marks the last frame, bits 5 and 6 hold seq (0 to
     * 3), and the low bits hold datalen (at most 19). With last=true, seq=2 and datalen=7 the
     * result is 0x80|0x40|0x07 = 0xC7.
     */
    public byte getFrameHdr(boolean last,int seq,int datalen)
    {
        byte b=0,frse=0,finf=0;

        if(last) {
            frse=(byte)0x80;
        }

        finf=(byte)seq;
        finf<<=5;

        b = (byte)(finf | datalen | frse);

        return b;
    }
    public void push(VersionInfo vi,byte[] content)
    {
        // Starts sending one file. Over BLE it only sends a FileTransferStart request with build,
        // file name and size; the data follows later when EV_FILE_PUSH runs pushContent. Over USB,
        // XModem sends the content directly.
        Log.i(TAG, "UHT: push: " + vi.version + " of size: " + content.length);
        Log.d("PT","UHT: push: Thread:" + Thread.currentThread().getName());

        String fname = Uri.parse("http://"+vi.version).getLastPathSegment();
        int size = content.length;

        if(!mTm.isModeUsb) {
            FileTransferStart fts = new FileTransferStart(Long.toString(vi.build), fname, size);
            mTm.sendRequest(fts, null, null);
        }
        else {
            final XModem xModem = new XModem(this,mTm.mSerialSocket,vi);
            xModem.send(content);
        }
    }
    public void pushContent(byte[] content)
    {
        // Keeps the counters in their ranges before a new transfer; inside chunk, mSeq is
        // recomputed from the frame index.
        mSeq %= 4;
        mNseq %= 10;

        DataSplitter chunker = new DataSplitter() {
            @Override
            public byte[] chunk(byte[] data, int index, int maxLength) {
                // Each 20-byte frame carries one header byte and up to 19 payload bytes, so frame
                // index i starts at offset 19*i.
                int fixedLength = 19;

                int offset = fixedLength * index;

                int left = data.length - offset;
                mSendleft = left;
                // Returning null ends the split, so a cancel stops the transfer at the next frame.
                if(mIsCanceled) {
                    Log.v(TAG,"TM - Canceled");
                    return null;
                }

                if(offset >= data.length) {
                    Log.v(TAG,"TM - End of data");
                    return null;
                }

                byte l=1;
                // Only the frame whose remainder fits in 19 bytes is marked last. For 45 bytes:
                // frame 0 carries 19 bytes (seq 0), frame 1 carries 19 (seq 1), frame 2 carries
                // the last 7 (seq 2, header 0xC7), and index 3 has offset 57 ≥ 45 and ends the
                // split.
                if (left > fixedLength) {
                    mSendleft = fixedLength;
                    l = 0;
                }

                mSeq = index % 4;
                mNseq %= 10;

                // Frames are always 20 bytes long, so the unused tail of the last frame stays
                // zero.
                byte[] out = new byte[20];
                out[0] = getFrameHdr((l == 1 ? true : false), mSeq, mSendleft);
                System.arraycopy(Arrays.copyOfRange(data, offset, offset + mSendleft), 0, out, 1, mSendleft);
                mNseq++;

                return out;
            }
        };


        WriteProgressCallback sentcb = new WriteProgressCallback() {
            @Override
            public void onPacketSent(BluetoothDevice device, byte[] data, int pos) {
                int datalen = 19;

                // pos counts packets sent, so progress is 19*pos*100/length, e.g. 1 packet of a
                // 45-byte file reports 42.
                pos = (datalen * pos);
                int l = (int) (pos * 100.0F / content.length);
                emitProgressNotifications(l);
            }
        };

        // Empty content enqueues nothing, so no progress or completion is reported.
        if(content.length > 0) {
            WriteRequest request = mTm.writeCharacteristic(mTm.mRXBinCharacteristic, content);

            request.with(new DataSentCallback() {
                @Override
                public void onDataSent(BluetoothDevice device, Data data) {
                    Log.v(TAG,"TM: -- file sent --");
                }
            });


            // Reports 100 once the whole write request has completed over BLE; the USB completion
            // callback does nothing.
            request.done(new WriteSuccessCallback() {
                @Override
                public void onRequestCompleted(BluetoothDevice device) {
                    emitProgressNotifications(100);
                    Log.d("PT", "TM: ------------ completed -----------");
                }
                @Override
                public void onUsbRequestCompleted(UsbDevice device) {

                }
            });

            // With long writes enabled no splitter is set, so the content goes without frame
            // headers and no per-packet progress is reported.
            if(!mTm.mUseLongWrite) {
                request.split(chunker, sentcb);
            }

            request.enqueue();
        }
    }
////////////////////////////////////////////////////////////////////////////////////////////////////
    //error handling
    public void complete()
    {
        // Reports completion unless the update was canceled, then resets all per-update state to
        // idle.
        if(!mIsCanceled)
            emitCompletedNotifications();

        mState = ST_IDLE;
        mFileList.clear();
        mFilePos =0;
        mFileContent =null;
        Log.i(TAG, "UHT: completed.");
    }
    public void notRequired()
    {
        // Reports that the firmware is up to date unless canceled, then resets to idle the same
        // way as complete.
        if(!mIsCanceled)
            emitNotRequiredNotifications();

        mState = ST_IDLE;
        mFileList.clear();
        mFilePos =0;
        mFileContent =null;
        Log.i(TAG, "UHT: Update not required.");
    }
    public void failed(Integer ec, String msg)
    {
        // The error callback fires even after a cancel, unlike complete and notRequired.
        emitErrorNotification(ec,msg);

        mState = ST_IDLE;
        mFileList.clear();
        mFilePos =0;
        mFileContent = null;
        Log.w(TAG,"UHT: Failed, Error:" + ec + ", cause:" + msg);
    }
////////////////////////////////////////////////////////////////////////////////////////////////////
    public void emitStartedNotifications(String fw) {
        // Each emit method picks the device identifier the same way: the USB device name or the
        // Bluetooth address, depending on mTm.isModeUsb, with a placeholder when no device is
        // available.
        String mac=UNKNOWN_BLE_DEVICE;
        if(mTm.isModeUsb) {
            if(mTm.getUsbDevice() != null) {
                mac = mTm.getUsbDevice().getDeviceName();
            }
            else {
                mac = UNKNOWN_USB_DEVICE;
            }
        }
        else {
            if (mTm.getBluetoothDevice() != null) {
                mac = mTm.getBluetoothDevice().getAddress();
            } else {
                mac = UNKNOWN_BLE_DEVICE;
            }
        }

        mTm.getTrackerManagerCallback().onFileUpdateStarted(mac,fw);
    }

    /**
     * Called from the BLE write callbacks with a percentage from 0 to 100.
     */
    public void emitProgressNotifications(Integer progress) {
        String mac = UNKNOWN_BLE_DEVICE;
        if(mTm.isModeUsb) {
            if(mTm.getUsbDevice() != null) {
                mac = mTm.getUsbDevice().getDeviceName();
            }
            else {
                mac = UNKNOWN_USB_DEVICE;
            }
        }
        else {
            if (mTm.getBluetoothDevice() != null) {
                mac = mTm.getBluetoothDevice().getAddress();
            } else {
                mac = UNKNOWN_BLE_DEVICE;
            }
        }

        mTm.getTrackerManagerCallback().onFileUpdateProgress(mac,progress);
    }

    /**
     * Called only from complete, which skips it after a cancel.
     */
    public void emitCompletedNotifications() {
        String mac = UNKNOWN_BLE_DEVICE;
        if(mTm.isModeUsb) {
            if(mTm.getUsbDevice() != null) {
                mac = mTm.getUsbDevice().getDeviceName();
            }
            else {
                mac = UNKNOWN_USB_DEVICE;
            }
        }
        else {
            if (mTm.getBluetoothDevice() != null) {
                mac = mTm.getBluetoothDevice().getAddress();
            } else {
                mac = UNKNOWN_BLE_DEVICE;
            }
        }

        mTm.getTrackerManagerCallback().onFileUpdateCompleted(mac);
    }

    /**
     * Called only from notRequired, when the service lists no files to install.
     */
    public void emitNotRequiredNotifications() {
        String mac = UNKNOWN_BLE_DEVICE;
        if(mTm.isModeUsb) {
            if(mTm.getUsbDevice() != null) {
                mac = mTm.getUsbDevice().getDeviceName();
            }
            else {
                mac = UNKNOWN_USB_DEVICE;
            }
        }
        else {
            if (mTm.getBluetoothDevice() != null) {
                mac = mTm.getBluetoothDevice().getAddress();
            } else {
                mac = UNKNOWN_BLE_DEVICE;
            }
        }

        mTm.getTrackerManagerCallback().onFwUptodate(mac);
    }

    /**
     * Wraps the code and cause in a TSError; getFirmware and download use 6, unexpected events use
     * -8, and a push timeout uses 8.
     */
    public void emitErrorNotification(Integer ec,String cause) {
        String mac = UNKNOWN_BLE_DEVICE;
        if(mTm.isModeUsb) {
            if(mTm.getUsbDevice() != null) {
                mac = mTm.getUsbDevice().getDeviceName();
            }
            else {
                mac = UNKNOWN_USB_DEVICE;
            }
        }
        else {
            if (mTm.getBluetoothDevice() != null) {
                mac = mTm.getBluetoothDevice().getAddress();
            } else {
                mac = UNKNOWN_BLE_DEVICE;
            }
        }

        mTm.getTrackerManagerCallback().onFileUpdateFailed(mac,new TSError(ec,cause));
    }
}
