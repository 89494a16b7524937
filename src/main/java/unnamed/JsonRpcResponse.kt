package unnamed

import kotlinx.serialization.json.JsonElement

/** A successful JSON-RPC reply; [result] is null when the reply carried none. */
class JsonRpcResponse(val result: JsonElement?)
