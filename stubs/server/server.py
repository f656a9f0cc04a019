#!/usr/bin/env python3
# Stand-in for the app's backend server (both Retrofit APIs and its direct calls), in memory, for local runs and tests.
"""Usage: python3 stubs/server/server.py --port 8099 [--data stubs/server/drivers.json]

Serves on 127.0.0.1. Paths the app writes without a leading slash live under /api/. Every call
but login, the services list and the served files needs access_token (or accessToken) from login.
State is held in memory: it starts from the seed drivers and is gone when the server stops.
"""
import argparse
import base64
import html
import itertools
import json
import mimetypes
import os
import re
import secrets
import signal
import sys
import threading
from datetime import datetime, timedelta, timezone
from email import policy
from email.parser import BytesParser
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

import janus  # the office's call gateway (stubs/server/janus.py), served at /janus
import configsocket  # the app's config socket (stubs/server/configsocket.py), served at /socket.io/

try:
    from zoneinfo import ZoneInfo
except ImportError:  # Python < 3.9: every driver is on UTC
    ZoneInfo = None

HERE = os.path.dirname(os.path.abspath(__file__))
CHAIN = (1, 3)  # event types of duty statuses (incl. personal conveyance / yard move): each lasts until the next


class Fail(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code, self.message = code, message


def now_iso():
    return datetime.now(timezone.utc).isoformat(timespec="milliseconds").replace("+00:00", "Z")


def ts(value, tz=timezone.utc):
    """Epoch seconds of an ISO date-time (as Joda prints it) or of epoch millis; None if unreadable."""
    if value is None or value == "":
        return None
    if isinstance(value, (int, float)) or str(value).isdigit():
        return int(value) / 1000.0
    try:
        d = datetime.fromisoformat(str(value).replace("Z", "+00:00"))
    except ValueError:
        return None
    return (d if d.tzinfo else d.replace(tzinfo=tz)).timestamp()


def day_bounds(date, tz):
    """'dd-MM-yyyy' (the app's ddmmyyyy) or 'yyyy-MM-dd' -> (start, end) epoch seconds in tz."""
    for fmt in ("%d-%m-%Y", "%Y-%m-%d"):
        try:
            d = datetime.strptime(date, fmt)
            break
        except (TypeError, ValueError):
            continue
    else:
        raise Fail(400, "Invalid date: %s" % date)
    start = d.replace(tzinfo=tz)
    return start.timestamp(), (d + timedelta(days=1)).replace(tzinfo=tz).timestamp()


def day_of(seconds, tz):
    return datetime.fromtimestamp(seconds, tz).strftime("%d-%m-%Y")


def pdf(lines):
    """A one-page PDF with the given text lines."""
    esc = lambda s: s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    text = "".join("(%s) Tj T* " % esc(line[:110]) for line in lines[:62])
    stream = ("BT /F1 9 Tf 12 TL 36 806 Td %sET" % text).encode("latin-1", "replace")
    objs = [b"<< /Type /Catalog /Pages 2 0 R >>", b"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            b"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            b"<< /Length %d >>\nstream\n%s\nendstream" % (len(stream), stream)]
    out, offsets = bytearray(b"%PDF-1.4\n"), []
    for i, obj in enumerate(objs, 1):
        offsets.append(len(out))
        out += b"%d 0 obj\n%s\nendobj\n" % (i, obj)
    xref = len(out)
    out += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1) + b"".join(b"%010d 00000 n \n" % o for o in offsets)
    out += b"trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)
    return bytes(out)


class Backend:
    def __init__(self, seed):
        self.lock = threading.RLock()
        self.drivers = {d["id"]: d for d in seed["drivers"]}
        self.services = seed.get("services") or [{"service": "local", "label": "Local", "logo": ""}]
        self.forms = seed.get("forms", [])  # feedback questionnaires, by key (questions/list-app)
        self.passwords = seed.get("device_passwords", {})  # ELD/DVR MAC -> password, for dvrs/password/generate
        self.tokens = {}  # token -> driver id
        self.files = {}  # served path -> (content type, bytes)
        self.releases = []  # the app's releases the office published, oldest first (apps/last-app)
        self.firmware = []  # the Protrux ELD's firmware files the office published, oldest first
        self.unidentified = {}  # ELD address -> logs driven with no driver
        self.ids = itertools.count(1)
        self.boxes = {}
        self.started = now_iso()

    def box(self, did):
        return self.boxes.setdefault(did, dict(
            logs=[], changed=now_iso(), docs={}, last_doc={}, signed={}, accepted={}, dvirs=[], chat=[],
            commands=[], timers=None, eld_history=[], shorthaul=[], adverse={}, calls={}, road={},
            inspections=[], documents=[], posted={}, secret=secrets.token_hex(8)))

    def tz(self, did):
        try:
            return ZoneInfo(self.drivers[did]["company"]["tz"]["value"])
        except Exception:
            return timezone.utc

    # --- driver and login ---

    def user(self, did, base):
        d = self.drivers[did]
        c, v = d.get("company", {}), d.get("vehicle")
        settings = {k: bool(d.get("settings", {}).get(k, False)) for k in (
            "enable_yard_move", "enable_personal_conveyance", "enable_ssb", "short_haul",
            "adverse_driving_conditions", "enabled_dpf_regeneration")}
        stamp = {"createdAt": self.started, "updatedAt": self.started}
        company = {**stamp, **c, "usdot": str(c.get("usdot", "")), "host": base}
        vehicle = {**stamp, "companyId": c.get("id"), "is_active": True, "settings": {"disable_sleep": False}, **v} if v else None
        return dict(stamp, id=did, driverId=str(did), uid=str(did), username=d["email"], email=d["email"],
                    first_name=d["first_name"], second_name=d.get("second_name"), phone=d.get("phone"),
                    license_number=d.get("license_number", ""), license_state=d.get("license_state"),
                    companyId=c.get("id", 0), vehicleId=v.get("id", 0) if v else 0, codriverId=d.get("codriverId") or 0,
                    is_active=True, settings=settings, company=company, vehicle=vehicle, tz=c.get("tz"),
                    service=self.service_list(base)[0], config=d.get("config"), timestamp=now_iso())

    def service_list(self, base):
        return [dict(s, host=base) for s in self.services]

    def login(self, body, base):
        email, password = (body.get("email") or "").strip().lower(), body.get("password")
        did = next((i for i, d in self.drivers.items() if d["email"].lower() == email and d["password"] == password), None)
        if did is None:
            raise Fail(401, "Incorrect username or password")
        token = secrets.token_hex(24)
        self.tokens[token] = did
        return {"id": token, "ttl": 1209600, "created": now_iso(), "userId": did, "user": self.user(did, base),
                "error": None, "update_required": False, "warning": False}

    # --- duty-status logs ---

    def is_chain(self, log):
        return log.get("event_type") in CHAIN and log.get("record_status", 1) == 1

    def put_log(self, did, log, by_id=False, into=None):
        """Stores one log: an existing one with the same id (when by_id) or client_id is updated, else a new id is given."""
        logs = self.box(did)["logs"] if into is None else into
        log = dict(log)
        log.setdefault("start_date", now_iso())
        log.setdefault("record_status", 1)
        old = next((l for l in logs if (by_id and log.get("id") is not None and l["id"] == log["id"])
                    or (log.get("client_id") and l.get("client_id") == log["client_id"])), None)
        if old is not None:
            old.update({k: v for k, v in log.items() if k != "id"}, updatedAt=now_iso())
            return old
        log.update(id=next(self.ids), createdAt=now_iso(), updatedAt=now_iso())
        logs.append(log)
        return log

    def changed(self, did):
        """After any change of a driver's logs: each duty status ends where the next begins; the change stamp moves."""
        b = self.box(did)
        b["logs"].sort(key=lambda l: ts(l["start_date"]) or 0)
        chain = [l for l in b["logs"] if self.is_chain(l)]
        for a, nxt in zip(chain, chain[1:]):
            a["end_date"] = nxt["start_date"]
        if chain:
            chain[-1]["end_date"] = None
        b["changed"] = now_iso()

    def add_logs(self, did, logs, by_id=False):
        stored = [self.put_log(did, l, by_id) for l in logs]
        self.changed(did)
        return stored

    def logs_of_day(self, did, date, logs=None):
        start, end = day_bounds(date, self.tz(did))
        out = []
        for l in self.box(did)["logs"] if logs is None else logs:
            s = ts(l["start_date"]) or 0
            e = ts(l.get("end_date")) or (float("inf") if self.is_chain(l) else s)
            if s < end and (s >= start or e > start):
                out.append(l)
        return out

    def days_with_logs(self, did):
        logs, tz = self.box(did)["logs"], self.tz(did)
        if not logs:
            return []
        first = datetime.fromtimestamp(min(ts(l["start_date"]) or 0 for l in logs), tz).date()
        days = [(first + timedelta(days=i)).strftime("%d-%m-%Y") for i in range((datetime.now(tz).date() - first).days + 1)]
        return [d for d in days if self.logs_of_day(did, d)]

    def today(self, did):
        return datetime.now(self.tz(did)).strftime("%d-%m-%Y")

    def day_of_log(self, did, log):
        return day_of(ts(log["start_date"]) or 0, self.tz(did))

    def last_log(self, did, kind=CHAIN):
        logs = [l for l in self.box(did)["logs"] if l.get("event_type") in kind and l.get("record_status", 1) == 1]
        if not logs:
            raise Fail(404, "No log found")
        return logs[-1]

    def clocks(self, did, at):
        """The driver's clocks at `at` (epoch seconds) from its duty statuses, in whole minutes left (stubs/README.md)."""
        tz, h = self.tz(did), 3600
        first = day_bounds((datetime.fromtimestamp(at, tz).date() - timedelta(days=7)).strftime("%d-%m-%Y"), tz)
        spans = [(ts(l["start_date"]) or 0, min(ts(l.get("end_date")) or at, at), (l["event_type"], l.get("event_code")))
                 for l in self.box(did)["logs"] if self.is_chain(l)]
        # On duty, driving or in yard move (other statuses are rests), then `at` as a moment's driving: a rest up to it counts.
        spans = [x for x in spans if x[0] < at and x[2] in ((1, 3), (1, 4), (3, 2))] + [(at, at, (1, 3))]
        shift, driven, since_break, on, recap = at, 0, 0, 0, 0
        work_end = drive_end = float("-inf")
        for s, e, kind in spans:
            if s - work_end >= 34 * h:
                on = recap = 0
            if s - work_end >= 10 * h:
                shift, driven = s, 0
            if kind == (1, 3):
                since_break = (0 if s - drive_end >= h / 2 else since_break) + e - s
                driven, drive_end = driven + e - s, e
            on += max(0, e - max(s, first[0]))
            recap += max(0, min(e, first[1]) - max(s, first[0]))
            work_end = e
        left = lambda limit, used: str(max(limit - int(used // 60), 0))
        return {"break": left(480, since_break), "driving": left(660, max(driven, at - shift - 3 * h)), "shift": left(840, at - shift),
                "cycle": left(4200, on), "recap": str(int(recap // 60) or -1)}

    def report_lines(self, did, date, logs, title):
        d, tz = self.drivers[did], self.tz(did)
        hm = lambda v: datetime.fromtimestamp(ts(v), tz).strftime("%H:%M") if ts(v) is not None else "--:--"
        lines = ["%s - %s" % (title, date), "Driver: %s %s (%s)" % (d["first_name"], d.get("second_name") or "", d["email"]),
                 "Company: %s   Vehicle: %s" % (d.get("company", {}).get("name"), (d.get("vehicle") or {}).get("truck_number")), ""]
        for l in logs:
            lines.append("%s-%s  %-12s type %s code %s  record %s  %s  %s" % (
                hm(l["start_date"]), hm(l.get("end_date")), l.get("status") or "", l.get("event_type"),
                l.get("event_code"), l.get("record_status"), l.get("address") or "", l.get("note") or ""))
        return lines

    def report(self, did, date, logs, kind, base):
        path = "/reports/%s/%s-%s.pdf" % (self.box(did)["secret"], kind, date)
        self.files[path] = ("application/pdf", pdf(self.report_lines(did, date, logs, "Driver's daily log (%s)" % kind)))
        return {"date": date, "type": kind, "link": base + path}

    # --- chat and uploads ---

    def upload(self, req):
        parts = req.multipart()
        files = [p for p in parts if p.get_filename()]
        if not files:
            raise Fail(400, "No file part")
        stored = []
        for p in files:
            name = re.sub(r"[^A-Za-z0-9._-]", "_", os.path.basename(p.get_filename())) or "file"
            path = "/uploads/%s/%s" % (secrets.token_hex(8), name)
            ctype = p.get_content_type()  # the app sends */*: name the type from the file name
            self.files[path] = (mimetypes.guess_type(name)[0] or "application/octet-stream" if "*" in ctype else ctype,
                                p.get_payload(decode=True) or b"")
            stored.append(path)
        fields = {p.get_param("name", header="content-disposition"): p.get_content() for p in parts if not p.get_filename()}
        return stored, fields

    def page(self, items, page, per_page):
        page, per_page = max(int(page or 1), 1), max(int(per_page or 20), 1)
        return items[(page - 1) * per_page: page * per_page]


class Req:
    def __init__(self, handler, backend, args):
        self.h, self.b, self.args = handler, backend, tuple(unquote(a) for a in args)
        self.q = {k: v[0] for k, v in parse_qs(urlsplit(handler.path).query, keep_blank_values=True).items()}
        self.raw = handler.read_body()
        self.ctype = handler.headers.get("Content-Type", "")
        self.base = "http://" + (handler.headers.get("Host") or "127.0.0.1:%d" % handler.server.server_port)
        self.body = None
        if self.raw and not self.ctype.startswith("multipart/"):
            try:
                self.body = json.loads(self.raw.decode("utf-8"))
            except ValueError:
                self.body = self.raw.decode("utf-8", "replace")
        self.did = None

    def auth(self):
        self.did = self.b.tokens.get(self.q.get("access_token") or self.q.get("accessToken"))
        if self.did is None:
            raise Fail(401, "Authorization Required")
        self.box = self.b.box(self.did)

    def multipart(self):
        msg = BytesParser(policy=policy.HTTP).parsebytes(b"Content-Type: " + self.ctype.encode() + b"\r\n\r\n" + self.raw)
        if not msg.is_multipart():
            raise Fail(400, "Expected multipart/form-data")
        return list(msg.iter_parts())

    def store(self, key):
        """Keeps what was sent, for the calls that only report to the back office."""
        self.box["posted"].setdefault(key, []).append({"at": now_iso(), "query": self.q, "body": self.body})
        return self.body


ROUTES = []


def route(method, pattern, auth=True):
    full = pattern if pattern.startswith("/") else "/api/" + pattern
    def add(fn):
        ROUTES.append((method, re.compile(full + "$"), fn, auth))
        return fn
    return add


DATE = r"([0-9]{2}-[0-9]{2}-[0-9]{4}|[0-9]{4}-[0-9]{2}-[0-9]{2})"
B = None  # the Backend, set in main()


def dvir_payload(r, dvir):
    d = {k: v for k, v in dvir.items() if k != "id"}
    d["isOffline"] = False
    d.setdefault("vehicle", {"truck_number": (B.drivers[r.did].get("vehicle") or {}).get("truck_number")})
    return d


def offline_response(r, stored):
    return {"id": stored[0]["id"] if stored else None, "date": B.day_of_log(r.did, stored[0]) if stored else None}


def as_list(body):
    return body if isinstance(body, list) else [body] if isinstance(body, dict) else []


# --- login, services, driver ---

@route("POST", "auths/login/driver", auth=False)
def login(r):
    return B.login(r.body if isinstance(r.body, dict) else {}, r.base)


@route("GET", "/", auth=False)
def home_page(r):
    """The host's front page (what the app's network check downloads and times)."""
    return "text/html; charset=utf-8", ("<!doctype html><title>Backend stand-in</title>" + "<p>ELD logbook backend stand-in.</p>" * 4000).encode()


@route("GET", "/app/services/list", auth=False)
def services(r):
    return {"result": B.service_list(r.base)}


@route("GET", r"/(?:uploads|reports|releases)/.+", auth=False)
def served_file(r):
    path = unquote(urlsplit(r.h.path).path)
    if path not in B.files:
        raise Fail(404, "Not found")
    return B.files[path]


@route("POST", "auths/logout/driver")
def logout(r):
    if isinstance(r.body, dict) and r.body.get("start_date"):
        B.add_logs(r.did, [r.body])
    B.tokens.pop(r.q.get("access_token"), None)
    return {"result": "ok"}


@route("GET", "drivers/driverinfo")
@route("GET", "dashboards/userinfo")
def user_info(r):
    return B.user(r.did, r.base)


@route("POST", "drivers/saveeld")
def save_eld(r):
    vehicle = B.drivers[r.did].setdefault("vehicle", {"id": 0})
    # the kind of ELD the office assigned (its name) stays; the app reports the link, its address and version
    vehicle["eld"] = dict(r.body or {}, **{k: v for k, v in (vehicle.get("eld") or {}).items() if k == "name"})
    hist = r.box["eld_history"]
    hit = next((e for e in hist if e["address"] == vehicle["eld"].get("address")), None)
    if hit:
        hist.remove(hit)
        hit["updatedAt"] = now_iso()
    hist.append(hit or {"id": next(B.ids), "address": vehicle["eld"].get("address") or "", "createdAt": now_iso(), "updatedAt": now_iso()})
    return vehicle["eld"]


@route("POST", r"/office/drivers/(\d+)/eld-history", auth=False)
def office_eld_history(r):
    """The office's side: forgets the ELDs the driver's app connected to (its last used devices)."""
    B.box(office_driver(r))["eld_history"].clear()
    return {"assignments": []}


@route("GET", "vehicleEldAssignments/last-eld")
def last_eld(r):
    return {"assignments": list(reversed(r.box["eld_history"]))[:int(r.q.get("limit") or 10)]}


@route("POST", "drivers/vin")
def save_vin(r):
    B.drivers[r.did].setdefault("vehicle", {"id": 0})["vin"] = r.body.get("vin")
    return r.store("vin")


@route("GET", "drivers/info-codriver")
def info_codriver(r):
    cid = B.drivers[r.did].get("codriverId")
    if cid not in B.drivers:
        return {"data": {"codriver": None, "isDriving": False}}
    c = B.drivers[cid]
    try:
        driving = B.last_log(cid).get("event_code") == 3 and B.last_log(cid).get("event_type") == 1
    except Fail:
        driving = False
    return {"data": {"codriver": {"id": cid, "username": c["email"], "first_name": c["first_name"],
                                  "second_name": c.get("second_name") or ""}, "isDriving": driving}}


# --- logs ---

@route("POST", "drivers/insertlastlog")
@route("POST", "drivers/v2/insertlastlog")
def insert_last_log(r):
    log = B.add_logs(r.did, [r.body])[0]
    return {"date": B.day_of_log(r.did, log), "inserted": [log]}


@route("POST", "drivers/insertlog")
@route("POST", "drivers/offlinelog")
@route("POST", "drivers/v2/offlinelog")
@route("POST", "drivers/new-insert-malfunction")
@route("POST", "drivers/insertinter")
@route("POST", "drivers/insertpower")
@route("POST", "drivers/insert-malfunction")
@route("POST", "drivers/malfunction")
def insert_logs(r):
    return B.add_logs(r.did, as_list(r.body))


@route("POST", "drivers/insert-offline-driving")
@route("POST", "drivers/insert-offline-auto-on")
@route("POST", "drivers/insert-offline-power")
@route("POST", "drivers/v2/insert-offline-restlogs")
def insert_offline(r):
    return offline_response(r, B.add_logs(r.did, as_list(r.body)))


@route("POST", r"drivers/v2/insert-offline-intermediate/(\d+)")
def insert_offline_intermediate(r):
    parent = int(r.args[0])
    stored = B.add_logs(r.did, [dict(l, parent_id=parent) for l in as_list(r.body)])
    return next((l for l in r.box["logs"] if l["id"] == parent), stored[-1] if stored else None)


@route("POST", "drivers/updatelog")
def update_logs(r):
    return B.add_logs(r.did, as_list(r.body), by_id=True)


@route("POST", "drivers/unidentified/logs/driving")
def unidentified(r):
    logs = B.unidentified.setdefault(r.q.get("eld_address") or "", [])
    return [B.put_log(r.did, l, into=logs) for l in as_list(r.body)]


@route("GET", "logs/getlastlog")
@route("GET", "logs/v2/getlastlog")
def get_last_log(r):
    return dict(B.last_log(r.did), timestamp=now_iso(), refresh_date=r.box["changed"], timersDate=r.box["changed"])


@route("GET", "/api/drivers/last-power")
def last_power(r):
    return B.last_log(r.did, kind=(6,))


@route("GET", "drivers/app-daily/" + DATE)
@route("GET", "drivers/v2/app-daily/" + DATE)
def daily(r):
    date, b = r.args[0], r.box
    docs = b["docs"].get(date, {})
    codriver = B.drivers.get(B.drivers[r.did].get("codriverId"))
    return dict(docs, logs=B.logs_of_day(r.did, date), date=date, timestamp=now_iso(),
                driver_signature=b["signed"].get(date) or docs.get("driver_signature"),
                short_haul_active=date in b["shorthaul"],
                codriver={"id": codriver["id"], "first_name": codriver["first_name"],
                          "second_name": codriver.get("second_name")} if codriver else None)


@route("GET", r"logs/daily/logs/(\d+)/" + DATE)
def daily_only(r):
    return {"data": B.logs_of_day(r.did, r.args[1])}


@route("GET", "logs/v2/duty-logs")
def duty_logs(r):
    ms = lambda v: int(ts(v) * 1000) if ts(v) is not None else None
    entries = [dict({k: l.get(k) for k in ("id", "event_code", "event_type", "note", "status", "record_status",
                                           "createdAt", "updatedAt", "document", "trailer")},
                    start_date=ms(l["start_date"]), end_date=ms(l.get("end_date")))
               for l in r.box["logs"] if l.get("event_type") in CHAIN and l.get("event_code") is not None]
    return {"logs": entries, "timersDate": {"date": r.box["changed"]}}


@route("GET", "drivers/changedlog")
def changed_logs(r):
    return sorted({B.day_of_log(r.did, l) for l in r.box["logs"] if l.get("record_status") == 3})


@route("POST", "logs/accept-changed-logs/" + DATE)
def accept_changed(r):
    date = r.args[0]
    day = B.logs_of_day(r.did, date)
    requested = [l for l in day if l.get("record_status") == 3]
    starts = {l["start_date"] for l in requested}
    for l in day:
        if l.get("record_status") == 1 and l["start_date"] in starts:
            l["record_status"] = 2  # inactive, changed
    for l in requested:
        l["record_status"] = 1
    r.box["accepted"][date] = (r.body or {}).get("path")
    B.changed(r.did)
    return requested


@route("POST", r"logs/cancel-changed-logs/(\d+)/" + DATE)
def reject_changed(r):
    requested = [l for l in B.logs_of_day(r.did, r.args[1]) if l.get("record_status") == 3]
    for l in requested:
        l["record_status"] = 4  # inactive, change rejected
    B.changed(r.did)
    return requested


@route("POST", "logs/accept-eld-logs/" + DATE)
def accept_eld_logs(r):
    eld = ((B.drivers[r.did].get("vehicle") or {}).get("eld") or {}).get("address") or ""
    pool = B.unidentified.get(eld, [])
    taken = B.logs_of_day(r.did, r.args[0], logs=pool)
    for l in taken:
        pool.remove(l)
    return B.add_logs(r.did, [{k: v for k, v in l.items() if k != "id"} for l in taken])


@route("POST", "logs/update/docs")
@route("POST", r"logs/daily/(\d+)/" + DATE)
def post_docs(r):
    date = r.args[1] if r.args else B.today(r.did)
    sent = {k: v for k, v in (r.body or {}).items() if v is not None}
    r.box["docs"].setdefault(date, {}).update(sent)
    r.box["last_doc"].update(sent)
    return r.box["docs"][date]


@route("GET", "drivers/shipping-document")
def shipping_document(r):
    doc = {k: r.box["last_doc"].get(k) for k in ("document", "trailer", "note")}
    cid = B.drivers[r.did].get("codriverId")
    co = B.box(cid)["last_doc"] if cid in B.drivers else {}
    return dict(doc, codriverDocument={k: co.get(k) for k in ("document", "trailer", "note")} if co else None)


@route("POST", r"logs/shorthoul/(\d+)")
def short_haul(r):
    today = B.today(r.did)
    if today not in r.box["shorthaul"]:
        r.box["shorthaul"].append(today)
    return {"date": today}


@route("POST", r"logs/adversedriving/(\d+)")
def adverse_driving(r):
    r.box["adverse"][B.today(r.did)] = r.body
    # The day's adverse-driving event (event type 11, which the app's clocks read apart from the duty statuses).
    B.add_logs(r.did, [{"event_type": 11, "event_code": 1, "note": r.body.get("note")}])
    return r.body


# --- certification ---

@route("POST", "logs/daily/signed")
def sign_dates(r):
    for date in r.body.get("dates") or []:
        r.box["signed"][date] = r.body.get("path")
    return {"signed": sorted(r.box["signed"])}


@route("GET", "logs/daily/unsigned-signed")
def unsigned_signed(r):
    return [{"date": d, "signed": d in r.box["signed"], "checked": False} for d in B.days_with_logs(r.did)]


@route("GET", "logs/daily/unsigned")
def unsigned(r):
    return [d for d in B.days_with_logs(r.did) if d not in r.box["signed"]]


@route("GET", "logs/daily/unsigned/today")
def unsigned_today(r):
    today = B.today(r.did)
    return {"certified": today in r.box["signed"] or not B.logs_of_day(r.did, today), "date": today,
            "logId": None, "message": None}


# --- timers: computed from the driver's logs when asked; what the app computed and posts is kept ---

@route("POST", "/api/drivers/check-new-timers")
def check_timers(r):
    r.box["timers"] = r.body
    return {}


@route("GET", "logs/daily/new-timers")
@route("GET", r"logs/daily/timers/(\d+)/" + DATE)
def timers(r):
    date = r.args[1] if r.args else B.today(r.did)
    at = min(datetime.now(timezone.utc).timestamp(), day_bounds(date, B.tz(r.did))[1])  # a past day's: at its end
    return {"timers": B.clocks(r.did, at), "ssbTimers": (r.box["timers"] or {}).get("ssb"), "date": date,
            "timestamp": now_iso()}


# --- reports ---

@route("GET", r"logs/daily/reports/(\d+)/" + DATE + "/([^/]+)")
def html_report(r):
    lines = B.report_lines(r.did, r.args[1], B.logs_of_day(r.did, r.args[1]), "Daily log (%s)" % r.args[2])
    return {"data": "<html><body><pre>%s</pre></body></html>" % html.escape("\n".join(lines))}


@route("POST", r"logs/daily/inspection/(\d+)/([^/]+)")
def inspection(r):
    r.box["inspections"].append({"type": r.args[1], "at": now_iso(), "request": r.body})
    return []


@route("GET", "drivers/download-driver-report")
def driver_report(r):
    date = r.q.get("date") or B.today(r.did)
    return B.report(r.did, date, B.logs_of_day(r.did, date), "driver", r.base)


@route("GET", "drivers/download-driver-report-by-range")
def driver_report_range(r):
    return [B.report(r.did, d, B.logs_of_day(r.did, d), "driver", r.base) for d in B.days_with_logs(r.did)[-8:]]


@route("GET", "drivers/download-requested-logs-report(?:%20)?")  # the app's path ends with a space
def requested_report(r):
    date = r.q.get("date") or B.today(r.did)
    day = B.logs_of_day(r.did, date)
    return [B.report(r.did, date, [l for l in day if l.get("record_status") == 3], "requested", r.base),
            B.report(r.did, date, [l for l in day if l.get("record_status") == 1], "active", r.base)]


# --- malfunctions ---

def malfunctions(r):
    return [l for l in r.box["logs"] if l.get("event_type") == 7]


@route("GET", "drivers/app-malfunction")
def app_malfunctions(r):
    return {"logs": [dict(l, event_code=l.get("event_code") or 0, end_date=l.get("end_date") or "",
                          malfunction_diagnostic=l.get("malfunction_diagnostic") or "", driverId=r.did) for l in malfunctions(r)]}


@route("PATCH", r"drivers/app-malfunction/(\d+)")
def acknowledge_malfunction(r):
    log = next((l for l in malfunctions(r) if l["id"] == int(r.args[0])), None)
    if log is None:
        raise Fail(404, "No malfunction found")
    log.update(type=(r.body or {}).get("type"), updatedAt=now_iso())
    return log


@route("GET", "drivers/lastindicators")
def last_indicators(r):
    return {"data": {"result": malfunctions(r)}}


@route("GET", "drivers/malfunction/find")
def find_malfunctions(r):
    return {"data": malfunctions(r), "count": len(malfunctions(r))}


# --- DVIRs ---

@route("GET", "drivers/v2/dvir")
def list_dvirs(r):
    start, end = day_bounds(r.q.get("date"), B.tz(r.did))
    day = [d for d in reversed(r.box["dvirs"]) if start <= (ts(d.get("date"), B.tz(r.did)) or 0) < end]
    return {"data": B.page(day, r.q.get("page"), r.q.get("perPage")), "total": len(day)}


@route("POST", "drivers/v2/dvir")
def create_dvir(r):
    dvir = dict(dvir_payload(r, r.body), id=next(B.ids))
    r.box["dvirs"].append(dvir)
    return dvir


@route("POST", r"drivers/v2/updatedvir/(\d+)")
def update_dvir(r):
    dvir = next((d for d in r.box["dvirs"] if d["id"] == int(r.args[0])), None)
    if dvir is None:
        raise Fail(404, "DVIR not found")
    dvir.update(dvir_payload(r, r.body))
    return dvir


@route("DELETE", r"drivers/v2/dvir/(\d+)")
def delete_dvir(r):
    return bulk_delete_ids(r, [int(r.args[0])])


@route("POST", "dvirs/bulk-delete-dvirs")
def bulk_delete(r):
    return bulk_delete_ids(r, [int(i) for i in r.body.get("data") or []])


def bulk_delete_ids(r, ids):
    r.box["dvirs"] = [d for d in r.box["dvirs"] if d["id"] not in ids]
    return {"deleted": ids}


@route("POST", "dvirs/insert-offline-dvirs")
def offline_dvirs(r):
    out = []
    for dvir in r.body.get("data") or []:
        # The app's offline copies carry no id: an edited DVIR is known by the instant it was made.
        old = next((d for d in r.box["dvirs"] if dvir.get("id") is not None and d["id"] == dvir["id"]
                    or dvir.get("id") is None and dvir.get("date") and d.get("date") == dvir["date"]), None)
        if old is None:
            old = {"id": next(B.ids)}
            r.box["dvirs"].append(old)
        old.update(dvir_payload(r, dvir))
        out.append(old)
    return {"data": out}


# --- chat ---

@route("POST", "chats/sendmessage")
def send_message(r):
    d = B.drivers[r.did]
    msg = dict(r.body or {}, id=next(B.ids), fromUserId=r.did, fromuser_name="%s %s" % (d["first_name"], d.get("second_name") or ""),
               companyId=d.get("company", {}).get("id"), createdAt=now_iso(), updatedAt=now_iso(), readFlag=False)
    msg.setdefault("type", "text")
    r.box["chat"].append(msg)
    return msg


@route("GET", "chats/messages-for-driver")
def messages_for_driver(r):
    chat = list(reversed(r.box["chat"]))
    return {"data": B.page(chat, r.q.get("page"), r.q.get("perPage")), "count": len(chat)}


@route("GET", r"chats/getmessages/(\d+)/(\d+)")
def legacy_messages(r):
    return B.page(list(reversed(r.box["chat"])), r.args[1], 50)


@route("GET", r"chats/newmessage/(\d+)")
def new_messages(r):
    return B.page(list(reversed(r.box["chat"])), 1, 50)


@route("POST", "chats/readFlag")
def read_flag(r):
    return mark_read(r.box["chat"], r.body or [])


@route("POST", r"/office/drivers/(\d+)/chat", auth=False)
def office_message(r):
    """The dispatcher's side: a message (type text or alert) to a driver; the app learns of it by its push 'message'."""
    did = int(r.args[0])
    if did not in B.drivers:
        raise Fail(404, "No driver %d" % did)
    msg = dict(r.body or {}, id=next(B.ids), fromUserId=0, fromuser_name="Dispatch", toUserId=did,
               companyId=B.drivers[did].get("company", {}).get("id"), createdAt=now_iso(), updatedAt=now_iso(), readFlag=False)
    msg.setdefault("type", "text")
    B.box(did)["chat"].append(msg)
    return msg


@route("POST", r"/office/drivers/(\d+)/config", auth=False)
def office_config(r):
    """The carrier's settings of a driver's app (the config the driver's info carries), such as certify_status; {} for none."""
    did = int(r.args[0])
    if did not in B.drivers:
        raise Fail(404, "No driver %d" % did)
    B.drivers[did]["config"] = dict(r.body or {}) or None
    return B.drivers[did]["config"] or {}


@route("GET", "drivers/commands")
def commands(r):
    return {"data": [c for c in r.box["commands"] if not c.get("readFlag")]}


@route("POST", r"/office/drivers/(\d+)/commands", auth=False)
def office_command(r):
    """The office's side: a command queued for the driver's app (the app fetches it on its push 'dashcam')."""
    did = office_driver(r)
    command = dict(r.body or {}, id=next(B.ids), isRead=False, toUserId=did, createdAt=now_iso())
    B.box(did)["commands"].append(command)
    return command


@route("POST", r"/office/drivers/(\d+)/device-request", auth=False)
def office_device_request(r):
    """The office's remote ELD console: its text to the driver's app over the config socket."""
    return {"delivered": configsocket.request(office_driver(r), (r.body or {}).get("text", ""))}


@route("GET", r"/office/drivers/(\d+)/config-socket", auth=False)
def office_config_socket(r):
    """The office's side: how many of the driver's apps hold the config socket open."""
    return {"connected": configsocket.connected(office_driver(r))}


def office_driver(r):
    did = int(r.args[0])
    if did not in B.drivers:
        raise Fail(404, "No driver %d" % did)
    return did


@route("POST", "drivers/readcommand")
def read_command(r):
    return mark_read(r.box["commands"], r.body or [])


def mark_read(items, ids):
    hit = [m for m in items if m.get("id") in ids]
    for m in hit:
        m.update(readFlag=True, updatedAt=now_iso())
    return hit


# --- uploads ---

@route("POST", "drivers/upload")
@route("POST", "chats/upload")
def upload(r):
    return {"result": B.upload(r)[0][0]}


@route("POST", "documents/create")
def create_document(r):
    paths, fields = B.upload(r)
    docs = [dict(fields, file=p, id=next(B.ids), createdAt=now_iso()) for p in paths]
    r.box["documents"].extend(docs)
    r.box["posted"].setdefault("documents/create", []).extend(docs)
    return {"data": docs}


# --- calls, road events, device ---

@route("POST", "/api/calls/change-status-for-driver")
def call_status(r):
    call_id = str(r.body.get("callId") or r.body.get("id"))
    r.box["calls"][call_id] = r.body.get("status")
    return {"data": {"id": call_id, "status": r.box["calls"][call_id]}}


@route("GET", "/api/calls/find-for-driver/([^/]+)")
def find_call(r):
    call_id = r.args[0]
    if call_id not in r.box["calls"]:
        raise Fail(404, "Call not found")
    return {"data": {"id": call_id, "status": r.box["calls"][call_id]}}


@route("POST", r"/office/drivers/(\d+)/calls", auth=False)
def office_call(r):
    """The dispatcher calls a driver: pending until the driver's app takes it; the push try-call carries what this returns."""
    did = int(r.args[0])
    if did not in B.drivers:
        raise Fail(404, "No driver %d" % did)
    call_id = str(next(B.ids))
    B.box(did)["calls"][call_id] = "pending"
    return {"callId": call_id, "callerId": "0", "first_name": "Dispatch", "second_name": ""}


@route("GET", r"/office/drivers/(\d+)/inspections", auth=False)
def office_inspections(r):
    """The roadside transfers a driver's app asked for (logs e-mailed, ELD output files), oldest first."""
    did = int(r.args[0])
    if did not in B.drivers:
        raise Fail(404, "No driver %d" % did)
    return {"data": B.box(did)["inspections"]}


@route("GET", r"/office/calls/([^/]+)", auth=False)
def office_call_state(r):
    """A call as the office sees it: its status, and who registered for it with the call gateway."""
    box = next((b for b in B.boxes.values() if r.args[0] in b["calls"]), None)
    if box is None:
        raise Fail(404, "Call not found")
    return {"id": r.args[0], "status": box["calls"][r.args[0]],
            "gateway": [g for g in janus.registered if str(g.get("callId")) == r.args[0]]}


@route("POST", "/api/roadEvents/create")
def road_create(r):
    event = dict(r.body or {}, id=str(next(B.ids)), createdAt=now_iso())
    r.box["road"][event["id"]] = event
    return event


@route("PATCH", "/api/roadEvents/edit/([^/]+)")
@route("PATCH", "/api/roadEvents/confirm-notification")
def road_edit(r):
    event_id = r.args[0] if r.args else str((r.body or {}).get("id"))
    if not r.args:
        r.store("roadEvents/confirm-notification")
    r.box["road"].setdefault(event_id, {"id": event_id}).update({k: v for k, v in (r.body or {}).items() if k != "id"})
    return r.box["road"][event_id]


@route("POST", "/api/dvrs/password/generate")
def dvr_password(r):
    mac = str((r.body or {}).get("mac", ""))
    password = {k.upper(): v for k, v in B.passwords.items()}.get(mac.upper())
    if password is None:
        raise Fail(404, "No password held for device %s" % mac)
    return {"data": password}


@route("POST", "/api/drivers/app/command")
def app_command(r):
    r.store("command")
    return {"message": None}


@route("POST", "location/save")
@route("POST", "/api/v2/location/save")
@route("POST", "drivers/insert-offline-trackings")
def tracking(r):
    r.store("tracking")
    return {"timestamp": now_iso()}


def stored(key):
    return lambda r: r.store(key) or {}


for _path in ("drivers/deviceinfo", "drivers/notification", "drivers/telegram-log", "drivers/malfunction-info",
              "feedbacks/create-app", "chats/feedback", "truckinfo/save",
              "virtualDashboards/drivers/create", "/api/iosix-truckinfo/save"):
    route("POST", _path)(stored(_path))


# --- what this server holds none of: the empty answer of the model ---

@route("GET", "drivers/get-bundle")
def bundle(r):
    return {"version": None, "link": None}


@route("GET", "apps/last-app")
def last_app(r):
    return {"data": B.releases[-1] if B.releases else None}


@route("POST", "/office/apps", auth=False)
def publish_app(r):
    """The office publishes a release of the app: {appVersion, versionCode, content (base64 of the APK)};
    the app downloads it from its updates address (the path given as link)."""
    release = {"id": next(B.ids), "appVersion": r.body["appVersion"], "versionCode": int(r.body["versionCode"]),
               "type": "apk", "createdAt": now_iso(), "updatedAt": now_iso()}
    release["link"] = "releases/%d-%d.apk" % (release["versionCode"], release["id"])
    B.files["/" + release["link"]] = ("application/vnd.android.package-archive", base64.b64decode(r.body.get("content") or ""))
    B.releases.append(release)
    return release


@route("GET", "/office/apps", auth=False)
def releases(r):
    return B.releases


@route("POST", r"/office/apps/(\d+)/withdraw", auth=False)
def withdraw_app(r):
    B.releases[:] = [a for a in B.releases if a["id"] != int(r.args[0])]
    return {"withdrawn": int(r.args[0])}


@route("POST", r"apps/downloads-up/(\d+)")
def downloaded(r):
    """A driver's app downloaded the release: it is counted."""
    release = next((a for a in B.releases if a["id"] == int(r.args[0])), None)
    if release is None:
        raise Fail(404, "No release %s" % r.args[0])
    release["downloads"] = release.get("downloads", 0) + 1
    return release


@route("POST", "drivers/insert-feedback")
def insert_feedback(r):
    """The driver's answers to a feedback form (formId, data by question id); kept for the office."""
    form_id = (r.body or {}).get("formId")
    if not any(f["id"] == form_id for f in B.forms):
        raise Fail(422, "No feedback form %s" % form_id)
    return r.store("drivers/insert-feedback")


@route("GET", "questions/list-app")
def questions(r):
    form = next((f for f in B.forms if f["key"] == r.q.get("key")), None)
    if form is None:
        return {"data": [], "form": {"title": None, "isActive": False, "key": r.q.get("key"), "description": None, "id": None}, "count": 0}
    data = [dict(q, type=None, isHorizontal=False, createdAt=B.started, updatedAt=B.started, formId=form["id"],
                 answers=[dict(a, questionId=q["id"]) for a in q["answers"]]) for q in form["questions"]]
    return {"data": data, "form": {k: v for k, v in form.items() if k != "questions"}, "count": len(data)}


@route("GET", r"/office/drivers/(\d+)/seen", auth=False)
def office_seen(r):
    """The office's side: every call the driver's app made, in order (method, path, query)."""
    return {"data": B.box(office_driver(r)).get("seen", [])}


@route("GET", r"/office/drivers/(\d+)/posted/(.+)", auth=False)
def office_posted(r):
    """The office's side: what the driver's app reported to a call that only reports."""
    return {"data": B.box(office_driver(r))["posted"].get(r.args[1], [])}


@route("GET", r"/office/drivers/(\d+)/road-events", auth=False)
def office_road_events(r):
    """The office's side: the road events the driver's app created or answered, by id."""
    return B.box(office_driver(r))["road"]


@route("GET", "dashcam-sdk/last")
def firmware(r):
    """The Protrux ELD's firmware: for each part (BLE, MCU) the newest the office published when it
    is not the version the ELD runs (given as ble, mcu), and every one published, newest first."""
    def part(kind):
        published = [dict(f, url=r.base + "/" + f["link"]) for f in reversed(B.firmware) if f["type"] == kind]
        newest = published[0] if published and published[0]["name"] != r.q.get(kind.lower()) else None
        return newest, published
    (ble, ble_list), (mcu, mcu_list) = part("BLE"), part("MCU")
    return {"BLE": ble, "MCU": mcu, "dismissed": False, "BLE_LIST": ble_list, "MCU_LIST": mcu_list}


@route("POST", "/office/firmware", auth=False)
def publish_firmware(r):
    """The office publishes a Protrux ELD firmware: {type: BLE|MCU, name (the version the ELD will
    report), version (its number), is_required, note, content (base64 of the file)}."""
    f = {"id": next(B.ids), "type": r.body["type"], "name": r.body["name"], "version": int(r.body["version"]),
         "is_required": bool(r.body.get("is_required")), "note": r.body.get("note")}
    f["link"] = "releases/firmware-%d-%s.bin" % (f["id"], f["name"])
    B.files["/" + f["link"]] = ("application/octet-stream", base64.b64decode(r.body.get("content") or ""))
    B.firmware.append(f)
    return f


@route("POST", r"/office/firmware/(\d+)/withdraw", auth=False)
def withdraw_firmware(r):
    B.firmware[:] = [f for f in B.firmware if f["id"] != int(r.args[0])]
    return {"withdrawn": int(r.args[0])}


@route("GET", "drivers/exchangedocument")
def exchange_document(r):
    return {"error": None}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "BackendStandIn/1"

    def read_body(self):
        if "chunked" in (self.headers.get("Transfer-Encoding") or "").lower():
            data = bytearray()
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    while self.rfile.readline() not in (b"\r\n", b"\n", b""):
                        pass
                    return bytes(data)
                data += self.rfile.read(size)
                self.rfile.readline()
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def send(self, code, payload, ctype="application/json; charset=utf-8"):
        data = payload if isinstance(payload, bytes) else json.dumps(payload).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.send_header("Cache-Control", "no-store")  # the legacy client has an HTTP cache
        self.end_headers()
        self.wfile.write(data)

    def dispatch(self):
        path = urlsplit(self.path).path or "/"  # matched still encoded, so an encoded "/" stays inside its segment
        if path == "/janus" and (self.headers.get("Upgrade") or "").lower() == "websocket":
            return janus.serve(self)
        if path == "/socket.io/" and (self.headers.get("Upgrade") or "").lower() == "websocket":
            return configsocket.serve(self, B)
        matches = [(m, rx.match(path), fn, auth) for m, rx, fn, auth in ROUTES]
        hits = [(m, mt, fn, auth) for m, mt, fn, auth in matches if mt]
        hit = next((h for h in hits if h[0] == self.command), None)
        try:
            if hit is None:
                self.read_body()
                raise Fail(405 if hits else 404, "No route for %s %s" % (self.command, path))
            req = Req(self, B, hit[1].groups())
            with B.lock:
                if hit[3]:
                    req.auth()
                    req.box.setdefault("seen", []).append({"method": self.command, "path": path, "query": req.q})
                result = hit[2](req)
            if isinstance(result, tuple):
                self.send(200, result[1], result[0])
            else:
                self.send(200, result)
        except Fail as e:
            self.send(e.code, {"error": {"statusCode": e.code, "name": "Error", "message": e.message}})
        except (AttributeError, KeyError, TypeError, ValueError) as e:  # a body or query not of the model's shape
            self.send(400, {"error": {"statusCode": 400, "name": "BadRequest", "message": "%s: %s" % (type(e).__name__, e)}})

    do_GET = do_POST = do_PATCH = do_DELETE = do_PUT = dispatch


def main():
    global B
    ap = argparse.ArgumentParser(description="Stand-in for the app's backend server.")
    ap.add_argument("--port", type=int, required=True)
    ap.add_argument("--data", default=os.path.join(HERE, "drivers.json"), help="seed drivers (JSON)")
    args = ap.parse_args()
    with open(args.data, encoding="utf-8") as f:
        B = Backend(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    for sig in (signal.SIGINT, signal.SIGTERM):  # also when started in the background, where SIGINT is ignored
        signal.signal(sig, lambda *_: sys.exit(0))
    print("Backend stand-in listening on http://127.0.0.1:%d (%d drivers)" % (args.port, len(B.drivers)), flush=True)
    try:
        server.serve_forever()
    except (KeyboardInterrupt, SystemExit):
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
