// Stand-in for the Pacific Track SDK XMODEM sender that pushes a firmware file over the USB serial link.
package com.pt.sdk;

import com.pt.webservice.VersionInfo;

import java.io.IOException;

public class XModem {
    private static final int BLOCK = 128;
    private static final byte SOH = 0x01;
    private static final byte EOT = 0x04;
    private static final byte PAD = 0x1A;

    private final TrackerUpdater mUpdater;
    private final SerialSocket mSocket;
    private final VersionInfo mVersion;

    public XModem(TrackerUpdater updater, SerialSocket socket, VersionInfo version) {
        mUpdater = updater;
        mSocket = socket;
        mVersion = version;
    }

    public static String toHexString(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    /**
     * Sends the content in 128-byte blocks (SOH, block number, its complement, data padded with
     * 0x1A, 8-bit checksum), then EOT. The tracker reports the result with an RFE request.
     */
    public void send(byte[] content) {
        int blocks = (content.length + BLOCK - 1) / BLOCK;
        try {
            for (int i = 0; i < blocks; i++) {
                byte[] frame = new byte[BLOCK + 4];
                frame[0] = SOH;
                frame[1] = (byte) (i + 1);
                frame[2] = (byte) ~(i + 1);
                int sum = 0;
                for (int j = 0; j < BLOCK; j++) {
                    int k = i * BLOCK + j;
                    byte b = k < content.length ? content[k] : PAD;
                    frame[3 + j] = b;
                    sum += b & 0xFF;
                }
                frame[BLOCK + 3] = (byte) sum;
                mSocket.write(frame);
                mUpdater.emitProgressNotifications((i + 1) * 100 / blocks);
            }
            mSocket.write(new byte[]{EOT});
        } catch (IOException e) {
            mUpdater.failed(6, "USB transfer of " + mVersion.version + " failed: " + e.getMessage());
        }
    }
}
