#!/usr/bin/env python3
"""Stand-in for the cricket app's HTTP JSON server, for running the app on this machine.

It is not the real server: it serves what a data file holds (data.json beside it, or the file
named as the first argument) on 127.0.0.1, port 8000 or --port N, and keeps issued tokens and
registered disputes in memory.

  GET  /apis/matches/{series}     that series' matches
  GET  /apis/live_score/{series}  the overs of that series' live match, or Success "0"
  GET  /apis/match_schedule       every match
  GET  /apis/match_result         every result, with its winner worked out from the scores
  POST /apis/token                a new random token, valid for an hour
  POST /apis/register_dispute     with a token it issued and that has not expired: keeps the
                                  dispute and prints it

A ball of an over is written as its runs, with a trailing W for a wicket ("0W"): the app gets
ball_*_desc "2" for a wicket, "1" otherwise; over_total (runs plus extras) and total_wicket are
counted from the balls.
"""
import json
import secrets
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qs

BALLS = ["one", "two", "three", "four", "five", "six"]
MATCH_FIELDS = ["matchid", "date_desc", "match_no", "time_desc", "Team_A", "Team_B", "match_desc"]
TOKEN_LIFE = 3600

tokens = {}    # token -> time it expires
disputes = []


def match_entry(match):
    return {field: str(match[field]) for field in MATCH_FIELDS}


def over_entry(match, over):
    entry = {field: str(match[field]) for field in ["match_no", "date_desc", "time_desc", "Team_A", "Team_B"]}
    entry["BattingTeam"] = over["batting"]
    entry["over_no"] = str(over["over_no"])
    runs = wickets = 0
    for name, ball in zip(BALLS, over["balls"]):
        score = ball.rstrip("W")
        entry["ball_%s_score" % name] = score
        entry["ball_%s_desc" % name] = "2" if ball.endswith("W") else "1"
        runs += int(score)
        wickets += ball.endswith("W")
    entry["extras_total"] = str(over.get("extras", 0))
    entry["over_total"] = str(runs + over.get("extras", 0))
    entry["total_wicket"] = str(wickets)
    return entry


def result_entry(result):
    entry = {field: str(value) for field, value in result.items()}
    a, b = int(result["team_A_score"]), int(result["team_B_score"])
    entry["winner"] = result["Team_A"] if a > b else result["Team_B"] if b > a else "Tie"
    return entry


class Handler(BaseHTTPRequestHandler):
    data = {}

    def answer(self, body, status=200):
        payload = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def do_GET(self):
        parts = self.path.split("?")[0].strip("/").split("/")
        matches = self.data["matches"]
        if parts[:2] == ["apis", "matches"] and len(parts) == 3:
            self.answer({"Message": [match_entry(m) for m in matches if str(m["series"]) == parts[2]]})
        elif parts[:2] == ["apis", "live_score"] and len(parts) == 3:
            live = [m for m in matches if str(m["series"]) == parts[2] and m.get("overs")]
            if not live:
                self.answer({"Success": "0"})
            else:
                self.answer({"Success": "1", "Message": [over_entry(live[0], o) for o in live[0]["overs"]]})
        elif parts == ["apis", "match_schedule"]:
            self.answer({"Message": [match_entry(m) for m in matches]})
        elif parts == ["apis", "match_result"]:
            self.answer({"Message": [result_entry(r) for r in self.data["results"]]})
        else:
            self.answer({"Success": "0", "Message": "Not found."}, 404)

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode()).items()}
        path = self.path.split("?")[0].rstrip("/")
        if path == "/apis/token":
            token = secrets.token_hex(16)
            tokens[token] = time.time() + TOKEN_LIFE
            self.answer({"access_token": token, "token_type": "Bearer", "expires_in": TOKEN_LIFE})
        elif path == "/apis/register_dispute":
            auth = self.headers.get("Authorization", "")
            token = auth[len("Bearer "):] if auth.startswith("Bearer ") else ""
            if tokens.get(token, 0) <= time.time():
                self.answer({"Success": "0", "Message": "Invalid or expired token."})
            elif not all(form.get(f) for f in ["match_no", "team", "description"]):
                self.answer({"Success": "0", "Message": "Please fill all fields"})
            else:
                dispute = {f: form[f] for f in ["match_no", "team", "description"]}
                disputes.append(dispute)
                print("dispute %d: %s" % (len(disputes), json.dumps(dispute)), flush=True)
                self.answer({"Success": "1", "Message": "Dispute registered."})
        else:
            self.answer({"Success": "0", "Message": "Not found."}, 404)


def main(args):
    port = 8000
    if "--port" in args:
        i = args.index("--port")
        port = int(args[i + 1])
        del args[i:i + 2]
    path = Path(args[0]) if args else Path(__file__).with_name("data.json")
    Handler.data = json.loads(path.read_text())
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("serving %s on http://127.0.0.1:%d" % (path, port), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main(sys.argv[1:])
