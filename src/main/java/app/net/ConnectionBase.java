/*
 * Opens a TCP socket and builds the stream stack that a t9.a_2 subclass reads and writes through.
 * connect zeroes three of the client's 256-slot arrays and buffers the socket streams. It feeds
 * the input, wrapped in u9.a_2 unless a static flag is set, to a v9.b_2 that runs on its own
 * thread. The client then gets a reader over that stream and a writer over a d_2, calls n(), and
 * resets A and C.
 */
package app.net;

import g7.c_2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.Socket;

import u9.d_2;

public abstract class ConnectionBase {
    public InputStream input;
    public OutputStream output;
    public boolean connected;
    public Socket socket;

    public final void connect(int port, String host) throws IOException {
        this.socket = new Socket(host, port);

        // connect works only when this is a t9.a_2; any other subclass fails here with
        // ClassCastException after the socket is already open.
        t9.a_2 client = (t9.a_2) this;
        c_2[] options = client.i;
        // Each loop assumes i, e, f and g hold at least 256 entries.
        for (int i = 0; i < 256; i++) {
            client.e[i] = 0;
            client.f[i] = 0;
            client.g[i] = 0;
            c_2 option = options[i];
        }

        // Zero disables the read timeout, so reads block until data arrives or the socket closes.
        this.socket.setSoTimeout(0);
        this.input = this.socket.getInputStream();
        this.output = this.socket.getOutputStream();
        this.connected = true;

        this.input = new BufferedInputStream(this.input);
        this.output = new BufferedOutputStream(this.output);

        for (int i = 0; i < 256; i++) {
            c_2 option = options[i];
        }

        InputStream adapter;
        if (!u9.a_2.n) {
            adapter = new u9.a_2(this.input);
        } else {
            adapter = this.input;
        }

        v9.b_2 channelInput = new v9.b_2(adapter);
        channelInput.x = new int[256];
        channelInput.y = 0;
        channelInput.u = client;
        channelInput.p = 0;
        channelInput.n = true;
        channelInput.m = false;
        channelInput.t = new int[2049];
        channelInput.q = 0;
        channelInput.r = 0;
        channelInput.s = 0;
        channelInput.w = null;
        channelInput.o = false;

        // Reads the channel input on a daemon thread one priority step above the caller
        Thread thread = new Thread(channelInput);
        channelInput.v = thread;
        channelInput.n = false;
        int priority = Thread.currentThread().getPriority() + 1;
        // For example, a caller at priority 10 gives 11, which is clamped to 10, the highest Java
        // allows.
        thread.setPriority(priority > 10 ? 10 : priority);
        thread.setDaemon(true);
        thread.start();

        client.r = new BufferedInputStream(channelInput);

        v9.c_2 params = new v9.c_2();
        params.n = true;
        params.o = false;
        params.m = client;
        client.s = new d_2(params);

        client.u = new BufferedReader(new InputStreamReader(client.r));
        client.v = new BufferedWriter(new OutputStreamWriter(client.s));

        // Read the greeting reply, and the next one if the first was a 1xx reply
        client.n();
        int w = client.w;
        // For example, w = 150 causes a second read; w = 220 or 99 does not.
        if (w >= 100 && w < 200)
            client.n();

        client.A = 0;
        client.C = 0;
    }
}
