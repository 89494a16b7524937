#!/usr/bin/env python3
# Stand-in for an outside MCP server (outside program): a small MCP server that speaks JSON-RPC 2.0
# over stdio, one message per line. It answers initialize, ping, tools/list and tools/call, with
# two tools: echo (returns its text) and add (returns the sum of a and b). Notifications get no
# answer; lines that are not JSON get a parse error.
import json
import sys

TOOLS = [
    {"name": "echo", "description": "Return the given text.",
     "inputSchema": {"type": "object", "properties": {"text": {"type": "string"}}, "required": ["text"]}},
    {"name": "add", "description": "Add two numbers.",
     "inputSchema": {"type": "object", "properties": {"a": {"type": "number"}, "b": {"type": "number"}},
                     "required": ["a", "b"]}},
]


class RpcError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code = code


def call_tool(params):
    name = params.get("name")
    args = params.get("arguments") or {}
    if name == "echo":
        text = str(args.get("text", ""))
    elif name == "add":
        try:
            total = float(args["a"]) + float(args["b"])
        except (KeyError, TypeError, ValueError):
            return {"content": [{"type": "text", "text": "a and b must be numbers"}], "isError": True}
        text = str(int(total)) if total.is_integer() else str(total)
    else:
        raise RpcError(-32602, "Unknown tool: %s" % name)
    return {"content": [{"type": "text", "text": text}], "isError": False}


def handle(message):
    method = message.get("method")
    params = message.get("params") or {}
    if method == "initialize":
        return {"protocolVersion": params.get("protocolVersion", "2025-06-18"),
                "capabilities": {"tools": {}},
                "serverInfo": {"name": "stand-in-mcp-server", "version": "1.0"}}
    if method == "ping":
        return {}
    if method == "tools/list":
        return {"tools": TOOLS}
    if method == "tools/call":
        return call_tool(params)
    raise RpcError(-32601, "Method not found: %s" % method)


def send(reply):
    sys.stdout.write(json.dumps(reply) + "\n")
    sys.stdout.flush()


for line in sys.stdin:
    line = line.strip()
    if not line:
        continue
    try:
        message = json.loads(line)
    except ValueError:
        send({"jsonrpc": "2.0", "id": None, "error": {"code": -32700, "message": "Parse error"}})
        continue
    if not isinstance(message, dict) or "id" not in message:
        continue
    try:
        send({"jsonrpc": "2.0", "id": message["id"], "result": handle(message)})
    except RpcError as e:
        send({"jsonrpc": "2.0", "id": message["id"], "error": {"code": e.code, "message": str(e)}})
