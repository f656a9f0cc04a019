# Stand-in for the server's config socket (Socket.IO over a websocket, Engine.IO 4), in memory.
"""Served by server.py at /socket.io/ (the app connects from UiUtils.connectSocket with its token).

The app's driver channel of the remote ELD console: a connect whose auth token is a logged-in
driver's is accepted; the office's console text goes to that driver's app as a "device-request"
event, and what the app emits back ("device-response") is kept for the office. Pings keep the
link up. Python 3 standard library only.
"""
import json
import secrets
import threading

import janus

lock = threading.Lock()
links = {}  # driver id -> the connected links (Link)
PING_SECONDS = 25


class Link(janus.Conn):
    """One app's socket: Engine.IO packets as websocket text frames."""

    def emit(self, event, data):
        self.send_text("42" + json.dumps([event, data]))


def serve(handler, backend):
    """Takes over the HTTP request as the app's socket until it closes."""
    janus.accept(handler)
    link, did, stop = Link(handler), None, threading.Event()
    link.send_text("0" + json.dumps({"sid": secrets.token_hex(8), "upgrades": [], "pingInterval": PING_SECONDS * 1000,
                                     "pingTimeout": 20000, "maxPayload": 1000000}))

    def ping():
        while not stop.wait(PING_SECONDS):
            link.send_text("2")
    threading.Thread(target=ping, daemon=True).start()
    while True:
        text = link.receive()
        if text is None:
            break
        if text.startswith("40"):  # connect to the main namespace, with the app's auth
            auth = json.loads(text[2:] or "{}")
            with backend.lock:
                did = backend.tokens.get(auth.get("token"))
            if did is None:
                link.send_text("44" + json.dumps({"message": "Authorization Required"}))
                continue
            with lock:
                links.setdefault(did, []).append(link)
            link.send_text("40" + json.dumps({"sid": secrets.token_hex(8)}))
        elif text.startswith("42") and did is not None:  # an event from the app
            event = json.loads(text[2:])
            if event and event[0] == "device-response":
                with backend.lock:
                    backend.box(did)["posted"].setdefault("device-response", []).append(event[1] if len(event) > 1 else None)
        elif text == "41":  # the app left the namespace
            break
    stop.set()
    with lock:
        if did is not None and link in links.get(did, []):
            links[did].remove(link)


def request(did, text):
    """The office's console text to the driver's connected apps; how many it reached."""
    with lock:
        targets = list(links.get(did, []))
    for link in targets:
        link.emit("device-request", {"text": text})
    return len(targets)


def connected(did):
    with lock:
        return len(links.get(did, []))
