# Stand-in for the office's call gateway (a Janus WebRTC gateway with its videocall plugin), over a websocket, in memory.
"""Served by server.py on its own port at /janus (the app's call manager connects to ws://<host>/janus).

It does the signalling only, as the app's calls use it: a session (create, keepalive, destroy),
the plugin attached to it, users registered under their name (the app registers for one call,
with its call id), and between two registered users a call (its offer), its accept (the answer)
and its hang-up, relayed. Media never pass through it: the peers connect directly.
"""
import base64
import hashlib
import itertools
import json
import struct
import threading

GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
lock = threading.Lock()
ids = itertools.count(1000)
handles = {}  # handle id -> {"conn", "session", "username", "peer"}
users = {}  # username -> handle id
registered = []  # what the app registered with: {"username", "callId", "token", "baseUrl"}


class Conn:
    """One websocket (RFC 6455): text frames in and out."""

    def __init__(self, handler):
        self.r, self.w, self.send_lock = handler.rfile, handler.wfile, threading.Lock()

    def send(self, obj):
        self.send_text(json.dumps(obj))

    def send_text(self, text):
        data = text.encode("utf-8")
        head = bytes([0x81]) + (bytes([len(data)]) if len(data) < 126 else
                                bytes([126]) + struct.pack(">H", len(data)) if len(data) < 65536 else
                                bytes([127]) + struct.pack(">Q", len(data)))
        try:
            with self.send_lock:
                self.w.write(head + data)
                self.w.flush()
        except OSError:  # the other side is gone
            pass

    def receive(self):
        """The next text message; None once the socket closes."""
        while True:
            head = self.r.read(2)
            if len(head) < 2:
                return None
            opcode, size = head[0] & 0x0F, head[1] & 0x7F
            if size == 126:
                size = struct.unpack(">H", self.r.read(2))[0]
            elif size == 127:
                size = struct.unpack(">Q", self.r.read(8))[0]
            mask = self.r.read(4) if head[1] & 0x80 else b"\0\0\0\0"
            payload = bytes(b ^ mask[i % 4] for i, b in enumerate(self.r.read(size)))
            if opcode == 8:
                with self.send_lock:
                    self.w.write(b"\x88\x00")
                    self.w.flush()
                return None
            if opcode == 9:
                with self.send_lock:
                    self.w.write(bytes([0x8A, len(payload)]) + payload)
                    self.w.flush()
            elif opcode == 1:
                return payload.decode("utf-8")


def event(handle, result, transaction=None, jsep=None):
    msg = {"janus": "event", "session_id": handle["session"], "sender": handle["id"],
           "plugindata": {"plugin": "janus.plugin.videocall", "data": {"videocall": "event", "result": result}}}
    if transaction:
        msg["transaction"] = transaction
    if jsep:
        msg["jsep"] = jsep
    handle["conn"].send(msg)


def plugin_message(handle, msg):
    body, jsep, tx = msg.get("body") or {}, msg.get("jsep"), msg.get("transaction")
    handle["conn"].send({"janus": "ack", "session_id": handle["session"], "transaction": tx})
    request = body.get("request")
    if request == "register":
        handle["username"] = str(body.get("username"))
        users[handle["username"]] = handle["id"]
        registered.append({k: body.get(k) for k in ("username", "callId", "token", "baseUrl")})
        event(handle, {"event": "registered", "username": handle["username"]}, tx)
    elif request == "call":
        peer = handles.get(users.get(str(body.get("username"))))
        if peer is None:
            event(handle, {"event": "hangup", "username": body.get("username"), "reason": "No such user"}, tx)
            return
        handle["peer"], peer["peer"] = peer["id"], handle["id"]
        event(handle, {"event": "calling"}, tx)
        event(peer, {"event": "incomingcall", "username": handle["username"]}, jsep=jsep)
    elif request == "accept":
        peer = handles.get(handle.get("peer"))
        event(handle, {"event": "accepted"}, tx)
        if peer:
            event(peer, {"event": "accepted", "username": handle["username"]}, jsep=jsep)
    elif request == "hangup":
        hang_up(handle, "Hangup", tx)


def hang_up(handle, reason, tx=None):
    peer = handles.get(handle.get("peer"))
    handle["peer"] = None
    event(handle, {"event": "hangup", "reason": reason}, tx)
    if peer and peer.get("peer") == handle["id"]:
        peer["peer"] = None
        event(peer, {"event": "hangup", "username": handle["username"], "reason": reason})


def accept(handler, protocol=None):
    """Answers the HTTP request's websocket upgrade (with the subprotocol, when the client offers it)."""
    key = handler.headers.get("Sec-WebSocket-Key", "")
    handler.send_response(101, "Switching Protocols")
    handler.send_header("Upgrade", "websocket")
    handler.send_header("Connection", "Upgrade")
    handler.send_header("Sec-WebSocket-Accept", base64.b64encode(hashlib.sha1((key + GUID).encode()).digest()).decode())
    if protocol and protocol in (handler.headers.get("Sec-WebSocket-Protocol") or ""):
        handler.send_header("Sec-WebSocket-Protocol", protocol)
    handler.end_headers()
    handler.close_connection = True


def serve(handler):
    """Takes over the HTTP request as a websocket and answers the app's gateway messages until it closes."""
    accept(handler, "janus-protocol")
    conn, sessions = Conn(handler), set()
    while True:
        text = conn.receive()
        if text is None:
            break
        msg, reply = json.loads(text), None
        kind, tx = msg.get("janus"), msg.get("transaction")
        with lock:
            if kind == "create":
                sid = next(ids)
                sessions.add(sid)
                reply = {"janus": "success", "transaction": tx, "data": {"id": sid}}
            elif kind == "attach" and msg.get("session_id") in sessions:
                hid = next(ids)
                handles[hid] = {"id": hid, "conn": conn, "session": msg["session_id"], "username": None, "peer": None}
                reply = {"janus": "success", "session_id": msg["session_id"], "transaction": tx, "data": {"id": hid}}
            elif kind == "message" and msg.get("handle_id") in handles:
                plugin_message(handles[msg["handle_id"]], msg)
            elif kind == "keepalive":
                reply = {"janus": "ack", "session_id": msg.get("session_id"), "transaction": tx}
            elif kind == "destroy":
                sessions.discard(msg.get("session_id"))
                reply = {"janus": "success", "session_id": msg.get("session_id"), "transaction": tx}
            else:
                reply = {"janus": "error", "transaction": tx, "error": {"code": 458, "reason": "No such session or handle"}}
        if reply:
            conn.send(reply)
    with lock:  # the socket closed: its users leave, their calls hang up
        for handle in [h for h in handles.values() if h["conn"] is conn]:
            if handle.get("peer"):
                hang_up(handle, "Gateway session closed")
            users.pop(handle["username"], None)
            handles.pop(handle["id"], None)
